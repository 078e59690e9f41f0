/*
 * Holds typed references to the fifteen views of port_global_rating_layout (five rating bars, five
 * labels, four barriers and one guideline) and supplies the static factories that create a binding
 * for that layout. The inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal. The bind overloads wrap an already inflated view through
 * ViewDataBinding.bind, and every factory names R.layout.port_global_rating_layout. The class only
 * stores the views handed to its constructor, so a concrete subclass must locate them and pass
 * them in.
 */
package com.galrabex.android.navily.port.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.port.R;

public abstract class PortGlobalRatingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Guideline ratingCenterGuideline;

  @NonNull
  public final TextView ratingCleanlinessLabelTV;

  @NonNull
  public final RatingBar ratingCleanlinessRB;

  @NonNull
  public final Barrier ratingCleanlinessStartBarrier;

  @NonNull
  public final Barrier ratingHospitalityEndBarrier;

  @NonNull
  public final TextView ratingHospitalityLabelTV;

  @NonNull
  public final RatingBar ratingHospitalityRB;

  @NonNull
  public final Barrier ratingServicesEndBarrier;

  @NonNull
  public final TextView ratingServicesLabelTV;

  @NonNull
  public final RatingBar ratingServicesRB;

  @NonNull
  public final Barrier ratingServicesStartBarrier;

  @NonNull
  public final TextView ratingShopLabelTV;

  @NonNull
  public final RatingBar ratingShopRB;

  @NonNull
  public final TextView ratingTourismLabelTV;

  @NonNull
  public final RatingBar ratingTourismRB;

  /**
   * Several arguments share a type (five RatingBars, five TextViews, four Barriers), so they must
   * arrive in exactly this parameter order; a swapped pair still compiles but puts a view under
   * the wrong field. _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected PortGlobalRatingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline ratingCenterGuideline, TextView ratingCleanlinessLabelTV,
      RatingBar ratingCleanlinessRB, Barrier ratingCleanlinessStartBarrier,
      Barrier ratingHospitalityEndBarrier, TextView ratingHospitalityLabelTV,
      RatingBar ratingHospitalityRB, Barrier ratingServicesEndBarrier,
      TextView ratingServicesLabelTV, RatingBar ratingServicesRB,
      Barrier ratingServicesStartBarrier, TextView ratingShopLabelTV, RatingBar ratingShopRB,
      TextView ratingTourismLabelTV, RatingBar ratingTourismRB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingCenterGuideline = ratingCenterGuideline;
    this.ratingCleanlinessLabelTV = ratingCleanlinessLabelTV;
    this.ratingCleanlinessRB = ratingCleanlinessRB;
    this.ratingCleanlinessStartBarrier = ratingCleanlinessStartBarrier;
    this.ratingHospitalityEndBarrier = ratingHospitalityEndBarrier;
    this.ratingHospitalityLabelTV = ratingHospitalityLabelTV;
    this.ratingHospitalityRB = ratingHospitalityRB;
    this.ratingServicesEndBarrier = ratingServicesEndBarrier;
    this.ratingServicesLabelTV = ratingServicesLabelTV;
    this.ratingServicesRB = ratingServicesRB;
    this.ratingServicesStartBarrier = ratingServicesStartBarrier;
    this.ratingShopLabelTV = ratingShopLabelTV;
    this.ratingShopRB = ratingShopRB;
    this.ratingTourismLabelTV = ratingTourismLabelTV;
    this.ratingTourismRB = ratingTourismRB;
  }

  @NonNull
  public static PortGlobalRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, so binding adapters
    // registered there apply to this layout too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PortGlobalRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, a non-null
    // root still supplies layout parameters for the top-level view.
    return ViewDataBinding.<PortGlobalRatingLayoutBinding>inflateInternal(inflater, R.layout.port_global_rating_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PortGlobalRatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned binding's root is detached and receives no layout
    // parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PortGlobalRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PortGlobalRatingLayoutBinding>inflateInternal(inflater, R.layout.port_global_rating_layout, null, false, component);
  }

  /**
   * Meant for a view that already holds port_global_rating_layout content; the cast in the
   * overload below assumes the binding found for that layout is of this type.
   */
  public static PortGlobalRatingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PortGlobalRatingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PortGlobalRatingLayoutBinding)bind(component, view, R.layout.port_global_rating_layout);
  }
}
