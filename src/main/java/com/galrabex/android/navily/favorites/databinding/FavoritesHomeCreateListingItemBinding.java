/*
 * Gives typed access to the single button in the favorites_home_create_listing_item layout. The
 * binding declares no variables, so it only locates the view. Every inflate and bind overload
 * resolves to that layout and uses the default binding component unless one is supplied.
 */
package com.galrabex.android.navily.favorites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.favorites.R;

public abstract class FavoritesHomeCreateListingItemBinding extends ViewDataBinding {
  @NonNull
  public final Button emptyBT;

  /**
   * Receives the button already found by the subclass and keeps it in a final field for the life
   * of the binding.
   */
  protected FavoritesHomeCreateListingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button emptyBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyBT = emptyBT;
  }

  @NonNull
  public static FavoritesHomeCreateListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is attached only when attachToRoot is true and root is non-null; otherwise it is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritesHomeCreateListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavoritesHomeCreateListingItemBinding>inflateInternal(inflater, R.layout.favorites_home_create_listing_item, root, attachToRoot, component);
  }

  @NonNull
  public static FavoritesHomeCreateListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritesHomeCreateListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the caller must add the returned view to a container.
    return ViewDataBinding.<FavoritesHomeCreateListingItemBinding>inflateInternal(inflater, R.layout.favorites_home_create_listing_item, null, false, component);
  }

  @NonNull
  public static FavoritesHomeCreateListingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritesHomeCreateListingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of a favorites_home_create_listing_item hierarchy.
    return (FavoritesHomeCreateListingItemBinding)bind(component, view, R.layout.favorites_home_create_listing_item);
  }
}
