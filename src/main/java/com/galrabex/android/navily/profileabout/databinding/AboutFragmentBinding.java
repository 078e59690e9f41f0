package com.galrabex.android.navily.profileabout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galrabex.android.navily.profileabout.AboutViewModel;
import com.galrabex.android.navily.profileabout.ProfileAboutNavigation;
import com.galrabex.android.navily.profileabout.R;

/**
 * View holder for the about_fragment layout: version, copyright and the outbound links.
 */
public abstract class AboutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyrightTV;

  @NonNull
  public final ImageView facebookBT;

  @NonNull
  public final ImageView instagramBT;

  @NonNull
  public final TextView privacyTV;

  @NonNull
  public final TextView termsTV;

  @NonNull
  public final ImageView twitterBT;

  @NonNull
  public final TextView versionTV;

  @Bindable
  protected AboutViewModel mViewModel;

  @Bindable
  protected ProfileAboutNavigation mNavigationManager;

  protected AboutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView copyrightTV, ImageView facebookBT, ImageView instagramBT, TextView privacyTV, TextView termsTV, ImageView twitterBT, TextView versionTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyrightTV = copyrightTV;
    this.facebookBT = facebookBT;
    this.instagramBT = instagramBT;
    this.privacyTV = privacyTV;
    this.termsTV = termsTV;
    this.twitterBT = twitterBT;
    this.versionTV = versionTV;
  }

  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @Nullable
  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setNavigationManager(@Nullable ProfileAboutNavigation navigationManager);

  @Nullable
  public ProfileAboutNavigation getNavigationManager() {
    return mNavigationManager;
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutFragmentBinding>inflateInternal(inflater, R.layout.about_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AboutFragmentBinding>inflateInternal(inflater, R.layout.about_fragment, null, false, component);
  }

  @NonNull
  public static AboutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AboutFragmentBinding)bind(component, view, R.layout.about_fragment);
  }
}
