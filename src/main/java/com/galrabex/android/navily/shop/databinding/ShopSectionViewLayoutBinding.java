/*
 * Holds direct references to the child views of the shop_section_view_layout layout, whose root is
 * a ConstraintLayout. The inflate methods inflate that layout and hand the root to bind. bind
 * looks up eight required children in a fixed order and builds the instance only when all of them
 * are found. The children are a MaterialButton, a nested ConstraintLayout, a TextView, two
 * Guidelines, a RecyclerView, a ViewPager2 and a SectionView.
 */
package com.galrabex.android.navily.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galrabex.android.navily.corepresentation.ui.SectionView;
import com.galrabex.android.navily.shop.R;
import com.google.android.material.button.MaterialButton;

public final class ShopSectionViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addShopButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RecyclerView filterRV;

  /**
   * Typed as ViewPager2, so code that sets its adapter or page callbacks must use the ViewPager2
   * API.
   */
  @NonNull
  public final ViewPager2 shopsRV;

  @NonNull
  public final SectionView shopsSectionSV;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Private so that instances come only from bind, after each required view has been found.
   */
  private ShopSectionViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addShopButton, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView emptyTextView, @NonNull Guideline endGuideline,
      @NonNull RecyclerView filterRV, @NonNull ViewPager2 shopsRV,
      @NonNull SectionView shopsSectionSV, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.addShopButton = addShopButton;
    this.contentLayout = contentLayout;
    this.emptyTextView = emptyTextView;
    this.endGuideline = endGuideline;
    this.filterRV = filterRV;
    this.shopsRV = shopsRV;
    this.shopsSectionSV = shopsSectionSV;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopSectionViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopSectionViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to the parent manually only when asked. The
    // parent is still passed so the root gets matching LayoutParams.
    View root = inflater.inflate(R.layout.shop_section_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopSectionViewLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup, so the first missing view stops the walk and its ID
    // reaches the exception message.
    int id;
    missingId: {
      id = R.id.addShopButton;
      MaterialButton addShopButton = rootView.findViewById(id);
      if (addShopButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyTextView = rootView.findViewById(id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.filterRV;
      RecyclerView filterRV = rootView.findViewById(id);
      if (filterRV == null) {
        break missingId;
      }

      id = R.id.shopsRV;
      ViewPager2 shopsRV = rootView.findViewById(id);
      if (shopsRV == null) {
        break missingId;
      }

      id = R.id.shopsSectionSV;
      SectionView shopsSectionSV = rootView.findViewById(id);
      if (shopsSectionSV == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new ShopSectionViewLayoutBinding((ConstraintLayout) rootView, addShopButton,
          contentLayout, emptyTextView, endGuideline, filterRV, shopsRV, shopsSectionSV,
          startGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever sees a binding with an absent child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
