/*
 * Holds typed references to the views of the skipper_fragment layout, plus the two layout
 * variables that its expressions use: a SkipperViewModel and a ProfileSkipperNavigation. Every
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.skipper_fragment, and the result is cast to this type. Subclasses pass the located
 * views up through the constructor, which keeps each in a final field. They also implement the two
 * setters, which fill the protected fields that the getters read.
 */
package com.galrabex.android.navily.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.profile.R;
import com.galrabex.android.navily.profile.skipper.ProfileSkipperNavigation;
import com.galrabex.android.navily.profile.skipper.SkipperViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

/**
 * ViewDataBinding supplies the root view and rebind scheduling, so only the view fields, the
 * variables and the factories are declared here.
 */
public abstract class SkipperFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText birthDateET;

  @NonNull
  public final TextInputLayout birthDateTIL;

  @NonNull
  public final Button changeAvatarBT;

  @NonNull
  public final CountryCodePicker countryPicker;

  @NonNull
  public final TextInputEditText descriptionET;

  @NonNull
  public final TextInputLayout descriptionTIL;

  @NonNull
  public final TextInputEditText emailET;

  @NonNull
  public final TextInputLayout emailTIL;

  @NonNull
  public final TextInputEditText firstNameET;

  @NonNull
  public final TextInputLayout firstNameTIL;

  @NonNull
  public final TextInputEditText lastNameET;

  @NonNull
  public final TextInputLayout lastNameTIL;

  /**
   * Unlike the other form fields, the phone entry is a plain EditText with its own TextView label,
   * and phoneTIL is a ConstraintLayout rather than a TextInputLayout.
   */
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
  public final ImageView userAvatarIV;

  /**
   * Protected so a subclass setter can assign it; getViewModel returns null until that setter has
   * run.
   */
  @Bindable
  protected SkipperViewModel mViewModel;

  @Bindable
  protected ProfileSkipperNavigation mNavigationManager;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for LiveData
   * registrations; the views must already be resolved from the inflated root.
   */
  protected SkipperFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText birthDateET, TextInputLayout birthDateTIL, Button changeAvatarBT,
      CountryCodePicker countryPicker, TextInputEditText descriptionET,
      TextInputLayout descriptionTIL, TextInputEditText emailET, TextInputLayout emailTIL,
      TextInputEditText firstNameET, TextInputLayout firstNameTIL, TextInputEditText lastNameET,
      TextInputLayout lastNameTIL, EditText phoneET, TextView phoneLabelTV,
      ConstraintLayout phoneTIL, ConstraintLayout rootLayout, NestedScrollView scrollView,
      ImageView userAvatarIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDateET = birthDateET;
    this.birthDateTIL = birthDateTIL;
    this.changeAvatarBT = changeAvatarBT;
    this.countryPicker = countryPicker;
    this.descriptionET = descriptionET;
    this.descriptionTIL = descriptionTIL;
    this.emailET = emailET;
    this.emailTIL = emailTIL;
    this.firstNameET = firstNameET;
    this.firstNameTIL = firstNameTIL;
    this.lastNameET = lastNameET;
    this.lastNameTIL = lastNameTIL;
    this.phoneET = phoneET;
    this.phoneLabelTV = phoneLabelTV;
    this.phoneTIL = phoneTIL;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.userAvatarIV = userAvatarIV;
  }

  /**
   * Each implementation decides whether assigning the variable also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SkipperViewModel viewModel);

  @Nullable
  public SkipperViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setNavigationManager(@Nullable ProfileSkipperNavigation navigationManager);

  @Nullable
  public ProfileSkipperNavigation getNavigationManager() {
    return mNavigationManager;
  }

  @NonNull
  public static SkipperFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Passes the default component held by DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkipperFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // root supplies layout params for the inflated views and, when attachToParent is true, also
    // receives the inflated root as a child.
    return ViewDataBinding.<SkipperFragmentBinding>inflateInternal(inflater, R.layout.skipper_fragment, root, attachToParent, component);
  }

  @NonNull
  public static SkipperFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkipperFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds it.
    return ViewDataBinding.<SkipperFragmentBinding>inflateInternal(inflater, R.layout.skipper_fragment, null, false, component);
  }

  @NonNull
  public static SkipperFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkipperFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from skipper_fragment; the cast relies on the runtime
    // returning the binding class mapped to that layout.
    return (SkipperFragmentBinding)bind(component, view, R.layout.skipper_fragment);
  }
}
