/*
 * Declares the typed holder for the confidentiality settings layout. It exposes three row views as
 * final fields, plus a bindable view model and navigation handler whose setters the subclass
 * supplies. The inflate overloads without a component use DataBindingUtil's default and forward to
 * the component versions, which ask ViewDataBinding to inflate
 * R.layout.profile_settings_confidentiality_fragment. bind wraps an existing hierarchy from the
 * same layout. The views are fixed once the constructor runs, while both variables can be replaced
 * at any time through their setters.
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
import com.galrabex.android.navily.corepresentation.ui.ListRowView;
import com.galrabex.android.navily.profilesettings.ProfileSettingsNavigation;
import com.galrabex.android.navily.profilesettings.R;
import com.galrabex.android.navily.profilesettings.confidentiality.ProfileSettingsConfidentialityViewModel;

public abstract class ProfileSettingsConfidentialityFragmentBinding extends ViewDataBinding {
  /**
   * Plain row view, unlike the two switch rows below.
   */
  @NonNull
  public final ListRowView confidentialityBlocklistRowLRV;

  /**
   * A switch row of the same type the ads screen binds to its form value.
   */
  @NonNull
  public final ListRowSwitchTitleInfoView confidentialityInvisibleRowView;

  @NonNull
  public final ListRowSwitchTitleInfoView confidentialityQuietRowView;

  /**
   * Returned by getViewModel and assigned by the subclass setter; null until a view model is set.
   */
  @Bindable
  protected ProfileSettingsConfidentialityViewModel mViewModel;

  /**
   * Returned by getNavigationManager; null until the subclass setter assigns it.
   */
  @Bindable
  protected ProfileSettingsNavigation mNavigationManager;

  /**
   * _localFieldCount comes from the subclass and sizes the base class's table of observed values.
   */
  protected ProfileSettingsConfidentialityFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListRowView confidentialityBlocklistRowLRV,
      ListRowSwitchTitleInfoView confidentialityInvisibleRowView,
      ListRowSwitchTitleInfoView confidentialityQuietRowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confidentialityBlocklistRowLRV = confidentialityBlocklistRowLRV;
    this.confidentialityInvisibleRowView = confidentialityInvisibleRowView;
    this.confidentialityQuietRowView = confidentialityQuietRowView;
  }

  public abstract void setViewModel(@Nullable ProfileSettingsConfidentialityViewModel viewModel);

  @Nullable
  public ProfileSettingsConfidentialityViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setNavigationManager(@Nullable ProfileSettingsNavigation navigationManager);

  @Nullable
  public ProfileSettingsNavigation getNavigationManager() {
    return mNavigationManager;
  }

  @NonNull
  public static ProfileSettingsConfidentialityFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSettingsConfidentialityFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout, into root when attachToRoot is true, and returns its
    // binding. The cast holds because this layout id maps to this type.
    return (ProfileSettingsConfidentialityFragmentBinding)ViewDataBinding.<ProfileSettingsConfidentialityFragmentBinding>inflateInternal(inflater, R.layout.profile_settings_confidentiality_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileSettingsConfidentialityFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSettingsConfidentialityFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root gets no layout params from a container and is not
    // attached.
    return (ProfileSettingsConfidentialityFragmentBinding)ViewDataBinding.<ProfileSettingsConfidentialityFragmentBinding>inflateInternal(inflater, R.layout.profile_settings_confidentiality_fragment, null, false, component);
  }

  public static ProfileSettingsConfidentialityFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileSettingsConfidentialityFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already tagged on the view if there is one, otherwise creates one for
    // this layout.
    return (ProfileSettingsConfidentialityFragmentBinding)bind(component, view, R.layout.profile_settings_confidentiality_fragment);
  }
}
