/*
 * Exposes the views of the shop_filter_fragment layout as final fields, among them two
 * RecyclerViews, the map container, the header buttons and a user-location button. The inflate
 * overloads create the tree from that layout, and bind wraps one that is already inflated. Each
 * ends in ViewDataBinding, with DataBindingUtil's default component unless the caller supplies
 * one. ShopFilterFragmentBindingImpl provides the concrete views through the protected
 * constructor.
 */
package com.galrabex.android.navily.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.android.navily.shop.R;
import com.google.android.material.button.MaterialButton;

/**
 * The root ConstraintLayout has no public field here; outside the subclass it is reached only
 * through getRoot().
 */
@SuppressWarnings("unchecked")
public abstract class ShopFilterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addBT;

  /**
   * ShopFilterFragmentBindingImpl fills this from the view whose id is buttons_container, not
   * buttonsContainer.
   */
  @NonNull
  public final CardView buttonsContainer;

  @NonNull
  public final MaterialButton cardButton;

  @NonNull
  public final MaterialButton filterButton;

  @NonNull
  public final RecyclerView filterRV;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ConstraintLayout headerContent;

  @NonNull
  public final ConstraintLayout mapContainer;

  @NonNull
  public final Space previewsBotAlignmentSpace;

  @NonNull
  public final RecyclerView previewsListRV;

  /**
   * Typed as plain View, so a caller needs a cast to use anything beyond the View API.
   */
  @NonNull
  public final View shopToolbar;

  @NonNull
  public final AppCompatImageView userLocBT;

  /**
   * Passes the first three arguments to ViewDataBinding and stores every view argument unchanged
   * in the field of the same name. A subclass must therefore supply views in exactly this
   * parameter order.
   */
  protected ShopFilterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addBT, CardView buttonsContainer, MaterialButton cardButton,
      MaterialButton filterButton, RecyclerView filterRV, Guideline guidelineBottom,
      Guideline guidelineStart, ConstraintLayout headerContent, ConstraintLayout mapContainer,
      Space previewsBotAlignmentSpace, RecyclerView previewsListRV, View shopToolbar,
      AppCompatImageView userLocBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBT = addBT;
    this.buttonsContainer = buttonsContainer;
    this.cardButton = cardButton;
    this.filterButton = filterButton;
    this.filterRV = filterRV;
    this.guidelineBottom = guidelineBottom;
    this.guidelineStart = guidelineStart;
    this.headerContent = headerContent;
    this.mapContainer = mapContainer;
    this.previewsBotAlignmentSpace = previewsBotAlignmentSpace;
    this.previewsListRV = previewsListRV;
    this.shopToolbar = shopToolbar;
    this.userLocBT = userLocBT;
  }

  @NonNull
  public static ShopFilterFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component stays null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ShopFilterFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates shop_filter_fragment with the caller's parent and attach choice, and lets
    // ViewDataBinding build the binding.
    return ViewDataBinding.<ShopFilterFragmentBinding>inflateInternal(inflater, R.layout.shop_filter_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ShopFilterFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ShopFilterFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent and no attach, the root is left detached for the caller to add.
    return ViewDataBinding.<ShopFilterFragmentBinding>inflateInternal(inflater, R.layout.shop_filter_fragment, null, false, component);
  }

  @NonNull
  public static ShopFilterFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ShopFilterFragmentBinding bind(View view, Object component) {
    // Casts the general binding that ViewDataBinding.bind returns for the shop_filter_fragment
    // layout id.
    return (ShopFilterFragmentBinding)bind(component, view, R.layout.shop_filter_fragment);
  }
}
