/*
 * Gives typed access to titleTV and to the MapSearchResultPlace item bound to it in the
 * map_search_place_item layout. The inflate overloads create an instance by inflating that layout,
 * and bind wraps a view already inflated from it. Overloads without a component use
 * DataBindingUtil's default one. MapSearchPlaceItemBindingImpl implements setItem and puts the
 * item's address into titleTV.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import com.galrabex.android.navily.map.R;
import com.galrabex.android.navily.map.search.data.MapSearchData;

/**
 * Typed holder for the views of map_search_place_item. A place result: its address.
 */
public abstract class MapSearchPlaceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTV;

  @Bindable
  protected MapSearchData.MapSearchResultPlace mItem;

  /**
   * The subclass passes 0 as _localFieldCount, as nothing on the item is observed.
   */
  protected MapSearchPlaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTV = titleTV;
  }

  /**
   * A null item leaves titleTV with null text.
   */
  public abstract void setItem(@Nullable MapSearchData.MapSearchResultPlace item);

  @Nullable
  public MapSearchData.MapSearchResultPlace getItem() {
    return mItem;
  }

  /**
   * root may be null; the view is then attached to nothing whatever attachToRoot says.
   */
  @NonNull
  public static MapSearchPlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapSearchPlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapSearchPlaceItemBinding>inflateInternal(inflater, R.layout.map_search_place_item, root, attachToRoot, component);
  }

  /**
   * Inflates detached, through the overload that passes a null parent and false.
   */
  @NonNull
  public static MapSearchPlaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapSearchPlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapSearchPlaceItemBinding>inflateInternal(inflater, R.layout.map_search_place_item, null, false, component);
  }

  /**
   * Wraps an existing view from this layout rather than inflating a new one.
   */
  public static MapSearchPlaceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapSearchPlaceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MapSearchPlaceItemBinding)bind(component, view, R.layout.map_search_place_item);
  }
}
