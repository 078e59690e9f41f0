/*
 * Wraps a list cell that shows an area name, a divider and an update date, and gives direct fields
 * for those three views. The inflate overloads differ only in parent and attachment: the one- and
 * two-argument forms inflate R.layout.cell_offline_area_selection with no parent and attachment
 * off, and the others pass the caller's parent through. Overloads without a component argument
 * fall back to DataBindingUtil's default component.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.map.R;

public abstract class CellOfflineAreaSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView areaName;
  
  @NonNull
  public final View divider;
  
  @NonNull
  public final AppCompatTextView updatePackageDate;
  
  /**
   * Protected, so only subclasses create instances. The fields are final, so a binding cannot be
   * pointed at other views later.
   */
  protected CellOfflineAreaSelectionBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView areaName, View divider, AppCompatTextView updatePackageDate) {
    super(bindingComponent, root, localFieldCount);
    this.areaName = areaName;
    this.divider = divider;
    this.updatePackageDate = updatePackageDate;
  }
  
  @NonNull
  public static CellOfflineAreaSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static CellOfflineAreaSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.cell_offline_area_selection, root, attachToRoot, component);
  }
  
  @NonNull
  public static CellOfflineAreaSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static CellOfflineAreaSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add getRoot() to a parent itself.
    return inflateInternal(inflater, R.layout.cell_offline_area_selection, null, false, component);
  }
  
  public static CellOfflineAreaSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static CellOfflineAreaSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellOfflineAreaSelectionBinding) bind(component, view, R.layout.cell_offline_area_selection);
  }
}
