/*
 * Typed access to the views of the conversation_fragment layout, together with two bindable
 * variables: a ConversationViewModel and a ConversationNavigation. The class is abstract. The
 * subclass implements both setters and does the work of storing each value and triggering a
 * rebind, while the getters here just return the stored fields. Static inflate and bind methods
 * either build the layout or attach to an existing view, with the overloads lacking a component
 * using DataBindingUtil's default one. The constructor receives every view that the subclass
 * located, in a fixed parameter order, and stores each in its public final field.
 */
package com.galrabex.android.navily.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.android.navily.chat.R;
import com.galrabex.android.navily.chat.conversation.detail.ConversationNavigation;
import com.galrabex.android.navily.chat.conversation.detail.ConversationViewModel;
import com.google.android.material.button.MaterialButton;
import com.kennyc.view.MultiStateView;

public abstract class ConversationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView emptyImageIV;

  @NonNull
  public final TextView emptyTextTV;

  @NonNull
  public final NestedScrollView emptyView;

  @NonNull
  public final ConstraintLayout emptyViewInsideLayout;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final View headerBgView;

  @NonNull
  public final MultiStateView multiStatesView;

  @NonNull
  public final View newMessageBackgroundView;

  @NonNull
  public final TextView newMessageCharCounterTV;

  @NonNull
  public final EditText newMessageET;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MotionLayout rootLayout;

  @NonNull
  public final MaterialButton seeAlertDetailsBT;

  @NonNull
  public final ImageButton sendBT;

  @NonNull
  public final AppCompatImageView sharePicIV;

  @NonNull
  public final AppCompatImageView shareSpotIV;

  @NonNull
  public final AppCompatImageView shareUserLocIV;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Holds the view model set through setViewModel and returned by getViewModel; it stays null
   * until a caller sets one.
   */
  @Bindable
  protected ConversationViewModel mViewModel;

  /**
   * Holds the navigator set through setNavigationManager; null until set.
   */
  @Bindable
  protected ConversationNavigation mNavigationManager;

  /**
   * The parameter order must match the order in which the subclass passes the views it located;
   * swapping two views of the same type, such as the three AppCompatImageView parameters, would
   * compile yet wire the wrong view.
   */
  protected ConversationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView emptyImageIV, TextView emptyTextTV, NestedScrollView emptyView,
      ConstraintLayout emptyViewInsideLayout, Guideline endGuideline, View headerBgView,
      MultiStateView multiStatesView, View newMessageBackgroundView,
      TextView newMessageCharCounterTV, EditText newMessageET, RecyclerView recyclerView,
      MotionLayout rootLayout, MaterialButton seeAlertDetailsBT, ImageButton sendBT,
      AppCompatImageView sharePicIV, AppCompatImageView shareSpotIV,
      AppCompatImageView shareUserLocIV, Guideline startGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImageIV = emptyImageIV;
    this.emptyTextTV = emptyTextTV;
    this.emptyView = emptyView;
    this.emptyViewInsideLayout = emptyViewInsideLayout;
    this.endGuideline = endGuideline;
    this.headerBgView = headerBgView;
    this.multiStatesView = multiStatesView;
    this.newMessageBackgroundView = newMessageBackgroundView;
    this.newMessageCharCounterTV = newMessageCharCounterTV;
    this.newMessageET = newMessageET;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.seeAlertDetailsBT = seeAlertDetailsBT;
    this.sendBT = sendBT;
    this.sharePicIV = sharePicIV;
    this.shareSpotIV = shareSpotIV;
    this.shareUserLocIV = shareUserLocIV;
    this.startGuideline = startGuideline;
  }

  /**
   * Implemented by the subclass, which is expected to store the value in mViewModel so that
   * getViewModel returns it.
   */
  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public ConversationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass; getNavigationManager reads mNavigationManager, which this setter
   * is expected to fill.
   */
  public abstract void setNavigationManager(@Nullable ConversationNavigation navigationManager);

  @Nullable
  public ConversationNavigation getNavigationManager() {
    return mNavigationManager;
  }

  /**
   * Forwards to the four-argument overload with the default component; attachToRoot decides
   * whether the new view is added to root.
   */
  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The conversation_fragment layout id is what ties the inflated views to this binding type.
    return ViewDataBinding.<ConversationFragmentBinding>inflateInternal(inflater, R.layout.conversation_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving the returned root view detached
    // for the caller to place.
    return ViewDataBinding.<ConversationFragmentBinding>inflateInternal(inflater, R.layout.conversation_fragment, null, false, component);
  }

  @NonNull
  public static ConversationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from conversation_fragment and casts the base class result to
    // this type.
    return (ConversationFragmentBinding)bind(component, view, R.layout.conversation_fragment);
  }
}
