/*
 * Binds the single check box of the grey-scale layout by id, using view binding rather than data
 * binding. inflate adds the layout to the parent and binds against that parent.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.galrabex.android.navily.map.R;

import java.util.Objects;

public final class GreyScaleCheckBoxBinding implements ViewBinding {
  @NonNull
  public final AppCompatCheckBox greyScaleCB;
  
  @NonNull
  private final View rootView;
  
  private GreyScaleCheckBoxBinding(@NonNull View rootView, @NonNull AppCompatCheckBox greyScaleCB) {
    this.rootView = rootView;
    this.greyScaleCB = greyScaleCB;
  }
  
  @NonNull
  public View getRoot() {
    return this.rootView;
  }
  
  @NonNull
  public static GreyScaleCheckBoxBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is required because the layout is attached to it and then searched.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.grey_scale_check_box, parent);
    return bind(parent);
  }
  
  @NonNull
  public static GreyScaleCheckBoxBinding bind(@NonNull View rootView) {
    // A missing check box throws NullPointerException naming the resource, rather than returning a
    // binding with a null field.
    int id = R.id.greyScaleCB;
    AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox)rootView.findViewById(id);
    if (appCompatCheckBox == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException((new StringBuilder("Missing required view with ID: ")).append(resourceName).toString());
    } 
    return new GreyScaleCheckBoxBinding(rootView, appCompatCheckBox);
  }
}
