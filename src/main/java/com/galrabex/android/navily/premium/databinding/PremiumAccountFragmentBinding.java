/*
 * Declares the typed view handles and the two bindable variables for the premium account layout,
 * plus the static entry points that inflate or bind it. A subclass supplies the views through the
 * constructor and implements the setters, which must store the value and schedule a rebind. The
 * getters here only read the protected fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.premium_account_fragment, and bind goes through
 * the mapper lookup for the same layout id.
 */
package com.galrabex.android.navily.premium.databinding;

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
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView;
import com.galrabex.android.navily.premium.R;
import com.galrabex.android.navily.premium.account.PremiumAccountNavigation;
import com.galrabex.android.navily.premium.account.PremiumAccountViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.kennyc.view.MultiStateView;

/**
 * Abstract so that the concrete subclass owns dirty tracking, listener creation and
 * executeBindings, while callers work only with this type.
 */
public abstract class PremiumAccountFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it points at the same view
   * for the binding's whole lifetime and never changes when variables do.
   */
  @NonNull
  public final TextView accountInfoTV;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final AppCompatImageView closeBT;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBarLayout;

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
  public final MaterialButton manageAccountBT;

  /**
   * This is the root view, taken from slot 0 in the subclass, and the only view whose content
   * follows the view model's state.
   */
  @NonNull
  public final MultiStateView multiStatesView;

  @NonNull
  public final AppCompatImageView portholeRadar;

  @NonNull
  public final TextView premiumAdvantagesTitleTV;

  @NonNull
  public final AppCompatImageView premiumLogoIV;

  @NonNull
  public final TextView premiumTitleTV;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView statusDateTV;

  @NonNull
  public final AppCompatImageView statusIconIV;

  @NonNull
  public final ImageView userAvatarIV;

  @NonNull
  public final TextView userNameTV;

  @NonNull
  public final View whiteCornerRadiusView;

  /**
   * Read only when a click arrives; while it is null, the close click does nothing.
   */
  @Bindable
  protected PremiumAccountNavigation mNavigationManager;

  /**
   * Supplies the content view state and the manage-account click handler; while it is null, the
   * state view receives a null state and the manage click does nothing.
   */
  @Bindable
  protected PremiumAccountViewModel mViewModel;

  protected PremiumAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountInfoTV, AppBarLayout appBarLayout, ConstraintLayout backgroundView,
      Space bottomSpace, AppCompatImageView closeBT, CollapsingToolbarLayout collapsingToolBarLayout,
      Guideline endGuideline, ListRowTitleInfoView featureFiltersLRTIV,
      ListRowTitleInfoView featureItineraryLRTIV, ListRowTitleInfoView featureNoAdsLRTIV,
      ListRowTitleInfoView featureOfflineLRTIV, ListRowTitleInfoView featureWeatherLRTIV,
      MaterialButton manageAccountBT, MultiStateView multiStatesView,
      AppCompatImageView portholeRadar, TextView premiumAdvantagesTitleTV,
      AppCompatImageView premiumLogoIV, TextView premiumTitleTV, CoordinatorLayout rootLayout,
      Guideline startGuideline, TextView statusDateTV, AppCompatImageView statusIconIV,
      ImageView userAvatarIV, TextView userNameTV, View whiteCornerRadiusView) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks; the
    // subclass passes 1, for the view model's content state LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInfoTV = accountInfoTV;
    this.appBarLayout = appBarLayout;
    this.backgroundView = backgroundView;
    this.bottomSpace = bottomSpace;
    this.closeBT = closeBT;
    this.collapsingToolBarLayout = collapsingToolBarLayout;
    this.endGuideline = endGuideline;
    this.featureFiltersLRTIV = featureFiltersLRTIV;
    this.featureItineraryLRTIV = featureItineraryLRTIV;
    this.featureNoAdsLRTIV = featureNoAdsLRTIV;
    this.featureOfflineLRTIV = featureOfflineLRTIV;
    this.featureWeatherLRTIV = featureWeatherLRTIV;
    this.manageAccountBT = manageAccountBT;
    this.multiStatesView = multiStatesView;
    this.portholeRadar = portholeRadar;
    this.premiumAdvantagesTitleTV = premiumAdvantagesTitleTV;
    this.premiumLogoIV = premiumLogoIV;
    this.premiumTitleTV = premiumTitleTV;
    this.rootLayout = rootLayout;
    this.startGuideline = startGuideline;
    this.statusDateTV = statusDateTV;
    this.statusIconIV = statusIconIV;
    this.userAvatarIV = userAvatarIV;
    this.userNameTV = userNameTV;
    this.whiteCornerRadiusView = whiteCornerRadiusView;
  }

  /**
   * Implementations store the value, mark it dirty, notify observers and request a rebind, so the
   * views are updated later rather than inside this call.
   */
  public abstract void setNavigationManager(@Nullable PremiumAccountNavigation navigationManager);

  @Nullable
  public PremiumAccountNavigation getNavigationManager() {
    return mNavigationManager;
  }

  public abstract void setViewModel(@Nullable PremiumAccountViewModel viewModel);

  @Nullable
  public PremiumAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PremiumAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one has
    // been set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot carry the same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<PremiumAccountFragmentBinding>inflateInternal(inflater, R.layout.premium_account_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PremiumAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout params of the root element are not resolved against
    // any container.
    return ViewDataBinding.<PremiumAccountFragmentBinding>inflateInternal(inflater, R.layout.premium_account_fragment, null, false, component);
  }

  public static PremiumAccountFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PremiumAccountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the mapper chain, so the view must be the root of an inflated
    // premium_account_fragment with the expected tag, or DataBinderMapperImpl throws.
    return (PremiumAccountFragmentBinding)bind(component, view, R.layout.premium_account_fragment);
  }
}
