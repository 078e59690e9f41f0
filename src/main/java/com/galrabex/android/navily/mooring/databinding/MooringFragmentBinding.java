/*
 * Binds the views of the mooring_fragment layout and two data-binding variables, a
 * MooringNavigation and a MooringViewModel, to one typed object. The static inflate and bind
 * methods are the entry points: inflate builds the view tree from R.layout.mooring_fragment, while
 * bind wraps a tree that already exists. In both cases the view references below are handed to the
 * constructor once and never change. The two variables are set later through the abstract setters,
 * whose implementations live in a concrete subclass, and the getters read back whatever those
 * setters stored.
 */
package com.galrabex.android.navily.mooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.android.navily.corepresentation.ui.InputSelectItemDefault;
import com.galrabex.android.navily.corepresentation.ui.SectionView;
import com.galrabex.android.navily.libspot.views.SpotHeroCardView;
import com.galrabex.android.navily.libspot.views.SpotLocationInfoView;
import com.galrabex.android.navily.libspot.views.alert.SpotAlertView;
import com.galrabex.android.navily.libspot.views.comments.CommentsSortView;
import com.galrabex.android.navily.libspot.views.comments.CommentsView;
import com.galrabex.android.navily.mooring.MooringNavigation;
import com.galrabex.android.navily.mooring.MooringViewModel;
import com.galrabex.android.navily.mooring.R;
import com.galrabex.android.navily.mooring.info.MooringPracticalInfoView;
import com.galrabex.android.navily.mooring.views.MooringTypeStatusView;
import com.galrabex.android.navily.mooring.views.MooringWeatherLayout;
import com.galrabex.android.navily.mooring.views.SeabedTypeView;
import com.galrabex.android.navily.shop.views.ShopSectionView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.kennyc.view.MultiStateView;

/**
 * Abstract, so callers obtain instances only through inflate or bind. Each public final field is a
 * direct reference into the inflated hierarchy, so code can reach views without a findViewById
 * lookup.
 */
