/*
 * Declares the data-binding holder for the port_comment_fragment layout. It keeps typed references
 * to a progress bar, five rating rows of title, details and rating bar (cleanliness, hospitality,
 * services, shops, tourism), the message input, the action and footer buttons, and the scroll
 * view. It also holds two bindable variables, a view model and a navigation handler. The static
 * inflate and bind methods pass this layout's ID to the ViewDataBinding helpers, which build the
 * concrete subclass. The overloads without a component fill in DataBindingUtil's default
 * component, and the setters are abstract so the subclass decides how a new value affects
 * rebinding.
 */
package com.galrabex.android.navily.port.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.corepresentation.ui.Min1StarRatingBar;
import com.galrabex.android.navily.port.R;
import com.galrabex.android.navily.port.comment.PortCommentNavigation;
import com.galrabex.android.navily.port.comment.PortCommentViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Subclasses must supply every view to the constructor, and the fields are final, so one binding
 * always refers to the same views.
 */
public abstract class PortCommentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar contentLoadingPB;

  @NonNull
  public final Button mainActionBT;

  @NonNull
  public final TextInputEditText messageET;

  @NonNull
  public final TextInputLayout messageTIL;

  @NonNull
  public final TextView ratingCleanlinessDetailsTV;

  @NonNull
  public final Min1StarRatingBar ratingCleanlinessRB;

  @NonNull
  public final TextView ratingCleanlinessTitleTV;

  @NonNull
  public final TextView ratingHospitalityDetailsTV;

  @NonNull
  public final Min1StarRatingBar ratingHospitalityRB;

  @NonNull
  public final TextView ratingHospitalityTitleTV;

  @NonNull
  public final TextView ratingServicesDetailsTV;

  @NonNull
  public final Min1StarRatingBar ratingServicesRB;

  @NonNull
  public final TextView ratingServicesTitleTV;

  @NonNull
  public final TextView ratingShopsDetailsTV;

  @NonNull
  public final Min1StarRatingBar ratingShopsRB;

  @NonNull
  public final TextView ratingShopsTitleTV;

  @NonNull
  public final TextView ratingTourismDetailsTV;

  @NonNull
  public final Min1StarRatingBar ratingTourismRB;

  @NonNull
  public final TextView ratingTourismTitleTV;

  @NonNull
  public final Button reviewFooterConfirmBT;

  @NonNull
  public final Button reviewFooterEditBT;

  @NonNull
  public final Group reviewFooterGroup;

  @NonNull
  public final TextView reviewFooterLastCheckTV;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Read through getViewModel and written only by a subclass's setViewModel.
   */
  @Bindable
  protected PortCommentViewModel mViewModel;

  /**
   * Read through getNavigationManager and written only by a subclass's setNavigationManager.
   */
  @Bindable
  protected PortCommentNavigation mNavigationManager;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable local fields the binding
   * tracks. Each view argument is stored as given, and the parameter order must match the order
   * the subclass passes its views in.
   */
  protected PortCommentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar contentLoadingPB, Button mainActionBT, TextInputEditText messageET,
      TextInputLayout messageTIL, TextView ratingCleanlinessDetailsTV,
      Min1StarRatingBar ratingCleanlinessRB, TextView ratingCleanlinessTitleTV,
      TextView ratingHospitalityDetailsTV, Min1StarRatingBar ratingHospitalityRB,
      TextView ratingHospitalityTitleTV, TextView ratingServicesDetailsTV,
      Min1StarRatingBar ratingServicesRB, TextView ratingServicesTitleTV,
      TextView ratingShopsDetailsTV, Min1StarRatingBar ratingShopsRB, TextView ratingShopsTitleTV,
      TextView ratingTourismDetailsTV, Min1StarRatingBar ratingTourismRB,
      TextView ratingTourismTitleTV, Button reviewFooterConfirmBT, Button reviewFooterEditBT,
      Group reviewFooterGroup, TextView reviewFooterLastCheckTV, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLoadingPB = contentLoadingPB;
    this.mainActionBT = mainActionBT;
    this.messageET = messageET;
    this.messageTIL = messageTIL;
    this.ratingCleanlinessDetailsTV = ratingCleanlinessDetailsTV;
    this.ratingCleanlinessRB = ratingCleanlinessRB;
    this.ratingCleanlinessTitleTV = ratingCleanlinessTitleTV;
    this.ratingHospitalityDetailsTV = ratingHospitalityDetailsTV;
    this.ratingHospitalityRB = ratingHospitalityRB;
    this.ratingHospitalityTitleTV = ratingHospitalityTitleTV;
    this.ratingServicesDetailsTV = ratingServicesDetailsTV;
    this.ratingServicesRB = ratingServicesRB;
    this.ratingServicesTitleTV = ratingServicesTitleTV;
    this.ratingShopsDetailsTV = ratingShopsDetailsTV;
    this.ratingShopsRB = ratingShopsRB;
    this.ratingShopsTitleTV = ratingShopsTitleTV;
    this.ratingTourismDetailsTV = ratingTourismDetailsTV;
    this.ratingTourismRB = ratingTourismRB;
    this.ratingTourismTitleTV = ratingTourismTitleTV;
    this.reviewFooterConfirmBT = reviewFooterConfirmBT;
    this.reviewFooterEditBT = reviewFooterEditBT;
    this.reviewFooterGroup = reviewFooterGroup;
    this.reviewFooterLastCheckTV = reviewFooterLastCheckTV;
    this.scrollView = scrollView;
  }

  /**
   * The implementation in this package only stores the value and does not request a rebind.
   */
  public abstract void setViewModel(@Nullable PortCommentViewModel viewModel);

  @Nullable
  public PortCommentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setNavigationManager(@Nullable PortCommentNavigation navigationManager);

  @Nullable
  public PortCommentNavigation getNavigationManager() {
    return mNavigationManager;
  }

  @NonNull
  public static PortCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide component registered through DataBindingUtil.setDefaultComponent, or null
    // if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PortCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates port_comment_fragment and binds it through the data binding mapper.
    // When attachToRoot is true the new view is added to root.
    return ViewDataBinding.<PortCommentFragmentBinding>inflateInternal(inflater, R.layout.port_comment_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PortCommentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, plus the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PortCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached tree with no layout params from a parent.
    return ViewDataBinding.<PortCommentFragmentBinding>inflateInternal(inflater, R.layout.port_comment_fragment, null, false, component);
  }

  public static PortCommentFragmentBinding bind(@NonNull View view) {
    // view must be the root of a tree already inflated from port_comment_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PortCommentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding type for
    // R.layout.port_comment_fragment; a view from another layout fails there.
    return (PortCommentFragmentBinding)bind(component, view, R.layout.port_comment_fragment);
  }
}
