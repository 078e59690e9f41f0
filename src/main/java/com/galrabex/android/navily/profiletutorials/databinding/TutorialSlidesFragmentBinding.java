/*
 * Declares the typed handle for the tutorial_slides_fragment layout: its five views with ids as
 * final fields, and the view model and navigation manager the layout binds to. A concrete subclass
 * passes the views in through the constructor and implements both setters, while the getters only
 * return the stored fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout, and the shorter overloads fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.galrabex.android.navily.profiletutorials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.galrabex.android.navily.profiletutorials.R;
import com.galrabex.android.navily.profiletutorials.slides.ProfileTutorialSlidesNavigation;
import com.galrabex.android.navily.profiletutorials.slides.TutorialSlidesViewModel;
import com.kennyc.view.MultiStateView;

/**
 * View holder for the tutorial_slides_fragment layout: the slides pager with previous, next and close buttons.
 */
public abstract class TutorialSlidesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBT;

  @NonNull
  public final MultiStateView multiStatesView;

  @NonNull
  public final AppCompatImageView nextBT;

  @NonNull
  public final AppCompatImageView previousBT;

  @NonNull
  public final ViewPager tutorialSlidesVP;

  @Bindable
  protected TutorialSlidesViewModel mViewModel;

  @Bindable
  protected ProfileTutorialSlidesNavigation mNavigationManager;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields with it;
   * the subclass passes 1, for the one live data it watches.
   */
  protected TutorialSlidesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView closeBT, MultiStateView multiStatesView, AppCompatImageView nextBT, AppCompatImageView previousBT, ViewPager tutorialSlidesVP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBT = closeBT;
    this.multiStatesView = multiStatesView;
    this.nextBT = nextBT;
    this.previousBT = previousBT;
    this.tutorialSlidesVP = tutorialSlidesVP;
  }

  public abstract void setViewModel(@Nullable TutorialSlidesViewModel viewModel);

  @Nullable
  public TutorialSlidesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setNavigationManager(@Nullable ProfileTutorialSlidesNavigation navigationManager);

  @Nullable
  public ProfileTutorialSlidesNavigation getNavigationManager() {
    return mNavigationManager;
  }

  /**
   * With attachToRoot true the new root is added to root at once; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static TutorialSlidesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TutorialSlidesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TutorialSlidesFragmentBinding>inflateInternal(inflater, R.layout.tutorial_slides_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TutorialSlidesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds the returned root to a
   * hierarchy itself.
   */
  @Deprecated
  @NonNull
  public static TutorialSlidesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TutorialSlidesFragmentBinding>inflateInternal(inflater, R.layout.tutorial_slides_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static TutorialSlidesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TutorialSlidesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TutorialSlidesFragmentBinding)bind(component, view, R.layout.tutorial_slides_fragment);
  }
}
