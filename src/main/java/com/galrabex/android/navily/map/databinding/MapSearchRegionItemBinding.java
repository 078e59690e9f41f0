/*
 * Exposes the flag, name and description views of one region row in the map search list, with the
 * region result bound to them; the subclass implements setItem and fills the text views. Each
 * inflate overload reaches inflateInternal with the map_search_region_item layout, and bind wraps
 * a view already built from that layout. Overloads without a component argument use
 * DataBindingUtil's default component.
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

import com.hbb20.CountryCodePicker;
import com.galrabex.android.navily.map.R;
import com.galrabex.android.navily.map.search.data.MapSearchData;

/**
 * Typed holder for the views of map_search_region_item. A region result: the country flag, the region name and its counts.
 */
public abstract class MapSearchRegionItemBinding extends ViewDataBinding {
  /**
   * The country picker view with the layout id flag.
   */
  @NonNull
  public final CountryCodePicker flag;

  /**
   * Gets the wrapped region's name.
   */
  @NonNull
  public final TextView titleTV;

  /**
   * Gets the result's description, even when its wrapped region is null.
   */
  @NonNull
  public final TextView descriptionTV;

  /**
   * Null until setItem runs; the binding pass reads it from here.
   */
  @Bindable
  protected MapSearchData.MapSearchResultRegion mItem;

  /**
   * The subclass passes zero local fields because none are observed.
   */
  protected MapSearchRegionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountryCodePicker flag, TextView titleTV, TextView descriptionTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flag = flag;
    this.titleTV = titleTV;
    this.descriptionTV = descriptionTV;
  }

  /**
   * The views are written on the next binding pass, not in this call.
   */
  public abstract void setItem(@Nullable MapSearchData.MapSearchResultRegion item);

  @Nullable
  public MapSearchData.MapSearchResultRegion getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the row stays detached.
   */
  @NonNull
  public static MapSearchRegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static MapSearchRegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapSearchRegionItemBinding>inflateInternal(inflater, R.layout.map_search_region_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters apply.
   */
  @NonNull
  public static MapSearchRegionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapSearchRegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapSearchRegionItemBinding>inflateInternal(inflater, R.layout.map_search_region_item, null, false, component);
  }

  /**
   * Only a root inflated from map_search_region_item fits, since that layout id picks the binding.
   */
  public static MapSearchRegionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapSearchRegionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MapSearchRegionItemBinding)bind(component, view, R.layout.map_search_region_item);
  }
}
