/*
 * Abstract binding for one favourites home row, exposing its MaterialButton and the current
 * FavoritesHomeData item. The implementation class stores the item and writes the text. The static
 * inflate and bind methods create or attach the binding through the data binding runtime for
 * layout favorites_home_listing_item.
 */
package com.galrabex.android.navily.favorites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.favorites.R;
import com.galrabex.android.navily.favorites.home.FavoritesHomeData;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for one favourites list row (favorites_home_listing_item): the list's name on
 * seeDetailsBT, from the item variable.
 */
public abstract class FavoritesHomeListingItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton seeDetailsBT;

  /**
   * Written only through the implementation's setItem; getItem returns the last value set,
   * possibly null.
   */
  @Bindable
  protected FavoritesHomeData mItem;

  protected FavoritesHomeListingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton seeDetailsBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seeDetailsBT = seeDetailsBT;
  }

  public abstract void setItem(@Nullable FavoritesHomeData item);

  @Nullable
  public FavoritesHomeData getItem() {
    return mItem;
  }

  @NonNull
  public static FavoritesHomeListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritesHomeListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated row is not added to root.
    return ViewDataBinding.<FavoritesHomeListingItemBinding>inflateInternal(inflater, R.layout.favorites_home_listing_item, root, attachToRoot, component);
  }

  @NonNull
  public static FavoritesHomeListingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritesHomeListingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime checks the view's layout tag through the mapper, and the cast assumes that
    // layout is favorites_home_listing_item.
    return (FavoritesHomeListingItemBinding)bind(component, view, R.layout.favorites_home_listing_item);
  }
}
