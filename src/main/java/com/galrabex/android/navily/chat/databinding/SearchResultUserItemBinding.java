/*
 * Declares the binding for one user row in search results: an add icon, a profile banner, and a
 * bindable User item. The abstract setItem is where a subclass stores the item and schedules the
 * refresh, and getItem just returns the stored value. Static inflate overloads without a component
 * pass DataBindingUtil's default and end in inflateInternal with search_result_user_item. bind
 * wraps an existing view of that layout.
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

public abstract class SearchResultUserItemBinding extends ViewDataBinding {
  /**
   * Add icon, exposed for callers to wire clicks, since no expression binds it.
   */
  @NonNull
  public final AppCompatImageView addIconIV;

  @NonNull
  public final ProfileBannerView profileBannerView;

  @Bindable
  protected User mItem;

  protected SearchResultUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView addIconIV, ProfileBannerView profileBannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIconIV = addIconIV;
    this.profileBannerView = profileBannerView;
  }

  /**
   * Implementations must store the item in mItem and trigger a rebind. Null is allowed.
   */
  public abstract void setItem(@Nullable User item);

  /**
   * Returns whatever setItem last stored, or null before any call.
   */
  @Nullable
  public User getItem() {
    return mItem;
  }

  /**
   * root supplies layout parameters, and the view is added to root only if attachToRoot is true.
   */
  @NonNull
  public static SearchResultUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchResultUserItemBinding>inflateInternal(inflater, R.layout.search_result_user_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static SearchResultUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchResultUserItemBinding>inflateInternal(inflater, R.layout.search_result_user_item, null, false, component);
  }

  /**
   * Wraps an existing root view of this layout with the default component.
   */
  public static SearchResultUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchResultUserItemBinding)bind(component, view, R.layout.search_result_user_item);
  }
}
