/*
 * Binds the row layout for a single favorite in the edit list and exposes three views: its text
 * field, the input layout around that field, and a remove image. It also holds one bindable
 * Listing item. Instances come from the static inflate or bind methods, which all target
 * favorites_edit_listing_item and fall back to the default binding component. The abstract setItem
 * is left to a subclass that stores the item and schedules the text update, and getItem reads back
 * the same protected field.
 */
package com.galrabex.android.navily.favorites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.favorites.R;
import com.galrabex.android.navily.model.Listing;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FavoritesEditListingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText listingET;

  @NonNull
  public final TextInputLayout listingTIL;

  @NonNull
  public final AppCompatImageView removeListingBT;

  /**
   * Stays null until setItem is called; until then getItem returns null.
   */
  @Bindable
  protected Listing mItem;

  /**
   * The views arrive already resolved, so these final fields stay fixed for the life of the
   * binding.
   */
  protected FavoritesEditListingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText listingET, TextInputLayout listingTIL,
      AppCompatImageView removeListingBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listingET = listingET;
    this.listingTIL = listingTIL;
    this.removeListingBT = removeListingBT;
  }

  public abstract void setItem(@Nullable Listing item);

  @Nullable
  public Listing getItem() {
    return mItem;
  }

  @NonNull
  public static FavoritesEditListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritesEditListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavoritesEditListingItemBinding>inflateInternal(inflater, R.layout.favorites_edit_listing_item, root, attachToRoot, component);
  }

  @NonNull
  public static FavoritesEditListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritesEditListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<FavoritesEditListingItemBinding>inflateInternal(inflater, R.layout.favorites_edit_listing_item, null, false, component);
  }

  @NonNull
  public static FavoritesEditListingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritesEditListingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of a favorites_edit_listing_item hierarchy and casts the result to
    // this type.
    return (FavoritesEditListingItemBinding)bind(component, view, R.layout.favorites_edit_listing_item);
  }
}
