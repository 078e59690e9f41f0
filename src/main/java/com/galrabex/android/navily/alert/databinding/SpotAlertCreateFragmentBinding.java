/*
 * Gives typed access to the views of the spot alert creation layout and holds the view model and
 * navigation object that the layout's binding expressions read. The static inflate overloads build
 * a new view tree from R.layout.spot_alert_create_fragment, while the bind overloads wrap a view
 * that already exists. Both paths go through ViewDataBinding, which ends up in the protected
 * constructor that stores each view reference. The setters for the two bindable variables are
 * abstract, so a subclass decides how a new value reaches the views, while the getters just return
 * the protected fields.
 */
package com.galrabex.android.navily.alert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.galrabex.android.navily.alert.spot.create.SpotAlertCreateNavigation;
import com.galrabex.android.navily.alert.spot.create.SpotAlertCreateViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract because the variable setters are left to a subclass. Callers get instances only through
 * inflate or bind, never through the constructor.
 */
public abstract class SpotAlertCreateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertTipTV;

  @NonNull
  public final TextView alertTypeTV;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final Barrier buttonsBottomBarrier;

  @NonNull
  public final Space buttonsSpace;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBarLayout;

  @NonNull
  public final Group createGroup;

  @NonNull
  public final Barrier descriptionBottomBarrier;

  @NonNull
  public final TextInputEditText descriptionET;

  @NonNull
  public final TextInputLayout descriptionTIL;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final Group editGroup;

  @NonNull
  public final ImageView emptyBoxRadarBackground;

  @NonNull
  public final MaterialButton endAlertBT;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final MaterialButton saveAlertBT;

  @NonNull
  public final Button sendAlertBT;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Space topSpace;

  @Bindable
  protected SpotAlertCreateViewModel mViewModel;

  /**
   * Second binding variable, handled like mViewModel. It is null until a subclass setter stores a
   * value.
   */
  @Bindable
  protected SpotAlertCreateNavigation mNavigationManager;

  /**
   * Parameters follow the same order as the field list. The first three go to ViewDataBinding: the
   * binding component, the root view, and how many observable local fields the base class must
   * track.
   */
  protected SpotAlertCreateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertTipTV, TextView alertTypeTV, AppBarLayout appBarLayout,
      ConstraintLayout backgroundView, Space bottomSpace, Barrier buttonsBottomBarrier,
      Space buttonsSpace, CollapsingToolbarLayout collapsingToolBarLayout, Group createGroup,
      Barrier descriptionBottomBarrier, TextInputEditText descriptionET,
      TextInputLayout descriptionTIL, TextView descriptionTV, Group editGroup,
      ImageView emptyBoxRadarBackground, MaterialButton endAlertBT, Guideline endGuideline,
      ImageView iconIV, CoordinatorLayout rootLayout, MaterialButton saveAlertBT,
      Button sendAlertBT, Guideline startGuideline, Toolbar toolbar, Space topSpace) {
    // Java requires the base constructor to run before any field assignment, and it registers the
    // root view with the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertTipTV = alertTipTV;
    this.alertTypeTV = alertTypeTV;
    this.appBarLayout = appBarLayout;
    this.backgroundView = backgroundView;
    this.bottomSpace = bottomSpace;
    this.buttonsBottomBarrier = buttonsBottomBarrier;
    this.buttonsSpace = buttonsSpace;
    this.collapsingToolBarLayout = collapsingToolBarLayout;
    this.createGroup = createGroup;
    this.descriptionBottomBarrier = descriptionBottomBarrier;
    this.descriptionET = descriptionET;
    this.descriptionTIL = descriptionTIL;
    this.descriptionTV = descriptionTV;
    this.editGroup = editGroup;
    this.emptyBoxRadarBackground = emptyBoxRadarBackground;
    this.endAlertBT = endAlertBT;
    this.endGuideline = endGuideline;
    this.iconIV = iconIV;
    this.rootLayout = rootLayout;
    this.saveAlertBT = saveAlertBT;
    this.sendAlertBT = sendAlertBT;
    this.startGuideline = startGuideline;
    this.toolbar = toolbar;
    this.topSpace = topSpace;
  }

  /**
   * Implementations are expected to store the value in mViewModel so that getViewModel sees it.
   */
  public abstract void setViewModel(@Nullable SpotAlertCreateViewModel viewModel);

  @Nullable
  public SpotAlertCreateViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setNavigationManager(@Nullable SpotAlertCreateNavigation navigationManager);

  @Nullable
  public SpotAlertCreateNavigation getNavigationManager() {
    return mNavigationManager;
  }

  /**
   * Uses the app-wide default component. As with LayoutInflater, attachToRoot true adds the new
   * tree to root, and root also supplies layout params.
   */
  @NonNull
  public static SpotAlertCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller supply the binding component instead of the default
   * one.
   */
  @Deprecated
  @NonNull
  public static SpotAlertCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpotAlertCreateFragmentBinding>inflateInternal(inflater, R.layout.spot_alert_create_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the tree comes back unattached and without layout params from a
   * container.
   */
  @NonNull
  public static SpotAlertCreateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpotAlertCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false explicitly, which matches the two-argument inflate of the
    // other overloads.
    return ViewDataBinding.<SpotAlertCreateFragmentBinding>inflateInternal(inflater, R.layout.spot_alert_create_fragment, null, false, component);
  }

  /**
   * For a view tree already inflated from spot_alert_create_fragment, such as a fragment's
   * existing root view.
   */
  @NonNull
  public static SpotAlertCreateFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpotAlertCreateFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to the base bind lookup and casts the result, which assumes the view
    // comes from this layout.
    return (SpotAlertCreateFragmentBinding)bind(component, view, R.layout.spot_alert_create_fragment);
  }
}
