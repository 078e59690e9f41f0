/*
 * Abstract binding for the booking request confirmation layout. It holds final references to
 * twenty views, assigned once in the constructor, and two bindable variables, a
 * BookingRequestViewModel and a BookingRequestNavigation. Each variable has an abstract setter
 * left to the generated subclass and a getter that reads the protected field. Inflation and
 * binding go through ViewDataBinding with this layout's resource id, and DataBindingUtil's default
 * component is filled in when the caller gives none.
 */
package com.galrabex.android.navily.bookingrequest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.bookingrequest.BookingRequestNavigation;
import com.galrabex.android.navily.bookingrequest.BookingRequestViewModel;
import com.galrabex.android.navily.bookingrequest.R;
import com.galrabex.android.navily.libspot.views.SpotHeroCardView;
import com.google.android.material.button.MaterialButton;

public abstract class BookingRequestConfirmationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrivalDateLabelTV;

  @NonNull
  public final TextView arrivalDateValueTV;

  @NonNull
  public final AppCompatImageView confirmationIconIV;

  @NonNull
  public final TextView confirmationTextTV;

  /**
   * Typed as a plain View, so callers can rely only on View methods for it.
   */
  @NonNull
  public final View datesDivider;

  @NonNull
  public final LinearLayout demandsSentLayout;

  @NonNull
  public final TextView departureDateLabelTV;

  @NonNull
  public final TextView departureDateValueTV;

  @NonNull
  public final Guideline endGuideline;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references together.
   */
  @NonNull
  public final Group nextPortsGroup;

  @NonNull
  public final LinearLayout nextPortsLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton sendRequestBT;

  @NonNull
  public final SpotHeroCardView spotHeroCardView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final NestedScrollView step1ScrollView;

  @NonNull
  public final AppCompatImageView step2ConfirmationIconIV;

  @NonNull
  public final TextView step2ConfirmationTextTV;

  @NonNull
  public final NestedScrollView step2ScrollView;

  @NonNull
  public final TextView tipTV;

  /**
   * Written only by the subclass's setViewModel. getViewModel returns whatever was last set, or
   * null before that.
   */
  @Bindable
  protected BookingRequestViewModel mViewModel;

  /**
   * Kept separate from mViewModel. getNavigationManager returns the value last set, or null before
   * that.
   */
  @Bindable
  protected BookingRequestNavigation mNavigationManager;

  /**
   * The twenty view arguments come in the alphabetical order of the field names, and each is
   * stored as-is in the matching final field.
   */
  protected BookingRequestConfirmationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView arrivalDateLabelTV, TextView arrivalDateValueTV,
      AppCompatImageView confirmationIconIV, TextView confirmationTextTV, View datesDivider,
      LinearLayout demandsSentLayout, TextView departureDateLabelTV,
      TextView departureDateValueTV, Guideline endGuideline, Group nextPortsGroup,
      LinearLayout nextPortsLayout, ConstraintLayout rootLayout, MaterialButton sendRequestBT,
      SpotHeroCardView spotHeroCardView, Guideline startGuideline, NestedScrollView step1ScrollView,
      AppCompatImageView step2ConfirmationIconIV, TextView step2ConfirmationTextTV,
      NestedScrollView step2ScrollView, TextView tipTV) {
    // Java requires the super call first, so the base class is built before any view field here is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivalDateLabelTV = arrivalDateLabelTV;
    this.arrivalDateValueTV = arrivalDateValueTV;
    this.confirmationIconIV = confirmationIconIV;
    this.confirmationTextTV = confirmationTextTV;
    this.datesDivider = datesDivider;
    this.demandsSentLayout = demandsSentLayout;
    this.departureDateLabelTV = departureDateLabelTV;
    this.departureDateValueTV = departureDateValueTV;
    this.endGuideline = endGuideline;
    this.nextPortsGroup = nextPortsGroup;
    this.nextPortsLayout = nextPortsLayout;
    this.rootLayout = rootLayout;
    this.sendRequestBT = sendRequestBT;
    this.spotHeroCardView = spotHeroCardView;
    this.startGuideline = startGuideline;
    this.step1ScrollView = step1ScrollView;
    this.step2ConfirmationIconIV = step2ConfirmationIconIV;
    this.step2ConfirmationTextTV = step2ConfirmationTextTV;
    this.step2ScrollView = step2ScrollView;
    this.tipTV = tipTV;
  }

  /**
   * The subclass decides how a new view model is stored and applied; getViewModel only reads the
   * field.
   */
  public abstract void setViewModel(@Nullable BookingRequestViewModel viewModel);

  @Nullable
  public BookingRequestViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setNavigationManager(@Nullable BookingRequestNavigation navigationManager);

  @Nullable
  public BookingRequestNavigation getNavigationManager() {
    return mNavigationManager;
  }

  @NonNull
  public static BookingRequestConfirmationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With only an inflater, root is null and attachToRoot is false, through the deprecated
    // component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookingRequestConfirmationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingRequestConfirmationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.booking_request_confirmation_fragment and returns its
    // binding typed as this class.
    return ViewDataBinding.<BookingRequestConfirmationFragmentBinding>inflateInternal(inflater, R.layout.booking_request_confirmation_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BookingRequestConfirmationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BookingRequestConfirmationFragmentBinding>inflateInternal(inflater, R.layout.booking_request_confirmation_fragment, null, false, component);
  }

  public static BookingRequestConfirmationFragmentBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingRequestConfirmationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the view is matched against this layout, then casts the result to
    // this abstract type.
    return (BookingRequestConfirmationFragmentBinding)bind(component, view, R.layout.booking_request_confirmation_fragment);
  }
}
