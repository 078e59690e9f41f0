/*
 * Exposes every view with an id in the shop_detail_fragment layout as a public final field, so a
 * screen can reach its toolbar, rating bars, buttons, description, practical-info card and
 * comments views without lookups. The static inflate overloads inflate that layout and return a
 * binding, while bind wraps a view tree that was already inflated. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads that take it as
 * an Object. The class is abstract, and ShopDetailFragmentBindingImpl below fills the fields by
 * passing its mapped views to the protected constructor.
 */
package com.galrabex.android.navily.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.corepresentation.ui.SectionView;
import com.galrabex.android.navily.libspot.views.SpotHeroCardView;
import com.galrabex.android.navily.libspot.views.comments.CommentsSortView;
import com.galrabex.android.navily.libspot.views.comments.CommentsView;
import com.galrabex.android.navily.shop.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Every field is final, is set once in the constructor and is marked NonNull, so callers can use
 * the views without null checks for as long as the binding lives.
 */
@SuppressWarnings("unchecked")
public abstract class ShopDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addCommentBT;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView beTheFirstText;

  @NonNull
  public final HorizontalScrollView buttonsContainer;

  @NonNull
  public final ConstraintLayout cardContent;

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
  public final ImageView descriptionBgIV;

  @NonNull
  public final Barrier descriptionBottomBarrier;

  @NonNull
  public final TextView descriptionLengthTV;

  @NonNull
  public final MaterialTextView descriptionTV;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView isMovingDescription;

  @NonNull
  public final TextView isMovingTitle;

  @NonNull
  public final MaterialCardView isMovingView;

  @NonNull
  public final MaterialButton itineraryBT;

  /**
   * In ShopDetailFragmentBindingImpl this is the only field filled from slot 0 of the mapped
   * views, the root of the layout.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final MaterialCardView mapCardView;

  @NonNull
  public final TextView milesCount;

  @NonNull
  public final TextView ownerText;

  @NonNull
  public final MaterialButton phoneBT;

  @NonNull
  public final AppCompatImageView pinpointIcon;

  @NonNull
  public final MaterialCardView practicalInfoCard;

  @NonNull
  public final SectionView practicalInfoSectionSV;

  @NonNull
  public final LinearLayout practicalInfosLayout;

  @NonNull
  public final ConstraintLayout reviewContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sectionTitleAddress;

  @NonNull
  public final TextView shopAddress;

  @NonNull
  public final AppCompatRatingBar shopCommentRatingBar;

  @NonNull
  public final TextView shopCommentsCount;

  @NonNull
  public final SpotHeroCardView shopPhotoIV;

  @NonNull
  public final AppCompatRatingBar shopRatingBar;

  @NonNull
  public final TextView shopRatingCount;

  @NonNull
  public final AppCompatTextView shopTitle;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final LinearLayout tagsContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton websiteBT;

  /**
   * Protected, so instances come only from subclasses. The first three arguments go to
   * ViewDataBinding, and every other argument is stored unchanged in the field of the same name. A
   * subclass must therefore pass its views in exactly this parameter order, or each field would
   * hold the wrong view.
   */
  protected ShopDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addCommentBT, AppBarLayout appBarLayout, TextView beTheFirstText,
      HorizontalScrollView buttonsContainer, ConstraintLayout cardContent,
      CollapsingToolbarLayout collapsingToolBarLayout, SectionView commentsSectionSV,
      CommentsSortView commentsSortView, CommentsView commentsView, Button contributeBT,
      ImageView descriptionBgIV, Barrier descriptionBottomBarrier, TextView descriptionLengthTV,
      MaterialTextView descriptionTV, Guideline endGuideline, TextView isMovingDescription,
      TextView isMovingTitle, MaterialCardView isMovingView, MaterialButton itineraryBT,
      ConstraintLayout mainLayout, MaterialCardView mapCardView, TextView milesCount,
      TextView ownerText, MaterialButton phoneBT, AppCompatImageView pinpointIcon,
      MaterialCardView practicalInfoCard, SectionView practicalInfoSectionSV,
      LinearLayout practicalInfosLayout, ConstraintLayout reviewContent, NestedScrollView scrollView,
      TextView sectionTitleAddress, TextView shopAddress, AppCompatRatingBar shopCommentRatingBar,
      TextView shopCommentsCount, SpotHeroCardView shopPhotoIV, AppCompatRatingBar shopRatingBar,
      TextView shopRatingCount, AppCompatTextView shopTitle, Guideline startGuideline,
      LinearLayout tagsContainer, Toolbar toolbar, MaterialButton websiteBT) {
    // Must come before the assignments, as Java requires. _localFieldCount tells ViewDataBinding
    // how many observable fields to track; ShopDetailFragmentBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCommentBT = addCommentBT;
    this.appBarLayout = appBarLayout;
    this.beTheFirstText = beTheFirstText;
    this.buttonsContainer = buttonsContainer;
    this.cardContent = cardContent;
    this.collapsingToolBarLayout = collapsingToolBarLayout;
    this.commentsSectionSV = commentsSectionSV;
    this.commentsSortView = commentsSortView;
    this.commentsView = commentsView;
    this.contributeBT = contributeBT;
    this.descriptionBgIV = descriptionBgIV;
    this.descriptionBottomBarrier = descriptionBottomBarrier;
    this.descriptionLengthTV = descriptionLengthTV;
    this.descriptionTV = descriptionTV;
    this.endGuideline = endGuideline;
    this.isMovingDescription = isMovingDescription;
    this.isMovingTitle = isMovingTitle;
    this.isMovingView = isMovingView;
    this.itineraryBT = itineraryBT;
    this.mainLayout = mainLayout;
    this.mapCardView = mapCardView;
    this.milesCount = milesCount;
    this.ownerText = ownerText;
    this.phoneBT = phoneBT;
    this.pinpointIcon = pinpointIcon;
    this.practicalInfoCard = practicalInfoCard;
    this.practicalInfoSectionSV = practicalInfoSectionSV;
    this.practicalInfosLayout = practicalInfosLayout;
    this.reviewContent = reviewContent;
    this.scrollView = scrollView;
    this.sectionTitleAddress = sectionTitleAddress;
    this.shopAddress = shopAddress;
    this.shopCommentRatingBar = shopCommentRatingBar;
    this.shopCommentsCount = shopCommentsCount;
    this.shopPhotoIV = shopPhotoIV;
    this.shopRatingBar = shopRatingBar;
    this.shopRatingCount = shopRatingCount;
    this.shopTitle = shopTitle;
    this.startGuideline = startGuideline;
    this.tagsContainer = tagsContainer;
    this.toolbar = toolbar;
    this.websiteBT = websiteBT;
  }

  /**
   * Follows the usual LayoutInflater rules: with attachToRoot true the new tree is added to root,
   * and with it false root only supplies layout parameters.
   */
  @NonNull
  public static ShopDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil's default component is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ShopDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Hands the shop_detail_fragment layout id to ViewDataBinding, which inflates it and builds
    // the binding. The explicit type argument gives the result its static type without a cast.
    return ViewDataBinding.<ShopDetailFragmentBinding>inflateInternal(inflater, R.layout.shop_detail_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given parent layout parameters,
   * and the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static ShopDetailFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ShopDetailFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // The null parent and false attach flag are what make this overload parentless.
    return ViewDataBinding.<ShopDetailFragmentBinding>inflateInternal(inflater, R.layout.shop_detail_fragment, null, false, component);
  }

  /**
   * Wraps views already inflated from shop_detail_fragment instead of inflating a new tree.
   */
  @NonNull
  public static ShopDetailFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ShopDetailFragmentBinding bind(View view, Object component) {
    // ViewDataBinding.bind returns the general binding type, so the result is cast. It receives
    // the component, the view and the shop_detail_fragment layout id.
    return (ShopDetailFragmentBinding)bind(component, view, R.layout.shop_detail_fragment);
  }
}
