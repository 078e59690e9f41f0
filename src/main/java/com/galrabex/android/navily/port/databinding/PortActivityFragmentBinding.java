/*
 * Declares the typed handle for the port_activity_fragment layout. It has eight view fields,
 * filled once by a subclass constructor, and a single @Bindable navigation variable whose setter
 * subclasses must implement. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id. Each uses either
 * DataBindingUtil's default component or one passed in, and the result is cast to this type.
 */
package com.galrabex.android.navily.port.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.libspot.views.info.CardElementInfoView;
import com.galrabex.android.navily.port.PortNavigation;
import com.galrabex.android.navily.port.R;

public abstract class PortActivityFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityPhotoIV;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final CardElementInfoView endTimeCEIV;

  @NonNull
  public final CardView mapCardView;

  @NonNull
  public final Button moreInfoBT;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final CardElementInfoView startTimeCEIV;

  /**
   * Backing field for the navigationManager layout variable. It is written only by the subclass
   * setter and read through getNavigationManager.
   */
  @Bindable
  protected PortNavigation mNavigationManager;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument is
   * already cast by the subclass from its bindings array.
   */
  protected PortActivityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityPhotoIV, Guideline endGuideline, CardElementInfoView endTimeCEIV,
      CardView mapCardView, Button moreInfoBT, NestedScrollView scrollView, Guideline startGuideline,
      CardElementInfoView startTimeCEIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPhotoIV = activityPhotoIV;
    this.endGuideline = endGuideline;
    this.endTimeCEIV = endTimeCEIV;
    this.mapCardView = mapCardView;
    this.moreInfoBT = moreInfoBT;
    this.scrollView = scrollView;
    this.startGuideline = startGuideline;
    this.startTimeCEIV = startTimeCEIV;
  }

  /**
   * The subclass implements this, and setVariable routes BR.navigationManager here.
   */
  public abstract void setNavigationManager(@Nullable PortNavigation NavigationManager);

  @Nullable
  public PortNavigation getNavigationManager() {
    return mNavigationManager;
  }

  @NonNull
  public static PortActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the component registered as the default in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PortActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout params, and the returned view is not
    // added to it.
    return ViewDataBinding.<PortActivityFragmentBinding>inflateInternal(inflater, R.layout.port_activity_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PortActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PortActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the view is returned detached and without parent layout
    // params.
    return ViewDataBinding.<PortActivityFragmentBinding>inflateInternal(inflater, R.layout.port_activity_fragment, null, false, component);
  }

  @NonNull
  public static PortActivityFragmentBinding bind(@NonNull View view) {
    // For a view already inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PortActivityFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from port_activity_fragment.
    return (PortActivityFragmentBinding)bind(component, view, R.layout.port_activity_fragment);
  }
}
