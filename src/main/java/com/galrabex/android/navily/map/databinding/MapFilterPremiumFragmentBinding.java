/*
 * Binds the views of the map_filter_premium_fragment layout to typed fields and to a
 * MapFilterViewModel. An instance comes from one of the static inflate methods, which build a new
 * view tree from the layout resource, or from bind, which wraps a view tree that already exists.
 * Each of these paths ends in a ViewDataBinding helper that yields the binding for that layout id.
 * The constructor stores each view once in a final field, so the fields stay fixed for the
 * binding's lifetime. The view model is written through the abstract setViewModel and read back
 * through getViewModel, and both share the mViewModel field.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.corepresentation.ui.CheckableFilterTextView;
import com.galrabex.android.navily.corepresentation.ui.ListRowSwitchView;
import com.galrabex.android.navily.corepresentation.ui.protection.ProtectionsView;
import com.galrabex.android.navily.map.R;
import com.galrabex.android.navily.map.addwizard.GreyScaleCheckBox;
import com.galrabex.android.navily.map.filter.MapFilterViewModel;
import com.galrabex.android.navily.map.filter.draught.DraughtPicker;
import com.galrabex.android.navily.map.filter.tools.ToggleableRadioButton;

/**
 * The class is abstract, so callers reach an instance only through the static factories below.
 * setViewModel has no body here, so a subclass must supply it.
 */
