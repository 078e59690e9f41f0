/*
 * Declares the typed view holder for the pending payment layout. Each view with an id is exposed
 * as a final field, and two bindable variables hold the navigation manager and the pending payment
 * view model. Static factories either inflate the layout or bind a view that is already inflated.
 * Subclasses supply the setters, which store the variable and schedule a rebind; the getters only
 * return the stored value, which stays null until a setter runs.
 */
package com.galrabex.android.navily.profilepayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.profilepayment.R;
import com.galrabex.android.navily.profilepayment.card.HiddenCardInfoView;
import com.galrabex.android.navily.profilepayment.card.ProfilePaymentNavigation;
import com.galrabex.android.navily.profilepayment.pending.PendingPaymentViewModel;
import com.google.android.material.button.MaterialButton;
import com.kennyc.view.MultiStateView;

public abstract class PendingPaymentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton changePaymentMethodBT;

  @NonNull
  public final MaterialButton confirmBT;

  @NonNull
  public final TextView demandDatesInfoTV;

  @NonNull
  public final TextView demandPortInfoTV;

  @NonNull
  public final TextView demandPriceInfoTV;

  @NonNull
  public final TextView errorTextTV;

  @NonNull
  public final TextView headerInfoTV;

  /**
   * Fed the current card's expiration date, brand and hidden number whenever the card LiveData
   * changes.
   */
  @NonNull
  public final HiddenCardInfoView hiddenCardMultilineWidget;

  /**
   * Switches state from the view model's content view state; in PendingPaymentFragmentBindingImpl
   * it is the view in binding slot 0.
   */
  @NonNull
  public final MultiStateView multiStatesView;

  @NonNull
  public final TextView reasonInfoTV;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button smallChangePaymentMethodBT;

  /**
   * Read at click time by the subclass, so while it is null the change-card buttons do nothing.
   */
  @Bindable
  protected ProfilePaymentNavigation mNavigationManager;

  /**
   * Source of the UI state, content state and current card; while it is null the bound views get
   * empty defaults and the confirm button does nothing.
   */
  @Bindable
  protected PendingPaymentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks;
   * PendingPaymentFragmentBindingImpl passes 3, one for each LiveData it registers. The views are
   * stored exactly as received, so any casting happens in the subclass before this call.
   */
  protected PendingPaymentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton changePaymentMethodBT, MaterialButton confirmBT, TextView demandDatesInfoTV,
      TextView demandPortInfoTV, TextView demandPriceInfoTV, TextView errorTextTV,
      TextView headerInfoTV, HiddenCardInfoView hiddenCardMultilineWidget,
      MultiStateView multiStatesView, TextView reasonInfoTV, ConstraintLayout rootLayout,
      NestedScrollView scrollView, Button smallChangePaymentMethodBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePaymentMethodBT = changePaymentMethodBT;
    this.confirmBT = confirmBT;
    this.demandDatesInfoTV = demandDatesInfoTV;
    this.demandPortInfoTV = demandPortInfoTV;
    this.demandPriceInfoTV = demandPriceInfoTV;
    this.errorTextTV = errorTextTV;
    this.headerInfoTV = headerInfoTV;
    this.hiddenCardMultilineWidget = hiddenCardMultilineWidget;
    this.multiStatesView = multiStatesView;
    this.reasonInfoTV = reasonInfoTV;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.smallChangePaymentMethodBT = smallChangePaymentMethodBT;
  }

  public abstract void setNavigationManager(@Nullable ProfilePaymentNavigation NavigationManager);

  @Nullable
  public ProfilePaymentNavigation getNavigationManager() {
    return mNavigationManager;
  }

  public abstract void setViewModel(@Nullable PendingPaymentViewModel ViewModel);

  @Nullable
  public PendingPaymentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot follows LayoutInflater, adding the inflated
   * root to root when it is true.
   */
  @NonNull
  public static PendingPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PendingPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PendingPaymentFragmentBinding>inflateInternal(inflater, R.layout.pending_payment_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout's root layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static PendingPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PendingPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PendingPaymentFragmentBinding>inflateInternal(inflater, R.layout.pending_payment_fragment, null, false, component);
  }

  /**
   * The view must be the root of pending_payment_fragment with its layout tag;
   * DataBinderMapperImpl throws for a missing or mismatched tag.
   */
  public static PendingPaymentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PendingPaymentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes through the registered mapper by layout id; the cast holds because that
    // mapper builds PendingPaymentFragmentBindingImpl for this layout.
    return (PendingPaymentFragmentBinding)bind(component, view, R.layout.pending_payment_fragment);
  }
}
