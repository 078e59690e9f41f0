/*
 * Binds the booking_fragment layout to a BookingViewModel and a BookingNavigation, and exposes
 * twenty-seven of the layout's views as final fields. The views reach the object only through the
 * protected constructor. Because the class is abstract, the setters are implemented by a concrete
 * subclass, which calls that constructor with views already found in the inflated hierarchy.
 * Instances come from the static inflate and bind factories, which pass R.layout.booking_fragment
 * to ViewDataBinding so the runtime builds the binding for that layout. The getters return the
 * values last given to the setters, or null before any call.
 */
package com.galrabex.android.navily.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.booking.BookingStatusView;
import com.galrabex.android.navily.booking.R;
import com.galrabex.android.navily.booking.detail.BookingNavigation;
import com.galrabex.android.navily.booking.detail.BookingViewModel;
import com.galrabex.android.navily.corepresentation.ui.ListRowSideInfoView;
import com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView;
import com.galrabex.android.navily.corepresentation.ui.ListRowView;
import com.galrabex.android.navily.corepresentation.ui.SectionView;
import com.galrabex.android.navily.libspot.views.SpotHeroCardView;
import com.galrabex.android.navily.libspot.views.info.CardElementInfoView;
import com.google.android.material.button.MaterialButton;
import com.kennyc.view.MultiStateView;

/**
 * Declares the variables and the view fields but holds no binding logic, so every instance the
 * factories return is a concrete subclass.
 */
public abstract class BookingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionBT;

  @NonNull
  public final AppCompatTextView badgeTV;

  @NonNull
  public final BookingStatusView bookingStatusView;

  @NonNull
  public final ListRowTitleInfoView cancellationPolicyLRV;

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

  /**
   * Guideline and Barrier are ConstraintLayout helpers that only position other views; they are
   * exposed like any other view.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final CardElementInfoView hoursView;

  @NonNull
  public final ListRowView messageLRV;

  @NonNull
  public final MultiStateView multiStatesView;

  @NonNull
  public final Barrier paymentConditionsBottomBarrier;

  @NonNull
  public final CardElementInfoView phoneNumberView;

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
  public final CardElementInfoView radioView;

  @NonNull
  public final TextView requestDateTV;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SpotHeroCardView spotHeroCardView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Barrier statusViewTopBarrier;

  @NonNull
  public final Space statusViewTopSpace;

  @Bindable
  protected BookingViewModel mViewModel;

  /**
   * Stored by the subclass setter in the same way; getNavigationManager reads this field.
   */
  @Bindable
  protected BookingNavigation mNavigationManager;

  /**
   * The argument order must match the field list exactly. Many parameters share a type (five
   * ListRowTitleInfoView, four ListRowSideInfoView, three CardElementInfoView, two each of
   * Guideline, Barrier and SectionView), so a swapped pair still compiles but wires the wrong
   * view.
   */
  protected BookingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionBT, AppCompatTextView badgeTV, BookingStatusView bookingStatusView,
      ListRowTitleInfoView cancellationPolicyLRV, ListRowTitleInfoView conditionCommissionLRTIV,
      ListRowTitleInfoView conditionNoPaymentLRTIV, ListRowTitleInfoView conditionPaymentLRTIV,
      ListRowTitleInfoView conditionPersonalizedOfferLRTIV, SectionView conditionSectionSV,
      Guideline endGuideline, CardElementInfoView hoursView, ListRowView messageLRV,
      MultiStateView multiStatesView, Barrier paymentConditionsBottomBarrier,
      CardElementInfoView phoneNumberView, ListRowSideInfoView priceElectricityIncludedLRRSIV,
      ListRowSideInfoView priceFeeLRRSIV, SectionView priceSectionSV,
      ListRowSideInfoView priceTouristTaxIncludedLRRSIV,
      ListRowSideInfoView priceWaterIncludedLRRSIV, CardElementInfoView radioView,
      TextView requestDateTV, NestedScrollView scrollView, SpotHeroCardView spotHeroCardView,
      Guideline startGuideline, Barrier statusViewTopBarrier, Space statusViewTopSpace) {
    // _localFieldCount sizes the base class's table of observed fields, with one slot for each
    // observable that the layout's expressions read.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBT = actionBT;
    this.badgeTV = badgeTV;
    this.bookingStatusView = bookingStatusView;
    this.cancellationPolicyLRV = cancellationPolicyLRV;
    this.conditionCommissionLRTIV = conditionCommissionLRTIV;
    this.conditionNoPaymentLRTIV = conditionNoPaymentLRTIV;
    this.conditionPaymentLRTIV = conditionPaymentLRTIV;
    this.conditionPersonalizedOfferLRTIV = conditionPersonalizedOfferLRTIV;
    this.conditionSectionSV = conditionSectionSV;
    this.endGuideline = endGuideline;
    this.hoursView = hoursView;
    this.messageLRV = messageLRV;
    this.multiStatesView = multiStatesView;
    this.paymentConditionsBottomBarrier = paymentConditionsBottomBarrier;
    this.phoneNumberView = phoneNumberView;
    this.priceElectricityIncludedLRRSIV = priceElectricityIncludedLRRSIV;
    this.priceFeeLRRSIV = priceFeeLRRSIV;
    this.priceSectionSV = priceSectionSV;
    this.priceTouristTaxIncludedLRRSIV = priceTouristTaxIncludedLRRSIV;
    this.priceWaterIncludedLRRSIV = priceWaterIncludedLRRSIV;
    this.radioView = radioView;
    this.requestDateTV = requestDateTV;
    this.scrollView = scrollView;
    this.spotHeroCardView = spotHeroCardView;
    this.startGuideline = startGuideline;
    this.statusViewTopBarrier = statusViewTopBarrier;
    this.statusViewTopSpace = statusViewTopSpace;
  }

  /**
   * The subclass decides whether setting a new model marks bindings dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BookingViewModel viewModel);

  @Nullable
  public BookingViewModel getViewModel() {
    // Returns the field directly: null before setViewModel is called, or after it is called with
    // null.
    return mViewModel;
  }

  public abstract void setNavigationManager(@Nullable BookingNavigation navigationManager);

  @Nullable
  public BookingNavigation getNavigationManager() {
    return mNavigationManager;
  }

  @NonNull
  public static BookingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless the app has
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates booking_fragment. When attachToRoot is true the new hierarchy is added to root;
    // otherwise root, if not null, only supplies layout params.
    return ViewDataBinding.<BookingFragmentBinding>inflateInternal(inflater, R.layout.booking_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BookingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach leave the view without a parent or parent-derived layout params
    // until the caller adds it.
    return ViewDataBinding.<BookingFragmentBinding>inflateInternal(inflater, R.layout.booking_fragment, null, false, component);
  }

  /**
   * Builds a binding over an existing view instead of inflating one; the view must come from
   * booking_fragment.
   */
  public static BookingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the runtime builds this layout's binding, then narrows the returned
    // base type by a cast.
    return (BookingFragmentBinding)bind(component, view, R.layout.booking_fragment);
  }
}
