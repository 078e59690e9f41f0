/*
 * Binding type for R.layout.boat_year_dialog_view_layout, exposing its single NumberPicker. Its
 * static inflate and bind overloads resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. They default to DataBindingUtil.getDefaultComponent()
 * when no component is given. BoatYearDialogViewLayoutBindingImpl extends it, fills in
 * numberPicker1 and sets the picker's year range.
 */
package com.galrabex.android.navily.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.profile.R;

public abstract class BoatYearDialogViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final NumberPicker numberPicker1;

  /**
   * numberPicker1 is stored as given; BoatYearDialogViewLayoutBindingImpl passes the view at index
   * 1 of its mapped bindings.
   */
  protected BoatYearDialogViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NumberPicker numberPicker1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberPicker1 = numberPicker1;
  }

  @NonNull
  public static BoatYearDialogViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BoatYearDialogViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BoatYearDialogViewLayoutBinding>inflateInternal(inflater, R.layout.boat_year_dialog_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BoatYearDialogViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BoatYearDialogViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the result is not attached to anything and no parent's layout params are
    // applied to its root.
    return ViewDataBinding.<BoatYearDialogViewLayoutBinding>inflateInternal(inflater, R.layout.boat_year_dialog_view_layout, null, false, component);
  }

  @NonNull
  public static BoatYearDialogViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BoatYearDialogViewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // DataBinderMapperImpl builds BoatYearDialogViewLayoutBindingImpl for this layout when the
    // root tag equals layout/boat_year_dialog_view_layout_0, so the cast holds for such views.
    return (BoatYearDialogViewLayoutBinding)bind(component, view, R.layout.boat_year_dialog_view_layout);
  }
}
