/*
 * Exposes typed handles to the eight views of the port card layout and static factories that
 * inflate or bind that layout. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.booking_port_card_view_layout, and each bind overload passes that same layout id to the
 * base class. Overloads without a component use DataBindingUtil.getDefaultComponent(). No bindable
 * variables are declared, so callers fill the views directly through the public final fields.
 */
package com.galrabex.android.navily.bookinghome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.bookinghome.R;
import com.google.android.material.button.MaterialButton;

public abstract class BookingPortCardViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView distanceTV;

  @NonNull
  public final ImageView mediaIV;

  @NonNull
  public final TextView portCommentsCountTV;

  @NonNull
  public final AppCompatRatingBar portRatingBar;

  @NonNull
  public final AppCompatTextView portTitleTV;

  @NonNull
  public final TextView requestPriceNightLabelTV;

  @NonNull
  public final AppCompatTextView requestPriceTV;

  @NonNull
  public final MaterialButton seeDetailsBT;

  /**
   * The implementation passes 0 for _localFieldCount, since it observes nothing; each view
   * argument lands in the field of the same name.
   */
  protected BookingPortCardViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView distanceTV, ImageView mediaIV, TextView portCommentsCountTV,
      AppCompatRatingBar portRatingBar, AppCompatTextView portTitleTV,
      TextView requestPriceNightLabelTV, AppCompatTextView requestPriceTV,
      MaterialButton seeDetailsBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceTV = distanceTV;
    this.mediaIV = mediaIV;
    this.portCommentsCountTV = portCommentsCountTV;
    this.portRatingBar = portRatingBar;
    this.portTitleTV = portTitleTV;
    this.requestPriceNightLabelTV = requestPriceNightLabelTV;
    this.requestPriceTV = requestPriceTV;
    this.seeDetailsBT = seeDetailsBT;
  }

  /**
   * true adds the inflated views to root; false with a non-null root uses root only for layout
   * parameters.
   */
  @NonNull
  public static BookingPortCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingPortCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookingPortCardViewLayoutBinding>inflateInternal(inflater, R.layout.booking_port_card_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BookingPortCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false mean the result stays detached until a caller attaches it.
   */
  @NonNull
  @Deprecated
  public static BookingPortCardViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookingPortCardViewLayoutBinding>inflateInternal(inflater, R.layout.booking_port_card_view_layout, null, false, component);
  }

  public static BookingPortCardViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from booking_port_card_view_layout; the layout id tells the base class
   * which binding to build.
   */
  @Deprecated
  public static BookingPortCardViewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BookingPortCardViewLayoutBinding)bind(component, view, R.layout.booking_port_card_view_layout);
  }
}
