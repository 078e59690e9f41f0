/*
 * Holds the skipper type list and its skip button. bind finds both children and throws a
 * NullPointerException naming the first one that is missing. inflate inflates the layout, adds it
 * to the parent if asked, and calls bind.
 */
package com.galrabex.android.navily.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrabex.android.navily.login.R;

/**
 * View binding for onboarding_skipper_type_layout: the list of skipper types and its skip button.
 */
public final class OnboardingSkipperTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final android.widget.ListView onboardingSkipperTypeList;

  @NonNull
  public final android.widget.Button skipSkipperTypeBT;

  /**
   * Reached only through bind, so both fields are non-null.
   */
  private OnboardingSkipperTypeLayoutBinding(@NonNull android.view.View rootView, @NonNull android.widget.ListView onboardingSkipperTypeList, @NonNull android.widget.Button skipSkipperTypeBT) {
    this.rootView = rootView;
    this.onboardingSkipperTypeList = onboardingSkipperTypeList;
    this.skipSkipperTypeBT = skipSkipperTypeBT;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    // OnboardingFragmentBindingImpl shows or hides the whole skipper type step through this root.
    return rootView;
  }

  @NonNull
  public static OnboardingSkipperTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true and a null parent, the addView below throws.
    View root = inflater.inflate(R.layout.onboarding_skipper_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingSkipperTypeLayoutBinding bind(@NonNull View rootView) {
    // The list is looked up first, so when both views are missing the error names
    // onboardingSkipperTypeList.
    android.widget.ListView onboardingSkipperTypeList = ViewBindings.findChildViewById(rootView, R.id.onboardingSkipperTypeList);
    if (onboardingSkipperTypeList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.onboardingSkipperTypeList)));
    }
    android.widget.Button skipSkipperTypeBT = ViewBindings.findChildViewById(rootView, R.id.skipSkipperTypeBT);
    if (skipSkipperTypeBT == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.skipSkipperTypeBT)));
    }
    return new OnboardingSkipperTypeLayoutBinding((android.view.View) rootView, onboardingSkipperTypeList, skipSkipperTypeBT);
  }
}
