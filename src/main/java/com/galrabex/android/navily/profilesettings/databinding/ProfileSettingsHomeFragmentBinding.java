/*
 * Declares the binding type for the profile settings home layout. It exposes three list rows and a
 * bindable navigation manager whose setter a subclass supplies. Every inflate and bind overload
 * resolves to the profile_settings_home_fragment layout, and those without a component use
 * DataBindingUtil's default component.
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

import com.galrabex.android.navily.corepresentation.ui.ListRowView;
import com.galrabex.android.navily.profilesettings.ProfileSettingsNavigation;
import com.galrabex.android.navily.profilesettings.R;

public abstract class ProfileSettingsHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ListRowView settingsAdsRowLRV;

  @NonNull
  public final ListRowView settingsConfidentialityRowLRV;

  @NonNull
  public final ListRowView settingsGeneralRowLRV;

  /**
   * Read through getNavigationManager, and null until a subclass setter stores a value.
   */
  @Bindable
  protected ProfileSettingsNavigation mNavigationManager;

  protected ProfileSettingsHomeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListRowView settingsAdsRowLRV, ListRowView settingsConfidentialityRowLRV,
      ListRowView settingsGeneralRowLRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsAdsRowLRV = settingsAdsRowLRV;
    this.settingsConfidentialityRowLRV = settingsConfidentialityRowLRV;
    this.settingsGeneralRowLRV = settingsGeneralRowLRV;
  }

  public abstract void setNavigationManager(@Nullable ProfileSettingsNavigation navigationManager);

  @Nullable
  public ProfileSettingsNavigation getNavigationManager() {
    return mNavigationManager;
  }

  /**
   * Inflates with an optional parent. attachToRoot decides whether the new view is also added to
   * that parent.
   */
  @NonNull
  public static ProfileSettingsHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSettingsHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileSettingsHomeFragmentBinding>inflateInternal(inflater, R.layout.profile_settings_home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileSettingsHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSettingsHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ProfileSettingsHomeFragmentBinding>inflateInternal(inflater, R.layout.profile_settings_home_fragment, null, false, component);
  }

  public static ProfileSettingsHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileSettingsHomeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout. A view from another layout yields a
    // binding of another type and fails here.
    return (ProfileSettingsHomeFragmentBinding)bind(component, view, R.layout.profile_settings_home_fragment);
  }
}
