/*
 * Declares typed handles to the booking home screen's views and its two bindable variables, the
 * view model and the navigation object, plus static factories that create a binding from the
 * layout. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.booking_home_fragment, and each bind overload passes that same layout id to the base
 * class. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A
 * concrete subclass supplies the setters, so callers reach views through the public final fields
 * and hand values in through setViewModel and setNavigationManager.
 */
package com.galrabex.android.navily.bookinghome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.android.navily.bookinghome.R;
import com.galrabex.android.navily.bookinghome.home.BookingHomeNavigation;
import com.galrabex.android.navily.bookinghome.home.BookingHomeViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.kennyc.view.MultiStateView;

/**
 * Abstract so that a subclass supplies the setters that record which values changed; every view
 * field is final and assigned once, in the constructor.
 */
public abstract class BookingHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView advantageLogoIV;

  @NonNull
  public final TextView advantageTextTV;

  @NonNull
  public final TextView advantageTitleTV;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBarLayout;

  /**
   * The implementation passes this view as slot 0 of its bindings and sets its view state from the
   * view model's content state.
   */
  @NonNull
  public final MultiStateView multiStatesView;

  @NonNull
  public final AppCompatTextView myBookingsBadgeTV;

  @NonNull
  public final ImageView myBookingsMediaIV;

  @NonNull
  public final AppCompatTextView myBookingsTitleTV;

  @NonNull
  public final ConstraintLayout myBookingsView;

  @NonNull
  public final AppCompatImageView portholeRadar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A MaterialButton, not a text input; in the implementation its clicks reach the view model's
   * onSearchClick.
   */
  @NonNull
  public final MaterialButton searchET;

  @NonNull
  public final MaterialButton seeDetailsBT;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final View whiteCornerRadiusView;

  /**
   * Readable by binding expressions; getNavigationManager returns the last value stored here,
   * which is null until a setter runs.
   */
  @Bindable
  protected BookingHomeNavigation mNavigationManager;

  /**
   * Set only through setViewModel in the implementation, which also schedules a rebind.
   */
  @Bindable
  protected BookingHomeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it reserves registration
   * slots for; each view argument is stored in the field of the same name.
   */
  protected BookingHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView advantageLogoIV, TextView advantageTextTV, TextView advantageTitleTV,
      AppBarLayout appBarLayout, ConstraintLayout backgroundView,
      CollapsingToolbarLayout collapsingToolBarLayout, MultiStateView multiStatesView,
      AppCompatTextView myBookingsBadgeTV, ImageView myBookingsMediaIV,
      AppCompatTextView myBookingsTitleTV, ConstraintLayout myBookingsView,
      AppCompatImageView portholeRadar, RecyclerView recyclerView, MaterialButton searchET,
      MaterialButton seeDetailsBT, TextView titleTV, View whiteCornerRadiusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advantageLogoIV = advantageLogoIV;
    this.advantageTextTV = advantageTextTV;
    this.advantageTitleTV = advantageTitleTV;
    this.appBarLayout = appBarLayout;
    this.backgroundView = backgroundView;
    this.collapsingToolBarLayout = collapsingToolBarLayout;
    this.multiStatesView = multiStatesView;
    this.myBookingsBadgeTV = myBookingsBadgeTV;
    this.myBookingsMediaIV = myBookingsMediaIV;
    this.myBookingsTitleTV = myBookingsTitleTV;
    this.myBookingsView = myBookingsView;
    this.portholeRadar = portholeRadar;
    this.recyclerView = recyclerView;
    this.searchET = searchET;
    this.seeDetailsBT = seeDetailsBT;
    this.titleTV = titleTV;
    this.whiteCornerRadiusView = whiteCornerRadiusView;
  }

  public abstract void setNavigationManager(@Nullable BookingHomeNavigation navigationManager);

  @Nullable
  public BookingHomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable BookingHomeViewModel viewModel);

  @Nullable
  public BookingHomeNavigation getNavigationManager() {
    return mNavigationManager;
  }

  /**
   * attachToRoot follows LayoutInflater rules: true adds the inflated tree to root, and false with
   * a non-null root uses root only for layout parameters.
   */
  @NonNull
  public static BookingHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookingHomeFragmentBinding>inflateInternal(inflater, R.layout.booking_home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BookingHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false mean the returned root has no parent until a caller adds it.
   */
  @NonNull
  @Deprecated
  public static BookingHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookingHomeFragmentBinding>inflateInternal(inflater, R.layout.booking_home_fragment, null, false, component);
  }

  public static BookingHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed along tells the base class which binding type to build for this view.
   */
  @Deprecated
  public static BookingHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookingHomeFragmentBinding)bind(component, view, R.layout.booking_home_fragment);
  }
}
