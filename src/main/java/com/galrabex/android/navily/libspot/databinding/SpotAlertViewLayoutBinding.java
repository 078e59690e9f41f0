/*
 * Abstract binding for the spot alert layout, holding ten views reached by id: mostly TextViews,
 * plus one ImageView and one plain View. It declares no bindable variables, so callers fill the
 * views directly. Static inflate and bind methods create it from spot_alert_view_layout or attach
 * it to an already inflated view through the data binding runtime.
 */
package com.galrabex.android.navily.libspot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.libspot.R;

public abstract class SpotAlertViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateAgoTV;

  @NonNull
  public final TextView dislikeBT;

  @NonNull
  public final TextView editBT;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final TextView likeBT;

  @NonNull
  public final View profileClickAreaView;

  @NonNull
  public final TextView textTV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView translateTV;

  @NonNull
  public final TextView userNameTV;

  /**
   * Parameters are in alphabetical order, and the implementation must pass the matching bindings
   * slots in that order or views get swapped.
   */
  protected SpotAlertViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateAgoTV, TextView dislikeBT, TextView editBT, ImageView iconIV, TextView likeBT, View profileClickAreaView, TextView textTV, TextView titleTV, TextView translateTV, TextView userNameTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateAgoTV = dateAgoTV;
    this.dislikeBT = dislikeBT;
    this.editBT = editBT;
    this.iconIV = iconIV;
    this.likeBT = likeBT;
    this.profileClickAreaView = profileClickAreaView;
    this.textTV = textTV;
    this.titleTV = titleTV;
    this.translateTV = translateTV;
    this.userNameTV = userNameTV;
  }

  @NonNull
  public static SpotAlertViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpotAlertViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpotAlertViewLayoutBinding>inflateInternal(inflater, R.layout.spot_alert_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SpotAlertViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpotAlertViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpotAlertViewLayoutBinding>inflateInternal(inflater, R.layout.spot_alert_view_layout, null, false, component);
  }

  public static SpotAlertViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpotAlertViewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The mapper requires the view's tag to equal the layout's binding tag, or it throws.
    return (SpotAlertViewLayoutBinding)bind(component, view, R.layout.spot_alert_view_layout);
  }
}
