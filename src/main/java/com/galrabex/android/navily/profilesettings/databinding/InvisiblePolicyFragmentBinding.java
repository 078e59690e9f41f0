/*
 * Declares the typed view holder for the invisible-policy screen. It exposes each view that has an
 * id as a final field and holds the bound view model. The static inflate and bind factories all
 * route to ViewDataBinding, which inflates or wraps R.layout.invisible_policy_fragment and returns
 * the concrete subclass. Callers then pass a view model to setViewModel, which the subclass
 * implements. The view fields are filled once by the constructor and never reassigned.
 */
package com.galrabex.android.navily.profilesettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.profilesettings.R;
import com.galrabex.android.navily.profilesettings.confidentiality.update.InvisiblePolicyViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract so the layout's binding logic lives in a subclass, while the public final fields let a
 * fragment reach each view directly without findViewById.
 */
public abstract class InvisiblePolicyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBarLayout;

  @NonNull
  public final Space contentBottomSpace;

  @NonNull
  public final TextView contentContentTextTV;

  @NonNull
  public final TextView contentContentTitleTV;

  @NonNull
  public final ImageView portholeRadar;

  @NonNull
  public final ImageView premiumLogoIV;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final MaterialButton validateBT;

  @NonNull
  public final View whiteCornerRadiusView;

  @Bindable
  protected InvisiblePolicyViewModel mViewModel;

  /**
   * Receives views already resolved from the inflated hierarchy. _localFieldCount tells the base
   * class how many observable values it will track.
   */
  protected InvisiblePolicyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout backgroundView, Space bottomSpace,
      CollapsingToolbarLayout collapsingToolBarLayout, Space contentBottomSpace,
      TextView contentContentTextTV, TextView contentContentTitleTV, ImageView portholeRadar,
      ImageView premiumLogoIV, CoordinatorLayout rootLayout, TextView titleTV,
      MaterialButton validateBT, View whiteCornerRadiusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backgroundView = backgroundView;
    this.bottomSpace = bottomSpace;
    this.collapsingToolBarLayout = collapsingToolBarLayout;
    this.contentBottomSpace = contentBottomSpace;
    this.contentContentTextTV = contentContentTextTV;
    this.contentContentTitleTV = contentContentTitleTV;
    this.portholeRadar = portholeRadar;
    this.premiumLogoIV = premiumLogoIV;
    this.rootLayout = rootLayout;
    this.titleTV = titleTV;
    this.validateBT = validateBT;
    this.whiteCornerRadiusView = whiteCornerRadiusView;
  }

  /**
   * The subclass marks the binding dirty and schedules a rebind here. With null set, a tap on the
   * validate button does nothing.
   */
  public abstract void setViewModel(@Nullable InvisiblePolicyViewModel viewModel);

  @Nullable
  public InvisiblePolicyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InvisiblePolicyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvisiblePolicyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true. The cast holds
    // because this layout id maps to this binding type.
    return (InvisiblePolicyFragmentBinding)ViewDataBinding.<InvisiblePolicyFragmentBinding>inflateInternal(inflater, R.layout.invisible_policy_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InvisiblePolicyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvisiblePolicyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a container.
    return (InvisiblePolicyFragmentBinding)ViewDataBinding.<InvisiblePolicyFragmentBinding>inflateInternal(inflater, R.layout.invisible_policy_fragment, null, false, component);
  }

  public static InvisiblePolicyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvisiblePolicyFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a hierarchy already inflated from invisible_policy_fragment instead of inflating a new
    // one.
    return (InvisiblePolicyFragmentBinding)bind(component, view, R.layout.invisible_policy_fragment);
  }
}
