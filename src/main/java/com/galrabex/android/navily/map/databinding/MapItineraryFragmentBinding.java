/*
 * Gives typed access to the views of the itinerary map layout and to two bindable variables, a
 * view model and a navigation handler, that the layout can read. An instance comes from inflate,
 * which builds the view tree from R.layout.map_itinerary_fragment, or from bind, which wraps a
 * view that already exists. Both paths go through ViewDataBinding with a binding component, which
 * is the default component unless the caller passes one. The setters for both variables are
 * abstract. The getters only return the protected fields.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.android.navily.corepresentation.ui.SectionView;
import com.galrabex.android.navily.map.R;
import com.galrabex.android.navily.map.itinerary.MapItineraryNavigation;
import com.galrabex.android.navily.map.itinerary.MapItineraryViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract because it leaves the setters for the two variables to a subclass. The view fields are
 * final and are assigned once, in the constructor.
 */
public abstract class MapItineraryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView distancePositionTV;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final MaterialButton itineraryArrivalLocBT;

  @NonNull
  public final ConstraintLayout itineraryBottomSheetLayout;

  @NonNull
  public final ImageButton itineraryCloseIB;

  @NonNull
  public final ImageButton itineraryInfoIB;

  @NonNull
  public final RecyclerView itineraryRV;

  @NonNull
  public final SectionView itinerarySectionView;

  @NonNull
  public final AppCompatImageView itineraryStartEndArrowIV;

  @NonNull
  public final MaterialButton itineraryStartLocBT;

  @NonNull
  public final TextView itineraryTipsTV;

  @NonNull
  public final TextView itineraryTitleTV;

  @NonNull
  public final ConstraintLayout navBarLayout;

  @NonNull
  public final MaterialButton showDetailsTV;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final MaterialButton toggleBottomSheetBT;

  @NonNull
  public final Guideline topGuideline;

  @Bindable
  protected MapItineraryViewModel mViewModel;

  /**
   * Like mViewModel, this is null until it is set. getNavigationManager returns it as it is.
   */
  @Bindable
  protected MapItineraryNavigation mNavigationManager;

  /**
   * Takes every view already resolved from the root. The component, root and local field count go
   * to ViewDataBinding before any field is assigned.
   */
  protected MapItineraryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distancePositionTV, Guideline endGuideline, ConstraintLayout headerLayout,
      MaterialButton itineraryArrivalLocBT, ConstraintLayout itineraryBottomSheetLayout,
      ImageButton itineraryCloseIB, ImageButton itineraryInfoIB, RecyclerView itineraryRV,
      SectionView itinerarySectionView, AppCompatImageView itineraryStartEndArrowIV,
      MaterialButton itineraryStartLocBT, TextView itineraryTipsTV, TextView itineraryTitleTV,
      ConstraintLayout navBarLayout, MaterialButton showDetailsTV, Guideline startGuideline,
      MaterialButton toggleBottomSheetBT, Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distancePositionTV = distancePositionTV;
    this.endGuideline = endGuideline;
    this.headerLayout = headerLayout;
    this.itineraryArrivalLocBT = itineraryArrivalLocBT;
    this.itineraryBottomSheetLayout = itineraryBottomSheetLayout;
    this.itineraryCloseIB = itineraryCloseIB;
    this.itineraryInfoIB = itineraryInfoIB;
    this.itineraryRV = itineraryRV;
    this.itinerarySectionView = itinerarySectionView;
    this.itineraryStartEndArrowIV = itineraryStartEndArrowIV;
    this.itineraryStartLocBT = itineraryStartLocBT;
    this.itineraryTipsTV = itineraryTipsTV;
    this.itineraryTitleTV = itineraryTitleTV;
    this.navBarLayout = navBarLayout;
    this.showDetailsTV = showDetailsTV;
    this.startGuideline = startGuideline;
    this.toggleBottomSheetBT = toggleBottomSheetBT;
    this.topGuideline = topGuideline;
  }

  /**
   * Abstract here, so the work a call does is decided by the concrete subclass.
   */
  public abstract void setViewModel(@Nullable MapItineraryViewModel viewModel);

  @Nullable
  public MapItineraryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setNavigationManager(@Nullable MapItineraryNavigation navigationManager);

  @Nullable
  public MapItineraryNavigation getNavigationManager() {
    return mNavigationManager;
  }

  /**
   * With attachToRoot true, the new tree is added to root. With false, root only supplies layout
   * parameters. Both cases use the default binding component.
   */
  @NonNull
  public static MapItineraryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other inflate overload ends here or in the four-argument variant below, so all inflation
   * of this layout goes through inflateInternal.
   */
  @NonNull
  @Deprecated
  public static MapItineraryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapItineraryFragmentBinding>inflateInternal(inflater, R.layout.map_itinerary_fragment, root, attachToRoot, component);
  }

  /**
   * Shortcut for the case with no parent: the default component is used, with no root and no
   * attaching.
   */
  @NonNull
  public static MapItineraryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapItineraryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null, so the layout's own root layout attributes have no parent to resolve
    // against, and the view is never attached. The caller must add it to a container.
    return ViewDataBinding.<MapItineraryFragmentBinding>inflateInternal(inflater, R.layout.map_itinerary_fragment, null, false, component);
  }

  /**
   * Expects the root view of map_itinerary_fragment, not some other view. Uses the default binding
   * component.
   */
  @NonNull
  public static MapItineraryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapItineraryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, so the cast narrows it to this class for the
    // typed view fields.
    return (MapItineraryFragmentBinding)bind(component, view, R.layout.map_itinerary_fragment);
  }
}
