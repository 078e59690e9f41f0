/*
 * Holds typed references to the five views of the ask-location sheet layout and creates instances
 * from that layout. Every inflate and bind overload leads to ViewDataBinding's inflateInternal or
 * bind with R.layout.ask_location_sheet_fragment. The overloads without a component argument
 * supply DataBindingUtil's default component. The class is abstract, so the object returned is the
 * subclass the data-binding mapper creates for this layout.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.map.R;

public abstract class AskLocationSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView askLocationBackground;
  
  @NonNull
  public final ConstraintLayout askLocationBottomSheet;
  
  @NonNull
  public final Button askLocationButton;
  
  @NonNull
  public final ImageButton askLocationSkipButton;
  
  @NonNull
  public final TextView askLocationTitle;
  
  /**
   * Stores the views found in the inflated layout. localFieldCount tells the base class how many
   * observable fields the binding tracks.
   */
  protected AskLocationSheetFragmentBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView background, ConstraintLayout bottomSheet, Button button, ImageButton skipButton, TextView title) {
    super(bindingComponent, root, localFieldCount);
    this.askLocationBackground = background;
    this.askLocationBottomSheet = bottomSheet;
    this.askLocationButton = button;
    this.askLocationSkipButton = skipButton;
    this.askLocationTitle = title;
  }
  
  /**
   * Parses the layout under root. With attachToRoot false, root only supplies layout parameters
   * and the view is not added to it.
   */
  @NonNull
  public static AskLocationSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static AskLocationSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.ask_location_sheet_fragment, root, attachToRoot, component);
  }
  
  @NonNull
  public static AskLocationSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static AskLocationSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout's root gets no parent-derived layout parameters and stays
    // detached.
    return inflateInternal(inflater, R.layout.ask_location_sheet_fragment, null, false, component);
  }
  
  public static AskLocationSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * Wraps a view that is already inflated, and casts whatever binding the layout id resolves to.
   */
  @Deprecated
  public static AskLocationSheetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AskLocationSheetFragmentBinding) bind(component, view, R.layout.ask_location_sheet_fragment);
  }
}
