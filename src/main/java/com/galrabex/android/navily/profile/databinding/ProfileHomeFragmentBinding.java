/*
 * Holds typed references to the views of the profile home screen, which are grouped into account,
 * places and support sections of rows, a premium banner, and a user header with name, avatar,
 * crown icon and completion progress. A MultiStateView wraps the content. There are two bindable
 * variables, a view model and a navigation manager; this class has no units formatter. Instances
 * come from the inflate and bind factories for R.layout.profile_home_fragment, and the abstract
 * setters leave storing the variables to a subclass.
 */
package com.galrabex.android.navily.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.corepresentation.ui.ListRowView;
import com.galrabex.android.navily.corepresentation.ui.SectionView;
import com.galrabex.android.navily.profile.R;
import com.galrabex.android.navily.profile.home.ProfileHomeNavigation;
import com.galrabex.android.navily.profile.home.ProfileHomeViewModel;
import com.kennyc.view.MultiStateView;

public abstract class ProfileHomeFragmentBinding extends ViewDataBinding {
  /**
   * Each LRV field is a ListRowView row. Each row belongs to the section named by its prefix:
   * account, places or support. logOutRowLRV stands apart from those three.
   */
  @NonNull
  public final ListRowView accountBoatRowLRV;

  @NonNull
  public final ListRowView accountDocsRowLRV;

  @NonNull
  public final ListRowView accountFriendInviteRowLRV;

  @NonNull
  public final ListRowView accountPasswordRowLRV;

  @NonNull
  public final ListRowView accountPaymentRowLRV;

  /**
   * The three SectionView fields group the rows. Hiding a section is separate from hiding the rows
   * inside it.
   */
  @NonNull
  public final SectionView accountSectionSV;

  @NonNull
  public final ListRowView accountSettingsRowLRV;

  @NonNull
  public final Button accountShowPublicProfileBT;

  @NonNull
  public final ListRowView accountSkipperRowLRV;

  @NonNull
  public final ListRowView logOutRowLRV;

  /**
   * MultiStateView shows one of several state views at a time, for example content, loading or
   * error, so the rows inside it are visible only while the content state is showing.
   */
  @NonNull
  public final MultiStateView multiStatesView;

  @NonNull
  public final ListRowView placesFavoritesRowLRV;

  @NonNull
  public final SectionView placesSectionSV;

  /**
   * profileCompletionTV and userCompletionPB both present profile completion, one as text and one
   * as a ProgressBar; keep them consistent when either changes.
   */
  @NonNull
  public final TextView profileCompletionTV;

  @NonNull
  public final TextView profileContributorScoreTV;

  @NonNull
  public final AppCompatImageView profilePremiumArrowIV;

  /**
   * The premium banner is made of the layout plus the logo, title, text and arrow views inside it.
   * Click handling is most likely attached to profilePremiumLayout, with the arrow as a visual
   * cue.
   */
  @NonNull
  public final ConstraintLayout profilePremiumLayout;

  @NonNull
  public final AppCompatImageView profilePremiumLogoIV;

  @NonNull
  public final TextView profilePremiumTextTV;

  @NonNull
  public final TextView profilePremiumTitleTV;

  @NonNull
  public final TextView profileTopContributorTV;

  @NonNull
  public final ListRowView supportAboutRowLRV;

  @NonNull
  public final ListRowView supportChatRowLRV;

  @NonNull
  public final ListRowView supportMapLegendRowLRV;

  @NonNull
  public final SectionView supportSectionSV;

  @NonNull
  public final ListRowView supportTutorialsRowLRV;

  @NonNull
  public final ProgressBar userCompletionPB;

  /**
   * userCrownIV is an AppCompatImageView layered with the avatar in userIV, which is a plain
   * ImageView; the two are separate fields, so each is shown or hidden on its own.
   */
  @NonNull
  public final AppCompatImageView userCrownIV;

  @NonNull
  public final ImageView userIV;

  @NonNull
  public final TextView userNameTV;

  @Bindable
  protected ProfileHomeViewModel mViewModel;

  @Bindable
  protected ProfileHomeNavigation mNavigationManager;

