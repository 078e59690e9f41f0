/*
 * Typed access to map_wizard_add_port_name_layout, whose fields include a Material TextInputLayout
 * and a TextInputEditText for the name, along with the AddWizardViewModel variable. Instances come
 * only from the static inflate and bind methods, which resolve through ViewDataBinding to the
 * class registered for this layout id. The protected constructor stores the views found in the
 * inflated tree, and setViewModel is abstract so the implementation can mark its bindings dirty
 * when the model changes.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.map.R;
import com.galrabex.android.navily.map.addwizard.AddWizardViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class MapWizardAddPortNameLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final Button confirmBT;

  @NonNull
  public final TextInputEditText nameET;

  @NonNull
  public final TextInputLayout nameTIL;

  @NonNull
  public final ImageButton navigationCloseIB;

  @NonNull
  public final ImageButton navigationUpIB;

  @NonNull
  public final AppCompatTextView titleTV;

  /**
   * Bindable holder for the current view model; it is null until setViewModel is called, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected AddWizardViewModel mViewModel;

  /**
   * Fields are final and assigned only here, so the view references never change for the life of
   * the binding.
   */
  protected MapWizardAddPortNameLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardLayout, Button confirmBT, TextInputEditText nameET,
      TextInputLayout nameTIL, ImageButton navigationCloseIB, ImageButton navigationUpIB,
      AppCompatTextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.confirmBT = confirmBT;
    this.nameET = nameET;
    this.nameTIL = nameTIL;
    this.navigationCloseIB = navigationCloseIB;
    this.navigationUpIB = navigationUpIB;
    this.titleTV = titleTV;
  }

  public abstract void setViewModel(@Nullable AddWizardViewModel viewModel);

  @Nullable
  public AddWizardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MapWizardAddPortNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Preferred three-argument form, identical to the deprecated overload called with the default
    // DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapWizardAddPortNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; either way root can supply
    // layout parameters.
    return ViewDataBinding.<MapWizardAddPortNameLayoutBinding>inflateInternal(inflater, R.layout.map_wizard_add_port_name_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MapWizardAddPortNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapWizardAddPortNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and attachToRoot false.
    return ViewDataBinding.<MapWizardAddPortNameLayoutBinding>inflateInternal(inflater, R.layout.map_wizard_add_port_name_layout, null, false, component);
  }

  public static MapWizardAddPortNameLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapWizardAddPortNameLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding by this layout's id, so view should be the root of an inflated
    // map_wizard_add_port_name_layout.
    return (MapWizardAddPortNameLayoutBinding)bind(component, view, R.layout.map_wizard_add_port_name_layout);
  }
}
