/*
 * Holds typed references to every view of the my-bookings empty-state layout and provides static
 * factories that create the binding. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads that take one explicitly. A subclass passes the views it has already
 * located to the constructor, which stores them in final fields.
 */
package com.galrabex.android.navily.bookingmybookings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.bookingmybookings.R;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract base. A concrete subclass supplies the view lookup and binding logic, and callers
 * normally get instances from the factories below.
 */
public abstract class MyBookingsFragmentEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton emptyBT;

  @NonNull
  public final Space emptyBottomSpace;

  @NonNull
  public final View emptyBoxBackground;

  @NonNull
  public final Space emptyBoxBackgroundBottomSpace;

  @NonNull
  public final Space emptyBoxBackgroundTopSpace;

  @NonNull
  public final TextView emptyBoxFooterDividerTV;

  @NonNull
  public final TextView emptyBoxFooterLabel1TV;

  @NonNull
  public final TextView emptyBoxFooterLabel2TV;

  @NonNull
  public final TextView emptyBoxLabel1TV;

  @NonNull
  public final TextView emptyBoxLabel2TV;

  @NonNull
  public final AppCompatImageView emptyBoxMarkerIV;

  @NonNull
  public final ImageView emptyBoxRadarBackground;

  @NonNull
  public final Space emptyMidSpace;

  @NonNull
  public final TextView emptyTextTV;

  @NonNull
  public final TextView emptyTipsTV;

  @NonNull
  public final Space emptyTopSpace;

  @NonNull
  public final ScrollView emptyView;

  /**
   * _localFieldCount is the number of objects the concrete binding observes. Each view argument
   * must be the view with that role, already found in the inflated layout.
   */
  protected MyBookingsFragmentEmptyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton emptyBT, Space emptyBottomSpace, View emptyBoxBackground,
      Space emptyBoxBackgroundBottomSpace, Space emptyBoxBackgroundTopSpace,
      TextView emptyBoxFooterDividerTV, TextView emptyBoxFooterLabel1TV,
      TextView emptyBoxFooterLabel2TV, TextView emptyBoxLabel1TV, TextView emptyBoxLabel2TV,
      AppCompatImageView emptyBoxMarkerIV, ImageView emptyBoxRadarBackground, Space emptyMidSpace,
      TextView emptyTextTV, TextView emptyTipsTV, Space emptyTopSpace, ScrollView emptyView) {
    // The base class is set up before the fields are assigned, so all view fields are filled once
    // construction returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyBT = emptyBT;
    this.emptyBottomSpace = emptyBottomSpace;
    this.emptyBoxBackground = emptyBoxBackground;
    this.emptyBoxBackgroundBottomSpace = emptyBoxBackgroundBottomSpace;
    this.emptyBoxBackgroundTopSpace = emptyBoxBackgroundTopSpace;
    this.emptyBoxFooterDividerTV = emptyBoxFooterDividerTV;
    this.emptyBoxFooterLabel1TV = emptyBoxFooterLabel1TV;
    this.emptyBoxFooterLabel2TV = emptyBoxFooterLabel2TV;
    this.emptyBoxLabel1TV = emptyBoxLabel1TV;
    this.emptyBoxLabel2TV = emptyBoxLabel2TV;
    this.emptyBoxMarkerIV = emptyBoxMarkerIV;
    this.emptyBoxRadarBackground = emptyBoxRadarBackground;
    this.emptyMidSpace = emptyMidSpace;
    this.emptyTextTV = emptyTextTV;
    this.emptyTipsTV = emptyTipsTV;
    this.emptyTopSpace = emptyTopSpace;
    this.emptyView = emptyView;
  }

  @NonNull
  public static MyBookingsFragmentEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with root as parent. When attachToRoot is false, the view is not added to root, but
    // root still supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyBookingsFragmentEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory uses the same layout id, so the bindings they return always wrap
    // my_bookings_fragment_empty_view.
    return ViewDataBinding.<MyBookingsFragmentEmptyViewBinding>inflateInternal(inflater, R.layout.my_bookings_fragment_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static MyBookingsFragmentEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyBookingsFragmentEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what makes the result detached; the caller must add the root
    // view itself.
    return ViewDataBinding.<MyBookingsFragmentEmptyViewBinding>inflateInternal(inflater, R.layout.my_bookings_fragment_empty_view, null, false, component);
  }

  @NonNull
  public static MyBookingsFragmentEmptyViewBinding bind(@NonNull View view) {
    // Expects a view whose tree was inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyBookingsFragmentEmptyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup for this layout returning this binding type.
    return (MyBookingsFragmentEmptyViewBinding)bind(component, view, R.layout.my_bookings_fragment_empty_view);
  }
}
