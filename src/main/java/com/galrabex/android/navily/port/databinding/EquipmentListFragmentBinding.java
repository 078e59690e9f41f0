/*
 * Holds the two guidelines and the RecyclerView of the equipment_list_fragment layout, plus a
 * bindable PortNavigation variable. Subclasses implement setNavigationManager, which writes
 * mNavigationManager, and getNavigationManager reads it back. The static inflate and bind
 * overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * They use DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.galrabex.android.navily.port.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.android.navily.port.PortNavigation;
import com.galrabex.android.navily.port.R;

public abstract class EquipmentListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Null until setNavigationManager is called, either directly or through setVariable with
   * BR.navigationManager.
   */
  @Bindable
  protected PortNavigation mNavigationManager;

  /**
   * Both guidelines have the same type, so swapping the endGuideline and startGuideline arguments
   * compiles but crosses the two fields.
   */
  protected EquipmentListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline endGuideline, RecyclerView recyclerView, Guideline startGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endGuideline = endGuideline;
    this.recyclerView = recyclerView;
    this.startGuideline = startGuideline;
  }

  /**
   * Implementations store the value in mNavigationManager; EquipmentListFragmentBindingImpl does
   * only that.
   */
  public abstract void setNavigationManager(@Nullable PortNavigation navigationManager);

  @Nullable
  public PortNavigation getNavigationManager() {
    return mNavigationManager;
  }

  @NonNull
  public static EquipmentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipmentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EquipmentListFragmentBinding>inflateInternal(inflater, R.layout.equipment_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EquipmentListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent and no attachment, the returned root has no layout params until the caller adds
   * it to a container.
   */
  @NonNull
  @Deprecated
  public static EquipmentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EquipmentListFragmentBinding>inflateInternal(inflater, R.layout.equipment_list_fragment, null, false, component);
  }

  public static EquipmentListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (EquipmentListFragmentBinding)bind(component, view, R.layout.equipment_list_fragment);
  }
}
