/*
 * Base binding for the booking dates screen. The views are public final fields set once in the
 * constructor, and the two variables are protected fields that the subclass's abstract setters
 * fill and the getters read back. The static inflate and bind helpers all target
 * booking_request_dates_fragment, either inflating it or binding a view already inflated from it.
 */
package com.galrabex.android.navily.bookingrequest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.galrabex.android.navily.bookingrequest.BookingRequestNavigation;
import com.galrabex.android.navily.bookingrequest.BookingRequestViewModel;
import com.squareup.timessquare.CalendarPickerView;
import com.galrabex.android.navily.bookingrequest.R;

/**
 * Binding for booking_request_dates_fragment: its views by id, plus the shared request view model and the request navigation.
 */
public abstract class BookingRequestDatesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrivalDateValueTV;

  @NonNull
  public final TextView bookingNightsCountsTV;

  @NonNull
  public final ProgressBar bookingPriceLoadingPB;

  @NonNull
  public final TextView bookingPriceTV;

  @NonNull
  public final CalendarPickerView calendarView;

  @NonNull
  public final TextView departureDateValueTV;

  @NonNull
  public final Button nextBT;

  @Bindable
  protected BookingRequestViewModel mViewModel;

  @Bindable
  protected BookingRequestNavigation mNavigationManager;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, passed to
   * ViewDataBinding unchanged.
   */
  protected BookingRequestDatesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrivalDateValueTV, TextView bookingNightsCountsTV, ProgressBar bookingPriceLoadingPB, TextView bookingPriceTV, CalendarPickerView calendarView, TextView departureDateValueTV, Button nextBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivalDateValueTV = arrivalDateValueTV;
    this.bookingNightsCountsTV = bookingNightsCountsTV;
    this.bookingPriceLoadingPB = bookingPriceLoadingPB;
    this.bookingPriceTV = bookingPriceTV;
    this.calendarView = calendarView;
    this.departureDateValueTV = departureDateValueTV;
    this.nextBT = nextBT;
  }

  /**
   * Implemented by the binding subclass, which decides whether a new value marks views dirty.
   */
  public abstract void setViewModel(@Nullable BookingRequestViewModel viewModel);

  @Nullable
  public BookingRequestViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same pattern as setViewModel, for the navigation variable.
   */
  public abstract void setNavigationManager(@Nullable BookingRequestNavigation navigationManager);

  @Nullable
  public BookingRequestNavigation getNavigationManager() {
    return mNavigationManager;
  }

  @NonNull
  public static BookingRequestDatesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingRequestDatesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to booking_request_dates_fragment; root and attachToRoot are passed
    // through unchanged.
    return ViewDataBinding.<BookingRequestDatesFragmentBinding>inflateInternal(inflater, R.layout.booking_request_dates_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BookingRequestDatesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingRequestDatesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the caller must add the returned root to a view tree itself.
    return ViewDataBinding.<BookingRequestDatesFragmentBinding>inflateInternal(inflater, R.layout.booking_request_dates_fragment, null, false, component);
  }

  public static BookingRequestDatesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingRequestDatesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating one; the cast assumes the base
    // bind returns this layout's binding.
    return (BookingRequestDatesFragmentBinding)bind(component, view, R.layout.booking_request_dates_fragment);
  }
}
