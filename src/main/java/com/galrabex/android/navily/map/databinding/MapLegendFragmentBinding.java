/*
 * Exposes the views of the map legend screen along with the bound MapLegendNavigation. The screen
 * is a NestedScrollView with five legend entries (premium port, basic port, recommended mooring,
 * good mooring and low mooring), each made of an icon, a title, a text and a ConstraintLayout
 * Barrier, plus a support chat button. The static inflate and bind methods pass the layout id
 * map_legend_fragment to ViewDataBinding, which returns the concrete binding registered for that
 * layout. setNavigationManager is abstract so the subclass can record the change and schedule a
 * rebind, and getNavigationManager reads the protected field that the subclass writes.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.map.R;
import com.galrabex.android.navily.map.legend.MapLegendNavigation;

public abstract class MapLegendFragmentBinding extends ViewDataBinding {
  /**
   * A Barrier draws nothing; it marks an edge worked out from the views the layout assigns to it,
   * and the five barrier fields work this way.
   */
  @NonNull
  public final Barrier basicPortBarrier;

  /**
   * The icon, title and text of each entry are plain references the binding never changes, since
   * no value is bound to them.
   */
  @NonNull
  public final AppCompatImageView basicPortIconIV;

  @NonNull
  public final TextView basicPortTextTV;

  @NonNull
  public final TextView basicPortTitleTV;

  @NonNull
  public final Barrier goodMooringBarrier;

  @NonNull
  public final AppCompatImageView goodMooringIconIV;

  @NonNull
  public final TextView goodMooringTextTV;

  @NonNull
  public final TextView goodMooringTitleTV;

  @NonNull
  public final Barrier lowMooringBarrier;

  @NonNull
  public final AppCompatImageView lowMooringIconIV;

  @NonNull
  public final TextView lowMooringTextTV;

  @NonNull
  public final TextView lowMooringTitleTV;

  @NonNull
  public final Barrier premiumPortBarrier;

  @NonNull
  public final AppCompatImageView premiumPortIconIV;

  @NonNull
  public final TextView premiumPortTextTV;

  @NonNull
  public final TextView premiumPortTitleTV;

  @NonNull
  public final Barrier recommendedMooringBarrier;

  @NonNull
  public final AppCompatImageView recommendedMooringIconIV;

  @NonNull
  public final TextView recommendedMooringTextTV;

  @NonNull
  public final TextView recommendedMooringTitleTV;

  /**
   * The root view of the layout (slot 0 in the subclass), so each entry scrolls inside it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The only view with behaviour: the subclass gives it a click listener that asks the navigation
   * object to open help.
   */
  @NonNull
  public final Button supportChatBT;

  /**
   * May be null. The subclass reads it at tap time and does nothing while it is null.
   */
  @Bindable
  protected MapLegendNavigation mNavigationManager;

  /**
   * The parameters come grouped by entry and not in layout order, so the subclass must pass array
   * slots out of sequence; for example, the first argument, basicPortBarrier, is slot 9.
   */
  protected MapLegendFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier basicPortBarrier, AppCompatImageView basicPortIconIV, TextView basicPortTextTV,
      TextView basicPortTitleTV, Barrier goodMooringBarrier, AppCompatImageView goodMooringIconIV,
      TextView goodMooringTextTV, TextView goodMooringTitleTV, Barrier lowMooringBarrier,
      AppCompatImageView lowMooringIconIV, TextView lowMooringTextTV, TextView lowMooringTitleTV,
      Barrier premiumPortBarrier, AppCompatImageView premiumPortIconIV, TextView premiumPortTextTV,
      TextView premiumPortTitleTV, Barrier recommendedMooringBarrier,
      AppCompatImageView recommendedMooringIconIV, TextView recommendedMooringTextTV,
      TextView recommendedMooringTitleTV, NestedScrollView scrollView, Button supportChatBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicPortBarrier = basicPortBarrier;
    this.basicPortIconIV = basicPortIconIV;
    this.basicPortTextTV = basicPortTextTV;
    this.basicPortTitleTV = basicPortTitleTV;
    this.goodMooringBarrier = goodMooringBarrier;
    this.goodMooringIconIV = goodMooringIconIV;
    this.goodMooringTextTV = goodMooringTextTV;
    this.goodMooringTitleTV = goodMooringTitleTV;
    this.lowMooringBarrier = lowMooringBarrier;
    this.lowMooringIconIV = lowMooringIconIV;
    this.lowMooringTextTV = lowMooringTextTV;
    this.lowMooringTitleTV = lowMooringTitleTV;
    this.premiumPortBarrier = premiumPortBarrier;
    this.premiumPortIconIV = premiumPortIconIV;
    this.premiumPortTextTV = premiumPortTextTV;
    this.premiumPortTitleTV = premiumPortTitleTV;
    this.recommendedMooringBarrier = recommendedMooringBarrier;
    this.recommendedMooringIconIV = recommendedMooringIconIV;
    this.recommendedMooringTextTV = recommendedMooringTextTV;
    this.recommendedMooringTitleTV = recommendedMooringTitleTV;
    this.scrollView = scrollView;
    this.supportChatBT = supportChatBT;
  }

  public abstract void setNavigationManager(@Nullable MapLegendNavigation navigationManager);

  @Nullable
  public MapLegendNavigation getNavigationManager() {
    return mNavigationManager;
  }

  /**
   * Uses the default binding component, then follows the same path as the deprecated overload
   * below.
   */
  @NonNull
  public static MapLegendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapLegendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapLegendFragmentBinding>inflateInternal(inflater, R.layout.map_legend_fragment, root, attachToRoot, component);
  }

  /**
   * With a null parent and attachToRoot false, the root's layout_ attributes are not turned into
   * LayoutParams until the caller adds the view to a parent.
   */
  @NonNull
  public static MapLegendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapLegendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapLegendFragmentBinding>inflateInternal(inflater, R.layout.map_legend_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  @NonNull
  public static MapLegendFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapLegendFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from map_legend_fragment.
    return (MapLegendFragmentBinding)bind(component, view, R.layout.map_legend_fragment);
  }
}
