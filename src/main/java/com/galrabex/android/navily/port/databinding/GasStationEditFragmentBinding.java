/*
 * Declares the typed handle for the gas_station_edit_fragment layout. It has four view fields,
 * filled once by a subclass constructor, and two @Bindable variables: a view model and a
 * navigation object. Their getters live here, but subclasses must implement the setters. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout's id. Each uses either the default component from DataBindingUtil or one passed in, and
 * the result is cast to this type.
 */
package com.galrabex.android.navily.port.databinding;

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

import com.galrabex.android.navily.port.R;
import com.galrabex.android.navily.port.gas.GasStationEditView;
import com.galrabex.android.navily.port.gas.GasStationEditViewModel;
import com.galrabex.android.navily.port.gas.GasStationNavigation;

public abstract class GasStationEditFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final GasStationEditView gasStationEditView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Backing field for the viewModel layout variable. It is written only by the subclass setter and
   * read through getViewModel.
   */
  @Bindable
  protected GasStationEditViewModel mViewModel;

  @Bindable
  protected GasStationNavigation mNavigationManager;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive already cast from the subclass's bindings array.
   */
  protected GasStationEditFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline endGuideline, GasStationEditView gasStationEditView, NestedScrollView scrollView,
      Guideline startGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endGuideline = endGuideline;
    this.gasStationEditView = gasStationEditView;
    this.scrollView = scrollView;
    this.startGuideline = startGuideline;
  }

  /**
   * The subclass implements this, and setVariable routes BR.viewModel here.
   */
  public abstract void setViewModel(@Nullable GasStationEditViewModel viewModel);

  @Nullable
  public GasStationEditViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass implements this, and setVariable routes BR.navigationManager here.
   */
  public abstract void setNavigationManager(@Nullable GasStationNavigation NavigationManager);

  @Nullable
  public GasStationNavigation getNavigationManager() {
    return mNavigationManager;
  }

  @NonNull
  public static GasStationEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the component registered as the default in
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GasStationEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout params, but the returned view is not
    // added to it.
    return ViewDataBinding.<GasStationEditFragmentBinding>inflateInternal(inflater, R.layout.gas_station_edit_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GasStationEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GasStationEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the view comes back detached and without parent layout
    // params.
    return ViewDataBinding.<GasStationEditFragmentBinding>inflateInternal(inflater, R.layout.gas_station_edit_fragment, null, false, component);
  }

  @NonNull
  public static GasStationEditFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GasStationEditFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view that is already inflated. The cast assumes the view came from
    // gas_station_edit_fragment.
    return (GasStationEditFragmentBinding)bind(component, view, R.layout.gas_station_edit_fragment);
  }
}
