/*
 * Declares the typed view handles and the two bindable variables for the sos_alert_type_fragment
 * layout, plus the static entry points that create a binding for it. The inflate overloads inflate
 * the layout through ViewDataBinding.inflateInternal. The bind overloads wrap a view that is
 * already inflated. Both are keyed on R.layout.sos_alert_type_fragment and fall back to
 * DataBindingUtil's default component when none is given. A concrete subclass supplies the setters
 * for the view model and navigation manager, while the getters here only return the stored fields.
 */
package com.galrabex.android.navily.alert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.alert.R;
import com.galrabex.android.navily.alert.sos.type.SosAlertTypeNavigation;
import com.galrabex.android.navily.alert.sos.type.SosAlertTypeViewModel;
import com.galrabex.android.navily.corepresentation.ui.ListRowView;
import com.galrabex.android.navily.libspot.views.info.CardElementInfoView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.kennyc.view.MultiStateView;

public abstract class SosAlertTypeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ListRowView alertTypeDismastingLRV;

  @NonNull
  public final ListRowView alertTypeEngineLRV;

  @NonNull
  public final ListRowView alertTypeMedicalLRV;

  @NonNull
  public final ListRowView alertTypeOtherLRV;

  @NonNull
  public final ListRowView alertTypeOverboardLRV;

  @NonNull
  public final ListRowView alertTypeSinkingLRV;

  @NonNull
  public final ListRowView alertTypeStrandingLRV;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout backgroundView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBarLayout;

  @NonNull
  public final Barrier countryInfoBottomBarrier;

  @NonNull
  public final ImageView emptyBoxRadarBackground;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final MultiStateView multiStatesView;

  @NonNull
  public final CardElementInfoView phoneNumberView;

  @NonNull
  public final CardElementInfoView radioView;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView sectionCommunityTextTV;

  @NonNull
  public final TextView sectionCommunityTitleTV;

  @NonNull
  public final TextView sectionEmergencyTextTV;

  @NonNull
  public final TextView sectionEmergencyTitleTV;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns it as stored, and it is
   * null until a view model is set.
   */
  @Bindable
  protected SosAlertTypeViewModel mViewModel;

  /**
   * Written through the subclass's setNavigationManager and returned unchanged by
   * getNavigationManager; null until set.
   */
  @Bindable
  protected SosAlertTypeNavigation mNavigationManager;

  /**
   * Receives each view already resolved by the subclass from the inflated hierarchy;
   * _localFieldCount tells ViewDataBinding how many observable fields it must track for change
   * notifications.
   */
  protected SosAlertTypeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListRowView alertTypeDismastingLRV, ListRowView alertTypeEngineLRV,
      ListRowView alertTypeMedicalLRV, ListRowView alertTypeOtherLRV,
      ListRowView alertTypeOverboardLRV, ListRowView alertTypeSinkingLRV,
      ListRowView alertTypeStrandingLRV, AppBarLayout appBarLayout, FrameLayout backgroundView,
      CollapsingToolbarLayout collapsingToolBarLayout, Barrier countryInfoBottomBarrier,
      ImageView emptyBoxRadarBackground, Guideline endGuideline, MultiStateView multiStatesView,
      CardElementInfoView phoneNumberView, CardElementInfoView radioView,
      CoordinatorLayout rootLayout, TextView sectionCommunityTextTV,
      TextView sectionCommunityTitleTV, TextView sectionEmergencyTextTV,
      TextView sectionEmergencyTitleTV, Guideline startGuideline, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertTypeDismastingLRV = alertTypeDismastingLRV;
    this.alertTypeEngineLRV = alertTypeEngineLRV;
    this.alertTypeMedicalLRV = alertTypeMedicalLRV;
    this.alertTypeOtherLRV = alertTypeOtherLRV;
    this.alertTypeOverboardLRV = alertTypeOverboardLRV;
    this.alertTypeSinkingLRV = alertTypeSinkingLRV;
    this.alertTypeStrandingLRV = alertTypeStrandingLRV;
    this.appBarLayout = appBarLayout;
    this.backgroundView = backgroundView;
    this.collapsingToolBarLayout = collapsingToolBarLayout;
    this.countryInfoBottomBarrier = countryInfoBottomBarrier;
    this.emptyBoxRadarBackground = emptyBoxRadarBackground;
    this.endGuideline = endGuideline;
    this.multiStatesView = multiStatesView;
    this.phoneNumberView = phoneNumberView;
    this.radioView = radioView;
    this.rootLayout = rootLayout;
    this.sectionCommunityTextTV = sectionCommunityTextTV;
    this.sectionCommunityTitleTV = sectionCommunityTitleTV;
    this.sectionEmergencyTextTV = sectionEmergencyTextTV;
    this.sectionEmergencyTitleTV = sectionEmergencyTitleTV;
    this.startGuideline = startGuideline;
    this.toolbar = toolbar;
  }

  /**
   * Abstract because the concrete binding both stores the value and decides what must be rebound,
   * which assigning mViewModel directly would not do.
   */
  public abstract void setViewModel(@Nullable SosAlertTypeViewModel viewModel);

  @Nullable
  public SosAlertTypeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel; null is accepted and leaves the navigation manager cleared.
   */
  public abstract void setNavigationManager(@Nullable SosAlertTypeNavigation navigationManager);

  @Nullable
  public SosAlertTypeNavigation getNavigationManager() {
    return mNavigationManager;
  }

  @NonNull
  public static SosAlertTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the process-wide default component, which may be
    // null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SosAlertTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step: inflateInternal inflates
    // R.layout.sos_alert_type_fragment under root, attaching only if attachToRoot is true, and
    // returns the binding for that layout typed as this class.
    return ViewDataBinding.<SosAlertTypeFragmentBinding>inflateInternal(inflater, R.layout.sos_alert_type_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SosAlertTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SosAlertTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false here, matching the parentless overload above.
    return ViewDataBinding.<SosAlertTypeFragmentBinding>inflateInternal(inflater, R.layout.sos_alert_type_fragment, null, false, component);
  }

  public static SosAlertTypeFragmentBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SosAlertTypeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind resolves the binding for R.layout.sos_alert_type_fragment on the given
    // view, and the result is cast to this type.
    return (SosAlertTypeFragmentBinding)bind(component, view, R.layout.sos_alert_type_fragment);
  }
}
