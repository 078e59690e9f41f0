/*
 * Gives typed access to the views of the booking_request_summary_fragment layout and carries two
 * binding variables, a BookingRequestViewModel and a BookingRequestNavigation. A subclass passes
 * every looked-up view into the protected constructor, which stores each in a final public field,
 * and implements the abstract setters that write mViewModel and mNavigationManager; the getters
 * read those fields back. Callers get an instance through the static inflate overloads, which end
 * in ViewDataBinding.inflateInternal with the summary layout, or through bind for a view that is
 * already inflated.
 */
package com.galrabex.android.navily.bookingrequest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.bookingrequest.BookingRequestNavigation;
import com.galrabex.android.navily.bookingrequest.BookingRequestViewModel;
import com.galrabex.android.navily.bookingrequest.R;
import com.galrabex.android.navily.corepresentation.ui.FromToViewView;
import com.galrabex.android.navily.corepresentation.ui.ListRowSideInfoView;
import com.galrabex.android.navily.corepresentation.ui.ListRowSwitchView;
import com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView;
import com.galrabex.android.navily.corepresentation.ui.ListRowView;
import com.galrabex.android.navily.corepresentation.ui.SectionView;
import com.galrabex.android.navily.libspot.views.SpotHeroCardView;
import com.google.android.material.button.MaterialButton;

/**
 * The view fields are public and final, so callers reach a view directly, e.g.
 * binding.sendRequestBT, and no field can be pointed at another view after construction.
 */
