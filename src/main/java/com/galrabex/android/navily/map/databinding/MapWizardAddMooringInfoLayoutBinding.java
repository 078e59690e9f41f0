/*
 * Holds typed, non-null references to the views of the add wizard step for entering mooring
 * details, along with a bindable AddWizardViewModel. It also offers static factories for the
 * map_wizard_add_mooring_info_layout layout. Every factory ends in ViewDataBinding.inflateInternal
 * or bind with that layout id, and uses the default component unless a caller passes one. A
 * subclass supplies setViewModel, so a caller first gets the binding from a factory, then assigns
 * the model, and then reads or wires the views through these fields.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.corepresentation.ui.ListRowSwitchView;
import com.galrabex.android.navily.corepresentation.ui.SectionView;
import com.galrabex.android.navily.map.R;
import com.galrabex.android.navily.map.addwizard.AddWizardViewModel;
import com.galrabex.android.navily.map.addwizard.GreyScaleCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class MapWizardAddMooringInfoLayoutBinding extends ViewDataBinding {
  /**
   * The field names group the views by prefix (charac, facilities, seabed, seaGrass), and each
   * control is reached directly through its own field, not looked up by id.
   */
  @NonNull
  public final ListRowSwitchView characAnchorSwitch;

  @NonNull
  public final ListRowSwitchView characBuoysSwitch;

  @NonNull
  public final ListRowSwitchView characLineSwitch;

  @NonNull
  public final SectionView characSectionSV;

  @NonNull
  public final Button confirmBT;

  @NonNull
  public final LinearLayout facilitiesLayout;

  @NonNull
  public final CheckBox facilitiesOptionBeachRB;

  @NonNull
  public final CheckBox facilitiesOptionDockRB;

  @NonNull
  public final CheckBox facilitiesOptionShopsRB;

  @NonNull
  public final CheckBox facilitiesOptionWaterRB;

  @NonNull
  public final SectionView facilitiesSectionSV;

  @NonNull
  public final TextInputEditText nameET;

  @NonNull
  public final TextInputLayout nameTIL;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout seaGrassLayout;

  @NonNull
  public final SwitchCompat seaGrassSwitch;

  @NonNull
  public final TextView seaGrassTV;

  @NonNull
  public final LinearLayout seabedLayout;

  @NonNull
  public final GreyScaleCheckBox seabedMudRB;

  @NonNull
  public final GreyScaleCheckBox seabedRockRB;

  @NonNull
  public final GreyScaleCheckBox seabedSandRB;

  @NonNull
  public final GreyScaleCheckBox seabedSeaWeedRB;

  @NonNull
  public final SectionView seabedSectionSV;

  /**
   * Only the subclass's setViewModel writes this field, and until that call getViewModel returns
   * null.
   */
  @Bindable
  protected AddWizardViewModel mViewModel;

  /**
   * Several parameters share a type: three ListRowSwitchView, three SectionView, four CheckBox,
   * four GreyScaleCheckBox and two LinearLayout. If the order here stops matching the subclass's
   * call, views of the same type would be swapped silently and still compile.
   */
  protected MapWizardAddMooringInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListRowSwitchView characAnchorSwitch, ListRowSwitchView characBuoysSwitch,
      ListRowSwitchView characLineSwitch, SectionView characSectionSV, Button confirmBT,
      LinearLayout facilitiesLayout, CheckBox facilitiesOptionBeachRB,
      CheckBox facilitiesOptionDockRB, CheckBox facilitiesOptionShopsRB,
      CheckBox facilitiesOptionWaterRB, SectionView facilitiesSectionSV, TextInputEditText nameET,
      TextInputLayout nameTIL, CoordinatorLayout rootLayout, NestedScrollView scrollView,
      ConstraintLayout seaGrassLayout, SwitchCompat seaGrassSwitch, TextView seaGrassTV,
      LinearLayout seabedLayout, GreyScaleCheckBox seabedMudRB, GreyScaleCheckBox seabedRockRB,
      GreyScaleCheckBox seabedSandRB, GreyScaleCheckBox seabedSeaWeedRB,
      SectionView seabedSectionSV) {
    // _localFieldCount is handed to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.characAnchorSwitch = characAnchorSwitch;
    this.characBuoysSwitch = characBuoysSwitch;
    this.characLineSwitch = characLineSwitch;
    this.characSectionSV = characSectionSV;
    this.confirmBT = confirmBT;
    this.facilitiesLayout = facilitiesLayout;
    this.facilitiesOptionBeachRB = facilitiesOptionBeachRB;
    this.facilitiesOptionDockRB = facilitiesOptionDockRB;
    this.facilitiesOptionShopsRB = facilitiesOptionShopsRB;
    this.facilitiesOptionWaterRB = facilitiesOptionWaterRB;
    this.facilitiesSectionSV = facilitiesSectionSV;
    this.nameET = nameET;
    this.nameTIL = nameTIL;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.seaGrassLayout = seaGrassLayout;
    this.seaGrassSwitch = seaGrassSwitch;
    this.seaGrassTV = seaGrassTV;
    this.seabedLayout = seabedLayout;
    this.seabedMudRB = seabedMudRB;
    this.seabedRockRB = seabedRockRB;
    this.seabedSandRB = seabedSandRB;
    this.seabedSeaWeedRB = seabedSeaWeedRB;
    this.seabedSectionSV = seabedSectionSV;
  }

  /**
   * The subclass decides how a new model is stored and flagged for rebinding, and this class only
   * declares the contract.
   */
  public abstract void setViewModel(@Nullable AddWizardViewModel viewModel);

  @Nullable
  public AddWizardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MapWizardAddMooringInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view model is not set on the result, so callers still have to call setViewModel after
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapWizardAddMooringInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null, and the overloads without it pass
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<MapWizardAddMooringInfoLayoutBinding>inflateInternal(inflater, R.layout.map_wizard_add_mooring_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MapWizardAddMooringInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapWizardAddMooringInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the returned root
    // to a container.
    return ViewDataBinding.<MapWizardAddMooringInfoLayoutBinding>inflateInternal(inflater, R.layout.map_wizard_add_mooring_info_layout, null, false, component);
  }

  public static MapWizardAddMooringInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapWizardAddMooringInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from map_wizard_add_mooring_info_layout,
    // the layout id passed to bind.
    return (MapWizardAddMooringInfoLayoutBinding)bind(component, view, R.layout.map_wizard_add_mooring_info_layout);
  }
}
