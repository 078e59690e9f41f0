/*
 * Abstract holder for the onboarding screen's views and its OnBoardingViewModel. The constructor
 * only stores the views that the subclass looked up. The subclass also implements setViewModel and
 * decides how the views are bound. The static inflate and bind methods all lead to inflateInternal
 * or bind with R.layout.onboarding_fragment. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.galrabex.android.navily.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galrabex.android.navily.login.R;
import com.galrabex.android.navily.login.databinding.OnboardingSearchModeLayoutBinding;
import com.galrabex.android.navily.login.databinding.OnboardingSkipperTypeLayoutBinding;
import com.galrabex.android.navily.login.onboarding.OnBoardingViewModel;

/**
 * View holder for the onboarding_fragment layout: the boat type question, the skipper type list and the search mode choice.
 */
public abstract class OnboardingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView anchorImageview;

  @NonNull
  public final View boatTypeLayout;

  @NonNull
  public final ImageView marinasImageview;

  @NonNull
  public final Button motorBoatBT;

  @NonNull
  public final Button sailBoatBT;

  /**
   * The two included layouts are held as their own binding objects, not as plain views, so their
   * buttons are reached as searchModeView.exploreBT and skipperTypeView.skipSkipperTypeBT.
   */
  @NonNull
  public final OnboardingSearchModeLayoutBinding searchModeView;

  @NonNull
  public final Button skipBoatTypeBT;

  @NonNull
  public final OnboardingSkipperTypeLayoutBinding skipperTypeView;

  @NonNull
  public final ImageView userImageview;

  @NonNull
  public final ImageView userTextImageview;

  /**
   * getViewModel returns this field as it was last set; the subclass assigns it in setViewModel.
   */
  @Bindable
  protected OnBoardingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * OnboardingFragmentBindingImpl passes 2.
   */
  protected OnboardingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView anchorImageview, View boatTypeLayout, ImageView marinasImageview, Button motorBoatBT, Button sailBoatBT, OnboardingSearchModeLayoutBinding searchModeView, Button skipBoatTypeBT, OnboardingSkipperTypeLayoutBinding skipperTypeView, ImageView userImageview, ImageView userTextImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorImageview = anchorImageview;
    this.boatTypeLayout = boatTypeLayout;
    this.marinasImageview = marinasImageview;
    this.motorBoatBT = motorBoatBT;
    this.sailBoatBT = sailBoatBT;
    this.searchModeView = searchModeView;
    this.skipBoatTypeBT = skipBoatTypeBT;
    this.skipperTypeView = skipperTypeView;
    this.userImageview = userImageview;
    this.userTextImageview = userTextImageview;
  }

  public abstract void setViewModel(@Nullable OnBoardingViewModel viewModel);

  @Nullable
  public OnBoardingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingFragmentBinding>inflateInternal(inflater, R.layout.onboarding_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This overload inflates without a parent and does not attach, so the caller must add the root
    // view itself.
    return ViewDataBinding.<OnboardingFragmentBinding>inflateInternal(inflater, R.layout.onboarding_fragment, null, false, component);
  }

  @NonNull
  public static OnboardingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for what the mapper returns for this layout. DataBinderMapperImpl
    // returns OnboardingFragmentBindingImpl when the root tag matches and throws when it does not.
    return (OnboardingFragmentBinding)bind(component, view, R.layout.onboarding_fragment);
  }
}
