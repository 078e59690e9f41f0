/*
 * Declares the typed handle for the tutorials_home_fragment layout, holding its three views with
 * ids as final fields plus the view model and navigation manager fields the binding reads. A
 * subclass supplies the views through the constructor and implements the setters, while each
 * getter returns the stored field as is, null until set. The inflate and bind overloads all
 * resolve to this layout, and the shorter ones use DataBindingUtil.getDefaultComponent().
 */
package com.galrabex.android.navily.profiletutorials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galrabex.android.navily.profiletutorials.R;
import com.galrabex.android.navily.profiletutorials.home.ProfileTutorialsHomeNavigation;
import com.galrabex.android.navily.profiletutorials.home.TutorialsHomeViewModel;
import com.kennyc.view.MultiStateView;

/**
 * View holder for the tutorials_home_fragment layout: the tutorial rows' container inside a state view, and the support chat button.
 */
public abstract class TutorialsHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MultiStateView multiStatesView;

  @NonNull
  public final Button supportChatBT;

  @NonNull
  public final LinearLayout tutorialsListLL;

  @Bindable
  protected TutorialsHomeViewModel mViewModel;

  @Bindable
  protected ProfileTutorialsHomeNavigation mNavigationManager;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, for
   * the one live data it watches.
   */
  protected TutorialsHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, MultiStateView multiStatesView, Button supportChatBT, LinearLayout tutorialsListLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiStatesView = multiStatesView;
    this.supportChatBT = supportChatBT;
    this.tutorialsListLL = tutorialsListLL;
  }

  public abstract void setViewModel(@Nullable TutorialsHomeViewModel viewModel);

  @Nullable
  public TutorialsHomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setNavigationManager(@Nullable ProfileTutorialsHomeNavigation navigationManager);

  @Nullable
  public ProfileTutorialsHomeNavigation getNavigationManager() {
    return mNavigationManager;
  }

  /**
   * attachToRoot true adds the new root to root immediately; false uses root only for layout
   * parameters.
   */
  @NonNull
  public static TutorialsHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TutorialsHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TutorialsHomeFragmentBinding>inflateInternal(inflater, R.layout.tutorials_home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TutorialsHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller attaches the returned root itself.
   */
  @Deprecated
  @NonNull
  public static TutorialsHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TutorialsHomeFragmentBinding>inflateInternal(inflater, R.layout.tutorials_home_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating one.
   */
  @NonNull
  public static TutorialsHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TutorialsHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TutorialsHomeFragmentBinding)bind(component, view, R.layout.tutorials_home_fragment);
  }
}
