/*
 * Gives typed access to the views of the signup_fragment layout and to the SignUpViewModel bound
 * to them. The static inflate methods build an instance by inflating R.layout.signup_fragment, and
 * bind wraps a view already inflated from it. Each overload without a component passes
 * DataBindingUtil's default component to its deprecated twin. The constructor only stores the
 * views it is handed, and SignupFragmentBindingImpl implements setViewModel, which pushes the
 * model's values into those views.
 */
package com.galrabex.android.navily.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galrabex.android.navily.login.R;
import com.galrabex.android.navily.login.signup.SignUpViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View holder for the signup_fragment layout. All view fields are non-null and set once in the constructor.
 */
public abstract class SignupFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText emailET;

  @NonNull
  public final TextInputLayout emailTIL;

  @NonNull
  public final TextInputEditText firstNameET;

  @NonNull
  public final TextInputLayout firstNameTIL;

  @NonNull
  public final TextView helpTV;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextInputEditText passwordET;

  @NonNull
  public final TextInputLayout passwordTIL;

  @NonNull
  public final Button signupBT;

  @NonNull
  public final TextView termsTV;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected SignUpViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields;
   * SignupFragmentBindingImpl passes 5, matching the indices 0 to 4 it gives
   * updateLiveDataRegistration.
   */
  protected SignupFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText emailET, TextInputLayout emailTIL, TextInputEditText firstNameET, TextInputLayout firstNameTIL, TextView helpTV, ProgressBar loadingView, TextInputEditText passwordET, TextInputLayout passwordTIL, Button signupBT, TextView termsTV, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailET = emailET;
    this.emailTIL = emailTIL;
    this.firstNameET = firstNameET;
    this.firstNameTIL = firstNameTIL;
    this.helpTV = helpTV;
    this.loadingView = loadingView;
    this.passwordET = passwordET;
    this.passwordTIL = passwordTIL;
    this.signupBT = signupBT;
    this.termsTV = termsTV;
    this.toolbar = toolbar;
  }

  /**
   * Null is accepted; the implementation then binds null texts, a disabled signupBT and a hidden
   * loadingView.
   */
  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

  @Nullable
  public SignUpViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null, in which case the inflated view is attached to nothing, whatever
   * attachToRoot says.
   */
  @NonNull
  public static SignupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both non-deprecated inflate overloads end here or in the two-argument twin below, which differ
   * only in parent and attach flag.
   */
  @Deprecated
  @NonNull
  public static SignupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignupFragmentBinding>inflateInternal(inflater, R.layout.signup_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is detached, as the null and false passed below show.
   */
  @NonNull
  public static SignupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SignupFragmentBinding>inflateInternal(inflater, R.layout.signup_fragment, null, false, component);
  }

  /**
   * Wraps an existing view inflated from signup_fragment instead of inflating a new one.
   */
  @NonNull
  public static SignupFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignupFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignupFragmentBinding)bind(component, view, R.layout.signup_fragment);
  }
}