public abstract class MooringFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addAlertBT;

  @NonNull
  public final Barrier alertBottomBarrier;

  @NonNull
  public final TextView alertEmptyTV;

  /**
   * A ConstraintLayout Group toggles the visibility of all the views it references together.
   * Changing only one member view here can be overridden when the group's own visibility is
   * applied.
   */
  @NonNull
  public final Group alertGroup;

  @NonNull
  public final SectionView alertSectionSV;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SectionView characteristicSV;

  @NonNull
  public final ConstraintLayout characteristicSeagrassLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBarLayout;

  @NonNull
  public final SectionView commentsSectionSV;

  @NonNull
  public final CommentsSortView commentsSortView;

  @NonNull
  public final CommentsView commentsView;

  @NonNull
  public final Button contributeBT;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final InputSelectItemDefault facilitiesOptionBeachRB;

  @NonNull
  public final InputSelectItemDefault facilitiesOptionDockRB;

  @NonNull
  public final InputSelectItemDefault facilitiesOptionShopsRB;

  @NonNull
  public final InputSelectItemDefault facilitiesOptionWaterRB;

  @NonNull
  public final SectionView facilitiesSectionSV;

  @NonNull
  public final View footerBgView;

  @NonNull
  public final AppCompatImageView leftBg;

  @NonNull
  public final TextView mooringCommentsCount;

  @NonNull
  public final TextView mooringNoComments;

  @NonNull
  public final MooringPracticalInfoView mooringPracticalInfoView;

  @NonNull
  public final AppCompatRatingBar mooringRatingBar;

  @NonNull
  public final TextView mooringRegionalRanking;

  @NonNull
  public final AppCompatTextView mooringTitle;

  @NonNull
  public final MooringTypeStatusView mooringTypeAnchorView;

  @NonNull
  public final Barrier mooringTypeBottomBarrier;

  @NonNull
  public final MooringTypeStatusView mooringTypeBuoysView;

  @NonNull
  public final MooringTypeStatusView mooringTypeHawserView;

  @NonNull
  public final MooringTypeStatusView mooringTypePontoonView;

  @NonNull
  public final MooringWeatherLayout mooringWeatherLayout;

  /**
   * The field name is kept exactly as spelled, because it matches the view id in the layout.
   * Renaming it means changing the layout id as well.
   */
  @NonNull
  public final RecyclerView moorningAroundPortRecycleView;

  /**
   * MultiStateView switches between content, loading, error and empty states. The fragment would
   * swap what the screen shows through this view rather than hiding each child separately.
   */
  @NonNull
  public final MultiStateView multiStatesView;

  @NonNull
  public final SectionView portNearby;

  /**
   * Like alertGroup, this Group controls the visibility of the nearby-port views as a single unit.
   */
  @NonNull
  public final Group portNearbyContent;

  @NonNull
  public final SectionView practicalInfoSectionSV;

  @NonNull
  public final ImageView presentationBgIV;

  @NonNull
  public final Barrier presentationBottomBarrier;

  @NonNull
  public final TextView presentationLengthTV;

  @NonNull
  public final MaterialTextView presentationTV;

  @NonNull
  public final SectionView protectionsSectionSV;

  @NonNull
  public final AppCompatImageView rafterImg;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialCardView seaGrassCard;

  @NonNull
  public final TextView seaGrassDescriptionTV;

  @NonNull
  public final TextView seaGrassMoreTV;

  @NonNull
  public final Guideline seaGrassStartGuideline;

  @NonNull
  public final TextView seaGrassTitleTV;

  @NonNull
  public final Barrier seabedBottomBarrier;

  @NonNull
  public final SeabedTypeView seabedMudView;

  @NonNull
  public final SeabedTypeView seabedRockView;

  @NonNull
  public final SeabedTypeView seabedSandView;

  @NonNull
  public final SeabedTypeView seabedSeaWeedView;

  @NonNull
  public final SectionView seabedSectionSV;

  @NonNull
  public final ConstraintLayout seeMoreLayout;

  @NonNull
  public final ShopSectionView shopSectionView;

  @NonNull
  public final SpotAlertView spotAlertView;

  @NonNull
  public final SpotHeroCardView spotHeroCardView;

  @NonNull
  public final SpotLocationInfoView spotLocationInfoView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected MooringNavigation mNavigationManager;

  @Bindable
  protected MooringViewModel mViewModel;

  /**
   * Receives every view already resolved from the inflated layout, in alphabetical field order.
   * Adding or removing a view in the layout changes this parameter list, so every subclass call
   * site must match.
   */
  protected MooringFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addAlertBT, Barrier alertBottomBarrier, TextView alertEmptyTV,
      Group alertGroup, SectionView alertSectionSV, AppBarLayout appBarLayout,
      SectionView characteristicSV, ConstraintLayout characteristicSeagrassLayout,
      CollapsingToolbarLayout collapsingToolBarLayout, SectionView commentsSectionSV,
      CommentsSortView commentsSortView, CommentsView commentsView, Button contributeBT,
      Guideline endGuideline, InputSelectItemDefault facilitiesOptionBeachRB,
      InputSelectItemDefault facilitiesOptionDockRB, InputSelectItemDefault facilitiesOptionShopsRB,
      InputSelectItemDefault facilitiesOptionWaterRB, SectionView facilitiesSectionSV,
      View footerBgView, AppCompatImageView leftBg, TextView mooringCommentsCount,
      TextView mooringNoComments, MooringPracticalInfoView mooringPracticalInfoView,
      AppCompatRatingBar mooringRatingBar, TextView mooringRegionalRanking,
      AppCompatTextView mooringTitle, MooringTypeStatusView mooringTypeAnchorView,
      Barrier mooringTypeBottomBarrier, MooringTypeStatusView mooringTypeBuoysView,
      MooringTypeStatusView mooringTypeHawserView, MooringTypeStatusView mooringTypePontoonView,
      MooringWeatherLayout mooringWeatherLayout, RecyclerView moorningAroundPortRecycleView,
      MultiStateView multiStatesView, SectionView portNearby, Group portNearbyContent,
      SectionView practicalInfoSectionSV, ImageView presentationBgIV,
      Barrier presentationBottomBarrier, TextView presentationLengthTV,
      MaterialTextView presentationTV, SectionView protectionsSectionSV,
      AppCompatImageView rafterImg, ConstraintLayout rootLayout, NestedScrollView scrollView,
      MaterialCardView seaGrassCard, TextView seaGrassDescriptionTV, TextView seaGrassMoreTV,
      Guideline seaGrassStartGuideline, TextView seaGrassTitleTV, Barrier seabedBottomBarrier,
      SeabedTypeView seabedMudView, SeabedTypeView seabedRockView, SeabedTypeView seabedSandView,
      SeabedTypeView seabedSeaWeedView, SectionView seabedSectionSV, ConstraintLayout seeMoreLayout,
      ShopSectionView shopSectionView, SpotAlertView spotAlertView,
      SpotHeroCardView spotHeroCardView, SpotLocationInfoView spotLocationInfoView,
      Guideline startGuideline, Toolbar toolbar) {
    // Hands the binding component, the root view and the local field count to ViewDataBinding
    // before any field is assigned. The base class needs these to track observable variables and
    // schedule rebinds.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain reference copies with no null checks. A view the layout lacks would reach this point
    // as null despite the @NonNull annotation.
    this.addAlertBT = addAlertBT;
    this.alertBottomBarrier = alertBottomBarrier;
    this.alertEmptyTV = alertEmptyTV;
    this.alertGroup = alertGroup;
    this.alertSectionSV = alertSectionSV;
    this.appBarLayout = appBarLayout;
    this.characteristicSV = characteristicSV;
    this.characteristicSeagrassLayout = characteristicSeagrassLayout;
    this.collapsingToolBarLayout = collapsingToolBarLayout;
    this.commentsSectionSV = commentsSectionSV;
    this.commentsSortView = commentsSortView;
    this.commentsView = commentsView;
    this.contributeBT = contributeBT;
    this.endGuideline = endGuideline;
    this.facilitiesOptionBeachRB = facilitiesOptionBeachRB;
    this.facilitiesOptionDockRB = facilitiesOptionDockRB;
    this.facilitiesOptionShopsRB = facilitiesOptionShopsRB;
    this.facilitiesOptionWaterRB = facilitiesOptionWaterRB;
    this.facilitiesSectionSV = facilitiesSectionSV;
    this.footerBgView = footerBgView;
    this.leftBg = leftBg;
    this.mooringCommentsCount = mooringCommentsCount;
    this.mooringNoComments = mooringNoComments;
    this.mooringPracticalInfoView = mooringPracticalInfoView;
    this.mooringRatingBar = mooringRatingBar;
    this.mooringRegionalRanking = mooringRegionalRanking;
    this.mooringTitle = mooringTitle;
    this.mooringTypeAnchorView = mooringTypeAnchorView;
    this.mooringTypeBottomBarrier = mooringTypeBottomBarrier;
    this.mooringTypeBuoysView = mooringTypeBuoysView;
    this.mooringTypeHawserView = mooringTypeHawserView;
    this.mooringTypePontoonView = mooringTypePontoonView;
    this.mooringWeatherLayout = mooringWeatherLayout;
    this.moorningAroundPortRecycleView = moorningAroundPortRecycleView;
    this.multiStatesView = multiStatesView;
    this.portNearby = portNearby;
    this.portNearbyContent = portNearbyContent;
    this.practicalInfoSectionSV = practicalInfoSectionSV;
    this.presentationBgIV = presentationBgIV;
    this.presentationBottomBarrier = presentationBottomBarrier;
    this.presentationLengthTV = presentationLengthTV;
    this.presentationTV = presentationTV;
    this.protectionsSectionSV = protectionsSectionSV;
    this.rafterImg = rafterImg;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.seaGrassCard = seaGrassCard;
    this.seaGrassDescriptionTV = seaGrassDescriptionTV;
    this.seaGrassMoreTV = seaGrassMoreTV;
    this.seaGrassStartGuideline = seaGrassStartGuideline;
    this.seaGrassTitleTV = seaGrassTitleTV;
    this.seabedBottomBarrier = seabedBottomBarrier;
    this.seabedMudView = seabedMudView;
    this.seabedRockView = seabedRockView;
    this.seabedSandView = seabedSandView;
    this.seabedSeaWeedView = seabedSeaWeedView;
    this.seabedSectionSV = seabedSectionSV;
    this.seeMoreLayout = seeMoreLayout;
    this.shopSectionView = shopSectionView;
    this.spotAlertView = spotAlertView;
    this.spotHeroCardView = spotHeroCardView;
    this.spotLocationInfoView = spotLocationInfoView;
    this.startGuideline = startGuideline;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the concrete subclass decides how to store the value and which binding
   * expressions to re-evaluate. Passing null is allowed and clears the variable.
   */
  public abstract void setNavigationManager(@Nullable MooringNavigation navigationManager);

  @Nullable
  public MooringViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Callers should set the view model before the first executePendingBindings, or expressions that
   * use it evaluate against null.
   */
  public abstract void setViewModel(@Nullable MooringViewModel viewModel);

  @Nullable
  public MooringNavigation getNavigationManager() {
    return mNavigationManager;
  }

  /**
   * This is the usual fragment entry point: pass the container and false so the fragment manager
   * attaches the root itself. The layout params from the XML are still resolved against the
   * container.
   */
  @NonNull
  public static MooringFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the process-wide default DataBindingComponent.
    // That default is null unless DataBindingUtil.setDefaultComponent was called earlier.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that accepts an explicit binding component. The non-deprecated overloads
   * differ from it only in supplying the default component.
   */
  @NonNull
  @Deprecated
  public static MooringFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.mooring_fragment and returns the binding typed to this
    // class. When attachToRoot is true, the inflated tree is also added to root.
    return ViewDataBinding.<MooringFragmentBinding>inflateInternal(inflater, R.layout.mooring_fragment, root, attachToRoot, component);
  }

  /**
   * This overload has no parent, so the root's layout params from the XML are not resolved against
   * a container. Use the three-argument form when a parent is known.
   */
  @NonNull
  public static MooringFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument overload with the default component, in the same
    // way as the three-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. It inflates with an explicit component and no parent.
   */
  @NonNull
  @Deprecated
  public static MooringFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hardcodes a null root and attachToRoot false, so the returned tree is detached. The caller
    // must add binding.getRoot() to a hierarchy itself.
    return ViewDataBinding.<MooringFragmentBinding>inflateInternal(inflater, R.layout.mooring_fragment, null, false, component);
  }

  /**
   * For a view tree that is already inflated from mooring_fragment, for example by a layout
   * inflated elsewhere. The view must come from that layout, or the result cannot be this binding
   * type.
   */
  public static MooringFragmentBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads without a component argument do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated counterpart of bind that takes an explicit component.
   */
  @Deprecated
  public static MooringFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the layout id and casts the result. Binding a view
    // from a different layout produces a binding of another class, and the cast then throws
    // ClassCastException.
    return (MooringFragmentBinding)bind(component, view, R.layout.mooring_fragment);
  }
}
