/*
 * Exposes the icon and label views of one location row in the map search list, with the location
 * result bound to them; the subclass implements setItem and writes both views. Every inflate
 * overload ends in inflateInternal with the map_search_search_location_item layout, and bind wraps
 * a view already inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import com.galrabex.android.navily.map.R;
import com.galrabex.android.navily.map.search.data.MapSearchData;

/**
 * Typed holder for the views of map_search_search_location_item. The current position or pick-on-map row: its icon and label.
 */
public abstract class MapSearchSearchLocationItemBinding extends ViewDataBinding {
  /**
   * Gets the result's icon resource id through the setSectionIcon adapter.
   */
  @NonNull
  public final ImageView iconIV;

  /**
   * Gets text from the result's string resource id; the text is cleared when that id is 0.
   */
  @NonNull
  public final TextView titleTV;

  /**
   * Null until setItem is called; the binding pass reads the icon and name ids from it.
   */
  @Bindable
  protected MapSearchData.MapSearchResultSearchLocation mItem;

  /**
   * The subclass passes zero local fields, as nothing is observed field by field.
   */
  protected MapSearchSearchLocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconIV, TextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIV = iconIV;
    this.titleTV = titleTV;
  }

  /**
   * The views update on the next binding pass, not during this call.
   */
  public abstract void setItem(@Nullable MapSearchData.MapSearchResultSearchLocation item);

  @Nullable
  public MapSearchData.MapSearchResultSearchLocation getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only gives layout parameters and the caller adds the row.
   */
  @NonNull
  public static MapSearchSearchLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component reaches inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static MapSearchSearchLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapSearchSearchLocationItemBinding>inflateInternal(inflater, R.layout.map_search_search_location_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no container layout parameters.
   */
  @NonNull
  public static MapSearchSearchLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapSearchSearchLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapSearchSearchLocationItemBinding>inflateInternal(inflater, R.layout.map_search_search_location_item, null, false, component);
  }

  /**
   * The view must be the root of a map_search_search_location_item layout, because that id decides
   * which binding is built.
   */
  public static MapSearchSearchLocationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapSearchSearchLocationItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MapSearchSearchLocationItemBinding)bind(component, view, R.layout.map_search_search_location_item);
  }
}
