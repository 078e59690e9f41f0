/*
 * Wraps the root ConstraintLayout of map_previews_tutorial_dialog_layout and four of its child
 * views found by id. The inflate methods inflate the layout without attaching it, add the root to
 * the parent only when asked, and then call bind. bind looks up each view and throws a
 * NullPointerException naming the first id that is missing.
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
import androidx.viewbinding.ViewBinding;

import com.galrabex.android.navily.map.R;

public final class MapPreviewsTutorialDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowIconIV;

  @NonNull
  public final AppCompatImageView bigStarIconIV;

  @NonNull
  public final AppCompatImageView smallStarIconIV;

  @NonNull
  public final TextView textTV;

  private MapPreviewsTutorialDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowIconIV, @NonNull AppCompatImageView bigStarIconIV,
      @NonNull AppCompatImageView smallStarIconIV, @NonNull TextView textTV) {
    this.rootView = rootView;
    this.arrowIconIV = arrowIconIV;
    this.bigStarIconIV = bigStarIconIV;
    this.smallStarIconIV = smallStarIconIV;
    this.textTV = textTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapPreviewsTutorialDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapPreviewsTutorialDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand afterwards. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.map_previews_tutorial_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapPreviewsTutorialDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still holding the missing view's id,
    // which the code after the block reports.
    missingId: {
      id = R.id.arrowIconIV;
      AppCompatImageView arrowIconIV = rootView.findViewById(id);
      if (arrowIconIV == null) {
        break missingId;
      }

      id = R.id.bigStarIconIV;
      AppCompatImageView bigStarIconIV = rootView.findViewById(id);
      if (bigStarIconIV == null) {
        break missingId;
      }

      id = R.id.smallStarIconIV;
      AppCompatImageView smallStarIconIV = rootView.findViewById(id);
      if (smallStarIconIV == null) {
        break missingId;
      }

      id = R.id.textTV;
      TextView textTV = rootView.findViewById(id);
      if (textTV == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MapPreviewsTutorialDialogLayoutBinding((ConstraintLayout) rootView, arrowIconIV,
          bigStarIconIV, smallStarIconIV, textTV);
    }
    // The numeric id is turned into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
