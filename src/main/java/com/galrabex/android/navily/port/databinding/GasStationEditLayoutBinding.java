/*
 * View binding for gas_station_edit_layout, whose views are inflated directly into a caller's
 * parent. inflate attaches the views to that parent and then calls bind on the parent, so the
 * parent becomes the root this binding reports. bind looks up the three InputSwitchView children
 * by id. It either returns a binding holding all of them or throws, naming the first id it could
 * not find.
 */
package com.galrabex.android.navily.port.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.galrabex.android.navily.corepresentation.ui.InputSwitchView;
import com.galrabex.android.navily.port.R;

import java.util.Objects;

public final class GasStationEditLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final InputSwitchView dieselISV;

  @NonNull
  public final InputSwitchView unleaded95ISV;

  @NonNull
  public final InputSwitchView unleaded98ISV;

  private GasStationEditLayoutBinding(@NonNull View rootView, @NonNull InputSwitchView dieselISV,
      @NonNull InputSwitchView unleaded95ISV, @NonNull InputSwitchView unleaded98ISV) {
    this.rootView = rootView;
    this.dieselISV = dieselISV;
    this.unleaded95ISV = unleaded95ISV;
    this.unleaded98ISV = unleaded98ISV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GasStationEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the views are attached to it and it serves as the root for
    // bind.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent.
    inflater.inflate(R.layout.gas_station_edit_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static GasStationEditLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the labeled block with id still holding the missing view's id. For
    // example, if dieselISV is found but unleaded95ISV is not, the message names unleaded95ISV.
    missingId: {
      id = R.id.dieselISV;
      InputSwitchView dieselISV = rootView.findViewById(id);
      if (dieselISV == null) {
        break missingId;
      }

      id = R.id.unleaded95ISV;
      InputSwitchView unleaded95ISV = rootView.findViewById(id);
      if (unleaded95ISV == null) {
        break missingId;
      }

      id = R.id.unleaded98ISV;
      InputSwitchView unleaded98ISV = rootView.findViewById(id);
      if (unleaded98ISV == null) {
        break missingId;
      }

      return new GasStationEditLayoutBinding(rootView, dieselISV, unleaded95ISV, unleaded98ISV);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
