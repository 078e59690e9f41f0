/*
 * Gives typed access to the children of the port_activity_item_view layout. inflate() builds the
 * view tree and hands its root to bind(). bind() looks up five required children by ID in a fixed
 * order and wraps them, with the root, in a holder whose fields never change. The first child that
 * is not found ends the lookup with a NullPointerException naming that child's resource, and the
 * root must be a ConstraintLayout.
 */
package com.galrabex.android.navily.port.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.galrabex.android.navily.port.R;

/**
 * Each instance belongs to one inflated tree, and every reference is set once in the private
 * constructor, so callers cannot swap views later.
 */
public final class PortActivityItemViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView activityNameTV;

  public final ImageView activityPhotoIV;

  public final Guideline endGuideline;

  public final AppCompatImageView eventIconIV;

  public final Guideline startGuideline;

  private PortActivityItemViewBinding(ConstraintLayout rootView, TextView activityNameTV,
      ImageView activityPhotoIV, Guideline endGuideline, AppCompatImageView eventIconIV,
      Guideline startGuideline) {
    this.rootView = rootView;
    this.activityNameTV = activityNameTV;
    this.activityPhotoIV = activityPhotoIV;
    this.endGuideline = endGuideline;
    this.eventIconIV = eventIconIV;
    this.startGuideline = startGuideline;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PortActivityItemViewBinding inflate(LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is returned detached.
    return inflate(inflater, null, false);
  }

  public static PortActivityItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached because, with attach set to true, inflate returns
    // the parent instead of the new root, and bind would then search the wrong view. The parent is
    // still passed so its layout params are applied.
    View root = inflater.inflate(R.layout.port_activity_item_view, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PortActivityItemViewBinding bind(View rootView) {
    // id keeps the last ID tried, so the code after the labeled block can report which view was
    // missing.
    int id;
    // Any failed lookup breaks out of this block, so a binding is returned only when all five
    // views are found.
    missingId: {
      id = R.id.activityNameTV;
      TextView activityNameTV = rootView.findViewById(id);
      if (activityNameTV == null) {
        break missingId;
      }

      id = R.id.activityPhotoIV;
      ImageView activityPhotoIV = rootView.findViewById(id);
      if (activityPhotoIV == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.eventIconIV;
      AppCompatImageView eventIconIV = rootView.findViewById(id);
      if (eventIconIV == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PortActivityItemViewBinding((ConstraintLayout) rootView, activityNameTV,
          activityPhotoIV, endGuideline, eventIconIV, startGuideline);
    }
    // getResourceName turns the numeric ID into readable text for the message, for example the ID
    // of R.id.eventIconIV becomes its qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
