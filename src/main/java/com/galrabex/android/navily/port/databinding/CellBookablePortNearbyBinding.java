/*
 * Holds typed references to the seven views of the cell_bookable_port_nearby layout. Static
 * factories either inflate that layout or attach to a view already inflated from it. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the deprecated
 * overload that takes one. Those deprecated overloads hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Callers then reach the views through
 * the final fields instead of calling findViewById.
 */
package com.galrabex.android.navily.port.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.port.R;

public abstract class CellBookablePortNearbyBinding extends ViewDataBinding {
  @NonNull
  public final TextView distanceTextview;

  @NonNull
  public final ImageView mediaImage;

  @NonNull
  public final TextView portCommentsCountTextview;

  @NonNull
  public final AppCompatTextView portNameTextview;

  @NonNull
  public final AppCompatTextView portPriceTextview;

  @NonNull
  public final AppCompatRatingBar portRating;

  @NonNull
  public final Button showButton;

  /**
   * Arguments are assigned by position, and several share a type (two TextView, two
   * AppCompatTextView), so reordering them still compiles but wires the wrong views to the fields.
   */
  protected CellBookablePortNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distanceTextview, ImageView mediaImage, TextView portCommentsCountTextview,
      AppCompatTextView portNameTextview, AppCompatTextView portPriceTextview,
      AppCompatRatingBar portRating, Button showButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceTextview = distanceTextview;
    this.mediaImage = mediaImage;
    this.portCommentsCountTextview = portCommentsCountTextview;
    this.portNameTextview = portNameTextview;
    this.portPriceTextview = portPriceTextview;
    this.portRating = portRating;
    this.showButton = showButton;
  }

  @NonNull
  public static CellBookablePortNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.cell_bookable_port_nearby against root; with attachToRoot false the view is
   * returned unattached, but root still supplies layout params for it.
   */
  @NonNull
  @Deprecated
  public static CellBookablePortNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellBookablePortNearbyBinding>inflateInternal(inflater, R.layout.cell_bookable_port_nearby, root, attachToRoot, component);
  }

  @NonNull
  public static CellBookablePortNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the inflated row gets no layout params from a parent until it
   * is added to one.
   */
  @NonNull
  @Deprecated
  public static CellBookablePortNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellBookablePortNearbyBinding>inflateInternal(inflater, R.layout.cell_bookable_port_nearby, null, false, component);
  }

  public static CellBookablePortNearbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of a layout inflated from cell_bookable_port_nearby; the base bind
   * result is cast to this type.
   */
  @Deprecated
  public static CellBookablePortNearbyBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellBookablePortNearbyBinding)bind(component, view, R.layout.cell_bookable_port_nearby);
  }
}
