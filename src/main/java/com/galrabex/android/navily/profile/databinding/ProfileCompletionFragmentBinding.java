/*
 * Holds typed references to every view in the profile completion layout, plus the three bindable
 * variables that the layout's expressions read: view model, navigation manager and units
 * formatter. Callers get an instance from inflate or bind, and both route to ViewDataBinding with
 * R.layout.profile_completion_fragment. The constructor stores each view it is given. The variable
 * setters are abstract, so a concrete subclass supplies them, while the getters here only return
 * the protected fields. Set the variables after inflating, because each getter returns null until
 * its setter has run.
 */
package com.galrabex.android.navily.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatter;
import com.galrabex.android.navily.profile.R;
import com.galrabex.android.navily.profile.completion.ProfileCompletionNavigation;
import com.galrabex.android.navily.profile.completion.ProfileCompletionViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public abstract class ProfileCompletionFragmentBinding extends ViewDataBinding {
  /**
   * Each text field comes as a pair: the TextInputEditText holds the typed text, and its
   * TextInputLayout (the matching TIL field) is the Material wrapper that shows the hint and any
   * error. Read values from the ET field and put error messages on the TIL.
   */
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
  public final TextInputEditText boatNameET;

  @NonNull
  public final TextInputLayout boatNameTIL;

  @NonNull
  public final TextInputEditText boatPortET;

  @NonNull
  public final TextInputLayout boatPortTIL;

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
  public final Button continueBT;

  /**
   * The phone entry is built differently from the other fields. A country picker, a plain EditText
   * and a separate label TextView sit inside a ConstraintLayout, so the TextInputLayout error and
   * hint calls are not available for the phone number.
   */
  @NonNull
  public final CountryCodePicker countryPicker;

  @NonNull
  public final Button doItLaterBT;

  @NonNull
  public final TextInputEditText firstNameET;

  @NonNull
  public final TextInputLayout firstNameTIL;

  /**
   * Belongs to the footer area with footerTopSpace and the two buttons, not to the scrolling form
   * inside scrollView.
   */
  @NonNull
  public final View footerBgView;

  @NonNull
  public final Space footerTopSpace;

  @NonNull
  public final TextInputEditText lastNameET;

  @NonNull
  public final TextInputLayout lastNameTIL;

  @NonNull
  public final EditText phoneET;

  @NonNull
  public final TextView phoneLabelTV;

  @NonNull
  public final ConstraintLayout phoneTIL;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView subtitleTV;

  @Bindable
  protected ProfileCompletionViewModel mViewModel;

  @Bindable
  protected ProfileCompletionNavigation mNavigationManager;

  /**
   * Unlike the view model and navigation manager, this is a formatting helper that the layout
   * needs to render unit-bearing values such as boat dimensions.
   */
  @Bindable
  protected UnitsFormatter mUnitsFormatter;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which uses it to track the observable
   * values the layout reads. The view parameters are positional, so a subclass must pass them in
   * exactly this order, or fields end up holding the wrong widgets.
   */
  protected ProfileCompletionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText boatDraftET, TextInputLayout boatDraftTIL,
      TextInputEditText boatHullET, TextInputLayout boatHullTIL, TextInputEditText boatLengthET,
      TextInputLayout boatLengthTIL, TextInputEditText boatNameET, TextInputLayout boatNameTIL,
      TextInputEditText boatPortET, TextInputLayout boatPortTIL, TextInputEditText boatStatusET,
      TextInputLayout boatStatusTIL, TextInputEditText boatTypeET, TextInputLayout boatTypeTIL,
      TextInputEditText boatWidthET, TextInputLayout boatWidthTIL, Button continueBT,
      CountryCodePicker countryPicker, Button doItLaterBT, TextInputEditText firstNameET,
      TextInputLayout firstNameTIL, View footerBgView, Space footerTopSpace,
      TextInputEditText lastNameET, TextInputLayout lastNameTIL, EditText phoneET,
      TextView phoneLabelTV, ConstraintLayout phoneTIL, ConstraintLayout rootLayout,
      NestedScrollView scrollView, TextView subtitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boatDraftET = boatDraftET;
    this.boatDraftTIL = boatDraftTIL;
    this.boatHullET = boatHullET;
    this.boatHullTIL = boatHullTIL;
    this.boatLengthET = boatLengthET;
    this.boatLengthTIL = boatLengthTIL;
    this.boatNameET = boatNameET;
    this.boatNameTIL = boatNameTIL;
    this.boatPortET = boatPortET;
    this.boatPortTIL = boatPortTIL;
    this.boatStatusET = boatStatusET;
    this.boatStatusTIL = boatStatusTIL;
    this.boatTypeET = boatTypeET;
    this.boatTypeTIL = boatTypeTIL;
    this.boatWidthET = boatWidthET;
    this.boatWidthTIL = boatWidthTIL;
    this.continueBT = continueBT;
    this.countryPicker = countryPicker;
    this.doItLaterBT = doItLaterBT;
    this.firstNameET = firstNameET;
    this.firstNameTIL = firstNameTIL;
    this.footerBgView = footerBgView;
    this.footerTopSpace = footerTopSpace;
    this.lastNameET = lastNameET;
    this.lastNameTIL = lastNameTIL;
    this.phoneET = phoneET;
    this.phoneLabelTV = phoneLabelTV;
    this.phoneTIL = phoneTIL;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.subtitleTV = subtitleTV;
  }

  /**
   * Accepts null, which leaves the layout with no view model to read.
   */
  public abstract void setViewModel(@Nullable ProfileCompletionViewModel viewModel);

  /**
   * Returns the last value stored by the subclass's setter, or null before any call.
   */
  @Nullable
  public ProfileCompletionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setNavigationManager(@Nullable ProfileCompletionNavigation navigationManager);

  @Nullable
  public ProfileCompletionNavigation getNavigationManager() {
    return mNavigationManager;
  }

  public abstract void setUnitsFormatter(@Nullable UnitsFormatter unitsFormatter);

  @Nullable
  public UnitsFormatter getUnitsFormatter() {
    return mUnitsFormatter;
  }

  /**
   * Uses the process-wide default binding component. When attachToRoot is true, the inflated root
   * is added to root, with the same meaning as in LayoutInflater.
   */
  @NonNull
  public static ProfileCompletionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileCompletionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to profile_completion_fragment; inflating any other layout
    // through this class would not match its view fields.
    return ViewDataBinding.<ProfileCompletionFragmentBinding>inflateInternal(inflater, R.layout.profile_completion_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself, for example by returning it from a fragment's onCreateView.
   */
  @NonNull
  public static ProfileCompletionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileCompletionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileCompletionFragmentBinding>inflateInternal(inflater, R.layout.profile_completion_fragment, null, false, component);
  }

  /**
   * For a view that already exists; it must be the root inflated from profile_completion_fragment.
   */
  public static ProfileCompletionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileCompletionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows ViewDataBinding's general result to this class; a binding for a different
    // layout class would fail here with ClassCastException.
    return (ProfileCompletionFragmentBinding)bind(component, view, R.layout.profile_completion_fragment);
  }
}
