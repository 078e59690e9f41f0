/*
 * Declares an abstract ViewDataBinding for the plan viewer layout that exposes a ViewPager, a
 * background view and a Toolbar, so callers obtain instances only through its static factories.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the layout id, and every
 * bind overload ends in ViewDataBinding.bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.galrabex.android.navily.port.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galrabex.android.navily.port.R;

public abstract class PortPlanViewerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager planViewer;

  @NonNull
  public final View planViewerBackground;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The first three arguments go unchanged to ViewDataBinding; the three views are stored as
   * given.
   */
  protected PortPlanViewerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager planViewer, View planViewerBackground, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.planViewer = planViewer;
    this.planViewerBackground = planViewerBackground;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PortPlanViewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PortPlanViewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the same meaning as in LayoutInflater.inflate, so with true the view is
    // added to root.
    return ViewDataBinding.<PortPlanViewerFragmentBinding>inflateInternal(inflater, R.layout.port_plan_viewer_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PortPlanViewerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PortPlanViewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so this matches inflate(inflater, null, false, component).
    return ViewDataBinding.<PortPlanViewerFragmentBinding>inflateInternal(inflater, R.layout.port_plan_viewer_fragment, null, false, component);
  }

  public static PortPlanViewerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PortPlanViewerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding from the layout id, so the view must have been inflated
    // from port_plan_viewer_fragment for this cast to hold.
    return (PortPlanViewerFragmentBinding)bind(component, view, R.layout.port_plan_viewer_fragment);
  }
}
