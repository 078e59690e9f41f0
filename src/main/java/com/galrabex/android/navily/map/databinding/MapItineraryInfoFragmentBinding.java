/*
 * Declares the binding type for the map_itinerary_info_fragment layout, holding its logo image,
 * scroll view and text view and offering static inflate and bind entry points. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one, which inflate or bind the layout through ViewDataBinding.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.map.R;

public abstract class MapItineraryInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView logoIV;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textTV;

  /**
   * The base class records the component, the root and the local field count before the three
   * views handed in by the subclass are stored.
   */
  protected MapItineraryInfoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView logoIV, NestedScrollView scrollView,
      TextView textTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoIV = logoIV;
    this.scrollView = scrollView;
    this.textTV = textTV;
  }

  @NonNull
  public static MapItineraryInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapItineraryInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With a non-null root and
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<MapItineraryInfoFragmentBinding>inflateInternal(inflater, R.layout.map_itinerary_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MapItineraryInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapItineraryInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<MapItineraryInfoFragmentBinding>inflateInternal(inflater, R.layout.map_itinerary_info_fragment, null, false, component);
  }

  public static MapItineraryInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapItineraryInfoFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type; the given view is expected to be the root of
    // map_itinerary_info_fragment.
    return (MapItineraryInfoFragmentBinding)bind(component, view, R.layout.map_itinerary_info_fragment);
  }
}
