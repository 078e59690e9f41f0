/*
 * Exposes the eight views of the location picker layout, from its FrameLayout root to the confirm
 * button, as final fields of an abstract data-binding class. Creation goes through inflateInternal
 * or bind with R.layout.location_picker_fragment. LocationPickerFragmentBindingImpl is the
 * subclass that fills these fields from its bindings array.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.map.R;

public abstract class LocationPickerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addPointMarkerIV;
  
  @NonNull
  public final CardView cardLayout;
  
  @NonNull
  public final Button confirmBT;
  
  @NonNull
  public final ImageButton navigationCloseIB;
  
  @NonNull
  public final ImageButton navigationUpIB;
  
  @NonNull
  public final FrameLayout rootLayout;
  
  @NonNull
  public final AppCompatTextView textTV;
  
  @NonNull
  public final AppCompatTextView titleTV;
  
  /**
   * The parameter order fixes which view lands in which field. LocationPickerFragmentBindingImpl
   * passes its bindings array in this order, so any reordering here needs the same reordering of
   * the casts there.
   */
  protected LocationPickerFragmentBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView addPointMarker, CardView cardLayout, Button confirmButton, ImageButton navigationClose, ImageButton navigationUp, FrameLayout rootLayout, AppCompatTextView text, AppCompatTextView title) {
    super(bindingComponent, root, localFieldCount);
    this.addPointMarkerIV = addPointMarker;
    this.cardLayout = cardLayout;
    this.confirmBT = confirmButton;
    this.navigationCloseIB = navigationClose;
    this.navigationUpIB = navigationUp;
    this.rootLayout = rootLayout;
    this.textTV = text;
    this.titleTV = title;
  }
  
  /**
   * Passes the parent for layout parameters, and attachToRoot decides whether the root is added to
   * it now.
   */
  @NonNull
  public static LocationPickerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static LocationPickerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the explicit-component form; the overload above calls it with
    // DataBindingUtil.getDefaultComponent().
    return inflateInternal(inflater, R.layout.location_picker_fragment, root, attachToRoot, component);
  }
  
  @NonNull
  public static LocationPickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static LocationPickerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.location_picker_fragment, null, false, component);
  }
  
  /**
   * Uses the layout id to pick the binding class for an existing view tree, then casts the result.
   */
  public static LocationPickerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static LocationPickerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LocationPickerFragmentBinding) bind(component, view, R.layout.location_picker_fragment);
  }
}
