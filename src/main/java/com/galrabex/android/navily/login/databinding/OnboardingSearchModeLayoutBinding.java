/*
 * Looks up the three required children of the search mode layout once and keeps them in final
 * fields. bind does the lookup and throws on the first missing id. inflate inflates the layout,
 * adds it to the parent if asked, and then passes the root to bind.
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
 * View binding for onboarding_search_mode_layout: the search mode container with the explore and search choices.
 */
public final class OnboardingSearchModeLayoutBinding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final android.widget.Button exploreBT;

  @NonNull
  public final android.view.View onboardingSearchModeContainer;

  @NonNull
  public final android.widget.Button searchBT;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private OnboardingSearchModeLayoutBinding(@NonNull android.view.View rootView, @NonNull android.widget.Button exploreBT, @NonNull android.view.View onboardingSearchModeContainer, @NonNull android.widget.Button searchBT) {
    this.rootView = rootView;
    this.exploreBT = exploreBT;
    this.onboardingSearchModeContainer = onboardingSearchModeContainer;
    this.searchBT = searchBT;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingSearchModeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that the layout's own root is returned.
    // The addView below attaches it, and it needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.onboarding_search_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingSearchModeLayoutBinding bind(@NonNull View rootView) {
    android.widget.Button exploreBT = ViewBindings.findChildViewById(rootView, R.id.exploreBT);
    if (exploreBT == null) {
      // The message gives the missing id's resource name. The checks run in field order, so only
      // the first missing view is reported.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.exploreBT)));
    }
    android.view.View onboardingSearchModeContainer = ViewBindings.findChildViewById(rootView, R.id.onboardingSearchModeContainer);
    if (onboardingSearchModeContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.onboardingSearchModeContainer)));
    }
    android.widget.Button searchBT = ViewBindings.findChildViewById(rootView, R.id.searchBT);
    if (searchBT == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.searchBT)));
    }
    // The root is stored as given and is what getRoot returns.
    return new OnboardingSearchModeLayoutBinding((android.view.View) rootView, exploreBT, onboardingSearchModeContainer, searchBT);
  }
}