public abstract class MapFilterPremiumFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CheckableFilterTextView facilitiesOptionBeachRB;

  @NonNull
  public final CheckableFilterTextView facilitiesOptionDockRB;

  @NonNull
  public final CheckableFilterTextView facilitiesOptionShopsRB;

  @NonNull
  public final CheckableFilterTextView facilitiesOptionWaterRB;

  /**
   * As a RadioGroup, it keeps at most one of its direct RadioButton children checked at a time, so
   * checking one map style button clears the other.
   */
  @NonNull
  public final RadioGroup mapStyleRadioGroup;

  @NonNull
  public final RadioButton mapStyleSatelliteButton;

  @NonNull
  public final RadioButton mapStyleStandardButton;

  @NonNull
  public final ToggleableRadioButton mooringTypeOptionAnchorRB;

  @NonNull
  public final ToggleableRadioButton mooringTypeOptionBuoysRB;

  @NonNull
  public final ToggleableRadioButton mooringTypeOptionLineRB;

  @NonNull
  public final ToggleableRadioButton mooringTypeOptionSternRB;

  @NonNull
  public final TextView mooringsFacilitiesLabel;

  @NonNull
  public final LinearLayout mooringsFacilitiesLayout;

  /**
   * This is a ConstraintLayout Group. Setting its visibility applies to every view it references
   * in the layout, so one call shows or hides the moorings filters together instead of view by
   * view.
   */
  @NonNull
  public final Group mooringsFiltersGroup;

  @NonNull
  public final TextView mooringsProtectionLabel;

  @NonNull
  public final ProtectionsView mooringsProtectionsView;

  @NonNull
  public final RatingBar mooringsRatingBar;

  @NonNull
  public final TextView mooringsRatingLabel;

  @NonNull
  public final TextView mooringsSeabedLabel;

  @NonNull
  public final LinearLayout mooringsSeabedLayout;

  @NonNull
  public final TextView mooringsSectionTitle;

  @NonNull
  public final TextView mooringsTypeLabel;

  @NonNull
  public final RadioGroup mooringsTypeRadioGroup;

  @NonNull
  public final ListRowSwitchView openSeaMapSwitch;

  /**
   * A ConstraintLayout Barrier takes its position from the farthest edge of the views it
   * references. Views constrained to it therefore move when any of those views grows, shrinks or
   * is hidden.
   */
  @NonNull
  public final Barrier portsBottomBarrier;

  @NonNull
  public final TextView portsDraughtLabel;

  @NonNull
  public final DraughtPicker portsDraughtPicker;

  /**
   * Like mooringsFiltersGroup, this is a single visibility switch that covers the ports filter
   * views it references in the layout.
   */
  @NonNull
  public final Group portsFiltersGroup;

  @NonNull
  public final CheckableFilterTextView portsMooringAlongsideType;

  @NonNull
  public final CheckableFilterTextView portsMooringAnchorType;

  @NonNull
  public final CheckableFilterTextView portsMooringBuoyType;

  @NonNull
  public final CheckableFilterTextView portsMooringCatwayType;

  @NonNull
  public final CheckableFilterTextView portsMooringCradleType;

  @NonNull
  public final CheckableFilterTextView portsMooringLineType;

  @NonNull
  public final CheckableFilterTextView portsMooringRacksType;

  @NonNull
  public final CheckableFilterTextView portsMooringRaftedUpType;

  @NonNull
  public final TextView portsMooringTypeLabel;

  @NonNull
  public final ConstraintLayout portsMooringTypeLayout;

  @NonNull
  public final CheckableFilterTextView portsPileMooringType;

  @NonNull
  public final CheckableFilterTextView portsQuayDockType;

  @NonNull
  public final RatingBar portsRatingBar;

  @NonNull
  public final TextView portsRatingTypeLabel;

  @NonNull
  public final TextView portsSectionTitle;

  @NonNull
  public final CheckableFilterTextView portsServiceCameraRB;

  @NonNull
  public final CheckableFilterTextView portsServiceCraneRB;

  @NonNull
  public final CheckableFilterTextView portsServiceElectricityRB;

  @NonNull
  public final CheckableFilterTextView portsServiceFuelRB;

  /**
   * This is a separate Group for the service views. Its visibility can differ from
   * portsFiltersGroup, but a view that both groups reference ends up with whichever visibility was
   * applied last.
   */
  @NonNull
  public final Group portsServiceGroup;

  @NonNull
  public final CheckableFilterTextView portsServiceShowerRB;

  @NonNull
  public final CheckableFilterTextView portsServiceWaterRB;

  @NonNull
  public final CheckableFilterTextView portsServiceWcRB;

  @NonNull
  public final CheckableFilterTextView portsServiceWifiRB;

  @NonNull
  public final TextView portsServicesLabel;

  @NonNull
  public final CheckableFilterTextView portsStrandingType;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The four seabed views are independent check boxes rather than radio buttons in a group, so any
   * number of them can be checked at once.
   */
  @NonNull
  public final GreyScaleCheckBox seabedMudRB;

  @NonNull
  public final GreyScaleCheckBox seabedRockRB;

  @NonNull
  public final GreyScaleCheckBox seabedSandRB;

  @NonNull
  public final GreyScaleCheckBox seabedSeaWeedRB;

  @NonNull
  public final ListRowSwitchView showBookablePortsSwitch;

  /**
   * This is another Barrier. Views constrained to it follow whichever referenced view currently
   * reaches farthest, so hiding a view under the moorings switch shifts what sits below.
   */
  @NonNull
  public final Barrier showMooringsBottomBarrier;

  @NonNull
  public final ListRowSwitchView showMooringsSwitch;

  @NonNull
  public final ListRowSwitchView showMultihullSwitch;

  @NonNull
  public final ListRowSwitchView showPortsSwitch;

  @NonNull
  public final ListRowSwitchView showTopSpotsSwitch;

  @NonNull
  public final ListRowSwitchView showUsersSwitch;

  /**
   * This is the only Button among the fields. The filter choices are read from the views above,
   * and nothing in this class acts on a tap.
   */
  @NonNull
  public final Button validateBT;

  @Bindable
  protected MapFilterViewModel mViewModel;

  /**
   * The constructor receives the binding component, the root view and every view to bind, already
   * located in the view tree. Many parameters share a type, such as CheckableFilterTextView or
   * ListRowSwitchView, so a swapped pair of arguments would bind the wrong view without a compile
   * error.
   */
  protected MapFilterPremiumFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckableFilterTextView facilitiesOptionBeachRB,
      CheckableFilterTextView facilitiesOptionDockRB,
      CheckableFilterTextView facilitiesOptionShopsRB,
      CheckableFilterTextView facilitiesOptionWaterRB, RadioGroup mapStyleRadioGroup,
      RadioButton mapStyleSatelliteButton, RadioButton mapStyleStandardButton,
      ToggleableRadioButton mooringTypeOptionAnchorRB,
      ToggleableRadioButton mooringTypeOptionBuoysRB,
      ToggleableRadioButton mooringTypeOptionLineRB,
      ToggleableRadioButton mooringTypeOptionSternRB, TextView mooringsFacilitiesLabel,
      LinearLayout mooringsFacilitiesLayout, Group mooringsFiltersGroup,
      TextView mooringsProtectionLabel, ProtectionsView mooringsProtectionsView,
      RatingBar mooringsRatingBar, TextView mooringsRatingLabel, TextView mooringsSeabedLabel,
      LinearLayout mooringsSeabedLayout, TextView mooringsSectionTitle, TextView mooringsTypeLabel,
      RadioGroup mooringsTypeRadioGroup, ListRowSwitchView openSeaMapSwitch,
      Barrier portsBottomBarrier, TextView portsDraughtLabel, DraughtPicker portsDraughtPicker,
      Group portsFiltersGroup, CheckableFilterTextView portsMooringAlongsideType,
      CheckableFilterTextView portsMooringAnchorType, CheckableFilterTextView portsMooringBuoyType,
      CheckableFilterTextView portsMooringCatwayType, CheckableFilterTextView portsMooringCradleType,
      CheckableFilterTextView portsMooringLineType, CheckableFilterTextView portsMooringRacksType,
      CheckableFilterTextView portsMooringRaftedUpType, TextView portsMooringTypeLabel,
      ConstraintLayout portsMooringTypeLayout, CheckableFilterTextView portsPileMooringType,
      CheckableFilterTextView portsQuayDockType, RatingBar portsRatingBar,
      TextView portsRatingTypeLabel, TextView portsSectionTitle,
      CheckableFilterTextView portsServiceCameraRB, CheckableFilterTextView portsServiceCraneRB,
      CheckableFilterTextView portsServiceElectricityRB, CheckableFilterTextView portsServiceFuelRB,
      Group portsServiceGroup, CheckableFilterTextView portsServiceShowerRB,
      CheckableFilterTextView portsServiceWaterRB, CheckableFilterTextView portsServiceWcRB,
      CheckableFilterTextView portsServiceWifiRB, TextView portsServicesLabel,
      CheckableFilterTextView portsStrandingType, ConstraintLayout rootLayout,
      NestedScrollView scrollView, GreyScaleCheckBox seabedMudRB, GreyScaleCheckBox seabedRockRB,
      GreyScaleCheckBox seabedSandRB, GreyScaleCheckBox seabedSeaWeedRB,
      ListRowSwitchView showBookablePortsSwitch, Barrier showMooringsBottomBarrier,
      ListRowSwitchView showMooringsSwitch, ListRowSwitchView showMultihullSwitch,
      ListRowSwitchView showPortsSwitch, ListRowSwitchView showTopSpotsSwitch,
      ListRowSwitchView showUsersSwitch, Button validateBT) {
    // Java requires this call to come first. The superclass records the component, the root view
    // and the local field count before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one argument into its matching final field. Because the fields are
    // final, they can be set only here and can never point to another view later.
    this.facilitiesOptionBeachRB = facilitiesOptionBeachRB;
    this.facilitiesOptionDockRB = facilitiesOptionDockRB;
    this.facilitiesOptionShopsRB = facilitiesOptionShopsRB;
    this.facilitiesOptionWaterRB = facilitiesOptionWaterRB;
    this.mapStyleRadioGroup = mapStyleRadioGroup;
    this.mapStyleSatelliteButton = mapStyleSatelliteButton;
    this.mapStyleStandardButton = mapStyleStandardButton;
    this.mooringTypeOptionAnchorRB = mooringTypeOptionAnchorRB;
    this.mooringTypeOptionBuoysRB = mooringTypeOptionBuoysRB;
    this.mooringTypeOptionLineRB = mooringTypeOptionLineRB;
    this.mooringTypeOptionSternRB = mooringTypeOptionSternRB;
    this.mooringsFacilitiesLabel = mooringsFacilitiesLabel;
    this.mooringsFacilitiesLayout = mooringsFacilitiesLayout;
    this.mooringsFiltersGroup = mooringsFiltersGroup;
    this.mooringsProtectionLabel = mooringsProtectionLabel;
    this.mooringsProtectionsView = mooringsProtectionsView;
    this.mooringsRatingBar = mooringsRatingBar;
    this.mooringsRatingLabel = mooringsRatingLabel;
    this.mooringsSeabedLabel = mooringsSeabedLabel;
    this.mooringsSeabedLayout = mooringsSeabedLayout;
    this.mooringsSectionTitle = mooringsSectionTitle;
    this.mooringsTypeLabel = mooringsTypeLabel;
    this.mooringsTypeRadioGroup = mooringsTypeRadioGroup;
    this.openSeaMapSwitch = openSeaMapSwitch;
    this.portsBottomBarrier = portsBottomBarrier;
    this.portsDraughtLabel = portsDraughtLabel;
    this.portsDraughtPicker = portsDraughtPicker;
    this.portsFiltersGroup = portsFiltersGroup;
    this.portsMooringAlongsideType = portsMooringAlongsideType;
    this.portsMooringAnchorType = portsMooringAnchorType;
    this.portsMooringBuoyType = portsMooringBuoyType;
    this.portsMooringCatwayType = portsMooringCatwayType;
    this.portsMooringCradleType = portsMooringCradleType;
    this.portsMooringLineType = portsMooringLineType;
    this.portsMooringRacksType = portsMooringRacksType;
    this.portsMooringRaftedUpType = portsMooringRaftedUpType;
    this.portsMooringTypeLabel = portsMooringTypeLabel;
    this.portsMooringTypeLayout = portsMooringTypeLayout;
    this.portsPileMooringType = portsPileMooringType;
    this.portsQuayDockType = portsQuayDockType;
    this.portsRatingBar = portsRatingBar;
    this.portsRatingTypeLabel = portsRatingTypeLabel;
    this.portsSectionTitle = portsSectionTitle;
    this.portsServiceCameraRB = portsServiceCameraRB;
    this.portsServiceCraneRB = portsServiceCraneRB;
    this.portsServiceElectricityRB = portsServiceElectricityRB;
    this.portsServiceFuelRB = portsServiceFuelRB;
    this.portsServiceGroup = portsServiceGroup;
    this.portsServiceShowerRB = portsServiceShowerRB;
    this.portsServiceWaterRB = portsServiceWaterRB;
    this.portsServiceWcRB = portsServiceWcRB;
    this.portsServiceWifiRB = portsServiceWifiRB;
    this.portsServicesLabel = portsServicesLabel;
    this.portsStrandingType = portsStrandingType;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.seabedMudRB = seabedMudRB;
    this.seabedRockRB = seabedRockRB;
    this.seabedSandRB = seabedSandRB;
    this.seabedSeaWeedRB = seabedSeaWeedRB;
    this.showBookablePortsSwitch = showBookablePortsSwitch;
    this.showMooringsBottomBarrier = showMooringsBottomBarrier;
    this.showMooringsSwitch = showMooringsSwitch;
    this.showMultihullSwitch = showMultihullSwitch;
    this.showPortsSwitch = showPortsSwitch;
    this.showTopSpotsSwitch = showTopSpotsSwitch;
    this.showUsersSwitch = showUsersSwitch;
    this.validateBT = validateBT;
  }

  public abstract void setViewModel(@Nullable MapFilterViewModel viewModel);

  /**
   * Returns the value last stored in mViewModel. This is null while the field still holds its
   * default.
   */
  @Nullable
  public MapFilterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates map_filter_premium_fragment with DataBindingUtil's default component. When
   * attachToRoot is true, the new tree is added to root. When it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static MapFilterPremiumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component. The three-argument inflate passes the
   * default component into it.
   */
  @NonNull
  @Deprecated
  public static MapFilterPremiumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return the binding as this class, so no cast
    // is needed at the call site.
    return ViewDataBinding.<MapFilterPremiumFragmentBinding>inflateInternal(inflater, R.layout.map_filter_premium_fragment, root, attachToRoot, component);
  }

  /**
   * This variant has no parent view. It delegates with the default component to the two-argument
   * form below.
   */
  @NonNull
  public static MapFilterPremiumFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapFilterPremiumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the tree gets no layout parameters from a parent and is
    // not attached anywhere. The caller must add the root view to a container itself.
    return ViewDataBinding.<MapFilterPremiumFragmentBinding>inflateInternal(inflater, R.layout.map_filter_premium_fragment, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, using the default component,
   * instead of inflating a new one.
   */
  public static MapFilterPremiumFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapFilterPremiumFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind inherited from ViewDataBinding returns a general ViewDataBinding, so the
    // result is cast to this class. The layout id ties the lookup to map_filter_premium_fragment.
    return (MapFilterPremiumFragmentBinding)bind(component, view, R.layout.map_filter_premium_fragment);
  }
}
