/*
 * Declares typed handles and bindable variables for the booking search results layout: a
 * multi-state container, a list and a search button, plus the view model and navigation object.
 * Inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.booking_search_results_fragment, bind overloads pass that layout id to the base class,
 * and overloads without a component use DataBindingUtil.getDefaultComponent(). A concrete subclass
 * implements the two setters; each getter returns whatever was last set, or null before that.
 */
package com.galrabex.android.navily.bookinghome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.android.navily.bookinghome.R;
import com.galrabex.android.navily.bookinghome.results.BookingSearchResultsNavigation;
import com.galrabex.android.navily.bookinghome.results.BookingSearchResultsViewModel;
import com.google.android.material.button.MaterialButton;
import com.kennyc.view.MultiStateView;

/**
 * Abstract: the setters that record changes and request rebinding come from a subclass.
 */
public abstract class BookingSearchResultsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MultiStateView multiStatesView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A MaterialButton, not a text input.
   */
  @NonNull
  public final MaterialButton searchET;

  /**
   * Readable by binding expressions; stays null until setNavigationManager stores a value.
   */
  @Bindable
  protected BookingSearchResultsNavigation mNavigationManager;

  /**
   * Stays null until setViewModel runs, so binding expressions and getViewModel must allow for a
   * missing view model.
   */
  @Bindable
  protected BookingSearchResultsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to reserve registration slots
   * for.
   */
  protected BookingSearchResultsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultiStateView multiStatesView, RecyclerView recyclerView,
      MaterialButton searchET) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiStatesView = multiStatesView;
    this.recyclerView = recyclerView;
    this.searchET = searchET;
  }

  public abstract void setNavigationManager(@Nullable BookingSearchResultsNavigation navigationManager);

  @Nullable
  public BookingSearchResultsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable BookingSearchResultsViewModel viewModel);

  @Nullable
  public BookingSearchResultsNavigation getNavigationManager() {
    return mNavigationManager;
  }

  /**
   * attachToRoot follows LayoutInflater rules: true adds the view to root, and false with a
   * non-null root uses root only for layout parameters.
   */
  @NonNull
  public static BookingSearchResultsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingSearchResultsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookingSearchResultsFragmentBinding>inflateInternal(inflater, R.layout.booking_search_results_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BookingSearchResultsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false mean the result is detached until the caller adds it.
   */
  @NonNull
  @Deprecated
  public static BookingSearchResultsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookingSearchResultsFragmentBinding>inflateInternal(inflater, R.layout.booking_search_results_fragment, null, false, component);
  }

  public static BookingSearchResultsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the base class build the binding type that matches this view.
   */
  @Deprecated
  public static BookingSearchResultsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BookingSearchResultsFragmentBinding)bind(component, view, R.layout.booking_search_results_fragment);
  }
}
