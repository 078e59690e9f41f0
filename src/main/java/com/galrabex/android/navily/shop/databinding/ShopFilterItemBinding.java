/*
 * Holds typed references to the views of the shop_filter_item layout, whose root is a CardView.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up twelve child views
 * by id in a fixed order and stops at the first one that is absent, throwing an error that carries
 * that id's resource name. Only when every lookup succeeds does it build the binding, whose fields
 * never change after that. Callers then reach the views through the public final fields and reach
 * the root through getRoot.
 */
package com.galrabex.android.navily.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.galrabex.android.navily.shop.R;
import com.galrabex.android.navily.shop.views.LabelView;

public final class ShopFilterItemBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed only through getRoot. bind obtains it by casting
   * the view it was given, not by an id lookup, so it is never part of the missing-view check.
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
  public final AppCompatImageView photoContainer;

  @NonNull
  public final TextView previewCommentsCount;

  /**
   * Typed as a plain View, so bind accepts a view of any class under this id; callers that need a
   * subtype must cast it themselves.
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

  /**
   * Private, so an instance can come only from bind, after every reference has been checked for
   * null.
   */
  private ShopFilterItemBinding(@NonNull CardView rootView, @NonNull Guideline guideline,
      @NonNull LabelView labelView, @NonNull TextView milesCount, @NonNull TextView openOrCloseAt,
      @NonNull AppCompatImageView photoContainer, @NonNull TextView previewCommentsCount,
      @NonNull View previewIconIV, @NonNull AppCompatTextView previewTitle,
      @NonNull AppCompatRatingBar ratingBar, @NonNull ConstraintLayout rightContent,
      @NonNull TextView shopStatus, @NonNull LinearLayout tagsContainer) {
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
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ShopFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so layout params for the root can
    // be built from the parent while the actual attaching stays under the check below. Attaching
    // also needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopFilterItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Each step sets id before searching, so on any break id still holds the id that was not
    // found. For example, if guideline and labelView are present but milesCount is not, the break
    // happens with id equal to R.id.milesCount, and the error names that entry.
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
      AppCompatImageView photoContainer = rootView.findViewById(id);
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

      // Reached only after all twelve lookups succeed. The cast assumes the root is a CardView and
      // throws ClassCastException for any other root type.
      return new ShopFilterItemBinding((CardView) rootView, guideline, labelView, milesCount,
          openOrCloseAt, photoContainer, previewCommentsCount, previewIconIV, previewTitle,
          ratingBar, rightContent, shopStatus, tagsContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view by name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
