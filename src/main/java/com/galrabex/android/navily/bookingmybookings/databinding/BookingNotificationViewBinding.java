/*
 * Holds typed references to the views of the booking_notification_view layout and provides static
 * factories that create or attach them. Each factory without a component argument forwards to the
 * matching deprecated overload and passes DataBindingUtil's default component. That overload
 * either inflates the layout itself or, for bind, wraps a view that already exists. A subclass
 * hands the views to the protected constructor, which stores each one in a final field, so the
 * references never change after construction.
 */
package com.galrabex.android.navily.bookingmybookings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.bookingmybookings.R;

public abstract class BookingNotificationViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowRightIV;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final ConstraintLayout dateContentLayout;

  @NonNull
  public final TextView expirationDateTV;

  @NonNull
  public final TextView offerStatusTV;

  @NonNull
  public final TextView portNameTV;

  @NonNull
  public final ImageView statusIconIV;

  @NonNull
  public final TextView toDayDateTV;

  /**
   * Barrier is a ConstraintLayout helper, not a drawn widget, but it is exposed like the views so
   * code can reach its settings.
   */
  @NonNull
  public final Barrier toDayStartBarrier;

  @NonNull
  public final TextView toMonthYearDateTV;

  @NonNull
  public final TextView toWeekDayDateTV;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding; callers must pass the eleven views in
   * exactly this order, because each argument is stored only by its position.
   */
  protected BookingNotificationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowRightIV, CardView cardLayout, ConstraintLayout dateContentLayout,
      TextView expirationDateTV, TextView offerStatusTV, TextView portNameTV, ImageView statusIconIV,
      TextView toDayDateTV, Barrier toDayStartBarrier, TextView toMonthYearDateTV,
      TextView toWeekDayDateTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRightIV = arrowRightIV;
    this.cardLayout = cardLayout;
    this.dateContentLayout = dateContentLayout;
    this.expirationDateTV = expirationDateTV;
    this.offerStatusTV = offerStatusTV;
    this.portNameTV = portNameTV;
    this.statusIconIV = statusIconIV;
    this.toDayDateTV = toDayDateTV;
    this.toDayStartBarrier = toDayStartBarrier;
    this.toMonthYearDateTV = toMonthYearDateTV;
    this.toWeekDayDateTV = toWeekDayDateTV;
  }

  @NonNull
  public static BookingNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once; with a null root, no
    // parent layout parameters can be applied.
    return ViewDataBinding.<BookingNotificationViewBinding>inflateInternal(inflater, R.layout.booking_notification_view, root, attachToRoot, component);
  }

  @NonNull
  public static BookingNotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<BookingNotificationViewBinding>inflateInternal(inflater, R.layout.booking_notification_view, null, false, component);
  }

  public static BookingNotificationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingNotificationViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type; a view from another
    // layout would fail here.
    return (BookingNotificationViewBinding)bind(component, view, R.layout.booking_notification_view);
  }
}
