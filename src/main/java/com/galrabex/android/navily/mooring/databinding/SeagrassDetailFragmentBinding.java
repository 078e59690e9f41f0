/*
 * Holds typed references to the views of the seagrass detail layout and offers static factories
 * that inflate or bind that layout. The inflate overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal with R.layout.seagrass_detail_fragment, and the bind overloads
 * look up the binding for an existing view. The class declares no binding variables, so callers
 * only read the public view fields.
 */
package com.galrabex.android.navily.mooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView;
import com.galrabex.android.navily.mooring.R;
import com.google.android.material.card.MaterialCardView;

public abstract class SeagrassDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView SecondSectionTitle;

  @NonNull
  public final ListRowTitleInfoView anchorLRTIV;

  @NonNull
  public final ListRowTitleInfoView buoyLRTIV;

  @NonNull
  public final MaterialCardView cautionCard;

  @NonNull
  public final TextView cautionTitleTV;

  @NonNull
  public final ListRowTitleInfoView chooseMooringLRTIV;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatTextView firstSectionTitle;

  @NonNull
  public final AppCompatImageView headerBg;

  @NonNull
  public final AppCompatImageView icFirstTitle;

  @NonNull
  public final AppCompatImageView icSecondTitle;

  @NonNull
  public final ListRowTitleInfoView nurseryLRTIV;

  @NonNull
  public final ListRowTitleInfoView oxygenLRTIV;

  @NonNull
  public final ListRowTitleInfoView protectLRTIV;

  @NonNull
  public final ListRowTitleInfoView purifyWaterLRTIV;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView seaGrassDescriptionTV;

  @NonNull
  public final TextView seaGrassTitleTV;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ListRowTitleInfoView warningLRTIV;

  protected SeagrassDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView SecondSectionTitle, ListRowTitleInfoView anchorLRTIV,
      ListRowTitleInfoView buoyLRTIV, MaterialCardView cautionCard, TextView cautionTitleTV,
      ListRowTitleInfoView chooseMooringLRTIV, Guideline endGuideline,
      AppCompatTextView firstSectionTitle, AppCompatImageView headerBg, AppCompatImageView icFirstTitle,
      AppCompatImageView icSecondTitle, ListRowTitleInfoView nurseryLRTIV,
      ListRowTitleInfoView oxygenLRTIV, ListRowTitleInfoView protectLRTIV,
      ListRowTitleInfoView purifyWaterLRTIV, NestedScrollView scrollView,
      TextView seaGrassDescriptionTV, TextView seaGrassTitleTV, Guideline startGuideline,
      ListRowTitleInfoView warningLRTIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SecondSectionTitle = SecondSectionTitle;
    this.anchorLRTIV = anchorLRTIV;
    this.buoyLRTIV = buoyLRTIV;
    this.cautionCard = cautionCard;
    this.cautionTitleTV = cautionTitleTV;
    this.chooseMooringLRTIV = chooseMooringLRTIV;
    this.endGuideline = endGuideline;
    this.firstSectionTitle = firstSectionTitle;
    this.headerBg = headerBg;
    this.icFirstTitle = icFirstTitle;
    this.icSecondTitle = icSecondTitle;
    this.nurseryLRTIV = nurseryLRTIV;
    this.oxygenLRTIV = oxygenLRTIV;
    this.protectLRTIV = protectLRTIV;
    this.purifyWaterLRTIV = purifyWaterLRTIV;
    this.scrollView = scrollView;
    this.seaGrassDescriptionTV = seaGrassDescriptionTV;
    this.seaGrassTitleTV = seaGrassTitleTV;
    this.startGuideline = startGuideline;
    this.warningLRTIV = warningLRTIV;
  }

  /**
   * The parent is passed on so the inflater can use it for the root's layout params. attachToRoot
   * decides whether the new root is added to that parent.
   */
  @NonNull
  public static SeagrassDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeagrassDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument sets the return type, so the result is the binding object for the
    // seagrass layout.
    return ViewDataBinding.<SeagrassDetailFragmentBinding>inflateInternal(inflater, R.layout.seagrass_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SeagrassDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the view is never added to a parent here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeagrassDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SeagrassDetailFragmentBinding>inflateInternal(inflater, R.layout.seagrass_detail_fragment, null, false, component);
  }

  @NonNull
  public static SeagrassDetailFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the seagrass layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeagrassDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is made against the seagrass layout id. The cast holds only when the view came
    // from that layout.
    return (SeagrassDetailFragmentBinding)bind(component, view, R.layout.seagrass_detail_fragment);
  }
}
