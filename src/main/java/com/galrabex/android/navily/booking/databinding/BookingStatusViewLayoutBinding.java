/*
 * Holds typed references to the views of the booking_status_view_layout resource, from guidelines
 * and spaces to text views, an offer button and a from/to view, and supplies the static factories
 * that produce a binding. Each factory funnels into one of two inherited entry points: the inflate
 * overloads reach ViewDataBinding.inflateInternal, and the bind overloads reach the inherited
 * bind(component, view, layoutId), both keyed by the same layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), so only the deprecated variants
 * let a caller choose the component. A concrete subclass collects the views and hands them to the
 * protected constructor.
 */
package com.galrabex.android.navily.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.booking.R;
import com.galrabex.android.navily.corepresentation.ui.FromToViewView;

/**
 * Callers get instances only through the static factories below, which return this abstract type.
 */
public abstract class BookingStatusViewLayoutBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once, in the constructor, from the argument of
   * the same name.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final FromToViewView statusFromToView;

  @NonNull
  public final ImageView statusViewBgIV;

  @NonNull
  public final Barrier statusViewBottomBarrier;

  @NonNull
  public final Space statusViewBottomSpace;

  @NonNull
  public final Space statusViewFromToViewBottomSpace;

  @NonNull
  public final Button statusViewOfferBT;

  @NonNull
  public final TextView statusViewPriceLabelTV;

  @NonNull
  public final TextView statusViewPriceValueTV;

  @NonNull
  public final TextView statusViewRequestedDatesLabelTV;

  @NonNull
  public final TextView statusViewRequestedDatesValueTV;

  @NonNull
  public final ImageView statusViewStatusIconIV;

  @NonNull
  public final TextView statusViewStatusTextTV;

  @NonNull
  public final TextView statusViewTextTV;

  @NonNull
  public final TextView statusViewTitleTV;

  /**
   * Views arrive in the order of the fields; _localFieldCount goes to the superclass unchanged
   * with the binding component and root view.
   */
  protected BookingStatusViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline endGuideline, Guideline startGuideline, FromToViewView statusFromToView,
      ImageView statusViewBgIV, Barrier statusViewBottomBarrier, Space statusViewBottomSpace,
      Space statusViewFromToViewBottomSpace, Button statusViewOfferBT,
      TextView statusViewPriceLabelTV, TextView statusViewPriceValueTV,
      TextView statusViewRequestedDatesLabelTV, TextView statusViewRequestedDatesValueTV,
      ImageView statusViewStatusIconIV, TextView statusViewStatusTextTV, TextView statusViewTextTV,
      TextView statusViewTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.statusFromToView = statusFromToView;
    this.statusViewBgIV = statusViewBgIV;
    this.statusViewBottomBarrier = statusViewBottomBarrier;
    this.statusViewBottomSpace = statusViewBottomSpace;
    this.statusViewFromToViewBottomSpace = statusViewFromToViewBottomSpace;
    this.statusViewOfferBT = statusViewOfferBT;
    this.statusViewPriceLabelTV = statusViewPriceLabelTV;
    this.statusViewPriceValueTV = statusViewPriceValueTV;
    this.statusViewRequestedDatesLabelTV = statusViewRequestedDatesLabelTV;
    this.statusViewRequestedDatesValueTV = statusViewRequestedDatesValueTV;
    this.statusViewStatusIconIV = statusViewStatusIconIV;
    this.statusViewStatusTextTV = statusViewStatusTextTV;
    this.statusViewTextTV = statusViewTextTV;
    this.statusViewTitleTV = statusViewTitleTV;
  }

  @NonNull
  public static BookingStatusViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; the deprecated overload below does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingStatusViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot carry LayoutInflater's meaning: with attachToRoot false the new view
    // is not added to root.
    return ViewDataBinding.<BookingStatusViewLayoutBinding>inflateInternal(inflater, R.layout.booking_status_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BookingStatusViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload that inflates with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingStatusViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the inflated view stays detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<BookingStatusViewLayoutBinding>inflateInternal(inflater, R.layout.booking_status_view_layout, null, false, component);
  }

  @NonNull
  public static BookingStatusViewLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingStatusViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited lookup is keyed by this layout id, and its result is cast to this type.
    return (BookingStatusViewLayoutBinding)bind(component, view, R.layout.booking_status_view_layout);
  }
}
