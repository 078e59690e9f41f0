/*
 * Holds typed references to the views with ids in the port_fragment layout, plus two bindable
 * variables, a PortViewModel and a PortNavigation, so a fragment can reach views without looking
 * them up. Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.port_fragment, and the shorter overloads pass DataBindingUtil's default component.
 * The variable setters are abstract, so the concrete subclass decides whether setting a variable
 * schedules a rebind, while the getters here only return the protected fields. Every view field is
 * final and is assigned once in the constructor, in the same order as its parameters.
 */
package com.galrabex.android.navily.port.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import com.galrabex.android.navily.corepresentation.ui.ListRowView;
import com.galrabex.android.navily.corepresentation.ui.SectionView;
import com.galrabex.android.navily.libspot.views.SpotHeroCardView;
import com.galrabex.android.navily.libspot.views.SpotLocationInfoView;
import com.galrabex.android.navily.libspot.views.comments.CommentsSortView;
import com.galrabex.android.navily.libspot.views.comments.CommentsView;
import com.galrabex.android.navily.port.PortNavigation;
import com.galrabex.android.navily.port.PortViewModel;
import com.galrabex.android.navily.port.R;
import com.galrabex.android.navily.port.booking.PortRequestBookingView;
import com.galrabex.android.navily.port.edit.PortMainEquipmentsView;
import com.galrabex.android.navily.port.gas.GasStationView;
import com.galrabex.android.navily.port.info.PortPracticalInfoView;
import com.galrabex.android.navily.port.view.PortWeatherLayout;
import com.galrabex.android.navily.shop.views.ShopSectionView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.kennyc.view.MultiStateView;

/**
 * Abstract, so the layout-specific binding logic lives in the subclass; callers get instances
 * through the static factories below rather than a constructor.
 */
