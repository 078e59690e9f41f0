/*
 * Keeps a typed reference to the EquipmentDetailView in the
 * equipment_detail_item_view_layout_include layout. Static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. They fill in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.galrabex.android.navily.port.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.port.R;
import com.galrabex.android.navily.port.equipment.EquipmentDetailView;

public abstract class EquipmentDetailItemViewLayoutIncludeBinding extends ViewDataBinding {
  @NonNull
  public final EquipmentDetailView equipmentView;

  /**
   * equipmentView is whatever view the concrete subclass passes; in
   * EquipmentDetailItemViewLayoutIncludeBindingImpl it is the layout's root, bindings[0].
   */
  protected EquipmentDetailItemViewLayoutIncludeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EquipmentDetailView equipmentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentView = equipmentView;
  }

  @NonNull
  public static EquipmentDetailItemViewLayoutIncludeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, the view is added to root, yet the returned
   * binding still refers to the inflated layout rather than to root.
   */
  @NonNull
  @Deprecated
  public static EquipmentDetailItemViewLayoutIncludeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<EquipmentDetailItemViewLayoutIncludeBinding>inflateInternal(inflater, R.layout.equipment_detail_item_view_layout_include, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentDetailItemViewLayoutIncludeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipmentDetailItemViewLayoutIncludeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EquipmentDetailItemViewLayoutIncludeBinding>inflateInternal(inflater, R.layout.equipment_detail_item_view_layout_include, null, false, component);
  }

  public static EquipmentDetailItemViewLayoutIncludeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view inflated from equipment_detail_item_view_layout_include; the base bind
   * result is cast to this type.
   */
  @Deprecated
  public static EquipmentDetailItemViewLayoutIncludeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EquipmentDetailItemViewLayoutIncludeBinding)bind(component, view, R.layout.equipment_detail_item_view_layout_include);  }
}
