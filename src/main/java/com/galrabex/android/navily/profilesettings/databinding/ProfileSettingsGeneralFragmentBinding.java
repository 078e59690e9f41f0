/*
 * Declares the typed binding for the general settings layout. It holds public final references to
 * that layout's radio groups, radio buttons, section views, language input field and map switch,
 * plus the bindable view model and navigation handler. A subclass passes the located views into
 * the protected constructor and implements the two abstract setters. The static inflate and bind
 * methods are the entry points. Each one ends in a ViewDataBinding call with this layout's id,
 * using DataBindingUtil's default component unless a component is given.
 */
package com.galrabex.android.navily.profilesettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.corepresentation.ui.SectionView;
import com.galrabex.android.navily.profilesettings.ProfileSettingsNavigation;
import com.galrabex.android.navily.profilesettings.R;
import com.galrabex.android.navily.profilesettings.general.ProfileSettingsGeneralViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProfileSettingsGeneralFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it refers to the same view
   * for the binding's whole lifetime.
   */
  @NonNull
  public final RadioButton distanceKmRB;

  @NonNull
  public final RadioButton distanceMilesRB;

  @NonNull
  public final RadioButton distanceNauticRB;

  @NonNull
  public final RadioGroup distanceRG;

  @NonNull
  public final SectionView distanceSectionSV;

  @NonNull
  public final SectionView languageSectionSV;

  @NonNull
  public final TextInputEditText languagesET;

  @NonNull
  public final TextInputLayout languagesTIL;

  @NonNull
  public final RadioGroup mapsDisplayModeRG;

  @NonNull
  public final RadioButton mapsDisplayModeSatelliteRB;

  @NonNull
  public final RadioButton mapsDisplayModeStandardRB;

  @NonNull
  public final SectionView mapsSectionSV;

  @NonNull
  public final RadioButton measureImperialRB;

  @NonNull
  public final RadioButton measureMetricRB;

  @NonNull
  public final RadioGroup measureRG;

  @NonNull
  public final SectionView measureSectionSV;

  @NonNull
  public final SwitchCompat openSeaMapSwitch;

  @NonNull
  public final RadioButton temperatureCelsiusRB;

  @NonNull
  public final RadioButton temperatureFahrenheitRB;

  @NonNull
  public final RadioGroup temperatureRG;

  @NonNull
  public final SectionView temperatureSectionSV;

  /**
   * Returned as-is by getViewModel; it stays null until an implementation of setViewModel stores a
   * value.
   */
  @Bindable
  protected ProfileSettingsGeneralViewModel mViewModel;

  /**
   * Returned as-is by getNavigationManager; it is null until a navigation manager is set.
   */
  @Bindable
  protected ProfileSettingsNavigation mNavigationManager;

  protected ProfileSettingsGeneralFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton distanceKmRB, RadioButton distanceMilesRB,
      RadioButton distanceNauticRB, RadioGroup distanceRG, SectionView distanceSectionSV,
      SectionView languageSectionSV, TextInputEditText languagesET, TextInputLayout languagesTIL,
      RadioGroup mapsDisplayModeRG, RadioButton mapsDisplayModeSatelliteRB,
      RadioButton mapsDisplayModeStandardRB, SectionView mapsSectionSV,
      RadioButton measureImperialRB, RadioButton measureMetricRB, RadioGroup measureRG,
      SectionView measureSectionSV, SwitchCompat openSeaMapSwitch,
      RadioButton temperatureCelsiusRB, RadioButton temperatureFahrenheitRB,
      RadioGroup temperatureRG, SectionView temperatureSectionSV) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceKmRB = distanceKmRB;
    this.distanceMilesRB = distanceMilesRB;
    this.distanceNauticRB = distanceNauticRB;
    this.distanceRG = distanceRG;
    this.distanceSectionSV = distanceSectionSV;
    this.languageSectionSV = languageSectionSV;
    this.languagesET = languagesET;
    this.languagesTIL = languagesTIL;
    this.mapsDisplayModeRG = mapsDisplayModeRG;
    this.mapsDisplayModeSatelliteRB = mapsDisplayModeSatelliteRB;
    this.mapsDisplayModeStandardRB = mapsDisplayModeStandardRB;
    this.mapsSectionSV = mapsSectionSV;
    this.measureImperialRB = measureImperialRB;
    this.measureMetricRB = measureMetricRB;
    this.measureRG = measureRG;
    this.measureSectionSV = measureSectionSV;
    this.openSeaMapSwitch = openSeaMapSwitch;
    this.temperatureCelsiusRB = temperatureCelsiusRB;
    this.temperatureFahrenheitRB = temperatureFahrenheitRB;
    this.temperatureRG = temperatureRG;
    this.temperatureSectionSV = temperatureSectionSV;
  }

  /**
   * Only the subclass assigns mViewModel; the getter just returns the last stored value, which may
   * be null.
   */
  public abstract void setViewModel(
      @Nullable ProfileSettingsGeneralViewModel viewModel);

  @Nullable
  public ProfileSettingsGeneralViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setNavigationManager(
      @Nullable ProfileSettingsNavigation navigationManager);

  @Nullable
  public ProfileSettingsNavigation getNavigationManager() {
    return mNavigationManager;
  }

  @NonNull
  public static ProfileSettingsGeneralFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSettingsGeneralFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root. When attachToRoot is false, root only supplies layout params
    // and the view is not added to it.
    return ViewDataBinding.<ProfileSettingsGeneralFragmentBinding>inflateInternal(inflater, R.layout.profile_settings_general_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileSettingsGeneralFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSettingsGeneralFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root element's layout params are not applied, and the
    // caller must add the returned view itself.
    return ViewDataBinding.<ProfileSettingsGeneralFragmentBinding>inflateInternal(inflater, R.layout.profile_settings_general_fragment, null, false, component);
  }

  public static ProfileSettingsGeneralFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileSettingsGeneralFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves a binding for a view already inflated from this layout; the cast assumes the layout
    // id maps to this binding class.
    return (ProfileSettingsGeneralFragmentBinding)bind(component, view, R.layout.profile_settings_general_fragment);
  }
}
