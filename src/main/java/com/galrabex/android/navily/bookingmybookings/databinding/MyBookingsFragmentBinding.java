/*
 * Exposes the bookings list screen: the dates filter, an included empty-state binding, a progress
 * bar, the RecyclerView and a clearable search field. It also declares two bindable variables, the
 * view model and the navigation manager. Their setters are abstract and left to a subclass, while
 * the getters here return the protected fields. The static inflate and bind overloads create or
 * attach the binding for my_bookings_fragment, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package com.galrabex.android.navily.bookingmybookings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.android.navily.bookingmybookings.MyBookingsNavigation;
import com.galrabex.android.navily.bookingmybookings.MyBookingsViewModel;
import com.galrabex.android.navily.bookingmybookings.R;
import com.galrabex.android.navily.bookingmybookings.ui.MyBookingsDatesFilterView;
import com.galrabex.android.navily.corepresentation.utils.text.ClearableEditText;

public abstract class MyBookingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MyBookingsDatesFilterView datesFilterView;

  /**
   * A nested binding object rather than a view, so its own views are reached through its fields.
   */
  @NonNull
  public final MyBookingsFragmentEmptyViewBinding emptyViewMyBooking;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ClearableEditText searchET;

  /**
   * Protected so the subclass setter can store it; getViewModel only reads it back.
   */
  @Bindable
  protected MyBookingsViewModel mViewModel;

  @Bindable
  protected MyBookingsNavigation mNavigationManager;

  /**
   * _localFieldCount goes to ViewDataBinding; the five view arguments are stored by position, so
   * their order must not change.
   */
  protected MyBookingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyBookingsDatesFilterView datesFilterView,
      MyBookingsFragmentEmptyViewBinding emptyViewMyBooking, ProgressBar progressBar,
      RecyclerView recyclerView, ClearableEditText searchET) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datesFilterView = datesFilterView;
    this.emptyViewMyBooking = emptyViewMyBooking;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchET = searchET;
  }

  /**
   * The subclass decides how a new view model is stored and propagated; null is allowed.
   */
  public abstract void setViewModel(@Nullable MyBookingsViewModel viewModel);

  @Nullable
  public MyBookingsViewModel getViewModel() {
    // Null until setViewModel has stored a value.
    return mViewModel;
  }

  /**
   * Null is accepted, leaving the screen without a navigation manager.
   */
  public abstract void setNavigationManager(@Nullable MyBookingsNavigation navigationManager);

  @Nullable
  public MyBookingsNavigation getNavigationManager() {
    // Returns whatever the subclass setter last stored, or null before any call.
    return mNavigationManager;
  }

  @NonNull
  public static MyBookingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyBookingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the fragment layout is attached to root during inflation.
    return ViewDataBinding.<MyBookingsFragmentBinding>inflateInternal(inflater, R.layout.my_bookings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyBookingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyBookingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns views with no parent; the caller must attach the root.
    return ViewDataBinding.<MyBookingsFragmentBinding>inflateInternal(inflater, R.layout.my_bookings_fragment, null, false, component);
  }

  public static MyBookingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyBookingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view came from my_bookings_fragment.
    return (MyBookingsFragmentBinding)bind(component, view, R.layout.my_bookings_fragment);
  }
}
