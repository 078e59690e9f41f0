/*
 * Looks up the four views of equipment_detail_item_view_layout by id and keeps them as final
 * fields, using plain view binding with no observable data. inflate adds the layout's views
 * straight into the given parent and then binds the parent itself, so getRoot() returns that
 * parent. bind fails with a NullPointerException naming the first id it cannot find.
 */
package com.galrabex.android.navily.port.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.galrabex.android.navily.port.R;

public final class EquipmentDetailItemViewLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView checkIconIV;

  @NonNull
  public final TextView equipmentDetailsTV;

  @NonNull
  public final ImageView equipmentIconIV;

  @NonNull
  public final CheckBox titleCB;

  private EquipmentDetailItemViewLayoutBinding(@NonNull View rootView,
      @NonNull AppCompatImageView checkIconIV, @NonNull TextView equipmentDetailsTV,
      @NonNull ImageView equipmentIconIV, @NonNull CheckBox titleCB) {
    this.rootView = rootView;
    this.checkIconIV = checkIconIV;
    this.equipmentDetailsTV = equipmentDetailsTV;
    this.equipmentIconIV = equipmentIconIV;
    this.titleCB = titleCB;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EquipmentDetailItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated into it and then searched; a null
    // parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, so the parent, not a new root, is what bind receives
    // and what getRoot later returns.
    inflater.inflate(R.layout.equipment_detail_item_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static EquipmentDetailItemViewLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each lookup breaks out of this labelled block on the first null, so all four failures share
    // the error path below. For example, if equipmentDetailsTV is absent, id still holds
    // R.id.equipmentDetailsTV, and the message ends with its resource name, such as
    // "...:id/equipmentDetailsTV".
    missingId: {
      id = R.id.checkIconIV;
      AppCompatImageView checkIconIV = rootView.findViewById(id);
      if (checkIconIV == null) {
        break missingId;
      }

      id = R.id.equipmentDetailsTV;
      TextView equipmentDetailsTV = rootView.findViewById(id);
      if (equipmentDetailsTV == null) {
        break missingId;
      }

      id = R.id.equipmentIconIV;
      ImageView equipmentIconIV = rootView.findViewById(id);
      if (equipmentIconIV == null) {
        break missingId;
      }

      id = R.id.titleCB;
      CheckBox titleCB = rootView.findViewById(id);
      if (titleCB == null) {
        break missingId;
      }

      return new EquipmentDetailItemViewLayoutBinding(rootView, checkIconIV, equipmentDetailsTV,
          equipmentIconIV, titleCB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
