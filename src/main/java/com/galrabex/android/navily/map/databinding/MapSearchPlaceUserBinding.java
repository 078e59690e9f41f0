/*
 * Exposes the avatar and name views of one user row in the map search list, with the user result
 * bound to them; the subclass implements setItem and writes the views. Every inflate overload ends
 * in inflateInternal with the map_search_place_user layout, and bind wraps a view already inflated
 * from that layout. Overloads without a component argument pass DataBindingUtil's default
 * component instead.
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
 * Typed holder for the views of map_search_place_user. A user result: avatar and full name.
 */
public abstract class MapSearchPlaceUserBinding extends ViewDataBinding {
  /**
   * Gets the wrapped user's avatar media on each binding pass.
   */
  @NonNull
  public final ImageView avatarIV;

  /**
   * Gets the wrapped user's full name, or null text when the result or its user is null.
   */
  @NonNull
  public final TextView titleTV;

  /**
   * The last value given to setItem, null until then; the binding pass reads this field, not the
   * views.
   */
  @Bindable
  protected MapSearchData.MapSearchResultUser mItem;

  /**
   * The views come from the subclass's id lookup; _localFieldCount is zero there because no
   * observable fields are tracked.
   */
  protected MapSearchPlaceUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarIV, TextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIV = avatarIV;
    this.titleTV = titleTV;
  }

  /**
   * The views change on the next binding pass, not during this call.
   */
  public abstract void setItem(@Nullable MapSearchData.MapSearchResultUser item);

  @Nullable
  public MapSearchData.MapSearchResultUser getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, which a list adapter needs when
   * it adds the row itself.
   */
  @NonNull
  public static MapSearchPlaceUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static MapSearchPlaceUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapSearchPlaceUserBinding>inflateInternal(inflater, R.layout.map_search_place_user, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static MapSearchPlaceUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapSearchPlaceUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapSearchPlaceUserBinding>inflateInternal(inflater, R.layout.map_search_place_user, null, false, component);
  }

  /**
   * The view must be the root of an inflated map_search_place_user layout, since that layout id
   * picks the binding to build.
   */
  public static MapSearchPlaceUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapSearchPlaceUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (MapSearchPlaceUserBinding)bind(component, view, R.layout.map_search_place_user);
  }
}
