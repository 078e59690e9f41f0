/*
 * Holds typed references to the views of the login_choice_fragment layout and to the
 * LoginChoiceViewModel bound to it. It also offers static factories that either inflate that
 * layout or attach to a view already inflated from it. The overloads without a component argument
 * fill in DataBindingUtil's default component and delegate to the overloads that take one, and
 * those pass the layout id to ViewDataBinding. A subclass supplies setViewModel, and getViewModel
 * reads back the field that setter writes.
 */
package com.galrabex.android.navily.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.login.R;
import com.galrabex.android.navily.login.choice.LoginChoiceViewModel;

/**
 * Each public view field is final and assigned once in the constructor, so a binding always points
 * at the same view objects for its whole life.
 */
public abstract class LoginChoiceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final TextView devTV;

  @NonNull
  public final TextView facebookBT;

  @NonNull
  public final View facebookDivider;

  @NonNull
  public final TextView loginBT;

  @NonNull
  public final View loginDivider;

  @NonNull
  public final AppCompatImageView navilyLogo2IV;

  @NonNull
  public final AppCompatImageView navilyLogoFakeIV;

  @NonNull
  public final ImageView portholePhoto;

  @NonNull
  public final ImageView portholeRadar;

  @NonNull
  public final ImageView portholeScrews;

  @NonNull
  public final Space portholeScrewsSpace;

  @NonNull
  public final TextView signUpBT;

  @NonNull
  public final TextView titleTV;

  /**
   * Written only through the subclass's setViewModel and returned by getViewModel; null means no
   * view model is bound.
   */
  @Bindable
  protected LoginChoiceViewModel mViewModel;

  /**
   * Views are stored exactly as passed, so a subclass must pass them in this parameter order;
   * LoginChoiceFragmentBindingImpl passes 0 for _localFieldCount.
   */
  protected LoginChoiceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout backgroundView, TextView devTV, TextView facebookBT, View facebookDivider,
      TextView loginBT, View loginDivider, AppCompatImageView navilyLogo2IV,
      AppCompatImageView navilyLogoFakeIV, ImageView portholePhoto, ImageView portholeRadar,
      ImageView portholeScrews, Space portholeScrewsSpace, TextView signUpBT, TextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.devTV = devTV;
    this.facebookBT = facebookBT;
    this.facebookDivider = facebookDivider;
    this.loginBT = loginBT;
    this.loginDivider = loginDivider;
    this.navilyLogo2IV = navilyLogo2IV;
    this.navilyLogoFakeIV = navilyLogoFakeIV;
    this.portholePhoto = portholePhoto;
    this.portholeRadar = portholeRadar;
    this.portholeScrews = portholeScrews;
    this.portholeScrewsSpace = portholeScrewsSpace;
    this.signUpBT = signUpBT;
    this.titleTV = titleTV;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable LoginChoiceViewModel viewModel);

  @Nullable
  public LoginChoiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginChoiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginChoiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginChoiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: the new tree is added to root only when attachToRoot is true,
    // and root may be null.
    return ViewDataBinding.<LoginChoiceFragmentBinding>inflateInternal(inflater, R.layout.login_choice_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoginChoiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attaching.
    return ViewDataBinding.<LoginChoiceFragmentBinding>inflateInternal(inflater, R.layout.login_choice_fragment, null, false, component);
  }

  @NonNull
  public static LoginChoiceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginChoiceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from login_choice_fragment, because the lookup is
    // keyed on that layout id.
    return (LoginChoiceFragmentBinding)bind(component, view, R.layout.login_choice_fragment);
  }
}
