/*
 * Declares the typed binding for one block-list row: references to the avatar image, the boat info
 * text and the title text, and the bindable User item. Static factories inflate or bind
 * R.layout.blocklist_item through the ViewDataBinding helpers.
 */
package com.galrabex.android.navily.profilesettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.model.User;
import com.galrabex.android.navily.profilesettings.R;

public abstract class BlocklistItemBinding extends ViewDataBinding {
  public final ImageView avatarIV;

  public final TextView boatInfoTV;

  public final AppCompatTextView titleTV;

  /**
   * Written only by the subclass's setItem; getItem returns whatever was last set, possibly null.
   */
  @Bindable
  protected User mItem;

  /**
   * The views arrive already mapped from the inflated row, and _localFieldCount is forwarded
   * unchanged.
   */
  protected BlocklistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarIV, TextView boatInfoTV, AppCompatTextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIV = avatarIV;
    this.boatInfoTV = boatInfoTV;
    this.titleTV = titleTV;
  }

  public abstract void setItem(@Nullable User item);

  @Nullable
  public User getItem() {
    return mItem;
  }

  /**
   * Delegates to the four-argument form with the default component from DataBindingUtil.
   */
  @NonNull
  public static BlocklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlocklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlocklistItemBinding>inflateInternal(inflater, R.layout.blocklist_item, root, attachToRoot, component);
  }

  @NonNull
  public static BlocklistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlocklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent's layout parameters are applied and the root is not
    // attached.
    return ViewDataBinding.<BlocklistItemBinding>inflateInternal(inflater, R.layout.blocklist_item, null, false, component);
  }

  public static BlocklistItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlocklistItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws through the mapper when the view's tag does not name blocklist_item.
    return (BlocklistItemBinding)bind(component, view, R.layout.blocklist_item);
  }
}
