/*
 * Gives typed access to every view with an id in the profile_payment_fragment layout and holds two
 * bindable variables, a ProfilePaymentViewModel and a ProfilePaymentNavigation, for a concrete
 * subclass to act on. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the overloads without a
 * component substitute DataBindingUtil.getDefaultComponent(). Setting the variables is left
 * abstract, so the subclass decides what a new value triggers, while the getters just return the
 * stored field.
 */
package com.galrabex.android.navily.profilepayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.corepresentation.ui.EmptyView;
import com.galrabex.android.navily.profilepayment.R;
import com.galrabex.android.navily.profilepayment.card.HiddenCardInfoView;
import com.galrabex.android.navily.profilepayment.card.ProfilePaymentNavigation;
import com.galrabex.android.navily.profilepayment.card.ProfilePaymentViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.stripe.android.view.CardMultilineWidget;

public abstract class ProfilePaymentFragmentBinding extends ViewDataBinding {
  /**
   * The view references are final and are filled once by the constructor; the NonNull annotations
   * tell callers that each one is set.
   */
  @NonNull
  public final TextInputEditText addressCityET;

  @NonNull
  public final TextInputLayout addressCityTIL;

  @NonNull
  public final TextInputEditText addressStateET;

  @NonNull
  public final TextInputLayout addressStateTIL;

  @NonNull
  public final TextInputEditText addressStreetET;

  @NonNull
  public final TextInputLayout addressStreetTIL;

  @NonNull
  public final Barrier cardBottomBarrier;

  @NonNull
  public final TextInputEditText cardholderET;

  @NonNull
  public final TextInputLayout cardholderTIL;

  @NonNull
  public final EditText countryET;

  @NonNull
  public final TextView countryLabelTV;

  @NonNull
  public final CountryCodePicker countryPicker;

  @NonNull
  public final ConstraintLayout countryTIL;

  @NonNull
  public final ConstraintLayout createCardLayout;

  @NonNull
  public final CardMultilineWidget createCardMultilineWidget;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final HiddenCardInfoView hiddenCardMultilineWidget;

  @NonNull
  public final Button moreInfoBT;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton updateCardBT;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected ProfilePaymentViewModel mViewModel;

  /**
   * Follows the same pattern as mViewModel: it is null until setNavigationManager stores a value.
   */
  @Bindable
  protected ProfilePaymentNavigation mNavigationManager;

  /**
   * Arguments arrive in alphabetical field order, and the subclass must match that order when it
   * casts entries of its bindings array; _localFieldCount tells the base class how many observable
   * fields to track, and the subclass passes 1.
   */
  protected ProfilePaymentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText addressCityET, TextInputLayout addressCityTIL,
      TextInputEditText addressStateET, TextInputLayout addressStateTIL,
      TextInputEditText addressStreetET, TextInputLayout addressStreetTIL,
      Barrier cardBottomBarrier, TextInputEditText cardholderET, TextInputLayout cardholderTIL,
      EditText countryET, TextView countryLabelTV, CountryCodePicker countryPicker,
      ConstraintLayout countryTIL, ConstraintLayout createCardLayout,
      CardMultilineWidget createCardMultilineWidget, Group emptyGroup, EmptyView emptyView,
      HiddenCardInfoView hiddenCardMultilineWidget, Button moreInfoBT, ConstraintLayout rootLayout,
      NestedScrollView scrollView, MaterialButton updateCardBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCityET = addressCityET;
    this.addressCityTIL = addressCityTIL;
    this.addressStateET = addressStateET;
    this.addressStateTIL = addressStateTIL;
    this.addressStreetET = addressStreetET;
    this.addressStreetTIL = addressStreetTIL;
    this.cardBottomBarrier = cardBottomBarrier;
    this.cardholderET = cardholderET;
    this.cardholderTIL = cardholderTIL;
    this.countryET = countryET;
    this.countryLabelTV = countryLabelTV;
    this.countryPicker = countryPicker;
    this.countryTIL = countryTIL;
    this.createCardLayout = createCardLayout;
    this.createCardMultilineWidget = createCardMultilineWidget;
    this.emptyGroup = emptyGroup;
    this.emptyView = emptyView;
    this.hiddenCardMultilineWidget = hiddenCardMultilineWidget;
    this.moreInfoBT = moreInfoBT;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.updateCardBT = updateCardBT;
  }

  public abstract void setViewModel(@Nullable ProfilePaymentViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, which is null before the first call or after null
   * is set.
   */
  @Nullable
  public ProfilePaymentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setNavigationManager(@Nullable ProfilePaymentNavigation navigationManager);

  @Nullable
  public ProfilePaymentNavigation getNavigationManager() {
    return mNavigationManager;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
   * parameters and the inflated tree is not added to it.
   */
  @NonNull
  public static ProfilePaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ProfilePaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with the fixed layout id, so the returned binding belongs to
    // profile_payment_fragment.
    return ViewDataBinding.<ProfilePaymentFragmentBinding>inflateInternal(inflater, R.layout.profile_payment_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfilePaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and the layout's outer element has no
    // parent to resolve its layout parameters against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ProfilePaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the three-argument deprecated inflate with a null root and attachToRoot set to
    // false.
    return ViewDataBinding.<ProfilePaymentFragmentBinding>inflateInternal(inflater, R.layout.profile_payment_fragment, null, false, component);
  }

  /**
   * Binds to a view tree that was already inflated from profile_payment_fragment, using the
   * default component.
   */
  public static ProfilePaymentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ProfilePaymentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can build the matching binding; the cast assumes the
    // view was inflated from this layout.
    return (ProfilePaymentFragmentBinding)bind(component, view, R.layout.profile_payment_fragment);
  }
}
