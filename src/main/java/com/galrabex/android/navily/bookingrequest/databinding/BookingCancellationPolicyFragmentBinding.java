/*
 * Abstract binding for the cancellation policy layout. It holds final references to nine views,
 * set once in the constructor, plus a bindable navigation object. The generated subclass supplies
 * the setter and the view lookup. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with this layout's resource id, and the default
 * component is filled in when the caller gives none.
 */
package com.galrabex.android.navily.bookingrequest.databinding;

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

import com.galrabex.android.navily.bookingrequest.R;
import com.galrabex.android.navily.bookingrequest.cancellation.BookingCancellationPolicyNavigation;
import com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView;
import com.galrabex.android.navily.corepresentation.ui.SectionView;

public abstract class BookingCancellationPolicyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ListRowTitleInfoView confirmedReservations30NightsLRV;

  @NonNull
  public final ListRowTitleInfoView confirmedReservations7NightsLRV;

  @NonNull
  public final ListRowTitleInfoView confirmedReservationsMoreNightsLRV;

  @NonNull
  public final SectionView confirmedReservationsSectionSV;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ListRowTitleInfoView pendingRequestFreeCancellationLRV;

  @NonNull
  public final SectionView pendingRequestSectionSV;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Guideline startGuideline;

  /**
   * getNavigationManager returns this field; only the subclass setter writes it.
   */
  @Bindable
  protected BookingCancellationPolicyNavigation mNavigationManager;

  /**
   * The view parameters follow the alphabetical order of the field names, not the layout order.
   * The subclass fills them from the slot indexes mapBindings assigned.
   */
  protected BookingCancellationPolicyFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListRowTitleInfoView confirmedReservations30NightsLRV,
      ListRowTitleInfoView confirmedReservations7NightsLRV,
      ListRowTitleInfoView confirmedReservationsMoreNightsLRV,
      SectionView confirmedReservationsSectionSV, Guideline endGuideline,
      ListRowTitleInfoView pendingRequestFreeCancellationLRV, SectionView pendingRequestSectionSV,
      NestedScrollView scrollView, Guideline startGuideline) {
    // The third argument is the number of observable fields the binding watches; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmedReservations30NightsLRV = confirmedReservations30NightsLRV;
    this.confirmedReservations7NightsLRV = confirmedReservations7NightsLRV;
    this.confirmedReservationsMoreNightsLRV = confirmedReservationsMoreNightsLRV;
    this.confirmedReservationsSectionSV = confirmedReservationsSectionSV;
    this.endGuideline = endGuideline;
    this.pendingRequestFreeCancellationLRV = pendingRequestFreeCancellationLRV;
    this.pendingRequestSectionSV = pendingRequestSectionSV;
    this.scrollView = scrollView;
    this.startGuideline = startGuideline;
  }

  public abstract void setNavigationManager(
      @Nullable BookingCancellationPolicyNavigation navigationManager);

  @Nullable
  public BookingCancellationPolicyNavigation getNavigationManager() {
    return mNavigationManager;
  }

  @NonNull
  public static BookingCancellationPolicyFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component, so the view is inflated
    // with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookingCancellationPolicyFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the inflated layout take its layout params from that parent.
    // attachToRoot decides whether the layout is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingCancellationPolicyFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BookingCancellationPolicyFragmentBinding>inflateInternal(inflater, R.layout.booking_cancellation_policy_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BookingCancellationPolicyFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<BookingCancellationPolicyFragmentBinding>inflateInternal(inflater, R.layout.booking_cancellation_policy_fragment, null, false, component);
  }

  public static BookingCancellationPolicyFragmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingCancellationPolicyFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The resource id is passed so the layout's mapping can be looked up, and the returned binding
    // is cast to this abstract type.
    return (BookingCancellationPolicyFragmentBinding)bind(component, view, R.layout.booking_cancellation_policy_fragment);
  }
}
