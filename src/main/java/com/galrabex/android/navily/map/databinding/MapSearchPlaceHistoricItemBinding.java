/*
 * Gives typed access to titleTV and to the MapSearchResultPlaceHistoric item bound to it in the
 * map_search_place_historic_item layout. The static inflate overloads build an instance by
 * inflating that layout, and bind wraps a view already inflated from it. Overloads without a
 * component pass DataBindingUtil's default one. MapSearchPlaceHistoricItemBindingImpl implements
 * setItem and writes the item's address into titleTV.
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
 * Typed holder for the views of map_search_place_historic_item. A place from the search historic: its address.
 */
public abstract class MapSearchPlaceHistoricItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTV;

  @Bindable
  protected MapSearchData.MapSearchResultPlaceHistoric mItem;

  /**
   * The subclass passes 0 as _localFieldCount, since the item is read once per pass and not
   * observed.
   */
  protected MapSearchPlaceHistoricItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTV = titleTV;
  }

  /**
   * Null is accepted and leaves titleTV with null text.
   */
  public abstract void setItem(@Nullable MapSearchData.MapSearchResultPlaceHistoric item);

  @Nullable
  public MapSearchData.MapSearchResultPlaceHistoric getItem() {
    return mItem;
  }

  /**
   * root may be null, which leaves the view detached whatever attachToRoot says.
   */
  @NonNull
  public static MapSearchPlaceHistoricItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapSearchPlaceHistoricItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapSearchPlaceHistoricItemBinding>inflateInternal(inflater, R.layout.map_search_place_historic_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, through the overload that passes null and false.
   */
  @NonNull
  public static MapSearchPlaceHistoricItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapSearchPlaceHistoricItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapSearchPlaceHistoricItemBinding>inflateInternal(inflater, R.layout.map_search_place_historic_item, null, false, component);
  }

  /**
   * Wraps an existing view from this layout instead of inflating a new one.
   */
  public static MapSearchPlaceHistoricItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapSearchPlaceHistoricItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MapSearchPlaceHistoricItemBinding)bind(component, view, R.layout.map_search_place_historic_item);
  }
}
