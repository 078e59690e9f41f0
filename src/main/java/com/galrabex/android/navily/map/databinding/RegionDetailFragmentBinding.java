/*
 * Declares the bindable view set for the region detail screen layout, region_detail_fragment. It
 * exposes one final reference per identified view, plus two bindable variables: a view model and a
 * navigation manager. The static inflate and bind methods hand the layout id to ViewDataBinding,
 * and they return the concrete subclass that the data binding library matches to that layout.
 * Callers set the variables through the abstract setters. The subclass reacts to those setters
 * when it refreshes the views.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.android.navily.map.R;
import com.galrabex.android.navily.map.region.RegionDetailNavigation;
import com.galrabex.android.navily.map.region.RegionDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.kennyc.view.MultiStateView;

/**
 * Abstract because the setters and the binding logic live in a subclass, which also supplies every
 * view reference to the constructor.
 */
public abstract class RegionDetailFragmentBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, and it is assigned once in the constructor, so it
   * points to the same view for the life of the binding.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bestMooringsLL;

  @NonNull
  public final LinearLayout bestPortsLL;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBarLayout;

  @NonNull
  public final TextView countComment;

  @NonNull
  public final TextView countMedia;

  @NonNull
  public final TextView countMooring;

  @NonNull
  public final TextView countPort;

  @NonNull
  public final TextView countryNameTV;

  @NonNull
  public final RecyclerView mooringRV;

  @NonNull
  public final MultiStateView multiStatesView;

  @NonNull
  public final RecyclerView portRV;

  @NonNull
  public final AppCompatImageView presentationLengthIV;

  @NonNull
  public final LinearLayout presentationLengthLL;

  @NonNull
  public final TextView presentationLengthTV;

  @NonNull
  public final MaterialTextView presentationTV;

  @NonNull
  public final ImageView regionIV;

  @NonNull
  public final TextView regionNameTV;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout titleAndDescriptionLL;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarImage;

  /**
   * Read by the subclass when it refreshes views, and changed only through setViewModel; it is
   * null until that is called.
   */
  @Bindable
  protected RegionDetailViewModel mViewModel;

  /**
   * Holds whatever setNavigationManager last stored, or null if it was never set.
   */
  @Bindable
  protected RegionDetailNavigation mNavigationManager;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may watch. The
   * view arguments must arrive in the same order as the fields they fill.
   */
  protected RegionDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout bestMooringsLL, LinearLayout bestPortsLL,
      CollapsingToolbarLayout collapsingToolBarLayout, TextView countComment, TextView countMedia,
      TextView countMooring, TextView countPort, TextView countryNameTV,
      RecyclerView mooringRV, MultiStateView multiStatesView, RecyclerView portRV,
      AppCompatImageView presentationLengthIV, LinearLayout presentationLengthLL,
      TextView presentationLengthTV, MaterialTextView presentationTV, ImageView regionIV,
      TextView regionNameTV, ConstraintLayout rootView, NestedScrollView scrollView,
      LinearLayout titleAndDescriptionLL, Toolbar toolbar, ConstraintLayout toolbarImage) {
    // Java requires the base constructor to run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bestMooringsLL = bestMooringsLL;
    this.bestPortsLL = bestPortsLL;
    this.collapsingToolBarLayout = collapsingToolBarLayout;
    this.countComment = countComment;
    this.countMedia = countMedia;
    this.countMooring = countMooring;
    this.countPort = countPort;
    this.countryNameTV = countryNameTV;
    this.mooringRV = mooringRV;
    this.multiStatesView = multiStatesView;
    this.portRV = portRV;
    this.presentationLengthIV = presentationLengthIV;
    this.presentationLengthLL = presentationLengthLL;
    this.presentationLengthTV = presentationLengthTV;
    this.presentationTV = presentationTV;
    this.regionIV = regionIV;
    this.regionNameTV = regionNameTV;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.titleAndDescriptionLL = titleAndDescriptionLL;
    this.toolbar = toolbar;
    this.toolbarImage = toolbarImage;
  }

  /**
   * The implementation stores the value and schedules a refresh of the bound views.
   */
  public abstract void setViewModel(@Nullable RegionDetailViewModel viewModel);

  @Nullable
  public RegionDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation decides whether storing this value triggers a refresh.
   */
  public abstract void setNavigationManager(@Nullable RegionDetailNavigation navigationManager);

  @Nullable
  public RegionDetailNavigation getNavigationManager() {
    return mNavigationManager;
  }

  /**
   * Uses the default binding component. root supplies layout parameters, and attachToRoot decides
   * whether the inflated view is added to it.
   */
  @NonNull
  public static RegionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates region_detail_fragment and returns the binding object of the
    // matching type.
    return ViewDataBinding.<RegionDetailFragmentBinding>inflateInternal(inflater, R.layout.region_detail_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static RegionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegionDetailFragmentBinding>inflateInternal(inflater, R.layout.region_detail_fragment, null, false, component);
  }

  /**
   * For a view already inflated from region_detail_fragment; the default component is used.
   */
  public static RegionDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegionDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding keyed by the layout id, so it is cast to this
    // type.
    return (RegionDetailFragmentBinding)bind(component, view, R.layout.region_detail_fragment);
  }
}