  /**
   * The arguments after _localFieldCount are matched by position to the fields below. Keep this
   * order in step with any subclass that calls it, or widgets land in the wrong fields.
   */
  protected ProfileHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListRowView accountBoatRowLRV, ListRowView accountDocsRowLRV,
      ListRowView accountFriendInviteRowLRV, ListRowView accountPasswordRowLRV,
      ListRowView accountPaymentRowLRV, SectionView accountSectionSV,
      ListRowView accountSettingsRowLRV, Button accountShowPublicProfileBT,
      ListRowView accountSkipperRowLRV, ListRowView logOutRowLRV, MultiStateView multiStatesView,
      ListRowView placesFavoritesRowLRV, SectionView placesSectionSV, TextView profileCompletionTV,
      TextView profileContributorScoreTV, AppCompatImageView profilePremiumArrowIV,
      ConstraintLayout profilePremiumLayout, AppCompatImageView profilePremiumLogoIV,
      TextView profilePremiumTextTV, TextView profilePremiumTitleTV,
      TextView profileTopContributorTV, ListRowView supportAboutRowLRV,
      ListRowView supportChatRowLRV, ListRowView supportMapLegendRowLRV,
      SectionView supportSectionSV, ListRowView supportTutorialsRowLRV,
      ProgressBar userCompletionPB, AppCompatImageView userCrownIV, ImageView userIV,
      TextView userNameTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountBoatRowLRV = accountBoatRowLRV;
    this.accountDocsRowLRV = accountDocsRowLRV;
    this.accountFriendInviteRowLRV = accountFriendInviteRowLRV;
    this.accountPasswordRowLRV = accountPasswordRowLRV;
    this.accountPaymentRowLRV = accountPaymentRowLRV;
    this.accountSectionSV = accountSectionSV;
    this.accountSettingsRowLRV = accountSettingsRowLRV;
    this.accountShowPublicProfileBT = accountShowPublicProfileBT;
    this.accountSkipperRowLRV = accountSkipperRowLRV;
    this.logOutRowLRV = logOutRowLRV;
    this.multiStatesView = multiStatesView;
    this.placesFavoritesRowLRV = placesFavoritesRowLRV;
    this.placesSectionSV = placesSectionSV;
    this.profileCompletionTV = profileCompletionTV;
    this.profileContributorScoreTV = profileContributorScoreTV;
    this.profilePremiumArrowIV = profilePremiumArrowIV;
    this.profilePremiumLayout = profilePremiumLayout;
    this.profilePremiumLogoIV = profilePremiumLogoIV;
    this.profilePremiumTextTV = profilePremiumTextTV;
    this.profilePremiumTitleTV = profilePremiumTitleTV;
    this.profileTopContributorTV = profileTopContributorTV;
    this.supportAboutRowLRV = supportAboutRowLRV;
    this.supportChatRowLRV = supportChatRowLRV;
    this.supportMapLegendRowLRV = supportMapLegendRowLRV;
    this.supportSectionSV = supportSectionSV;
    this.supportTutorialsRowLRV = supportTutorialsRowLRV;
    this.userCompletionPB = userCompletionPB;
    this.userCrownIV = userCrownIV;
    this.userIV = userIV;
    this.userNameTV = userNameTV;
  }

  /**
   * Abstract, so storing the view model and refreshing the layout are done by a subclass; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable ProfileHomeViewModel viewModel);

  /**
   * Returns null until setViewModel has stored a value.
   */
  @Nullable
  public ProfileHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The navigation manager is a separate variable from the view model, so a layout click
   * expression can call it directly.
   */
  public abstract void setNavigationManager(@Nullable ProfileHomeNavigation navigationManager);

  @Nullable
  public ProfileHomeNavigation getNavigationManager() {
    return mNavigationManager;
  }

  /**
   * Delegates with the default binding component; attachToRoot behaves as it does in
   * LayoutInflater.
   */
  @NonNull
  public static ProfileHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding with this class's own layout id, which is what ties
    // the returned object to profile_home_fragment.
    return ViewDataBinding.<ProfileHomeFragmentBinding>inflateInternal(inflater, R.layout.profile_home_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and never attaches, so the caller places getRoot() in the hierarchy.
   */
  @NonNull
  public static ProfileHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileHomeFragmentBinding>inflateInternal(inflater, R.layout.profile_home_fragment, null, false, component);
  }

  /**
   * The view passed in must be the root of a profile_home_fragment inflation.
   */
  public static ProfileHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast from the general ViewDataBinding result throws ClassCastException if the binding
    // found is not this class.
    return (ProfileHomeFragmentBinding)bind(component, view, R.layout.profile_home_fragment);
  }
}
