/*
 * Binding type for R.layout.boat_fragment. It exposes each form view of the layout as a public
 * final field and holds three bindable inputs: a BoatViewModel, a ProfileBoatNavigation and a
 * UnitsFormatter. The setters for these inputs are abstract and left to a concrete subclass, while
 * the getters only read the protected fields. Inflate overloads reach
 * ViewDataBinding.inflateInternal and bind overloads reach ViewDataBinding.bind, both with this
 * layout id. Both default to DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.galrabex.android.navily.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatter;
import com.galrabex.android.navily.profile.R;
import com.galrabex.android.navily.profile.boat.BoatViewModel;
import com.galrabex.android.navily.profile.boat.ProfileBoatNavigation;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public abstract class BoatFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText boatAirDraftET;

  @NonNull
  public final TextInputLayout boatAirDraftTIL;

  @NonNull
  public final TextInputEditText boatBrandET;

  @NonNull
  public final TextInputLayout boatBrandTIL;

  @NonNull
  public final TextInputEditText boatDraftET;

  @NonNull
  public final TextInputLayout boatDraftTIL;

  @NonNull
  public final TextInputEditText boatHullET;

  @NonNull
  public final TextInputLayout boatHullTIL;

  @NonNull
  public final TextInputEditText boatLengthET;

  @NonNull
  public final TextInputLayout boatLengthTIL;

  @NonNull
  public final TextInputEditText boatMmsiET;

  @NonNull
  public final TextInputLayout boatMmsiTIL;

  @NonNull
  public final TextInputEditText boatModelET;

  @NonNull
  public final TextInputLayout boatModelTIL;

  @NonNull
  public final TextInputEditText boatNameET;

  @NonNull
  public final TextInputLayout boatNameTIL;

  @NonNull
  public final TextInputEditText boatPortET;

  @NonNull
  public final TextInputLayout boatPortTIL;

  @NonNull
  public final TextInputEditText boatRegistrationET;

  @NonNull
  public final TextInputLayout boatRegistrationTIL;

  @NonNull
  public final TextInputEditText boatStatusET;

  @NonNull
  public final TextInputLayout boatStatusTIL;

  @NonNull
  public final TextInputEditText boatTypeET;

  @NonNull
  public final TextInputLayout boatTypeTIL;

  @NonNull
  public final TextInputEditText boatWidthET;

  @NonNull
  public final TextInputLayout boatWidthTIL;

  @NonNull
  public final TextInputEditText boatYearET;

  @NonNull
  public final TextInputLayout boatYearTIL;

  /**
   * The country entry has four views, namely an edit text, its TIL, a picker and a
   * ConstraintLayout, unlike the two-view pairs above.
   */
  @NonNull
  public final TextInputEditText countryET;

  @NonNull
  public final ConstraintLayout countryLayout;

  @NonNull
  public final CountryCodePicker countryPicker;

  @NonNull
  public final TextInputLayout countryTIL;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View waterTankDivider;

  @NonNull
  public final SwitchCompat waterTankSwitch;

  /**
   * These three fields back the BR names viewModel, navigationManager and unitsFormatter, which
   * are three of the five names that InnerBrLookup in DataBinderMapperImpl can turn back into
   * strings.
   */
  @Bindable
  protected BoatViewModel mViewModel;

  @Bindable
  protected ProfileBoatNavigation mNavigationManager;

  @Bindable
  protected UnitsFormatter mUnitsFormatter;

  /**
   * All 35 views are passed by position and many share a type, so swapping two same-typed
   * arguments still compiles but wires the wrong view; the order follows the field order above.
   */
  protected BoatFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText boatAirDraftET, TextInputLayout boatAirDraftTIL,
      TextInputEditText boatBrandET, TextInputLayout boatBrandTIL, TextInputEditText boatDraftET,
      TextInputLayout boatDraftTIL, TextInputEditText boatHullET, TextInputLayout boatHullTIL,
      TextInputEditText boatLengthET, TextInputLayout boatLengthTIL, TextInputEditText boatMmsiET,
      TextInputLayout boatMmsiTIL, TextInputEditText boatModelET, TextInputLayout boatModelTIL,
      TextInputEditText boatNameET, TextInputLayout boatNameTIL, TextInputEditText boatPortET,
      TextInputLayout boatPortTIL, TextInputEditText boatRegistrationET,
      TextInputLayout boatRegistrationTIL, TextInputEditText boatStatusET,
      TextInputLayout boatStatusTIL, TextInputEditText boatTypeET, TextInputLayout boatTypeTIL,
      TextInputEditText boatWidthET, TextInputLayout boatWidthTIL, TextInputEditText boatYearET,
      TextInputLayout boatYearTIL, TextInputEditText countryET, ConstraintLayout countryLayout,
      CountryCodePicker countryPicker, TextInputLayout countryTIL, NestedScrollView scrollView,
      View waterTankDivider, SwitchCompat waterTankSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boatAirDraftET = boatAirDraftET;
    this.boatAirDraftTIL = boatAirDraftTIL;
    this.boatBrandET = boatBrandET;
    this.boatBrandTIL = boatBrandTIL;
    this.boatDraftET = boatDraftET;
    this.boatDraftTIL = boatDraftTIL;
    this.boatHullET = boatHullET;
    this.boatHullTIL = boatHullTIL;
    this.boatLengthET = boatLengthET;
    this.boatLengthTIL = boatLengthTIL;
    this.boatMmsiET = boatMmsiET;
    this.boatMmsiTIL = boatMmsiTIL;
    this.boatModelET = boatModelET;
    this.boatModelTIL = boatModelTIL;
    this.boatNameET = boatNameET;
    this.boatNameTIL = boatNameTIL;
    this.boatPortET = boatPortET;
    this.boatPortTIL = boatPortTIL;
    this.boatRegistrationET = boatRegistrationET;
    this.boatRegistrationTIL = boatRegistrationTIL;
    this.boatStatusET = boatStatusET;
    this.boatStatusTIL = boatStatusTIL;
    this.boatTypeET = boatTypeET;
    this.boatTypeTIL = boatTypeTIL;
    this.boatWidthET = boatWidthET;
    this.boatWidthTIL = boatWidthTIL;
    this.boatYearET = boatYearET;
    this.boatYearTIL = boatYearTIL;
    this.countryET = countryET;
    this.countryLayout = countryLayout;
    this.countryPicker = countryPicker;
    this.countryTIL = countryTIL;
    this.scrollView = scrollView;
    this.waterTankDivider = waterTankDivider;
    this.waterTankSwitch = waterTankSwitch;
  }

  /**
   * What happens on set is up to the concrete subclass; getViewModel only returns mViewModel,
   * which stays null until a subclass assigns it.
   */
  public abstract void setViewModel(@Nullable BoatViewModel viewModel);

  @Nullable
  public BoatViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This follows the same split as the view model: only the subclass assigns mNavigationManager
   * and mUnitsFormatter, so both getters may return null before that.
   */
  public abstract void setNavigationManager(@Nullable ProfileBoatNavigation navigationManager);

  @Nullable
  public ProfileBoatNavigation getNavigationManager() {
    return mNavigationManager;
  }

  public abstract void setUnitsFormatter(@Nullable UnitsFormatter unitsFormatter);

  @Nullable
  public UnitsFormatter getUnitsFormatter() {
    return mUnitsFormatter;
  }

  @NonNull
  public static BoatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that every creation path ends at the Object-typed overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BoatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this type to R.layout.boat_fragment, and DataBinderMapperImpl expects
    // that layout's root to carry the tag layout/boat_fragment_0.
    return ViewDataBinding.<BoatFragmentBinding>inflateInternal(inflater, R.layout.boat_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BoatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BoatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<BoatFragmentBinding>inflateInternal(inflater, R.layout.boat_fragment, null, false, component);
  }

  @NonNull
  public static BoatFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BoatFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding built for R.layout.boat_fragment; DataBinderMapperImpl throws if the
    // view's tag is missing or is not layout/boat_fragment_0.
    return (BoatFragmentBinding)bind(component, view, R.layout.boat_fragment);
  }
}
