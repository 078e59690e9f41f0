/*
 * Holds the views of the itinerary waypoint row (a copy image, an icon and three text views)
 * together with the bound ItineraryWaypointData item. It also offers static ways to inflate that
 * layout or wrap a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the layout id map_itinerary_waypoint_item, so
 * callers get whatever concrete binding the data binding library has registered for that layout.
 * setItem is abstract so that the subclass can mark the item dirty and schedule a rebind, while
 * getItem only reads the protected field.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.map.R;
import com.galrabex.android.navily.map.itinerary.data.ItineraryWaypointData;

public abstract class MapItineraryWaypointItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView copyIV;

  @NonNull
  public final AppCompatTextView distanceInfoTV;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final AppCompatTextView infoTV;

  @NonNull
  public final AppCompatTextView titleTV;

  /**
   * Written only through setItem in the subclass and may be null; the subclass reads it during
   * each binding pass.
   */
  @Bindable
  protected ItineraryWaypointData mItem;

  /**
   * The subclass takes these views out of its mapped bindings array and passes them in this order;
   * _localFieldCount, the number of observed fields, goes straight to ViewDataBinding.
   */
  protected MapItineraryWaypointItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView copyIV, AppCompatTextView distanceInfoTV,
      ImageView iconIV, AppCompatTextView infoTV, AppCompatTextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyIV = copyIV;
    this.distanceInfoTV = distanceInfoTV;
    this.iconIV = iconIV;
    this.infoTV = infoTV;
    this.titleTV = titleTV;
  }

  public abstract void setItem(@Nullable ItineraryWaypointData item);

  @Nullable
  public ItineraryWaypointData getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component, then follows the same path as the deprecated overload
   * below.
   */
  @NonNull
  public static MapItineraryWaypointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapItineraryWaypointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapItineraryWaypointItemBinding>inflateInternal(inflater, R.layout.map_itinerary_waypoint_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static MapItineraryWaypointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapItineraryWaypointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapItineraryWaypointItemBinding>inflateInternal(inflater, R.layout.map_itinerary_waypoint_item, null, false, component);
  }

  @NonNull
  public static MapItineraryWaypointItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapItineraryWaypointItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from map_itinerary_waypoint_item, because the
    // library picks the binding class from that layout id.
    return (MapItineraryWaypointItemBinding)bind(component, view, R.layout.map_itinerary_waypoint_item);
  }
}
