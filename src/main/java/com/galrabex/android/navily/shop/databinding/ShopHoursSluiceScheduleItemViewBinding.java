/*
 * Holds the four child views of the shop_hours_sluice_schedule_item_view layout together with its
 * ConstraintLayout root. inflate builds the view tree and passes it to bind. bind checks dateTV,
 * endGuideline, hoursTV and startGuideline in that order and throws an error naming the first one
 * that is missing. A binding exists only once all four are found, and its fields are fixed from
 * then on.
 */
package com.galrabex.android.navily.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.galrabex.android.navily.shop.R;

public final class ShopHoursSluiceScheduleItemViewBinding implements ViewBinding {
  /**
   * The root view, reachable only through getRoot. It is taken by casting the view passed to bind,
   * not by an id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView hoursTV;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Private, so instances are built only by bind after all four lookups succeed.
   */
  private ShopHoursSluiceScheduleItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTV, @NonNull Guideline endGuideline, @NonNull TextView hoursTV,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.dateTV = dateTV;
    this.endGuideline = endGuideline;
    this.hoursTV = hoursTV;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopHoursSluiceScheduleItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopHoursSluiceScheduleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.shop_hours_sluice_schedule_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopHoursSluiceScheduleItemViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // id is updated before every lookup, so on a break it names the missing view. For example, if
    // dateTV and endGuideline resolve but hoursTV does not, the error path runs with id equal to
    // R.id.hoursTV.
    missingId: {
      id = R.id.dateTV;
      TextView dateTV = rootView.findViewById(id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.hoursTV;
      TextView hoursTV = rootView.findViewById(id);
      if (hoursTV == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ShopHoursSluiceScheduleItemViewBinding((ConstraintLayout) rootView, dateTV,
          endGuideline, hoursTV, startGuideline);
    }
    // Maps the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
