/*
 * Holds typed references to the views of the sos_alert_detail_fragment layout, plus three bindable
 * variables the layout reads: a view model, a navigation handler and a units formatter. Instances
 * come only from the static inflate and bind factories. These pass the layout resource to
 * ViewDataBinding, which builds the concrete subclass whose constructor call stores every view.
 * The variable setters are abstract, so the subclass decides how a new value reaches the views.
 * The getters just return the stored field, which is null until its setter runs.
 */
package com.galrabex.android.navily.alert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.alert.R;
import com.galrabex.android.navily.alert.sos.detail.SosAlertDetailNavigation;
import com.galrabex.android.navily.alert.sos.detail.SosAlertDetailViewModel;
import com.galrabex.android.navily.corepresentation.ui.SectionView;
import com.galrabex.android.navily.corepresentation.ui.alert.AlertProgressView;
import com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatter;
import com.galrabex.android.navily.libspot.views.info.CardElementInfoView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract so that construction and variable handling stay in a concrete subclass; callers hold
 * this type and use only the public fields and accessors.
 */
public abstract class SosAlertDetailFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so the same view object is
   * returned for the whole life of this binding.
   */
  @NonNull
  public final AlertProgressView adminAlertTimerCustomView;

  @NonNull
  public final MaterialButton adminChatBT;

  @NonNull
  public final MaterialButton adminEndAlertBT;

  /**
   * A ConstraintLayout Group changes the visibility of all its referenced views together, so the
   * admin controls can be shown or hidden as one unit.
   */
  @NonNull
  public final Group adminGroup;

  @NonNull
  public final TextView adminTimerTV;

  @NonNull
  public final TextView alertInfoTV;

  @NonNull
  public final SectionView alertSectionSV;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView avatarIV;

  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final Space bottomSpace;

  /**
   * A Barrier sits at the outer edge of the views it references, so layout constraints tied to it
   * follow whichever button is largest.
   */
  @NonNull
  public final Barrier buttonsBottomBarrier;

  @NonNull
  public final Space buttonsSpace;

  @NonNull
  public final Barrier buttonsTopBarrier;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBarLayout;

  @NonNull
  public final MaterialButton contactUserBT;

  @NonNull
  public final TextView descTV;

  @NonNull
  public final ImageView emptyBoxRadarBackground;

  /**
   * Guidelines fix the start and end lines that other views in the layout align against.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView fakeAdminTimerTV;

  @NonNull
  public final Barrier introBottomBarrier;

  @NonNull
  public final CardElementInfoView phoneNumberView;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView userBoatInfoTV;

  @NonNull
  public final Group userGroup;

  @NonNull
  public final TextView userNameTV;

  /**
   * Protected so the concrete subclass's setters can write these fields; each stays null until its
   * setter is called.
   */
  @Bindable
  protected SosAlertDetailViewModel mViewModel;

  @Bindable
  protected SosAlertDetailNavigation mNavigationManager;

  @Bindable
  protected UnitsFormatter mUnitsFormatter;

  /**
   * The view arguments must arrive in the declared order, since each is stored in the field with
   * the same position.
   */
  protected SosAlertDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AlertProgressView adminAlertTimerCustomView, MaterialButton adminChatBT,
      MaterialButton adminEndAlertBT, Group adminGroup, TextView adminTimerTV, TextView alertInfoTV,
      SectionView alertSectionSV, AppBarLayout appBarLayout, ImageView avatarIV,
      ConstraintLayout backgroundView, Space bottomSpace, Barrier buttonsBottomBarrier,
      Space buttonsSpace, Barrier buttonsTopBarrier, CollapsingToolbarLayout collapsingToolBarLayout,
      MaterialButton contactUserBT, TextView descTV, ImageView emptyBoxRadarBackground,
      Guideline endGuideline, TextView fakeAdminTimerTV, Barrier introBottomBarrier,
      CardElementInfoView phoneNumberView, CoordinatorLayout rootLayout, Guideline startGuideline,
      Toolbar toolbar, Space topSpace, TextView userBoatInfoTV, Group userGroup,
      TextView userNameTV) {
    // The base class takes the binding component, the root view and the count of local observable
    // fields before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.adminAlertTimerCustomView = adminAlertTimerCustomView;
    this.adminChatBT = adminChatBT;
    this.adminEndAlertBT = adminEndAlertBT;
    this.adminGroup = adminGroup;
    this.adminTimerTV = adminTimerTV;
    this.alertInfoTV = alertInfoTV;
    this.alertSectionSV = alertSectionSV;
    this.appBarLayout = appBarLayout;
    this.avatarIV = avatarIV;
    this.backgroundView = backgroundView;
    this.bottomSpace = bottomSpace;
    this.buttonsBottomBarrier = buttonsBottomBarrier;
    this.buttonsSpace = buttonsSpace;
    this.buttonsTopBarrier = buttonsTopBarrier;
    this.collapsingToolBarLayout = collapsingToolBarLayout;
    this.contactUserBT = contactUserBT;
    this.descTV = descTV;
    this.emptyBoxRadarBackground = emptyBoxRadarBackground;
    this.endGuideline = endGuideline;
    this.fakeAdminTimerTV = fakeAdminTimerTV;
    this.introBottomBarrier = introBottomBarrier;
    this.phoneNumberView = phoneNumberView;
    this.rootLayout = rootLayout;
    this.startGuideline = startGuideline;
    this.toolbar = toolbar;
    this.topSpace = topSpace;
    this.userBoatInfoTV = userBoatInfoTV;
    this.userGroup = userGroup;
    this.userNameTV = userNameTV;
  }

  /**
   * Must be called for the layout's expressions to use a view model; null is accepted.
   */
  public abstract void setViewModel(@Nullable SosAlertDetailViewModel viewModel);

  /**
   * Returns whatever was last stored by the subclass, or null if setViewModel was never called.
   */
  @Nullable
  public SosAlertDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setNavigationManager(@Nullable SosAlertDetailNavigation navigationManager);

  @Nullable
  public SosAlertDetailNavigation getNavigationManager() {
    return mNavigationManager;
  }

  public abstract void setUnitsFormatter(@Nullable UnitsFormatter unitsFormatter);

  @Nullable
  public UnitsFormatter getUnitsFormatter() {
    return mUnitsFormatter;
  }

  /**
   * With a non-null root and attachToRoot false, LayoutInflater uses the root only for layout
   * parameters and does not add the view to it.
   */
  @NonNull
  public static SosAlertDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which may be null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SosAlertDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates sos_alert_detail_fragment and returns the binding for its root, typed through the
    // explicit generic argument.
    return ViewDataBinding.<SosAlertDetailFragmentBinding>inflateInternal(inflater, R.layout.sos_alert_detail_fragment, root, attachToRoot, component);
  }

  /**
   * Variant for callers with no parent, such as a fragment building its view before it is
   * attached.
   */
  @NonNull
  public static SosAlertDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SosAlertDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the new view gets no parent layout parameters and is
    // not attached anywhere.
    return ViewDataBinding.<SosAlertDetailFragmentBinding>inflateInternal(inflater, R.layout.sos_alert_detail_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from sos_alert_detail_fragment instead of inflating a
   * new one.
   */
  @NonNull
  public static SosAlertDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SosAlertDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind method returns the general ViewDataBinding type.
    return (SosAlertDetailFragmentBinding)bind(component, view, R.layout.sos_alert_detail_fragment);
  }
}
