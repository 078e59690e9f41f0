/*
 * Exposes the views of one booking entry in the my_booking_view_layout layout, including its port
 * name, status, expiry card, media image and the conversation, manage and rate buttons. The static
 * inflate and bind overloads all end in ViewDataBinding calls that carry this layout's id. The
 * overloads without a component supply DataBindingUtil's default component. Subclasses find the
 * views and pass them to the protected constructor, which fills the final fields exactly once.
 */
package com.galrabex.android.navily.bookingmybookings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.bookingmybookings.R;
import com.galrabex.android.navily.corepresentation.ui.FromToViewView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class MyBookingViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView badgeTV;

  @NonNull
  public final MaterialButton conversationBT;

  @NonNull
  public final ConstraintLayout conversationLayout;

  @NonNull
  public final MaterialCardView expireAtCV;

  @NonNull
  public final TextView expireAtTV;

  /**
   * FromToViewView comes from the corepresentation ui package, so this layout relies on that
   * module's view class.
   */
  @NonNull
  public final FromToViewView fromToView;

  @NonNull
  public final MaterialButton manageBT;

  @NonNull
  public final ImageView mediaIV;

  @NonNull
  public final AppCompatTextView portNameTV;

  @NonNull
  public final MaterialButton rateBT;

  @NonNull
  public final ImageView statusIconIV;

  @NonNull
  public final TextView statusTextTV;

  /**
   * The twelve view arguments are matched to fields by position only, so swapping two arguments of
   * the same type, such as two MaterialButtons, compiles but wires the wrong view.
   */
  protected MyBookingViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView badgeTV, MaterialButton conversationBT, ConstraintLayout conversationLayout,
      MaterialCardView expireAtCV, TextView expireAtTV, FromToViewView fromToView,
      MaterialButton manageBT, ImageView mediaIV, AppCompatTextView portNameTV,
      MaterialButton rateBT, ImageView statusIconIV, TextView statusTextTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeTV = badgeTV;
    this.conversationBT = conversationBT;
    this.conversationLayout = conversationLayout;
    this.expireAtCV = expireAtCV;
    this.expireAtTV = expireAtTV;
    this.fromToView = fromToView;
    this.manageBT = manageBT;
    this.mediaIV = mediaIV;
    this.portNameTV = portNameTV;
    this.rateBT = rateBT;
    this.statusIconIV = statusIconIV;
    this.statusTextTV = statusTextTV;
  }

  @NonNull
  public static MyBookingViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyBookingViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new views join root immediately and the caller must not add
    // them again.
    return ViewDataBinding.<MyBookingViewLayoutBinding>inflateInternal(inflater, R.layout.my_booking_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MyBookingViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyBookingViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the root view's layout parameters from the XML are
    // not applied to any parent yet.
    return ViewDataBinding.<MyBookingViewLayoutBinding>inflateInternal(inflater, R.layout.my_booking_view_layout, null, false, component);
  }

  public static MyBookingViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyBookingViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view passed in must come from
    // my_booking_view_layout.
    return (MyBookingViewLayoutBinding)bind(component, view, R.layout.my_booking_view_layout);
  }
}
