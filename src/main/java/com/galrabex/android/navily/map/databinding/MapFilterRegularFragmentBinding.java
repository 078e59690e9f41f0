/*
 * Binds the views of the map_filter_regular_fragment layout, along with a MapFilterViewModel and a
 * MapFilterNavigation, to typed fields. Instances come from the static inflate methods, which
 * build a new view tree from the layout, or from bind, which wraps an existing one. The inflate
 * and bind overloads without a component parameter delegate with DataBindingUtil's default
 * component. Both bindable values live in protected fields that abstract setters write and plain
 * getters read.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.corepresentation.ui.ListRowSwitchView;
import com.galrabex.android.navily.map.R;
import com.galrabex.android.navily.map.filter.MapFilterNavigation;
import com.galrabex.android.navily.map.filter.MapFilterViewModel;

/**
 * The class is abstract, so both setters must come from a subclass, and instances come only from
 * the static factories.
 */
public abstract class MapFilterRegularFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView premiumLogoIV;

  @NonNull
  public final ConstraintLayout premiumView;

  @NonNull
  public final TextView premiumViewSubTitleTV;

  @NonNull
  public final TextView premiumViewTextTV;

  @NonNull
  public final TextView premiumViewTitleTV;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The field is typed as a plain View, not a TextView or image view, so only generic View
   * operations such as visibility are available on the divider.
   */
  @NonNull
  public final View showMooringsBottomDivider;

  /**
   * The moorings section has five image views numbered 1 to 5, each in its own final field rather
   * than an array. Code that updates all of them must list every field.
   */
  @NonNull
  public final AppCompatImageView showMooringsPremiumIcon1IV;

  @NonNull
  public final AppCompatImageView showMooringsPremiumIcon2IV;

  @NonNull
  public final AppCompatImageView showMooringsPremiumIcon3IV;

  @NonNull
  public final AppCompatImageView showMooringsPremiumIcon4IV;

  @NonNull
  public final AppCompatImageView showMooringsPremiumIcon5IV;

  @NonNull
  public final TextView showMooringsPremiumLabelTV;

  @NonNull
  public final ListRowSwitchView showMooringsSwitch;

  @NonNull
  public final View showPortsBottomDivider;

  /**
   * The ports section repeats the same five numbered image views, again as separate fields.
   */
  @NonNull
  public final AppCompatImageView showPortsPremiumIcon1IV;

  @NonNull
  public final AppCompatImageView showPortsPremiumIcon2IV;

  @NonNull
  public final AppCompatImageView showPortsPremiumIcon3IV;

  @NonNull
  public final AppCompatImageView showPortsPremiumIcon4IV;

  @NonNull
  public final AppCompatImageView showPortsPremiumIcon5IV;

  @NonNull
  public final TextView showPortsPremiumLabelTV;

  @NonNull
  public final ListRowSwitchView showPortsSwitch;

  @NonNull
  public final ListRowSwitchView showUsersSwitch;

  @Bindable
  protected MapFilterNavigation mNavigationManager;

  @Bindable
  protected MapFilterViewModel mViewModel;

  /**
   * Parameters arrive in the same order as the fields. Many share AppCompatImageView or TextView,
   * so a swapped pair of arguments would bind the wrong view without a type error.
   */
  protected MapFilterRegularFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView premiumLogoIV, ConstraintLayout premiumView,
      TextView premiumViewSubTitleTV, TextView premiumViewTextTV, TextView premiumViewTitleTV,
      ConstraintLayout rootLayout, NestedScrollView scrollView, View showMooringsBottomDivider,
      AppCompatImageView showMooringsPremiumIcon1IV,
      AppCompatImageView showMooringsPremiumIcon2IV,
      AppCompatImageView showMooringsPremiumIcon3IV,
      AppCompatImageView showMooringsPremiumIcon4IV,
      AppCompatImageView showMooringsPremiumIcon5IV, TextView showMooringsPremiumLabelTV,
      ListRowSwitchView showMooringsSwitch, View showPortsBottomDivider,
      AppCompatImageView showPortsPremiumIcon1IV, AppCompatImageView showPortsPremiumIcon2IV,
      AppCompatImageView showPortsPremiumIcon3IV, AppCompatImageView showPortsPremiumIcon4IV,
      AppCompatImageView showPortsPremiumIcon5IV, TextView showPortsPremiumLabelTV,
      ListRowSwitchView showPortsSwitch, ListRowSwitchView showUsersSwitch) {
    // The superclass must receive the component, the root view and the local field count before
    // the final fields below are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.premiumLogoIV = premiumLogoIV;
    this.premiumView = premiumView;
    this.premiumViewSubTitleTV = premiumViewSubTitleTV;
    this.premiumViewTextTV = premiumViewTextTV;
    this.premiumViewTitleTV = premiumViewTitleTV;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.showMooringsBottomDivider = showMooringsBottomDivider;
    this.showMooringsPremiumIcon1IV = showMooringsPremiumIcon1IV;
    this.showMooringsPremiumIcon2IV = showMooringsPremiumIcon2IV;
    this.showMooringsPremiumIcon3IV = showMooringsPremiumIcon3IV;
    this.showMooringsPremiumIcon4IV = showMooringsPremiumIcon4IV;
    this.showMooringsPremiumIcon5IV = showMooringsPremiumIcon5IV;
    this.showMooringsPremiumLabelTV = showMooringsPremiumLabelTV;
    this.showMooringsSwitch = showMooringsSwitch;
    this.showPortsBottomDivider = showPortsBottomDivider;
    this.showPortsPremiumIcon1IV = showPortsPremiumIcon1IV;
    this.showPortsPremiumIcon2IV = showPortsPremiumIcon2IV;
    this.showPortsPremiumIcon3IV = showPortsPremiumIcon3IV;
    this.showPortsPremiumIcon4IV = showPortsPremiumIcon4IV;
    this.showPortsPremiumIcon5IV = showPortsPremiumIcon5IV;
    this.showPortsPremiumLabelTV = showPortsPremiumLabelTV;
    this.showPortsSwitch = showPortsSwitch;
    this.showUsersSwitch = showUsersSwitch;
  }

  /**
   * The method is abstract here, and null is allowed, so callers of getNavigationManager must
   * handle null.
   */
  public abstract void setNavigationManager(@Nullable MapFilterNavigation navigationManager);

  public abstract void setViewModel(@Nullable MapFilterViewModel viewModel);

  @Nullable
  public MapFilterNavigation getNavigationManager() {
    return mNavigationManager;
  }

  @Nullable
  public MapFilterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout with the default component. When attachToRoot is true, the tree is added
   * to root. Otherwise, root only supplies layout parameters.
   */
  @NonNull
  public static MapFilterRegularFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapFilterRegularFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this class directly, with no cast at
    // the call site.
    return ViewDataBinding.<MapFilterRegularFragmentBinding>inflateInternal(inflater, R.layout.map_filter_regular_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MapFilterRegularFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapFilterRegularFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the tree is neither attached nor given parent layout parameters.
    // The caller must add the root view to a container itself.
    return ViewDataBinding.<MapFilterRegularFragmentBinding>inflateInternal(inflater, R.layout.map_filter_regular_fragment, null, false, component);
  }

  public static MapFilterRegularFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapFilterRegularFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, so the result is cast to this class.
    // The layout id selects map_filter_regular_fragment.
    return (MapFilterRegularFragmentBinding)bind(component, view, R.layout.map_filter_regular_fragment);
  }
}
