/*
 * Holds typed references to the views of one shop row in the map search results, along with a
 * bindable shop result item. It also offers static factories that either inflate the
 * map_search_shop_item layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and uses the default component
 * unless one is passed. A concrete subclass supplies setItem, so callers first get a binding from
 * a factory and then assign the item. The views show item data only once that subclass runs its
 * bindings.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.map.R;
import com.galrabex.android.navily.map.search.data.MapSearchData;

public abstract class MapSearchShopItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIV;

  @NonNull
  public final LinearLayout photoCV;

  @NonNull
  public final ImageView photoIV;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView ratingCount;

  @NonNull
  public final AppCompatTextView titleTV;

  /**
   * Only the subclass's setItem writes this field, so it stays null until an item is assigned, and
   * getItem returns null until then.
   */
  @Bindable
  protected MapSearchData.MapSearchResultShop mItem;

  /**
   * Each view field is final and set once here from views the subclass has already located, while
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected MapSearchShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIV, LinearLayout photoCV, ImageView photoIV, AppCompatRatingBar ratingBar,
      TextView ratingCount, AppCompatTextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIV = arrowIV;
    this.photoCV = photoCV;
    this.photoIV = photoIV;
    this.ratingBar = ratingBar;
    this.ratingCount = ratingCount;
    this.titleTV = titleTV;
  }

  public abstract void setItem(@Nullable MapSearchData.MapSearchResultShop item);

  @Nullable
  public MapSearchData.MapSearchResultShop getItem() {
    return mItem;
  }

  @NonNull
  public static MapSearchShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Here the caller picks the component and may pass null, while the overload without it passes
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static MapSearchShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapSearchShopItemBinding>inflateInternal(inflater, R.layout.map_search_shop_item, root, attachToRoot, component);
  }

  @NonNull
  public static MapSearchShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapSearchShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the layout's root gets no layout params
    // from any parent until the caller adds it somewhere.
    return ViewDataBinding.<MapSearchShopItemBinding>inflateInternal(inflater, R.layout.map_search_shop_item, null, false, component);
  }

  public static MapSearchShopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapSearchShopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from map_search_shop_item, because that
    // layout id is what bind is asked to match.
    return (MapSearchShopItemBinding)bind(component, view, R.layout.map_search_shop_item);
  }
}
