/*
 * Declares the view-binding type for the premium info layout. It exposes one final field for each
 * laid-out view, plus two bindable variables: a navigation manager and a view model. Static
 * factories either inflate R.layout.premium_info_fragment or bind a view that already exists. Both
 * paths go through ViewDataBinding with a binding component, which is
 * DataBindingUtil.getDefaultComponent() unless one is passed in. The abstract setters are
 * implemented by PremiumInfoFragmentBindingImpl, which also decides how each variable drives the
 * views.
 */
package com.galrabex.android.navily.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView;
import com.galrabex.android.navily.premium.R;
import com.galrabex.android.navily.premium.info.PremiumInfoNavigation;
import com.galrabex.android.navily.premium.info.PremiumInfoViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Subclasses supply the variable setters and the binding logic. The constructor only stores views;
 * it never touches their state.
 */
public abstract class PremiumInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView btnInfo;

  @NonNull
  public final TextView btnPrice;

  /**
   * The implementing class routes a click on this image to navigationManager.navigateBack().
   */
  @NonNull
  public final AppCompatImageView closeBT;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ListRowTitleInfoView featureFiltersLRTIV;

  @NonNull
  public final ListRowTitleInfoView featureItineraryLRTIV;

  @NonNull
  public final ListRowTitleInfoView featureNoAdsLRTIV;

  @NonNull
  public final ListRowTitleInfoView featureOfflineLRTIV;

  @NonNull
  public final ListRowTitleInfoView featureWeatherLRTIV;

  @NonNull
  public final Button filtersMoreBTN;

  @NonNull
  public final TextView firstYear;

  @NonNull
  public final View footerBgOpaqueView;

  @NonNull
  public final View footerBgView;

  @NonNull
  public final ConstraintLayout fullPriceContainer;

  @NonNull
  public final TextView helpTV;

  @NonNull
  public final ConstraintLayout infosContainer;

  @NonNull
  public final Button itineraryMoreBTN;

  @NonNull
  public final TextView lastPremiumDateTV;

  @NonNull
  public final TextView lastPremiumTV;

  @NonNull
  public final Button offlineMoreBTN;

  @NonNull
  public final ImageView portholeRadar;

  @NonNull
  public final ConstraintLayout priceBtnContainer;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final TextView privacyTV;

  /**
   * Visibility follows the view model's restoreButtonVisible LiveData, and a click calls
   * viewModel.onRestoreClick().
   */
  @NonNull
  public final MaterialButton restoreBT;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Guideline startGuideline;

  /**
   * This card is the purchase control. It is enabled from the view model's purchaseButtonEnabled
   * LiveData, which is treated as false when unset, and a click calls
   * viewModel.onSubscriptionClick().
   */
  @NonNull
  public final CardView subscribeBT;

  @NonNull
  public final TextView subscribeBTText;

  @NonNull
  public final AppCompatImageView subscriptionBorderIconIV;

  @NonNull
  public final TextView subscriptionFullPriceTV;

  @NonNull
  public final TextView subscriptionHeaderInfoTV;

  @NonNull
  public final TextView subscriptionPricePerYearTV;

  @NonNull
  public final TextView subscriptionPriceTV;

  @NonNull
  public final TextView subscriptionTitleTV;

  @NonNull
  public final ConstraintLayout subscriptionView;

  @NonNull
  public final TextView termsAndTV;

  @NonNull
  public final TextView termsTV;

  @NonNull
  public final Button weatherMoreBTN;

  @NonNull
  public final View whiteCornerRadiusView;

  /**
   * Protected so the subclass setter can write it. Click handlers read it at click time, so it may
   * be null until set.
   */
  @Bindable
  protected PremiumInfoNavigation mNavigationManager;

  /**
   * Written only through setViewModel. The subclass reads its LiveData during a rebind and
   * observes them.
   */
  @Bindable
  protected PremiumInfoViewModel mViewModel;

  /**
   * Arguments are positional and must stay in the same order as the fields. The subclass passes
   * views cast from its bindings array, and _localFieldCount is the number of observable slots the
   * base class tracks (the subclass passes 2).
   */
  protected PremiumInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout backgroundView, Space bottomSpace, TextView btnInfo, TextView btnPrice,
      AppCompatImageView closeBT, Guideline endGuideline,
      ListRowTitleInfoView featureFiltersLRTIV, ListRowTitleInfoView featureItineraryLRTIV,
      ListRowTitleInfoView featureNoAdsLRTIV, ListRowTitleInfoView featureOfflineLRTIV,
      ListRowTitleInfoView featureWeatherLRTIV, Button filtersMoreBTN, TextView firstYear,
      View footerBgOpaqueView, View footerBgView, ConstraintLayout fullPriceContainer,
      TextView helpTV, ConstraintLayout infosContainer, Button itineraryMoreBTN,
      TextView lastPremiumDateTV, TextView lastPremiumTV, Button offlineMoreBTN,
      ImageView portholeRadar, ConstraintLayout priceBtnContainer,
      ConstraintLayout priceContainer, TextView privacyTV, MaterialButton restoreBT,
      ConstraintLayout rootLayout, NestedScrollView scrollView, Guideline startGuideline,
      CardView subscribeBT, TextView subscribeBTText, AppCompatImageView subscriptionBorderIconIV,
      TextView subscriptionFullPriceTV, TextView subscriptionHeaderInfoTV,
      TextView subscriptionPricePerYearTV, TextView subscriptionPriceTV,
      TextView subscriptionTitleTV, ConstraintLayout subscriptionView, TextView termsAndTV,
      TextView termsTV, Button weatherMoreBTN, View whiteCornerRadiusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.bottomSpace = bottomSpace;
    this.btnInfo = btnInfo;
    this.btnPrice = btnPrice;
    this.closeBT = closeBT;
    this.endGuideline = endGuideline;
    this.featureFiltersLRTIV = featureFiltersLRTIV;
    this.featureItineraryLRTIV = featureItineraryLRTIV;
    this.featureNoAdsLRTIV = featureNoAdsLRTIV;
    this.featureOfflineLRTIV = featureOfflineLRTIV;
    this.featureWeatherLRTIV = featureWeatherLRTIV;
    this.filtersMoreBTN = filtersMoreBTN;
    this.firstYear = firstYear;
    this.footerBgOpaqueView = footerBgOpaqueView;
    this.footerBgView = footerBgView;
    this.fullPriceContainer = fullPriceContainer;
    this.helpTV = helpTV;
    this.infosContainer = infosContainer;
    this.itineraryMoreBTN = itineraryMoreBTN;
    this.lastPremiumDateTV = lastPremiumDateTV;
    this.lastPremiumTV = lastPremiumTV;
    this.offlineMoreBTN = offlineMoreBTN;
    this.portholeRadar = portholeRadar;
    this.priceBtnContainer = priceBtnContainer;
    this.priceContainer = priceContainer;
    this.privacyTV = privacyTV;
    this.restoreBT = restoreBT;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.startGuideline = startGuideline;
    this.subscribeBT = subscribeBT;
    this.subscribeBTText = subscribeBTText;
    this.subscriptionBorderIconIV = subscriptionBorderIconIV;
    this.subscriptionFullPriceTV = subscriptionFullPriceTV;
    this.subscriptionHeaderInfoTV = subscriptionHeaderInfoTV;
    this.subscriptionPricePerYearTV = subscriptionPricePerYearTV;
    this.subscriptionPriceTV = subscriptionPriceTV;
    this.subscriptionTitleTV = subscriptionTitleTV;
    this.subscriptionView = subscriptionView;
    this.termsAndTV = termsAndTV;
    this.termsTV = termsTV;
    this.weatherMoreBTN = weatherMoreBTN;
    this.whiteCornerRadiusView = whiteCornerRadiusView;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setNavigationManager(PremiumInfoNavigation navigationManager);

  /**
   * Returns whatever was last set, with no copy and no rebind; null before any setViewModel call.
   */
  public PremiumInfoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(PremiumInfoViewModel viewModel);

  /**
   * Returns the stored reference directly, or null if none was set.
   */
  public PremiumInfoNavigation getNavigationManager() {
    return mNavigationManager;
  }

  /**
   * Same as the four-argument overload, using the default binding component.
   */
  @NonNull
  public static PremiumInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid integration issues. Application developers
   * should use the listeners provided in {@link DataBindingUtil#setDefaultComponent}.
   *
   * @deprecated Use {@link DataBindingUtil#setDefaultComponent(DataBindingComponent)},
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static PremiumInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // inflateInternal inflates the fixed layout id into root. The view is added to root only when
    // attachToRoot is true; root may be null.
    return ViewDataBinding.<PremiumInfoFragmentBinding>inflateInternal(inflater, R.layout.premium_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PremiumInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid integration issues. Application developers
   * should use the listeners provided in {@link DataBindingUtil#setDefaultComponent}.
   *
   * @deprecated Use {@link DataBindingUtil#setDefaultComponent(DataBindingComponent)},
   * {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static PremiumInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // The null parent with attachToRoot false means LayoutInflater creates no parent layout params
    // for the root view; the caller must add it to a container.
    return ViewDataBinding.<PremiumInfoFragmentBinding>inflateInternal(inflater, R.layout.premium_info_fragment, null, false, component);
  }

  @NonNull
  public static PremiumInfoFragmentBinding bind(@NonNull View view) {
    // Use this when the view was already inflated from premium_info_fragment elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid integration issues. Application developers
   * should use the listeners provided in {@link DataBindingUtil#setDefaultComponent}.
   *
   * @deprecated Use {@link DataBindingUtil#setDefaultComponent(DataBindingComponent)},
   * {@link #bind(View)}.
   */
  @Deprecated
  public static PremiumInfoFragmentBinding bind(@NonNull View view, @NonNull Object component) {
    // Looks up the binding for the fixed layout id over the given view and narrows it to this
    // type.
    return (PremiumInfoFragmentBinding)bind(component, view, R.layout.premium_info_fragment);
  }
}
