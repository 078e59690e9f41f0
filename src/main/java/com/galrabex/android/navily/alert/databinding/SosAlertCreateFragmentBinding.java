/*
 * Binds the SOS alert creation layout, keeping one final reference to each of its views and three
 * bindable values the layout reads: a view model, a navigation handler and a units formatter. The
 * static inflate and bind methods build or attach an instance for
 * R.layout.sos_alert_create_fragment through ViewDataBinding, with or without a binding component.
 * The setters are abstract, so the getters only return what a subclass stores in the protected
 * m-prefixed fields.
 */
package com.galrabex.android.navily.alert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.alert.R;
import com.galrabex.android.navily.alert.sos.create.SosAlertCreateNavigation;
import com.galrabex.android.navily.alert.sos.create.SosAlertCreateViewModel;
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

/**
 * Abstract, so instances come only from the static inflate and bind methods below, which return a
 * concrete subclass typed as this class.
 */
public abstract class SosAlertCreateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView avatarIV;

  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final TextInputEditText boatLengthET;

  @NonNull
  public final TextInputLayout boatLengthTIL;

  @NonNull
  public final TextInputEditText boatNameET;

  @NonNull
  public final TextInputLayout boatNameTIL;

  @NonNull
  public final TextInputEditText boatTypeET;

  @NonNull
  public final TextInputLayout boatTypeTIL;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBarLayout;

  @NonNull
  public final Button continueBT;

  @NonNull
  public final CountryCodePicker countryPicker;

  @NonNull
  public final TextInputEditText descriptionET;

  @NonNull
  public final TextInputLayout descriptionTIL;

  @NonNull
  public final ImageView emptyBoxRadarBackground;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextInputEditText firstNameET;

  @NonNull
  public final TextInputLayout firstNameTIL;

  @NonNull
  public final EditText phoneET;

  @NonNull
  public final TextView phoneLabelTV;

  @NonNull
  public final ConstraintLayout phoneTIL;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Space topSpace;

  /**
   * Bindable fields start null and stay so until the matching setter stores a value; a getter
   * called before its setter returns null.
   */
  @Bindable
  protected SosAlertCreateViewModel mViewModel;

  @Bindable
  protected SosAlertCreateNavigation mNavigationManager;

  @Bindable
  protected UnitsFormatter mUnitsFormatter;

  /**
   * Takes every view as a separate argument so the fields can be final; the caller must pass the
   * views found in the inflated layout in this exact parameter order.
   */
  protected SosAlertCreateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView avatarIV, ConstraintLayout backgroundView,
      TextInputEditText boatLengthET, TextInputLayout boatLengthTIL,
      TextInputEditText boatNameET, TextInputLayout boatNameTIL, TextInputEditText boatTypeET,
      TextInputLayout boatTypeTIL, CollapsingToolbarLayout collapsingToolBarLayout,
      Button continueBT, CountryCodePicker countryPicker, TextInputEditText descriptionET,
      TextInputLayout descriptionTIL, ImageView emptyBoxRadarBackground, Guideline endGuideline,
      TextInputEditText firstNameET, TextInputLayout firstNameTIL, EditText phoneET,
      TextView phoneLabelTV, ConstraintLayout phoneTIL, CoordinatorLayout rootLayout,
      NestedScrollView scrollView, Guideline startGuideline, Toolbar toolbar, Space topSpace) {
    // The binding component, root view and local field count go to ViewDataBinding first, as Java
    // requires before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.avatarIV = avatarIV;
    this.backgroundView = backgroundView;
    this.boatLengthET = boatLengthET;
    this.boatLengthTIL = boatLengthTIL;
    this.boatNameET = boatNameET;
    this.boatNameTIL = boatNameTIL;
    this.boatTypeET = boatTypeET;
    this.boatTypeTIL = boatTypeTIL;
    this.collapsingToolBarLayout = collapsingToolBarLayout;
    this.continueBT = continueBT;
    this.countryPicker = countryPicker;
    this.descriptionET = descriptionET;
    this.descriptionTIL = descriptionTIL;
    this.emptyBoxRadarBackground = emptyBoxRadarBackground;
    this.endGuideline = endGuideline;
    this.firstNameET = firstNameET;
    this.firstNameTIL = firstNameTIL;
    this.phoneET = phoneET;
    this.phoneLabelTV = phoneLabelTV;
    this.phoneTIL = phoneTIL;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.startGuideline = startGuideline;
    this.toolbar = toolbar;
    this.topSpace = topSpace;
  }

  /**
   * Passing null is allowed by the annotation, so the layout's expressions must cope with an
   * absent view model.
   */
  public abstract void setViewModel(@Nullable SosAlertCreateViewModel viewModel);

  @Nullable
  public SosAlertCreateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Takes a nullable navigation handler, like the view model setter.
   */
  public abstract void setNavigationManager(@Nullable SosAlertCreateNavigation navigationManager);

  @Nullable
  public SosAlertCreateNavigation getNavigationManager() {
    return mNavigationManager;
  }

  /**
   * Formatter used by the layout for unit values; it is nullable, so it may be unset while the
   * layout is bound.
   */
  public abstract void setUnitsFormatter(@Nullable UnitsFormatter unitsFormatter);

  @Nullable
  public UnitsFormatter getUnitsFormatter() {
    return mUnitsFormatter;
  }

  /**
   * Uses the default binding component from DataBindingUtil and forwards to the four-argument
   * overload.
   */
  @NonNull
  public static SosAlertCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets a caller supply its own binding component instead of the default
   * one.
   */
  @NonNull
  @Deprecated
  public static SosAlertCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters; the
    // view is not added to it.
    return ViewDataBinding.<SosAlertCreateFragmentBinding>inflateInternal(inflater, R.layout.sos_alert_create_fragment, root, attachToRoot, component);
  }

  /**
   * For inflating with no parent, such as when the caller will add the view itself later.
   */
  @NonNull
  public static SosAlertCreateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SosAlertCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<SosAlertCreateFragmentBinding>inflateInternal(inflater, R.layout.sos_alert_create_fragment, null, false, component);
  }

  /**
   * For a view that is already inflated from this layout, for example one returned by a fragment
   * before binding.
   */
  @NonNull
  public static SosAlertCreateFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SosAlertCreateFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, since bind is given this
    // layout id to look up the binding.
    return (SosAlertCreateFragmentBinding)bind(component, view, R.layout.sos_alert_create_fragment);
  }
}
