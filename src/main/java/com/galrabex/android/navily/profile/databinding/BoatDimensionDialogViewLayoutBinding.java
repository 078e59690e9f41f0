/*
 * Binding type for R.layout.boat_dimension_dialog_view_layout, holding a dot view and two number
 * pickers. Every static inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload in ViewDataBinding.bind, both called with this layout id. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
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

public abstract class BoatDimensionDialogViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View dotView;

  @NonNull
  public final NumberPicker numberPicker1;

  @NonNull
  public final NumberPicker numberPicker2;

  protected BoatDimensionDialogViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dotView, NumberPicker numberPicker1, NumberPicker numberPicker2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotView = dotView;
    this.numberPicker1 = numberPicker1;
    this.numberPicker2 = numberPicker2;
  }

  @NonNull
  public static BoatDimensionDialogViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BoatDimensionDialogViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object here and is handed to inflateInternal as is, together with
    // this layout id and the caller's parent and attach choice.
    return ViewDataBinding.<BoatDimensionDialogViewLayoutBinding>inflateInternal(inflater, R.layout.boat_dimension_dialog_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BoatDimensionDialogViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BoatDimensionDialogViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument form with no parent and attachToRoot false, so the returned
    // root is attached to no container.
    return ViewDataBinding.<BoatDimensionDialogViewLayoutBinding>inflateInternal(inflater, R.layout.boat_dimension_dialog_view_layout, null, false, component);
  }

  @NonNull
  public static BoatDimensionDialogViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BoatDimensionDialogViewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding that the mapper builds for this layout id, cast to this type;
    // DataBinderMapperImpl throws if the view's tag is missing or does not match.
    return (BoatDimensionDialogViewLayoutBinding)bind(component, view, R.layout.boat_dimension_dialog_view_layout);
  }
}
