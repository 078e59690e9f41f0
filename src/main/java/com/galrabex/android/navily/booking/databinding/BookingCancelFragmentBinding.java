/*
 * Binds the booking_cancel_fragment layout to a BookingCancelViewModel and a BookingNavigation,
 * and exposes ten of the layout's views as final fields. A concrete subclass passes in views it
 * has already found in the inflated hierarchy through the protected constructor, and it implements
 * the two abstract setters. Callers get instances only from the static inflate and bind factories,
 * which hand the layout resource id to ViewDataBinding. The getters return whatever the setters
 * last stored, so both are null until set.
 */
package com.galrabex.android.navily.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.booking.R;
import com.galrabex.android.navily.booking.cancel.BookingCancelViewModel;
import com.galrabex.android.navily.booking.detail.BookingNavigation;
import com.galrabex.android.navily.corepresentation.ui.FromToViewView;
import com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView;
import com.galrabex.android.navily.corepresentation.ui.SectionView;
import com.galrabex.android.navily.libspot.views.SpotHeroCardView;
import com.google.android.material.button.MaterialButton;
import com.kennyc.view.MultiStateView;

public abstract class BookingCancelFragmentBinding extends ViewDataBinding {
  /**
   * Every view field is final and is assigned exactly once in the constructor; the subclass fills
   * each one from its mapped bindings array.
   */
  @NonNull
  public final MaterialButton cancelBookingBT;

  @NonNull
  public final ListRowTitleInfoView cancellationPolicyLRV;

  @NonNull
  public final ListRowTitleInfoView conditionPaymentLRTIV;

  @NonNull
  public final SectionView datesSectionSV;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final FromToViewView fromToView;

  /**
   * In the subclass, this is the only view whose content is driven from the view model, through
   * setViewState.
   */
  @NonNull
  public final MultiStateView multiStatesView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SpotHeroCardView spotHeroCardView;

  @NonNull
  public final Guideline startGuideline;

  @Bindable
  protected BookingCancelViewModel mViewModel;

  /**
   * The subclass setter only stores this field and does not notify or rebind.
   */
  @Bindable
  protected BookingNavigation mNavigationManager;

  /**
   * _localFieldCount sets how many observed slots the base class reserves; the subclass passes 1.
   */
  protected BookingCancelFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cancelBookingBT,
      ListRowTitleInfoView cancellationPolicyLRV, ListRowTitleInfoView conditionPaymentLRTIV,
      SectionView datesSectionSV, Guideline endGuideline, FromToViewView fromToView,
      MultiStateView multiStatesView, NestedScrollView scrollView, SpotHeroCardView spotHeroCardView,
      Guideline startGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBookingBT = cancelBookingBT;
    this.cancellationPolicyLRV = cancellationPolicyLRV;
    this.conditionPaymentLRTIV = conditionPaymentLRTIV;
    this.datesSectionSV = datesSectionSV;
    this.endGuideline = endGuideline;
    this.fromToView = fromToView;
    this.multiStatesView = multiStatesView;
    this.scrollView = scrollView;
    this.spotHeroCardView = spotHeroCardView;
    this.startGuideline = startGuideline;
  }

  public abstract void setViewModel(@Nullable BookingCancelViewModel viewModel);

  @Nullable
  public BookingCancelViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setNavigationManager(@Nullable BookingNavigation navigationManager);

  @Nullable
  public BookingNavigation getNavigationManager() {
    return mNavigationManager;
  }

  /**
   * Uses the default component; when attachToRoot is true the inflated hierarchy is added to root.
   */
  @NonNull
  public static BookingCancelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingCancelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding the runtime builds, so it must stay
    // booking_cancel_fragment for the cast to this type to hold.
    return ViewDataBinding.<BookingCancelFragmentBinding>inflateInternal(inflater, R.layout.booking_cancel_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BookingCancelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingCancelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach leave the view without a parent until the caller adds it.
    return ViewDataBinding.<BookingCancelFragmentBinding>inflateInternal(inflater, R.layout.booking_cancel_fragment, null, false, component);
  }

  public static BookingCancelFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingCancelFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one, then narrows
    // the base binding type.
    return (BookingCancelFragmentBinding)bind(component, view, R.layout.booking_cancel_fragment);
  }
}
