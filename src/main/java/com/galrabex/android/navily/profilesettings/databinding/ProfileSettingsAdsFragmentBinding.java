/*
 * Declares the typed holder for the ads settings layout. It exposes a single switch row and two
 * bindable variables, a view model and a navigation handler, whose setters the subclass supplies.
 * The static inflate and bind helpers forward to ViewDataBinding with
 * R.layout.profile_settings_ads_fragment and cast the result to this type.
 */
package com.galrabex.android.navily.profilesettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.corepresentation.ui.ListRowSwitchTitleInfoView;
import com.galrabex.android.navily.profilesettings.ProfileSettingsNavigation;
import com.galrabex.android.navily.profilesettings.R;
import com.galrabex.android.navily.profilesettings.ads.ProfileSettingsAdsViewModel;

public abstract class ProfileSettingsAdsFragmentBinding extends ViewDataBinding {
  /**
   * Switch row whose checked state the subclass binds both ways to the view model's ads value.
   */
  @NonNull
  public final ListRowSwitchTitleInfoView adsInvisibleRowView;

  @Bindable
  protected ProfileSettingsAdsViewModel mViewModel;

  /**
   * Returned by getNavigationManager and null until set. The layout refers to it through the
   * navigationManager variable id.
   */
  @Bindable
  protected ProfileSettingsNavigation mNavigationManager;

  protected ProfileSettingsAdsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListRowSwitchTitleInfoView adsInvisibleRowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsInvisibleRowView = adsInvisibleRowView;
  }

  public abstract void setViewModel(@Nullable ProfileSettingsAdsViewModel viewModel);

  @Nullable
  public ProfileSettingsAdsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass only stores this value, so assigning it does not schedule a rebind.
   */
  public abstract void setNavigationManager(@Nullable ProfileSettingsNavigation navigationManager);

  @Nullable
  public ProfileSettingsNavigation getNavigationManager() {
    return mNavigationManager;
  }

  @NonNull
  public static ProfileSettingsAdsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component for the process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSettingsAdsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProfileSettingsAdsFragmentBinding)ViewDataBinding.<ProfileSettingsAdsFragmentBinding>inflateInternal(inflater, R.layout.profile_settings_ads_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileSettingsAdsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSettingsAdsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must attach
    // it.
    return (ProfileSettingsAdsFragmentBinding)ViewDataBinding.<ProfileSettingsAdsFragmentBinding>inflateInternal(inflater, R.layout.profile_settings_ads_fragment, null, false, component);
  }

  public static ProfileSettingsAdsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileSettingsAdsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from profile_settings_ads_fragment.
    return (ProfileSettingsAdsFragmentBinding)bind(component, view, R.layout.profile_settings_ads_fragment);
  }
}
