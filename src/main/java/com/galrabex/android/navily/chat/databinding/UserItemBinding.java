/*
 * Declares the binding for the user_item row, exposing an arrow icon, a profile banner and a
 * bindable User. A subclass implements setItem to store the user and refresh the views, while
 * getItem returns the stored value. Static inflate overloads without a component pass
 * DataBindingUtil's default and end in inflateInternal with this layout id. bind wraps an existing
 * view.
 */
package com.galrabex.android.navily.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.chat.R;
import com.galrabex.android.navily.corepresentation.ui.ProfileBannerView;
import com.galrabex.android.navily.model.User;

public abstract class UserItemBinding extends ViewDataBinding {
  /**
   * Arrow icon, exposed directly because no expression binds it here.
   */
  @NonNull
  public final AppCompatImageView arrowIV;

  @NonNull
  public final ProfileBannerView profileBannerView;

  @Bindable
  protected User mItem;

  protected UserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowIV, ProfileBannerView profileBannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIV = arrowIV;
    this.profileBannerView = profileBannerView;
  }

  /**
   * An implementation is expected to store the user in mItem and request a rebind. Null is
   * permitted.
   */
  public abstract void setItem(@Nullable User item);

  /**
   * Returns the last stored user, or null if none was set.
   */
  @Nullable
  public User getItem() {
    return mItem;
  }

  /**
   * The new view joins root only when attachToRoot is true. root also supplies layout parameters.
   */
  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserItemBinding>inflateInternal(inflater, R.layout.user_item, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the caller attaches the returned view.
   */
  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserItemBinding>inflateInternal(inflater, R.layout.user_item, null, false, component);
  }

  /**
   * Binds an already inflated root of user_item with the default component.
   */
  public static UserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserItemBinding)bind(component, view, R.layout.user_item);
  }
}
