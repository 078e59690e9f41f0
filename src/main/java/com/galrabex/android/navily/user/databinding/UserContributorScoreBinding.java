/*
 * Gives typed access to the contributor score screen: the views that have ids or bindings, and its
 * two variables, the view model and the navigation handler. The abstract setters are implemented
 * by the concrete binding, which stores the value, marks the binding dirty and asks for a rebind.
 * The getters read the protected fields that those setters write. The static inflate and bind
 * methods go through ViewDataBinding with R.layout.user_contributor_score, so every binding they
 * return is for that layout.
 */
package com.galrabex.android.navily.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.corepresentation.ui.SectionView;
import com.galrabex.android.navily.user.R;
import com.galrabex.android.navily.user.contributor.UserContributorScoreNavigation;
import com.galrabex.android.navily.user.contributor.UserContributorScoreViewModel;

public abstract class UserContributorScoreBinding extends ViewDataBinding {
  @NonNull
  public final SectionView contributorHowItWorksSection;

  @NonNull
  public final TextView contributorHowItWorksTextTV;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final TextView levelLabelTV;

  @NonNull
  public final TextView levelValueTV;

  @NonNull
  public final LinearLayout levelView;

  @NonNull
  public final Button okBT;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView scoreLabelTV;

  @NonNull
  public final TextView scoreValueTV;

  @NonNull
  public final LinearLayout scoreView;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final ProgressBar userCompletionPB;

  @NonNull
  public final AppCompatImageView userCrownIV;

  @NonNull
  public final ImageView userIV;

  /**
   * Set by setNavigationManager and read when the OK button is clicked; null means a click does
   * nothing.
   */
  @Bindable
  protected UserContributorScoreNavigation mNavigationManager;

  /**
   * Supplies the LiveData whose value fills the score, level, progress, crown and avatar views.
   */
  @Bindable
  protected UserContributorScoreViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable sources the subclass watches, passed on to
   * ViewDataBinding; each view argument is stored unchanged in the field of the same name.
   */
  protected UserContributorScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SectionView contributorHowItWorksSection, TextView contributorHowItWorksTextTV,
      Guideline guidelineCenter, TextView levelLabelTV, TextView levelValueTV,
      LinearLayout levelView, Button okBT, ConstraintLayout rootLayout, TextView scoreLabelTV,
      TextView scoreValueTV, LinearLayout scoreView, TextView titleTV, ProgressBar userCompletionPB,
      AppCompatImageView userCrownIV, ImageView userIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contributorHowItWorksSection = contributorHowItWorksSection;
    this.contributorHowItWorksTextTV = contributorHowItWorksTextTV;
    this.guidelineCenter = guidelineCenter;
    this.levelLabelTV = levelLabelTV;
    this.levelValueTV = levelValueTV;
    this.levelView = levelView;
    this.okBT = okBT;
    this.rootLayout = rootLayout;
    this.scoreLabelTV = scoreLabelTV;
    this.scoreValueTV = scoreValueTV;
    this.scoreView = scoreView;
    this.titleTV = titleTV;
    this.userCompletionPB = userCompletionPB;
    this.userCrownIV = userCrownIV;
    this.userIV = userIV;
  }

  /**
   * The implementation also sends a BR.navigationManager property change and requests a rebind.
   */
  public abstract void setNavigationManager(@Nullable UserContributorScoreNavigation navigationManager);

  @Nullable
  public UserContributorScoreNavigation getNavigationManager() {
    return mNavigationManager;
  }

  /**
   * Setting null is allowed, and the next binding pass then fills the views from null data.
   */
  public abstract void setViewModel(@Nullable UserContributorScoreViewModel viewModel);

  @Nullable
  public UserContributorScoreViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, the parent is used only for
   * layout parameters.
   */
  @NonNull
  public static UserContributorScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserContributorScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the result is always cast to this binding type.
    return ViewDataBinding.<UserContributorScoreBinding>inflateInternal(inflater, R.layout.user_contributor_score, root, attachToRoot, component);
  }

  @NonNull
  public static UserContributorScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add binding.getRoot() to a
    // view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserContributorScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserContributorScoreBinding>inflateInternal(inflater, R.layout.user_contributor_score, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the view must be the root of user_contributor_score,
   * because its tag is checked by the mapper.
   */
  public static UserContributorScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserContributorScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through ViewDataBinding's bind, which uses the module's DataBinderMapperImpl; a root
    // tag that does not match makes that mapper throw.
    return (UserContributorScoreBinding)bind(component, view, R.layout.user_contributor_score);
  }
}
