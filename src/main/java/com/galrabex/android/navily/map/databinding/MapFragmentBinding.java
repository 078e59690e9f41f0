/*
 * Holds the views and the four bindable variables of the map screen layout, and offers static
 * factories that inflate R.layout.map_fragment or bind an existing view. The constructor assigns
 * each view field once, from views a concrete subclass has already located. Getters return the
 * protected m-fields, which subclasses fill through the abstract setters. Factory overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.android.navily.corepresentation.ui.EmptyView;
import com.galrabex.android.navily.corepresentation.ui.alert.AlertProgressView;
import com.galrabex.android.navily.map.R;
import com.galrabex.android.navily.map.addwizard.AddWizardViewModel;
import com.galrabex.android.navily.map.home.MapNavigation;
import com.galrabex.android.navily.map.home.MapViewModel;
import com.galrabex.android.navily.map.itinerary.MapItineraryViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.skydoves.powerspinner.PowerSpinnerView;

/**
 * Abstract because the setters and the binding logic live in a subclass. Callers get an instance
 * only through inflate or bind.
 */
public abstract class MapFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addBT;

  @NonNull
  public final AlertProgressView alertBT;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageButton filterBT;

  @NonNull
  public final TextView filterBadgeTV;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final FrameLayout itineraryLayout;

  @NonNull
  public final ImageButton itineraryToggleBT;

  @NonNull
  public final LinearLayout nameParent;

  @NonNull
  public final ImageButton offlineCloseButton;

  @NonNull
  public final TextView offlineLabel;

  @NonNull
  public final RelativeLayout outerParent;

  @NonNull
  public final Space previewsBotAlignmentSpace;

  @NonNull
  public final RecyclerView previewsListRV;

  @NonNull
  public final FrameLayout regionParent;

  @NonNull
  public final ShapeableImageView regionSpot;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final MaterialButton searchBT;

  @NonNull
  public final ProgressBar searchPB;

  @NonNull
  public final PowerSpinnerView spinnerView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageButton userLocBT;

  @NonNull
  public final TextView viewRegion;

  @NonNull
  public final ConstraintLayout wizardLayout;

  @NonNull
  public final AppCompatTextView zoomLevelWarningTV;

  /**
   * This and the three fields below are written only by subclass setters and read back through the
   * getters, so each stays null until its setter is called.
   */
  @Bindable
  protected MapViewModel mViewModel;

  @Bindable
  protected AddWizardViewModel mWizardViewModel;

  @Bindable
  protected MapItineraryViewModel mItineraryViewModel;

  @Bindable
  protected MapNavigation mNavigationManager;

  protected MapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addBT, AlertProgressView alertBT, ImageView close, EmptyView emptyView,
      ImageButton filterBT, TextView filterBadgeTV, Guideline guidelineBottom, Guideline guidelineEnd,
      Guideline guidelineStart, Guideline guidelineTop, FrameLayout itineraryLayout,
      ImageButton itineraryToggleBT, LinearLayout nameParent, ImageButton offlineCloseButton,
      TextView offlineLabel, RelativeLayout outerParent, Space previewsBotAlignmentSpace,
      RecyclerView previewsListRV, FrameLayout regionParent, ShapeableImageView regionSpot,
      CoordinatorLayout rootLayout, MaterialButton searchBT, ProgressBar searchPB,
      PowerSpinnerView spinnerView, TextView subtitle, TextView title, ImageButton userLocBT,
      TextView viewRegion, ConstraintLayout wizardLayout, AppCompatTextView zoomLevelWarningTV) {
    // _localFieldCount sizes the slots ViewDataBinding keeps for observed fields. It must match
    // the slot ids the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.addBT = addBT;
    this.alertBT = alertBT;
    this.close = close;
    this.emptyView = emptyView;
    this.filterBT = filterBT;
    this.filterBadgeTV = filterBadgeTV;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.itineraryLayout = itineraryLayout;
    this.itineraryToggleBT = itineraryToggleBT;
    this.nameParent = nameParent;
    this.offlineCloseButton = offlineCloseButton;
    this.offlineLabel = offlineLabel;
    this.outerParent = outerParent;
    this.previewsBotAlignmentSpace = previewsBotAlignmentSpace;
    this.previewsListRV = previewsListRV;
    this.regionParent = regionParent;
    this.regionSpot = regionSpot;
    this.rootLayout = rootLayout;
    this.searchBT = searchBT;
    this.searchPB = searchPB;
    this.spinnerView = spinnerView;
    this.subtitle = subtitle;
    this.title = title;
    this.userLocBT = userLocBT;
    this.viewRegion = viewRegion;
    this.wizardLayout = wizardLayout;
    this.zoomLevelWarningTV = zoomLevelWarningTV;
  }

  /**
   * Implementations are expected to store the value into mViewModel and request a rebind.
   * getViewModel returns whatever was last stored there.
   */
  public abstract void setViewModel(@Nullable MapViewModel viewModel);

  @Nullable
  public MapViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setWizardViewModel(@Nullable AddWizardViewModel wizardViewModel);

  @Nullable
  public AddWizardViewModel getWizardViewModel() {
    return mWizardViewModel;
  }

  public abstract void setItineraryViewModel(@Nullable MapItineraryViewModel itineraryViewModel);

  @Nullable
  public MapItineraryViewModel getItineraryViewModel() {
    return mItineraryViewModel;
  }

  public abstract void setNavigationManager(@Nullable MapNavigation navigationManager);

  @Nullable
  public MapNavigation getNavigationManager() {
    return mNavigationManager;
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true, the inflated layout is
    // added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.map_fragment and returns the binding created for it. The
    // type argument must match the binding class produced for that layout.
    return ViewDataBinding.<MapFragmentBinding>inflateInternal(inflater, R.layout.map_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<MapFragmentBinding>inflateInternal(inflater, R.layout.map_fragment, null, false, component);
  }

  @NonNull
  public static MapFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated R.layout.map_fragment so that the result
    // can be cast to this type.
    return (MapFragmentBinding)bind(component, view, R.layout.map_fragment);
  }
}
