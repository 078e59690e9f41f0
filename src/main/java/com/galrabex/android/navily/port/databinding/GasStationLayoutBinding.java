/*
 * View binding for gas_station_layout, whose views are inflated straight into a caller's parent.
 * inflate attaches them to that parent and binds against it, so the parent becomes the root that
 * getRoot returns. bind looks up eight children by id: for each of the diesel, unleaded 95 and
 * unleaded 98 rows, an InputSelectItemDefault and a price TextView, plus the update-date text and
 * the edit button. It returns a binding only when all eight exist, and otherwise throws.
 */
package com.galrabex.android.navily.port.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.galrabex.android.navily.corepresentation.ui.InputSelectItemDefault;
import com.galrabex.android.navily.port.R;
import com.google.android.material.button.MaterialButton;

import java.util.Objects;

public final class GasStationLayoutBinding implements ViewBinding {
  /**
   * This is the parent given to inflate or the view given to bind, not a freshly inflated subtree
   * root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dieselPriceTV;

  @NonNull
  public final InputSelectItemDefault dieselView;

  @NonNull
  public final MaterialButton editGasStationBT;

  @NonNull
  public final TextView unleaded95PriceTV;

  @NonNull
  public final InputSelectItemDefault unleaded95View;

  @NonNull
  public final TextView unleaded98PriceTV;

  @NonNull
  public final InputSelectItemDefault unleaded98View;

  @NonNull
  public final TextView updatedOnTV;

  private GasStationLayoutBinding(@NonNull View rootView, @NonNull TextView dieselPriceTV,
      @NonNull InputSelectItemDefault dieselView, @NonNull MaterialButton editGasStationBT,
      @NonNull TextView unleaded95PriceTV, @NonNull InputSelectItemDefault unleaded95View,
      @NonNull TextView unleaded98PriceTV, @NonNull InputSelectItemDefault unleaded98View,
      @NonNull TextView updatedOnTV) {
    this.rootView = rootView;
    this.dieselPriceTV = dieselPriceTV;
    this.dieselView = dieselView;
    this.editGasStationBT = editGasStationBT;
    this.unleaded95PriceTV = unleaded95PriceTV;
    this.unleaded95View = unleaded95View;
    this.unleaded98PriceTV = unleaded98PriceTV;
    this.unleaded98View = unleaded98View;
    this.updatedOnTV = updatedOnTV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GasStationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent cannot be null because the views are attached to it and it is then searched by
    // bind.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to parent. Calling it twice on the same
    // parent adds them twice.
    inflater.inflate(R.layout.gas_station_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static GasStationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: diesel price, diesel view, edit button, then the 95 and 98
    // pairs, then the update date. When several views are missing, only the first in that order is
    // reported. For example, if both editGasStationBT and updatedOnTV are absent, the message
    // names editGasStationBT.
    missingId: {
      id = R.id.dieselPriceTV;
      TextView dieselPriceTV = rootView.findViewById(id);
      if (dieselPriceTV == null) {
        break missingId;
      }

      id = R.id.dieselView;
      InputSelectItemDefault dieselView = rootView.findViewById(id);
      if (dieselView == null) {
        break missingId;
      }

      id = R.id.editGasStationBT;
      MaterialButton editGasStationBT = rootView.findViewById(id);
      if (editGasStationBT == null) {
        break missingId;
      }

      id = R.id.unleaded95PriceTV;
      TextView unleaded95PriceTV = rootView.findViewById(id);
      if (unleaded95PriceTV == null) {
        break missingId;
      }

      id = R.id.unleaded95View;
      InputSelectItemDefault unleaded95View = rootView.findViewById(id);
      if (unleaded95View == null) {
        break missingId;
      }

      id = R.id.unleaded98PriceTV;
      TextView unleaded98PriceTV = rootView.findViewById(id);
      if (unleaded98PriceTV == null) {
        break missingId;
      }

      id = R.id.unleaded98View;
      InputSelectItemDefault unleaded98View = rootView.findViewById(id);
      if (unleaded98View == null) {
        break missingId;
      }

      id = R.id.updatedOnTV;
      TextView updatedOnTV = rootView.findViewById(id);
      if (updatedOnTV == null) {
        break missingId;
      }

      // This is reached only when all eight lookups returned non-null views, matching the @NonNull
      // fields.
      return new GasStationLayoutBinding(rootView, dieselPriceTV, dieselView, editGasStationBT,
          unleaded95PriceTV, unleaded95View, unleaded98PriceTV, unleaded98View, updatedOnTV);
    }
    // id still holds the id of the lookup that failed. getResourceName turns it into a readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
