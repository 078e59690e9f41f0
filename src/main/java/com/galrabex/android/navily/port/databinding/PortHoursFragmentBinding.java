/*
 * Abstract data binding for port_hours_fragment that exposes four views and two bindable
 * variables, a PortNavigation and a PortHoursViewModel. Callers create it through the inflate or
 * bind factories, then supply the variables through the abstract setters, which a concrete
 * subclass implements. The getters only return the stored values, and every factory refers to
 * R.layout.port_hours_fragment.
 */
package com.galrabex.android.navily.port.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.android.navily.port.PortNavigation;
import com.galrabex.android.navily.port.R;
import com.galrabex.android.navily.port.hours.PortHoursViewModel;
import com.kennyc.view.MultiStateView;

public abstract class PortHoursFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final MultiStateView multiStatesView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline startGuideline;

  @Bindable
  protected PortNavigation mNavigationManager;

  /**
   * Null until setViewModel runs; the subclass reads whatever value is current when bindings
   * execute.
   */
  @Bindable
  protected PortHoursViewModel mViewModel;

  protected PortHoursFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline endGuideline, MultiStateView multiStatesView, RecyclerView recyclerView,
      Guideline startGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endGuideline = endGuideline;
    this.multiStatesView = multiStatesView;
    this.recyclerView = recyclerView;
    this.startGuideline = startGuideline;
  }

  /**
   * Whether a new value triggers a rebind is left to the implementation; getNavigationManager
   * reads the value back.
   */
  public abstract void setNavigationManager(@Nullable PortNavigation navigationManager);

  @Nullable
  public PortNavigation getNavigationManager() {
    return mNavigationManager;
  }

  public abstract void setViewModel(@Nullable PortHoursViewModel viewModel);

  @Nullable
  public PortHoursViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PortHoursFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PortHoursFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: the tree is attached to root only
    // when attachToRoot is true.
    return ViewDataBinding.<PortHoursFragmentBinding>inflateInternal(inflater, R.layout.port_hours_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PortHoursFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PortHoursFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<PortHoursFragmentBinding>inflateInternal(inflater, R.layout.port_hours_fragment, null, false, component);
  }

  /**
   * Wraps an existing view inflated from port_hours_fragment, using the default component.
   */
  public static PortHoursFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PortHoursFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PortHoursFragmentBinding)bind(component, view, R.layout.port_hours_fragment);
  }
}
