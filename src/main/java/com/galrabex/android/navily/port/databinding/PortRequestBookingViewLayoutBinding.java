/*
 * Binds the six views of the request-booking layout to typed fields so callers can reach them
 * without their own id lookups. inflate adds the layout's views straight into a caller-supplied
 * parent and then hands that parent to bind, which finds each view by id below it. bind either
 * returns a binding holding all six views or throws a NullPointerException naming the first id it
 * could not find, so a returned binding never has a null field.
 */
package com.galrabex.android.navily.port.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.galrabex.android.navily.port.R;

import java.util.Objects;

public final class PortRequestBookingViewLayoutBinding implements ViewBinding {
  /**
   * Whatever view bind was given; after inflate this is the parent container itself, not a
   * separate child created for the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView requestInfoTV;

  @NonNull
  public final TextView requestPriceNightLabelTV;

  @NonNull
  public final AppCompatTextView requestPriceTV;

  @NonNull
  public final Barrier requestTitleEndBarrier;

  @NonNull
  public final Guideline requestTitleEndGuideline;

  @NonNull
  public final AppCompatTextView requestTitleTV;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private PortRequestBookingViewLayoutBinding(@NonNull View rootView,
      @NonNull TextView requestInfoTV, @NonNull TextView requestPriceNightLabelTV,
      @NonNull AppCompatTextView requestPriceTV, @NonNull Barrier requestTitleEndBarrier,
      @NonNull Guideline requestTitleEndGuideline, @NonNull AppCompatTextView requestTitleTV) {
    this.rootView = rootView;
    this.requestInfoTV = requestInfoTV;
    this.requestPriceNightLabelTV = requestPriceNightLabelTV;
    this.requestPriceTV = requestPriceTV;
    this.requestTitleEndBarrier = requestTitleEndBarrier;
    this.requestTitleEndGuideline = requestTitleEndGuideline;
    this.requestTitleTV = requestTitleTV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PortRequestBookingViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent and no attach flag, LayoutInflater attaches the inflated views to
    // parent and returns parent, so the result is ignored and bind searches parent.
    inflater.inflate(R.layout.port_request_booking_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PortRequestBookingViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, when findViewById returns null, break leaves the block
    // with id still naming the missing view; checks run in field order and stop at the first gap.
    missingId: {
      id = R.id.requestInfoTV;
      TextView requestInfoTV = rootView.findViewById(id);
      if (requestInfoTV == null) {
        break missingId;
      }

      id = R.id.requestPriceNightLabelTV;
      TextView requestPriceNightLabelTV = rootView.findViewById(id);
      if (requestPriceNightLabelTV == null) {
        break missingId;
      }

      id = R.id.requestPriceTV;
      AppCompatTextView requestPriceTV = rootView.findViewById(id);
      if (requestPriceTV == null) {
        break missingId;
      }

      id = R.id.requestTitleEndBarrier;
      Barrier requestTitleEndBarrier = rootView.findViewById(id);
      if (requestTitleEndBarrier == null) {
        break missingId;
      }

      id = R.id.requestTitleEndGuideline;
      Guideline requestTitleEndGuideline = rootView.findViewById(id);
      if (requestTitleEndGuideline == null) {
        break missingId;
      }

      id = R.id.requestTitleTV;
      AppCompatTextView requestTitleTV = rootView.findViewById(id);
      if (requestTitleTV == null) {
        break missingId;
      }

      return new PortRequestBookingViewLayoutBinding(rootView, requestInfoTV,
          requestPriceNightLabelTV, requestPriceTV, requestTitleEndBarrier, requestTitleEndGuideline, requestTitleTV);
    }
    // Turns the numeric id into its resource name for the message, so a missing requestPriceTV is
    // reported by that entry name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
