/*
 * Declares the binding for a search-history row: references to its arrow icon and title text view,
 * plus a SearchItem variable whose setter a subclass supplies. The static inflate and bind
 * factories inflate or attach the map_search_historic_item layout, and the overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.map.R;
import com.galrabex.android.navily.model.SearchItem;

public abstract class MapSearchHistoricItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowIV;

  @NonNull
  public final AppCompatTextView titleTV;

  /**
   * Holds the bound item; the setter is abstract so the subclass can also mark it dirty and
   * request a rebind.
   */
  @Bindable
  protected SearchItem mItem;

  protected MapSearchHistoricItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowIV, AppCompatTextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIV = arrowIV;
    this.titleTV = titleTV;
  }

  public abstract void setItem(@Nullable SearchItem item);

  @Nullable
  public SearchItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the row is added to root, which then must be non-null.
   */
  @NonNull
  public static MapSearchHistoricItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapSearchHistoricItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapSearchHistoricItemBinding>inflateInternal(inflater, R.layout.map_search_historic_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent supplies layout params to the row.
   */
  @NonNull
  public static MapSearchHistoricItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapSearchHistoricItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapSearchHistoricItemBinding>inflateInternal(inflater, R.layout.map_search_historic_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from map_search_historic_item instead of inflating a new one.
   */
  public static MapSearchHistoricItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapSearchHistoricItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MapSearchHistoricItemBinding)bind(component, view, R.layout.map_search_historic_item);
  }
}