public abstract class PortFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView activitiesRV;

  @NonNull
  public final SectionView activitiesSectionSV;

  @NonNull
  public final MaterialButton addCommentBT;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBarLayout;

  @NonNull
  public final SectionView commentsSectionSV;

  @NonNull
  public final CommentsSortView commentsSortView;

  @NonNull
  public final CommentsView commentsView;

  /**
   * Its click forwards to the view model's onContactPortClick, and only when a view model is set
   * at the moment of the click.
   */
  @NonNull
  public final MaterialButton contactPortButton;

  @NonNull
  public final MaterialButton editEquipmentsBT;

  /**
   * A ConstraintLayout guideline only positions other views; it has no content of its own.
   */
  @NonNull
  public final Guideline endGuideline;

  /**
   * A barrier moves to the bottom edge of whichever views it references, so views constrained to
   * it follow the tallest of them.
   */
  @NonNull
  public final Barrier equipmentsBottomBarrier;

  @NonNull
  public final SectionView equipmentsSectionSV;

  @NonNull
  public final View footerBgView;

  @NonNull
  public final GasStationView gasStationView;

  @NonNull
  public final SectionView gasStationsSectionSV;

  @NonNull
  public final Barrier globalRatingBottomBarrier;

  @NonNull
  public final TextView globalRatingEmptyView;

  /**
   * A ConstraintLayout group changes the visibility of all the views it references together.
   */
  @NonNull
  public final Group globalRatingGroup;

  /**
   * Outermost view of the layout (slot 0 in the subclass's bindings array); its view state follows
   * the view model's content state LiveData.
   */
  @NonNull
  public final MultiStateView multiStatesView;

  @NonNull
  public final MaterialButton planButton;

  @NonNull
  public final TextView portCommentsCount;

  @NonNull
  public final View portMainEquipmentsClickLayerView;

  @NonNull
  public final PortMainEquipmentsView portMainEquipmentsView;

  @NonNull
  public final Group portMooringGroup;

  @NonNull
  public final RecyclerView portMooringRecyclerView;

  @NonNull
  public final SectionView portMooringSectionView;

  @NonNull
  public final TextView portNoComments;

  @NonNull
  public final ShapeableImageView portPlanImageView;

  @NonNull
  public final ConstraintLayout portPlanLayout;

  @NonNull
  public final PortPracticalInfoView portPracticalInfoView;

  @NonNull
  public final AppCompatRatingBar portRatingBar;

  @NonNull
  public final TextView portRegionalRanking;

  @NonNull
  public final AppCompatTextView portTitle;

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

  /**
   * Its click forwards to the view model's onRequestBookingClick, and only when a view model is
   * set at the moment of the click.
   */
  @NonNull
  public final PortRequestBookingView requestBookingView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ListRowView seeAllEquipmentsView;

  @NonNull
  public final ShopSectionView shopSectionView;

  @NonNull
  public final SpotHeroCardView spotHeroCardView;

  @NonNull
  public final SpotLocationInfoView spotLocationInfoView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PortWeatherLayout weatherLayout;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until a model has been set.
   */
  @Bindable
  protected PortViewModel mViewModel;

  /**
   * Written by the subclass's setNavigationManager, which only stores it; no binding expression in
   * the subclass reads it.
   */
  @Bindable
  protected PortNavigation mNavigationManager;

  /**
   * _localFieldCount is the number of observables the subclass tracks, which is 1 there for the
   * content view state LiveData; each view argument arrives already cast from the mapped bindings
   * array.
   */
  protected PortFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView activitiesRV, SectionView activitiesSectionSV, MaterialButton addCommentBT,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolBarLayout,
      SectionView commentsSectionSV, CommentsSortView commentsSortView, CommentsView commentsView,
      MaterialButton contactPortButton, MaterialButton editEquipmentsBT, Guideline endGuideline,
      Barrier equipmentsBottomBarrier, SectionView equipmentsSectionSV, View footerBgView,
      GasStationView gasStationView, SectionView gasStationsSectionSV,
      Barrier globalRatingBottomBarrier, TextView globalRatingEmptyView, Group globalRatingGroup,
      MultiStateView multiStatesView, MaterialButton planButton, TextView portCommentsCount,
      View portMainEquipmentsClickLayerView, PortMainEquipmentsView portMainEquipmentsView,
      Group portMooringGroup, RecyclerView portMooringRecyclerView,
      SectionView portMooringSectionView, TextView portNoComments,
      ShapeableImageView portPlanImageView, ConstraintLayout portPlanLayout,
      PortPracticalInfoView portPracticalInfoView, AppCompatRatingBar portRatingBar,
      TextView portRegionalRanking, AppCompatTextView portTitle, SectionView practicalInfoSectionSV,
      ImageView presentationBgIV, Barrier presentationBottomBarrier,
      TextView presentationLengthTV, MaterialTextView presentationTV,
      PortRequestBookingView requestBookingView, NestedScrollView scrollView,
      ListRowView seeAllEquipmentsView, ShopSectionView shopSectionView,
      SpotHeroCardView spotHeroCardView, SpotLocationInfoView spotLocationInfoView,
      Guideline startGuideline, Toolbar toolbar, PortWeatherLayout weatherLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitiesRV = activitiesRV;
    this.activitiesSectionSV = activitiesSectionSV;
    this.addCommentBT = addCommentBT;
    this.appBarLayout = appBarLayout;
    this.collapsingToolBarLayout = collapsingToolBarLayout;
    this.commentsSectionSV = commentsSectionSV;
    this.commentsSortView = commentsSortView;
    this.commentsView = commentsView;
    this.contactPortButton = contactPortButton;
    this.editEquipmentsBT = editEquipmentsBT;
    this.endGuideline = endGuideline;
    this.equipmentsBottomBarrier = equipmentsBottomBarrier;
    this.equipmentsSectionSV = equipmentsSectionSV;
    this.footerBgView = footerBgView;
    this.gasStationView = gasStationView;
    this.gasStationsSectionSV = gasStationsSectionSV;
    this.globalRatingBottomBarrier = globalRatingBottomBarrier;
    this.globalRatingEmptyView = globalRatingEmptyView;
    this.globalRatingGroup = globalRatingGroup;
    this.multiStatesView = multiStatesView;
    this.planButton = planButton;
    this.portCommentsCount = portCommentsCount;
    this.portMainEquipmentsClickLayerView = portMainEquipmentsClickLayerView;
    this.portMainEquipmentsView = portMainEquipmentsView;
    this.portMooringGroup = portMooringGroup;
    this.portMooringRecyclerView = portMooringRecyclerView;
    this.portMooringSectionView = portMooringSectionView;
    this.portNoComments = portNoComments;
    this.portPlanImageView = portPlanImageView;
    this.portPlanLayout = portPlanLayout;
    this.portPracticalInfoView = portPracticalInfoView;
    this.portRatingBar = portRatingBar;
    this.portRegionalRanking = portRegionalRanking;
    this.portTitle = portTitle;
    this.practicalInfoSectionSV = practicalInfoSectionSV;
    this.presentationBgIV = presentationBgIV;
    this.presentationBottomBarrier = presentationBottomBarrier;
    this.presentationLengthTV = presentationLengthTV;
    this.presentationTV = presentationTV;
    this.requestBookingView = requestBookingView;
    this.scrollView = scrollView;
    this.seeAllEquipmentsView = seeAllEquipmentsView;
    this.shopSectionView = shopSectionView;
    this.spotHeroCardView = spotHeroCardView;
    this.spotLocationInfoView = spotLocationInfoView;
    this.startGuideline = startGuideline;
    this.toolbar = toolbar;
    this.weatherLayout = weatherLayout;
  }

  /**
   * The subclass implementation marks the model as changed and requests a rebind, so the
   * multi-state view follows the new model's state on the next binding pass.
   */
  public abstract void setViewModel(@Nullable PortViewModel viewModel);

  @Nullable
  public PortViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass implementation only stores the value; no rebind follows.
   */
  public abstract void setNavigationManager(@Nullable PortNavigation navigationManager);

  @Nullable
  public PortNavigation getNavigationManager() {
    return mNavigationManager;
  }

  /**
   * Uses the app-wide default component, which DataBindingUtil returns as null when none has been
   * set.
   */
  @NonNull
  public static PortFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params for the inflated view, and with attachToRoot true the inflated
   * tree is also added to root.
   */
  @Deprecated
  @NonNull
  public static PortFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PortFragmentBinding>inflateInternal(inflater, R.layout.port_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the root view's layout params are resolved only when
   * a caller adds it to a container.
   */
  @NonNull
  public static PortFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PortFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PortFragmentBinding>inflateInternal(inflater, R.layout.port_fragment, null, false, component);
  }

  /**
   * Wraps an already inflated view; the view must be the root of a port_fragment layout, since the
   * lookup is keyed on that layout id.
   */
  public static PortFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PortFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding mapper returning the binding type registered for
    // R.layout.port_fragment.
    return (PortFragmentBinding)bind(component, view, R.layout.port_fragment);
  }
}
