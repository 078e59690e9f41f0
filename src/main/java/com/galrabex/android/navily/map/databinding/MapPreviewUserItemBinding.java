/*
 * Holds typed references to the twelve views of the map_preview_user_item layout, plus four
 * bindable variables: the previewed user item, a location sentence, a callback listener and a
 * top-contributor flag. The setters are abstract, so a subclass must store each value and schedule
 * the view refresh; the getters here only return the stored field. The static inflate and bind
 * methods build an instance from the layout resource through ViewDataBinding. When no component is
 * passed, they use DataBindingUtil's default component.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.map.R;
import com.galrabex.android.navily.map.home.previews.PreviewItemData;
import com.galrabex.android.navily.map.home.previews.PreviewsAdapter;
import com.google.android.material.button.MaterialButton;

/**
 * Every view field is final and set once in the constructor, so its reference stays fixed for the
 * life of the binding.
 */
public abstract class MapPreviewUserItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView boatInfoTV;

  @NonNull
  public final TextView boatNameTV;

  @NonNull
  public final View bottomBackground;

  @NonNull
  public final AppCompatImageButton chaBT;

  @NonNull
  public final ImageView closePreviewBT;

  @NonNull
  public final TextView locationInfoTV;

  @NonNull
  public final ImageView photoIV;

  @NonNull
  public final CardView scrollView;

  @NonNull
  public final MaterialButton seeDetailsBT;

  @NonNull
  public final ProgressBar userCompletionPB;

  @NonNull
  public final AppCompatImageView userCrownIV;

  @NonNull
  public final AppCompatTextView userNameTV;

  /**
   * Written only by the subclass's setItem. It is read when the views are refreshed and again at
   * click time, so a click reports whatever item is current then.
   */
  @Bindable
  protected PreviewItemData.PreviewUserData mItem;

  @Bindable
  protected String mUserLocationSentence;

  @Bindable
  protected PreviewsAdapter.PreviewsCallback mCallbackListener;

  /**
   * Boxed so that null can be stored. The subclass unboxes it with ViewDataBinding.safeUnbox,
   * which treats null as false.
   */
  @Bindable
  protected Boolean mShowTopContributorViews;

  /**
   * The view arguments are stored as given, and _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected MapPreviewUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView boatInfoTV, TextView boatNameTV, View bottomBackground, AppCompatImageButton chaBT,
      ImageView closePreviewBT, TextView locationInfoTV, ImageView photoIV, CardView scrollView,
      MaterialButton seeDetailsBT, ProgressBar userCompletionPB, AppCompatImageView userCrownIV,
      AppCompatTextView userNameTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boatInfoTV = boatInfoTV;
    this.boatNameTV = boatNameTV;
    this.bottomBackground = bottomBackground;
    this.chaBT = chaBT;
    this.closePreviewBT = closePreviewBT;
    this.locationInfoTV = locationInfoTV;
    this.photoIV = photoIV;
    this.scrollView = scrollView;
    this.seeDetailsBT = seeDetailsBT;
    this.userCompletionPB = userCompletionPB;
    this.userCrownIV = userCrownIV;
    this.userNameTV = userNameTV;
  }

  /**
   * Setting a variable does not touch the views directly; the subclass records the change and the
   * views follow on the next binding pass.
   */
  public abstract void setItem(@Nullable PreviewItemData.PreviewUserData item);

  @Nullable
  public PreviewItemData.PreviewUserData getItem() {
    return mItem;
  }

  public abstract void setUserLocationSentence(@Nullable String userLocationSentence);

  @Nullable
  public String getUserLocationSentence() {
    return mUserLocationSentence;
  }

  public abstract void setCallbackListener(@Nullable PreviewsAdapter.PreviewsCallback callbackListener);

  @Nullable
  public PreviewsAdapter.PreviewsCallback getCallbackListener() {
    return mCallbackListener;
  }

  public abstract void setShowTopContributorViews(@Nullable Boolean showTopContributorViews);

  @Nullable
  public Boolean getShowTopContributorViews() {
    return mShowTopContributorViews;
  }

  /**
   * Uses the default binding component; root and attachToRoot keep their usual LayoutInflater
   * meaning.
   */
  @NonNull
  public static MapPreviewUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapPreviewUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns it as this binding type; the cast target is
    // given explicitly as the type argument.
    return ViewDataBinding.<MapPreviewUserItemBinding>inflateInternal(inflater, R.layout.map_preview_user_item, root, attachToRoot, component);
  }

  @NonNull
  public static MapPreviewUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapPreviewUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller must add the root
    // view itself.
    return ViewDataBinding.<MapPreviewUserItemBinding>inflateInternal(inflater, R.layout.map_preview_user_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static MapPreviewUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapPreviewUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind call is cast to this type, so the view must come from
    // map_preview_user_item.
    return (MapPreviewUserItemBinding)bind(component, view, R.layout.map_preview_user_item);
  }
}