public abstract class BookingRequestSummaryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ListRowView addCreditCardLRV;

  @NonNull
  public final ListRowSideInfoView boatDraftLRRSIV;

  @NonNull
  public final ListRowSideInfoView boatLengthLRRSIV;

  @NonNull
  public final SectionView boatSectionSV;

  @NonNull
  public final ListRowSideInfoView boatWidthLRRSIV;

  @NonNull
  public final ListRowTitleInfoView cancellationPolicyLRV;

  /**
   * A ConstraintLayout Barrier takes its position from the views it references, so it has no
   * content of its own to set.
   */
  @NonNull
  public final Barrier cardBottomBarrier;

  @NonNull
  public final ListRowTitleInfoView conditionCommissionLRTIV;

  @NonNull
  public final ListRowTitleInfoView conditionNoPaymentLRTIV;

  @NonNull
  public final ListRowTitleInfoView conditionPaymentLRTIV;

  @NonNull
  public final ListRowTitleInfoView conditionPersonalizedOfferLRTIV;

  @NonNull
  public final SectionView conditionSectionSV;

  @NonNull
  public final SectionView datesSectionSV;

  /**
   * Guidelines only serve as anchors for constraints inside the layout and are exposed here like
   * any other view with an id.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final FromToViewView fromToView;

  @NonNull
  public final MaterialButton newOfferAcceptBT;

  @NonNull
  public final View newOfferBgShadowView;

  @NonNull
  public final View newOfferBgView;

  @NonNull
  public final TextView newOfferDeadlineTV;

  /**
   * Visibility or elevation set on a ConstraintLayout Group is applied to each view it references,
   * so several views can be shown or hidden through this one field.
   */
  @NonNull
  public final Group newOfferGroup;

  @NonNull
  public final Barrier paymentConditionsBottomBarrier;

  @NonNull
  public final ListRowSideInfoView priceElectricityIncludedLRRSIV;

  @NonNull
  public final ListRowSideInfoView priceFeeLRRSIV;

  @NonNull
  public final SectionView priceSectionSV;

  @NonNull
  public final ListRowSideInfoView priceTouristTaxIncludedLRRSIV;

  @NonNull
  public final ListRowSideInfoView priceWaterIncludedLRRSIV;

  @NonNull
  public final Guideline rootEndGuideline;

  @NonNull
  public final Guideline rootStartGuideline;

  /**
   * A NestedScrollView accepts only one direct child, so any new content has to go inside that
   * child in the layout.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ListRowView sendMessageLRV;

  @NonNull
  public final MaterialButton sendRequestBT;

  @NonNull
  public final TextView simplePortTextTV;

  @NonNull
  public final SpotHeroCardView spotHeroCardView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ListRowView termsLRV;

  @NonNull
  public final ListRowSwitchView termsSwitchLRSV;

  @NonNull
  public final TextView termsTipsTV;

  /**
   * Stays null until a subclass setter or setVariable with BR.viewModel assigns it, so
   * getViewModel can return null.
   */
  @Bindable
  protected BookingRequestViewModel mViewModel;

  /**
   * Stays null until a subclass setter or setVariable with BR.navigationManager assigns it, so
   * getNavigationManager can return null.
   */
  @Bindable
  protected BookingRequestNavigation mNavigationManager;

  /**
   * The view parameters come in alphabetical order of field name, not layout order; a subclass
   * must pass each view in its matching slot, because two views of the same type swapped would
   * still compile but leave the fields pointing at the wrong widgets.
   */
  protected BookingRequestSummaryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListRowView addCreditCardLRV, ListRowSideInfoView boatDraftLRRSIV,
      ListRowSideInfoView boatLengthLRRSIV, SectionView boatSectionSV,
      ListRowSideInfoView boatWidthLRRSIV, ListRowTitleInfoView cancellationPolicyLRV,
      Barrier cardBottomBarrier, ListRowTitleInfoView conditionCommissionLRTIV,
      ListRowTitleInfoView conditionNoPaymentLRTIV, ListRowTitleInfoView conditionPaymentLRTIV,
      ListRowTitleInfoView conditionPersonalizedOfferLRTIV, SectionView conditionSectionSV,
      SectionView datesSectionSV, Guideline endGuideline, FromToViewView fromToView,
      MaterialButton newOfferAcceptBT, View newOfferBgShadowView, View newOfferBgView,
      TextView newOfferDeadlineTV, Group newOfferGroup, Barrier paymentConditionsBottomBarrier,
      ListRowSideInfoView priceElectricityIncludedLRRSIV, ListRowSideInfoView priceFeeLRRSIV,
      SectionView priceSectionSV, ListRowSideInfoView priceTouristTaxIncludedLRRSIV,
      ListRowSideInfoView priceWaterIncludedLRRSIV, Guideline rootEndGuideline,
      Guideline rootStartGuideline, NestedScrollView scrollView, ListRowView sendMessageLRV,
      MaterialButton sendRequestBT, TextView simplePortTextTV, SpotHeroCardView spotHeroCardView,
      Guideline startGuideline, ListRowView termsLRV, ListRowSwitchView termsSwitchLRSV,
      TextView termsTipsTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCreditCardLRV = addCreditCardLRV;
    this.boatDraftLRRSIV = boatDraftLRRSIV;
    this.boatLengthLRRSIV = boatLengthLRRSIV;
    this.boatSectionSV = boatSectionSV;
    this.boatWidthLRRSIV = boatWidthLRRSIV;
    this.cancellationPolicyLRV = cancellationPolicyLRV;
    this.cardBottomBarrier = cardBottomBarrier;
    this.conditionCommissionLRTIV = conditionCommissionLRTIV;
    this.conditionNoPaymentLRTIV = conditionNoPaymentLRTIV;
    this.conditionPaymentLRTIV = conditionPaymentLRTIV;
    this.conditionPersonalizedOfferLRTIV = conditionPersonalizedOfferLRTIV;
    this.conditionSectionSV = conditionSectionSV;
    this.datesSectionSV = datesSectionSV;
    this.endGuideline = endGuideline;
    this.fromToView = fromToView;
    this.newOfferAcceptBT = newOfferAcceptBT;
    this.newOfferBgShadowView = newOfferBgShadowView;
    this.newOfferBgView = newOfferBgView;
    this.newOfferDeadlineTV = newOfferDeadlineTV;
    this.newOfferGroup = newOfferGroup;
    this.paymentConditionsBottomBarrier = paymentConditionsBottomBarrier;
    this.priceElectricityIncludedLRRSIV = priceElectricityIncludedLRRSIV;
    this.priceFeeLRRSIV = priceFeeLRRSIV;
    this.priceSectionSV = priceSectionSV;
    this.priceTouristTaxIncludedLRRSIV = priceTouristTaxIncludedLRRSIV;
    this.priceWaterIncludedLRRSIV = priceWaterIncludedLRRSIV;
    this.rootEndGuideline = rootEndGuideline;
    this.rootStartGuideline = rootStartGuideline;
    this.scrollView = scrollView;
    this.sendMessageLRV = sendMessageLRV;
    this.sendRequestBT = sendRequestBT;
    this.simplePortTextTV = simplePortTextTV;
    this.spotHeroCardView = spotHeroCardView;
    this.startGuideline = startGuideline;
    this.termsLRV = termsLRV;
    this.termsSwitchLRSV = termsSwitchLRSV;
    this.termsTipsTV = termsTipsTV;
  }

  /**
   * Implementations store the model in mViewModel, which getViewModel returns.
   */
  public abstract void setViewModel(@Nullable BookingRequestViewModel viewModel);

  @Nullable
  public BookingRequestViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the navigation object in mNavigationManager, which getNavigationManager
   * returns.
   */
  public abstract void setNavigationManager(@Nullable BookingRequestNavigation navigationManager);

  @Nullable
  public BookingRequestNavigation getNavigationManager() {
    return mNavigationManager;
  }

  @NonNull
  public static BookingRequestSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was set through DataBindingUtil.setDefaultComponent,
    // and null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookingRequestSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root at once; with false, root only
    // supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<BookingRequestSummaryFragmentBinding>inflateInternal(inflater, R.layout.booking_request_summary_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BookingRequestSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookingRequestSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters declared on the layout's root are not applied until
    // the view is added to a parent.
    return ViewDataBinding.<BookingRequestSummaryFragmentBinding>inflateInternal(inflater, R.layout.booking_request_summary_fragment, null, false, component);
  }

  public static BookingRequestSummaryFragmentBinding bind(@NonNull View view) {
    // The view must be the root of a layout inflated from booking_request_summary_fragment, for
    // example the view a fragment got back from inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingRequestSummaryFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id, not the view, picks which binding class is built, so the cast holds only when
    // that id matches this layout.
    return (BookingRequestSummaryFragmentBinding)bind(component, view, R.layout.booking_request_summary_fragment);
  }
}
