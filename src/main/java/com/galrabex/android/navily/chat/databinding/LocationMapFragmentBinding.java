/*
 * Gives typed access to the root ConstraintLayout of location_map_fragment, which is its only
 * exposed view, and supplies static inflate and bind factories. Overloads without a component use
 * DataBindingUtil's default. Inflation goes through ViewDataBinding.inflateInternal with this
 * layout id.
 */
package com.galrabex.android.navily.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.chat.R;

public abstract class LocationMapFragmentBinding extends ViewDataBinding {
  /**
   * Root container. Any map content is added by callers, because no variables or child views are
   * exposed.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The subclass supplies the root layout and the count of observable fields it tracks.
   */
  protected LocationMapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  /**
   * The view joins root only when attachToRoot is true, and root supplies layout parameters.
   */
  @NonNull
  public static LocationMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocationMapFragmentBinding>inflateInternal(inflater, R.layout.location_map_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. The caller must attach the returned view.
   */
  @NonNull
  public static LocationMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LocationMapFragmentBinding>inflateInternal(inflater, R.layout.location_map_fragment, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout using the default component.
   */
  public static LocationMapFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationMapFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being this type.
    return (LocationMapFragmentBinding)bind(component, view, R.layout.location_map_fragment);
  }
}
