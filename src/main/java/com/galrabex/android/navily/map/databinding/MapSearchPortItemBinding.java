/*
 * Exposes the name, rating bar and rating text of one port row in the map search list, with the
 * search item bound to them; the subclass implements setItem and fills the three views. Every
 * inflate overload ends in inflateInternal with the map_search_port_item layout, and bind wraps a
 * view already built from that layout. Overloads without a component argument pass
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

import androidx.appcompat.widget.AppCompatRatingBar;
import com.galrabex.android.navily.map.R;
import com.galrabex.android.navily.map.search.data.MapSearchData;

/**
 * Typed holder for the views of map_search_port_item. A port or mooring result: its name, rating and comment count.
 */
public abstract class MapSearchPortItemBinding extends ViewDataBinding {
  /**
   * Gets the wrapped item's name.
   */
  @NonNull
  public final TextView titleTV;

  /**
   * Gets the wrapped item's numeric rating; a missing rating shows zero.
   */
  @NonNull
  public final AppCompatRatingBar ratingBar;

  /**
   * Gets the search result's own rating string, not the numeric rating of the wrapped item.
   */
  @NonNull
  public final TextView ratingCount;

  /**
   * Null until setItem is called; the subclass reads it on each binding pass.
   */
  @Bindable
  protected MapSearchData.MapSearchResultSearchItem mItem;

  /**
   * _localFieldCount is zero in the subclass, since nothing here is observed field by field.
   */
  protected MapSearchPortItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTV, AppCompatRatingBar ratingBar, TextView ratingCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTV = titleTV;
    this.ratingBar = ratingBar;
    this.ratingCount = ratingCount;
  }

  /**
   * Takes effect on the next binding pass rather than at once.
   */
  public abstract void setItem(@Nullable MapSearchData.MapSearchResultSearchItem item);

  @Nullable
  public MapSearchData.MapSearchResultSearchItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false the row is not added to root; root only gives it layout parameters.
   */
  @NonNull
  public static MapSearchPortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component reaches inflateInternal as given.
   */
  @NonNull
  @Deprecated
  public static MapSearchPortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapSearchPortItemBinding>inflateInternal(inflater, R.layout.map_search_port_item, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view gets no layout parameters from a container.
   */
  @NonNull
  public static MapSearchPortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapSearchPortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapSearchPortItemBinding>inflateInternal(inflater, R.layout.map_search_port_item, null, false, component);
  }

  /**
   * The view must come from map_search_port_item, because that layout id decides which binding is
   * built.
   */
  public static MapSearchPortItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapSearchPortItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, so it is cast here.
    return (MapSearchPortItemBinding)bind(component, view, R.layout.map_search_port_item);
  }
}
