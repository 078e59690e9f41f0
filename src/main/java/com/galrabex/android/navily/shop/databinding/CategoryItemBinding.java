/*
 * Binds the category_item layout to a typed holder: inflate builds the view tree from the layout
 * resource, and bind finds its one required child by id and wraps it with the root. Both inflate
 * overloads go through bind, so the same lookup and failure rule apply on every path.
 */
package com.galrabex.android.navily.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrabex.android.navily.libspot.views.info.CardElementInfoViewForFilter;
import com.galrabex.android.navily.shop.R;

public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardElementInfoViewForFilter filterItem;

  private CategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardElementInfoViewForFilter filterItem) {
    this.rootView = rootView;
    this.filterItem = filterItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added by hand afterwards, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to one shared error path, which turns the
    // id into its resource name for the exception message.
    missingId: {
      id = R.id.filterItem;
      CardElementInfoViewForFilter filterItem = rootView.findViewById(id);
      if (filterItem == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CategoryItemBinding((ConstraintLayout) rootView, filterItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
