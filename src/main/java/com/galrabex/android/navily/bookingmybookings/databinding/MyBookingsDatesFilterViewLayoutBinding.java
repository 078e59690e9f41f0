/*
 * Exposes the dates filter of the bookings screen: three radio buttons for active, to-complete and
 * past bookings, their RadioGroup and the HorizontalScrollView around them. Static inflate and
 * bind overloads create or attach the binding for my_bookings_dates_filter_view_layout. Those
 * without a component use DataBindingUtil's default one. A subclass supplies the views through the
 * protected constructor, and the final fields keep them from then on.
 */
package com.galrabex.android.navily.bookingmybookings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.bookingmybookings.R;

public abstract class MyBookingsDatesFilterViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton activeBookingsRB;

  @NonNull
  public final HorizontalScrollView filterScrollView;

  @NonNull
  public final RadioButton pastBookingsRB;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton toCompleteBookingsRB;

  /**
   * The views are taken by position and each is stored in the field of the same name, so argument
   * order must match this list.
   */
  protected MyBookingsDatesFilterViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton activeBookingsRB, HorizontalScrollView filterScrollView,
      RadioButton pastBookingsRB, RadioGroup radioGroup, RadioButton toCompleteBookingsRB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeBookingsRB = activeBookingsRB;
    this.filterScrollView = filterScrollView;
    this.pastBookingsRB = pastBookingsRB;
    this.radioGroup = radioGroup;
    this.toCompleteBookingsRB = toCompleteBookingsRB;
  }

  @NonNull
  public static MyBookingsDatesFilterViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyBookingsDatesFilterViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the filter view is added to root as part of
    // inflation.
    return ViewDataBinding.<MyBookingsDatesFilterViewLayoutBinding>inflateInternal(inflater, R.layout.my_bookings_dates_filter_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MyBookingsDatesFilterViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyBookingsDatesFilterViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller attaches the returned root view.
    return ViewDataBinding.<MyBookingsDatesFilterViewLayoutBinding>inflateInternal(inflater, R.layout.my_bookings_dates_filter_view_layout, null, false, component);
  }

  public static MyBookingsDatesFilterViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyBookingsDatesFilterViewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view was not inflated from this filter layout.
    return (MyBookingsDatesFilterViewLayoutBinding)bind(component, view, R.layout.my_bookings_dates_filter_view_layout);
  }
}
