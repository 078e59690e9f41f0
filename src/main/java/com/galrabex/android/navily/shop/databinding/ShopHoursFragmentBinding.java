/*
 * Declares the typed view fields for the shop_hours_fragment data-binding layout, plus the static
 * entry points that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads go through
 * ViewDataBinding.bind. The concrete instance they return fills the four fields through the
 * protected constructor. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.galrabex.android.navily.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.android.navily.shop.R;

public abstract class ShopHoursFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView openings;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline startGuideline;

  /**
   * The first three arguments go straight to ViewDataBinding. The four views arrive already
   * resolved by the subclass, in the order endGuideline, openings, recyclerView, startGuideline.
   */
  protected ShopHoursFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline endGuideline, TextView openings, RecyclerView recyclerView,
      Guideline startGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endGuideline = endGuideline;
    this.openings = openings;
    this.recyclerView = recyclerView;
    this.startGuideline = startGuideline;
  }

  @NonNull
  public static ShopHoursFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopHoursFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, receives the inflated view.
    return ViewDataBinding.<ShopHoursFragmentBinding>inflateInternal(inflater, R.layout.shop_hours_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ShopHoursFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopHoursFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the inflated root stands alone.
    return ViewDataBinding.<ShopHoursFragmentBinding>inflateInternal(inflater, R.layout.shop_hours_fragment, null, false, component);
  }

  @NonNull
  public static ShopHoursFragmentBinding bind(@NonNull View view) {
    // Uses the default component, like the component-free inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopHoursFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that ViewDataBinding.bind creates for this layout id being of
    // this class.
    return (ShopHoursFragmentBinding)bind(component, view, R.layout.shop_hours_fragment);
  }
}
