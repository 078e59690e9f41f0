/*
 * Gives typed access to the five views of the booking_request_step_footer_layout layout: a
 * subclass fills the final view fields through the protected constructor, and the static methods
 * create or attach an instance. Each overload without a component argument forwards to a
 * deprecated one with DataBindingUtil.getDefaultComponent(), which then calls
 * ViewDataBinding.inflateInternal or the base bind with the layout resource.
 */
package com.galrabex.android.navily.bookingrequest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.bookingrequest.R;
import com.google.android.material.button.MaterialButton;

public abstract class BookingRequestStepFooterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookingNightsCountsTV;

  @NonNull
  public final ProgressBar bookingPriceLoadingPB;

  @NonNull
  public final TextView bookingPriceTV;

  @NonNull
  public final AppCompatImageView footerBGView;

  @NonNull
  public final MaterialButton nextBT;

  /**
   * _localFieldCount tells the base class how many observable fields it will track; each view
   * argument must already match the type of its field.
   */
  protected BookingRequestStepFooterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bookingNightsCountsTV, ProgressBar bookingPriceLoadingPB,
      TextView bookingPriceTV, AppCompatImageView footerBGView, MaterialButton nextBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingNightsCountsTV = bookingNightsCountsTV;
    this.bookingPriceLoadingPB = bookingPriceLoadingPB;
    this.bookingPriceTV = bookingPriceTV;
    this.footerBGView = footerBGView;
    this.nextBT = nextBT;
  }

  @NonNull
  public static BookingRequestStepFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was set through DataBindingUtil.setDefaultComponent,
    // and null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookingRequestStepFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<BookingRequestStepFooterLayoutBinding>inflateInternal(inflater, R.layout.booking_request_step_footer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BookingRequestStepFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookingRequestStepFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters declared on the layout's root are not applied until
    // the view is added to a parent.
    return ViewDataBinding.<BookingRequestStepFooterLayoutBinding>inflateInternal(inflater, R.layout.booking_request_step_footer_layout, null, false, component);
  }

  public static BookingRequestStepFooterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingRequestStepFooterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the layout id, not the view, picks the binding
    // class that is built.
    return (BookingRequestStepFooterLayoutBinding)bind(component, view, R.layout.booking_request_step_footer_layout);
  }
}
