/*
 * Holds direct references to the child views of the shop_map_filter_item layout, whose root is a
 * CardView. Both inflate methods inflate the layout and pass its root to bind. bind looks up
 * thirteen required children by ID and calls the private constructor only once every lookup has
 * succeeded, so every field of an instance is set. Callers then update the public final fields
 * directly and avoid repeated findViewById calls.
 */
package com.galrabex.android.navily.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.galrabex.android.navily.shop.R;
import com.galrabex.android.navily.shop.views.LabelView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ShopMapFilterItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view object that was passed to
   * bind, cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LabelView labelView;

  @NonNull
  public final TextView milesCount;

  @NonNull
  public final TextView openOrCloseAt;

  @NonNull
  public final ShapeableImageView photoContainer;

  @NonNull
  public final TextView previewCommentsCount;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View previewIconIV;

  @NonNull
  public final AppCompatTextView previewTitle;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final ConstraintLayout rightContent;

  @NonNull
  public final TextView shopStatus;

  @NonNull
  public final LinearLayout tagsContainer;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Private so that bind is the only way to create an instance, which guarantees that no field is
   * null.
   */
  private ShopMapFilterItemBinding(@NonNull CardView rootView, @NonNull Guideline guideline,
      @NonNull LabelView labelView, @NonNull TextView milesCount, @NonNull TextView openOrCloseAt,
      @NonNull ShapeableImageView photoContainer, @NonNull TextView previewCommentsCount,
      @NonNull View previewIconIV, @NonNull AppCompatTextView previewTitle,
      @NonNull AppCompatRatingBar ratingBar, @NonNull ConstraintLayout rightContent,
      @NonNull TextView shopStatus, @NonNull LinearLayout tagsContainer,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.labelView = labelView;
    this.milesCount = milesCount;
    this.openOrCloseAt = openOrCloseAt;
    this.photoContainer = photoContainer;
    this.previewCommentsCount = previewCommentsCount;
    this.previewIconIV = previewIconIV;
    this.previewTitle = previewTitle;
    this.ratingBar = ratingBar;
    this.rightContent = rightContent;
    this.shopStatus = shopStatus;
    this.tagsContainer = tagsContainer;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopMapFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopMapFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and adds the root by hand afterwards. Passing the parent
    // still lets the inflater build the root's LayoutParams from the parent's type.
    View root = inflater.inflate(R.layout.shop_map_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopMapFilterItemBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step. When a lookup fails, the labelled break leaves
    // the block with id still set to that failing ID, for the error message below.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.labelView;
      LabelView labelView = rootView.findViewById(id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.milesCount;
      TextView milesCount = rootView.findViewById(id);
      if (milesCount == null) {
        break missingId;
      }

      id = R.id.openOrCloseAt;
      TextView openOrCloseAt = rootView.findViewById(id);
      if (openOrCloseAt == null) {
        break missingId;
      }

      id = R.id.photoContainer;
      ShapeableImageView photoContainer = rootView.findViewById(id);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.previewCommentsCount;
      TextView previewCommentsCount = rootView.findViewById(id);
      if (previewCommentsCount == null) {
        break missingId;
      }

      id = R.id.previewIconIV;
      View previewIconIV = rootView.findViewById(id);
      if (previewIconIV == null) {
        break missingId;
      }

      id = R.id.previewTitle;
      AppCompatTextView previewTitle = rootView.findViewById(id);
      if (previewTitle == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rightContent;
      ConstraintLayout rightContent = rootView.findViewById(id);
      if (rightContent == null) {
        break missingId;
      }

      id = R.id.shopStatus;
      TextView shopStatus = rootView.findViewById(id);
      if (shopStatus == null) {
        break missingId;
      }

      id = R.id.tagsContainer;
      LinearLayout tagsContainer = rootView.findViewById(id);
      if (tagsContainer == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = rootView.findViewById(id);
      if (topGuideline == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException if the root is some other view type. It is
      // reached only after all thirteen lookups succeed.
      return new ShopMapFilterItemBinding((CardView) rootView, guideline, labelView, milesCount,
          openOrCloseAt, photoContainer, previewCommentsCount, previewIconIV, previewTitle,
          ratingBar, rightContent, shopStatus, tagsContainer, topGuideline);
    }
    // Converts the numeric ID into its full resource name. For example, a missing tagsContainer
    // makes id equal R.id.tagsContainer, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly instead of returning a partly filled binding. Callers either get every view or
    // get an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
