/*
 * Holds typed references to the views of the login_fragment layout, including the email and
 * password fields, the loading indicator and the toolbar, together with the LoginViewModel bound
 * to it. Static factories either inflate that layout or attach to a view already inflated from it.
 * The overloads without a component fill in DataBindingUtil's default and delegate to those with
 * one, which pass the layout id to ViewDataBinding. setViewModel is left to a subclass, and
 * getViewModel returns whatever that setter stored.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.login.R;
import com.galrabex.android.navily.login.login.LoginViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View fields are final and set once in the constructor, so they keep pointing at the same views
 * for the binding's lifetime.
 */
public abstract class LoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText emailET;

  @NonNull
  public final TextInputLayout emailTIL;

  @NonNull
  public final Group groupContent;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final Button loginBT;

  @NonNull
  public final TextView lostPasswordTV;

  @NonNull
  public final TextInputEditText passwordET;

  @NonNull
  public final TextInputLayout passwordTIL;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until a model is bound through the subclass's setViewModel.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * A subclass must supply the views in this exact parameter order, since each one is stored as
   * given.
   */
  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText emailET, TextInputLayout emailTIL, Group groupContent,
      ProgressBar loadingView, Button loginBT, TextView lostPasswordTV,
      TextInputEditText passwordET, TextInputLayout passwordTIL, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailET = emailET;
    this.emailTIL = emailTIL;
    this.groupContent = groupContent;
    this.loadingView = loadingView;
    this.loginBT = loginBT;
    this.lostPasswordTV = lostPasswordTV;
    this.passwordET = passwordET;
    this.passwordTIL = passwordTIL;
    this.toolbar = toolbar;
  }

  /**
   * Accepts null, leaving the binding without a model.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is added to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, null, false, component);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from login_fragment, because the lookup is keyed on
    // that layout id.
    return (LoginFragmentBinding)bind(component, view, R.layout.login_fragment);
  }
}
