/*
 * Declares the data-binding holder for the port_edit_fragment layout. It keeps typed references to
 * two guidelines, two section views, the practical-info edit view, the main equipments view and
 * the scroll view, plus bindable view model and navigation variables. The static inflate and bind
 * methods pass this layout's ID to the ViewDataBinding helpers, which build the concrete subclass.
 * The overloads without a component fill in DataBindingUtil's default component.
 */
package com.galrabex.android.navily.port.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.corepresentation.ui.SectionView;
import com.galrabex.android.navily.port.R;
import com.galrabex.android.navily.port.edit.PortEditNavigation;
import com.galrabex.android.navily.port.edit.PortEditViewModel;
import com.galrabex.android.navily.port.edit.PortMainEquipmentsView;
import com.galrabex.android.navily.port.edit.PortPracticalInfoEditView;

/**
 * The fields are final and set only in the constructor, so one binding always refers to the views
 * of one inflated tree.
 */
public abstract class PortEditFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final SectionView equipmentsSectionSV;

  @NonNull
  public final PortMainEquipmentsView portMainEquipmentsView;

  @NonNull
  public final PortPracticalInfoEditView portPracticalInfoEditView;

  @NonNull
  public final SectionView practicalInfoSectionSV;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Read through getViewModel and written only by a subclass's setViewModel.
   */
  @Bindable
  protected PortEditViewModel mViewModel;

  /**
   * Read through getNavigationManager and written only by a subclass's setNavigationManager.
   */
  @Bindable
  protected PortEditNavigation mNavigationManager;

  /**
   * _localFieldCount sets how many observable local fields ViewDataBinding tracks. The views are
   * stored as given, in parameter order.
   */
  protected PortEditFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline endGuideline, SectionView equipmentsSectionSV,
      PortMainEquipmentsView portMainEquipmentsView,
      PortPracticalInfoEditView portPracticalInfoEditView, SectionView practicalInfoSectionSV,
      NestedScrollView scrollView, Guideline startGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endGuideline = endGuideline;
    this.equipmentsSectionSV = equipmentsSectionSV;
    this.portMainEquipmentsView = portMainEquipmentsView;
    this.portPracticalInfoEditView = portPracticalInfoEditView;
    this.practicalInfoSectionSV = practicalInfoSectionSV;
    this.scrollView = scrollView;
    this.startGuideline = startGuideline;
  }

  /**
   * The implementation in this package only stores the value and does not request a rebind.
   */
  public abstract void setViewModel(@Nullable PortEditViewModel viewModel);

  @Nullable
  public PortEditViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setNavigationManager(@Nullable PortEditNavigation navigationManager);

  @Nullable
  public PortEditNavigation getNavigationManager() {
    return mNavigationManager;
  }

  @NonNull
  public static PortEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, or null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PortEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates port_edit_fragment through the data binding mapper and adds it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<PortEditFragmentBinding>inflateInternal(inflater, R.layout.port_edit_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PortEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PortEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached tree with no parent layout params applied.
    return ViewDataBinding.<PortEditFragmentBinding>inflateInternal(inflater, R.layout.port_edit_fragment, null, false, component);
  }

  public static PortEditFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PortEditFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the mapper returning this layout's binding for
    // R.layout.port_edit_fragment, so view must come from that layout.
    return (PortEditFragmentBinding)bind(component, view, R.layout.port_edit_fragment);
  }
}
