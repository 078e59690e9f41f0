/*
 * Declares the binding for one region row in search results, search_region_item. It holds a
 * country picker, a name TextView and an image view, plus the bound Country.Region item. The
 * static inflate and bind methods pass that layout id to ViewDataBinding, which returns the
 * matching concrete subclass.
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
import com.galrabex.android.navily.model.region.Country;
import com.hbb20.CountryCodePicker;

public abstract class SearchRegionItemBinding extends ViewDataBinding {
  @NonNull
  public final CountryCodePicker countryPicker;

  @NonNull
  public final TextView placeCountryNameTV;

  @NonNull
  public final ImageView placeIV;

  /**
   * The region this row shows; it is null until setItem is called.
   */
  @Bindable
  protected Country.Region mItem;

  /**
   * The view arguments must follow the order of the fields they fill.
   */
  protected SearchRegionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountryCodePicker countryPicker, TextView placeCountryNameTV, ImageView placeIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryPicker = countryPicker;
    this.placeCountryNameTV = placeCountryNameTV;
    this.placeIV = placeIV;
  }

  /**
   * The implementation stores the region and schedules a refresh of all three views.
   */
  public abstract void setItem(@Nullable Country.Region item);

  @Nullable
  public Country.Region getItem() {
    return mItem;
  }

  @NonNull
  public static SearchRegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchRegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates search_region_item. root supplies layout parameters, and attachToRoot decides
    // whether the view is added to it.
    return ViewDataBinding.<SearchRegionItemBinding>inflateInternal(inflater, R.layout.search_region_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchRegionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchRegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<SearchRegionItemBinding>inflateInternal(inflater, R.layout.search_region_item, null, false, component);
  }

  public static SearchRegionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchRegionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding that is keyed by search_region_item to this type.
    return (SearchRegionItemBinding)bind(component, view, R.layout.search_region_item);
  }
}
