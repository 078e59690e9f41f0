/*
 * Holds references to the views of the conversation_share_sheet_fragment layout and offers static
 * ways to obtain them. Each inflate overload without a component delegates to one that passes
 * DataBindingUtil's default component, and all of them end in ViewDataBinding.inflateInternal with
 * this layout id. bind wraps an already inflated view instead. The layout declares no bindable
 * variables. Every view field is final and assigned once by the constructor, so subclasses must
 * supply all twelve views.
 */
package com.galrabex.android.navily.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.chat.R;
import com.galrabex.android.navily.libspot.views.SpotHeroCardView;
import com.google.android.material.button.MaterialButton;

public abstract class ConversationShareSheetFragmentBinding extends ViewDataBinding {
  /**
   * Text views for address details, filled by callers since the layout binds no variables.
   */
  @NonNull
  public final TextView addressCoordTV;

  @NonNull
  public final TextView addressInfoTV;

  /**
   * Action buttons. Their click handling is attached elsewhere because no listener is bound here.
   */
  @NonNull
  public final MaterialButton cancelBT;

  @NonNull
  public final ConstraintLayout currentLocLayout;

  /**
   * Guidelines that other views align against.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final CardView mapContainer;

  @NonNull
  public final ImageView pictureIV;

  @NonNull
  public final AppCompatImageView pinpointIV;

  /**
   * Root container of the inflated layout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton sendBT;

  @NonNull
  public final SpotHeroCardView spotHeroCardView;

  @NonNull
  public final Guideline startGuideline;

  /**
   * A subclass passes views in exactly this parameter order. _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected ConversationShareSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressCoordTV, TextView addressInfoTV,
      MaterialButton cancelBT, ConstraintLayout currentLocLayout, Guideline endGuideline,
      CardView mapContainer, ImageView pictureIV, AppCompatImageView pinpointIV,
      ConstraintLayout rootLayout, MaterialButton sendBT, SpotHeroCardView spotHeroCardView,
      Guideline startGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCoordTV = addressCoordTV;
    this.addressInfoTV = addressInfoTV;
    this.cancelBT = cancelBT;
    this.currentLocLayout = currentLocLayout;
    this.endGuideline = endGuideline;
    this.mapContainer = mapContainer;
    this.pictureIV = pictureIV;
    this.pinpointIV = pinpointIV;
    this.rootLayout = rootLayout;
    this.sendBT = sendBT;
    this.spotHeroCardView = spotHeroCardView;
    this.startGuideline = startGuideline;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. Either way, root supplies
   * layout parameters for the new view.
   */
  @NonNull
  public static ConversationShareSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller choose the binding component. All other overloads end here or in the variant
   * without a parent.
   */
  @Deprecated
  @NonNull
  public static ConversationShareSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConversationShareSheetFragmentBinding>inflateInternal(inflater, R.layout.conversation_share_sheet_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the view later.
   */
  @NonNull
  public static ConversationShareSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationShareSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConversationShareSheetFragmentBinding>inflateInternal(inflater, R.layout.conversation_share_sheet_fragment, null, false, component);
  }

  /**
   * Wraps an existing view using the default component. The view is expected to be the root of
   * this layout.
   */
  public static ConversationShareSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationShareSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (ConversationShareSheetFragmentBinding)bind(component, view, R.layout.conversation_share_sheet_fragment);
  }
}
