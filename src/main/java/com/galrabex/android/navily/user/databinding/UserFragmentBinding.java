/*
 * Holds typed references to the views of the user_fragment layout, plus two bindable variables (a
 * public profile view model and a navigation object) that the layout's binding expressions read.
 * The static inflate and bind methods pass R.layout.user_fragment to ViewDataBinding, which
 * returns a concrete subclass of this abstract type. The constructor then stores each view in a
 * final field once. Variables are set through abstract setters that the subclass implements, while
 * the getters return the protected fields those setters fill, so each getter returns null until
 * its setter has run.
 */
package com.galrabex.android.navily.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.galrabex.android.navily.corepresentation.ui.ListRowSideInfoView;
import com.galrabex.android.navily.user.R;
import com.galrabex.android.navily.user.profile.UserPublicProfileNavigation;
import com.galrabex.android.navily.user.profile.UserPublicProfileViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.kennyc.view.MultiStateView;

/**
 * Abstract because the setters and the evaluation of the binding expressions live in the subclass
 * that the data binding library produces for this layout.
 */
public abstract class UserFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final, is assigned once in the constructor and is annotated non-null, so
   * callers read it without null checks.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout backgroundView;

  /**
   * Ten boat rows share the ListRowSideInfoView type and differ only by field name, so code that
   * updates them must pick the row by name.
   */
  @NonNull
  public final ListRowSideInfoView boatCountryLRRSIV;

  @NonNull
  public final ListRowSideInfoView boatDraughtLRRSIV;

  @NonNull
  public final ListRowSideInfoView boatLengthLRRSIV;

  @NonNull
  public final ListRowSideInfoView boatMarinaLRRSIV;

  @NonNull
  public final ListRowSideInfoView boatMmsiLRRSIV;

  @NonNull
  public final ListRowSideInfoView boatModelLRRSIV;

  @NonNull
  public final ListRowSideInfoView boatNameLRRSIV;

  @NonNull
  public final ListRowSideInfoView boatShipyardLRRSIV;

  @NonNull
  public final ListRowSideInfoView boatTypeLRRSIV;

  @NonNull
  public final ListRowSideInfoView boatYearLRRSIV;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBarLayout;

  @NonNull
  public final TextView emptyBoatTV;

  @NonNull
  public final ImageView emptyBoxRadarBackground;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final View fullBackground;

  @NonNull
  public final Button locateUserBT;

  @NonNull
  public final TextView locationInfoTV;

  @NonNull
  public final MultiStateView multiStatesView;

  @NonNull
  public final TextView profileContributorScoreTV;

  @NonNull
  public final TextView profileDescriptionTV;

  @NonNull
  public final TextView profileTopContributorTV;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button sendMessageBT;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar userCompletionPB;

  @NonNull
  public final AppCompatImageView userCrownIV;

  @NonNull
  public final GestureImageView userGestureIV;

  @NonNull
  public final ImageView userIV;

  @NonNull
  public final TextView userNameTV;

  @NonNull
  public final View whiteCornerRadiusView;

  @Bindable
  protected UserPublicProfileViewModel mViewModel;

  /**
   * Filled by setNavigationManager in the subclass and read back unchanged by
   * getNavigationManager.
   */
  @Bindable
  protected UserPublicProfileNavigation mNavigationManager;

  /**
   * The view arguments are positional, and many share a type (ten ListRowSideInfoView, several
   * TextView, Guideline and Button). Passing them in a different order still compiles but wires
   * fields to the wrong views. _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected UserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout backgroundView,
      ListRowSideInfoView boatCountryLRRSIV, ListRowSideInfoView boatDraughtLRRSIV,
      ListRowSideInfoView boatLengthLRRSIV, ListRowSideInfoView boatMarinaLRRSIV,
      ListRowSideInfoView boatMmsiLRRSIV, ListRowSideInfoView boatModelLRRSIV,
      ListRowSideInfoView boatNameLRRSIV, ListRowSideInfoView boatShipyardLRRSIV,
      ListRowSideInfoView boatTypeLRRSIV, ListRowSideInfoView boatYearLRRSIV, Barrier bottomBarrier,
      Space bottomSpace, CollapsingToolbarLayout collapsingToolBarLayout, TextView emptyBoatTV,
      ImageView emptyBoxRadarBackground, Guideline endGuideline, View fullBackground,
      Button locateUserBT, TextView locationInfoTV, MultiStateView multiStatesView,
      TextView profileContributorScoreTV, TextView profileDescriptionTV,
      TextView profileTopContributorTV, ConstraintLayout rootLayout, Button sendMessageBT,
      Guideline startGuideline, Toolbar toolbar, ProgressBar userCompletionPB,
      AppCompatImageView userCrownIV, GestureImageView userGestureIV, ImageView userIV,
      TextView userNameTV, View whiteCornerRadiusView) {
    // Java requires the superclass constructor first. The final fields below can be assigned only
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backgroundView = backgroundView;
    this.boatCountryLRRSIV = boatCountryLRRSIV;
    this.boatDraughtLRRSIV = boatDraughtLRRSIV;
    this.boatLengthLRRSIV = boatLengthLRRSIV;
    this.boatMarinaLRRSIV = boatMarinaLRRSIV;
    this.boatMmsiLRRSIV = boatMmsiLRRSIV;
    this.boatModelLRRSIV = boatModelLRRSIV;
    this.boatNameLRRSIV = boatNameLRRSIV;
    this.boatShipyardLRRSIV = boatShipyardLRRSIV;
    this.boatTypeLRRSIV = boatTypeLRRSIV;
    this.boatYearLRRSIV = boatYearLRRSIV;
    this.bottomBarrier = bottomBarrier;
    this.bottomSpace = bottomSpace;
    this.collapsingToolBarLayout = collapsingToolBarLayout;
    this.emptyBoatTV = emptyBoatTV;
    this.emptyBoxRadarBackground = emptyBoxRadarBackground;
    this.endGuideline = endGuideline;
    this.fullBackground = fullBackground;
    this.locateUserBT = locateUserBT;
    this.locationInfoTV = locationInfoTV;
    this.multiStatesView = multiStatesView;
    this.profileContributorScoreTV = profileContributorScoreTV;
    this.profileDescriptionTV = profileDescriptionTV;
    this.profileTopContributorTV = profileTopContributorTV;
    this.rootLayout = rootLayout;
    this.sendMessageBT = sendMessageBT;
    this.startGuideline = startGuideline;
    this.toolbar = toolbar;
    this.userCompletionPB = userCompletionPB;
    this.userCrownIV = userCrownIV;
    this.userGestureIV = userGestureIV;
    this.userIV = userIV;
    this.userNameTV = userNameTV;
    this.whiteCornerRadiusView = whiteCornerRadiusView;
  }

  /**
   * Implemented by the subclass, which is expected to store the value in mViewModel so that
   * getViewModel can see it.
   */
  public abstract void setViewModel(@Nullable UserPublicProfileViewModel viewModel);

  @Nullable
  public UserPublicProfileViewModel getViewModel() {
    // Returns null if setViewModel was never called or was called with null.
    return mViewModel;
  }

  /**
   * Like setViewModel, the subclass implementation writes mNavigationManager.
   */
  public abstract void setNavigationManager(@Nullable UserPublicProfileNavigation navigationManager);

  @Nullable
  public UserPublicProfileNavigation getNavigationManager() {
    return mNavigationManager;
  }

  /**
   * Main entry point for inflation. It forwards to the four-argument overload with the
   * process-wide default binding component.
   */
  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id with the given parent. When attachToRoot is true, the
    // inflated view is added to root, as with LayoutInflater.
    return ViewDataBinding.<UserFragmentBinding>inflateInternal(inflater, R.layout.user_fragment, root, attachToRoot, component);
  }

  /**
   * For inflating without a parent, such as in a fragment's view creation followed by returning
   * getRoot().
   */
  @NonNull
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means no parent supplies layout params, so the
    // root element's layout_ attributes are not applied at inflation.
    return ViewDataBinding.<UserFragmentBinding>inflateInternal(inflater, R.layout.user_fragment, null, false, component);
  }

  /**
   * Binds to a view hierarchy that is already inflated instead of inflating a new one, using the
   * default component.
   */
  public static UserFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding for R.layout.user_fragment. The cast relies on
    // that binding being this type, so the view must come from that layout.
    return (UserFragmentBinding)bind(component, view, R.layout.user_fragment);
  }
}
