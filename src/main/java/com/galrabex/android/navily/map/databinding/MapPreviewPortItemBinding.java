/*
 * Holds direct references to the views of the map_preview_port_item layout, with the same five
 * bindable variables as the mooring preview: itinerary flag, previewed spot, click callback,
 * coordinate and offline flag. The setters are abstract, so an implementing subclass decides which
 * views each variable updates. The getters just return the stored fields. Unlike the mooring
 * preview, it has requestPriceTV and requestPriceNightLabelTV and lacks the alert, anchor, buoy,
 * hawser and pontoon views. The static inflate and bind factories tie instances to
 * R.layout.map_preview_port_item.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.map.R;
import com.galrabex.android.navily.map.home.previews.PreviewItemData;
import com.galrabex.android.navily.map.home.previews.PreviewsAdapter;
import com.galrabex.android.navily.model.LocationCoordinate;
import com.google.android.material.button.MaterialButton;

public abstract class MapPreviewPortItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closePreviewBT;

  @NonNull
  public final AppCompatImageButton itineraryBT;

  @NonNull
  public final ImageView photoIV;

  @NonNull
  public final TextView previewCommentsCountTV;

  @NonNull
  public final ImageView previewIconIV;

  @NonNull
  public final AppCompatTextView previewTitleTV;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final Space ratingBarStartSpace;

  @NonNull
  public final TextView requestPriceNightLabelTV;

  @NonNull
  public final AppCompatTextView requestPriceTV;

  @NonNull
  public final CardView scrollView;

  @NonNull
  public final MaterialButton seeDetailsBT;

  /**
   * Stored here, but turned into view state only by a subclass's setter and its rebind.
   */
  @Bindable
  protected boolean mShowItinerary;

  @Bindable
  protected PreviewItemData.PreviewSpotData mItem;

  @Bindable
  protected PreviewsAdapter.PreviewsCallback mCallbackListener;

  @Bindable
  protected LocationCoordinate mCoordinate;

  @Bindable
  protected boolean mIsOffline;

  /**
   * The subclass supplies views in this parameter order. Swapping same-typed arguments, such as
   * previewCommentsCountTV and requestPriceNightLabelTV, would still compile but bind the wrong
   * views.
   */
  protected MapPreviewPortItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closePreviewBT, AppCompatImageButton itineraryBT, ImageView photoIV,
      TextView previewCommentsCountTV, ImageView previewIconIV, AppCompatTextView previewTitleTV,
      AppCompatRatingBar ratingBar, Space ratingBarStartSpace, TextView requestPriceNightLabelTV,
      AppCompatTextView requestPriceTV, CardView scrollView, MaterialButton seeDetailsBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closePreviewBT = closePreviewBT;
    this.itineraryBT = itineraryBT;
    this.photoIV = photoIV;
    this.previewCommentsCountTV = previewCommentsCountTV;
    this.previewIconIV = previewIconIV;
    this.previewTitleTV = previewTitleTV;
    this.ratingBar = ratingBar;
    this.ratingBarStartSpace = ratingBarStartSpace;
    this.requestPriceNightLabelTV = requestPriceNightLabelTV;
    this.requestPriceTV = requestPriceTV;
    this.scrollView = scrollView;
    this.seeDetailsBT = seeDetailsBT;
  }

  public abstract void setShowItinerary(boolean showItinerary);

  /**
   * Returns the last stored value, which may run ahead of what the views show until the pending
   * rebind runs.
   */
  public boolean getShowItinerary() {
    return mShowItinerary;
  }

  public abstract void setItem(PreviewItemData.PreviewSpotData item);

  public PreviewItemData.PreviewSpotData getItem() {
    return mItem;
  }

  public abstract void setCallbackListener(PreviewsAdapter.PreviewsCallback callbackListener);

  public PreviewsAdapter.PreviewsCallback getCallbackListener() {
    return mCallbackListener;
  }

  public abstract void setCoordinate(LocationCoordinate coordinate);

  public LocationCoordinate getCoordinate() {
    return mCoordinate;
  }

  public abstract void setIsOffline(boolean isOffline);

  public boolean getIsOffline() {
    return mIsOffline;
  }

  @NonNull
  public static MapPreviewPortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, the non-deprecated entry point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapPreviewPortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through to inflateInternal along with the layout id, root
    // and attach flag.
    return ViewDataBinding.<MapPreviewPortItemBinding>inflateInternal(inflater, R.layout.map_preview_port_item, root, attachToRoot, component);
  }

  @NonNull
  public static MapPreviewPortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapPreviewPortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the view has no parent layout params and the
    // caller must add it to a parent.
    return ViewDataBinding.<MapPreviewPortItemBinding>inflateInternal(inflater, R.layout.map_preview_port_item, null, false, component);
  }

  public static MapPreviewPortItemBinding bind(@NonNull View view) {
    // Delegates with the default component, like the no-component inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapPreviewPortItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from map_preview_port_item, since that layout id selects the
    // binding created for it.
    return (MapPreviewPortItemBinding)bind(component, view, R.layout.map_preview_port_item);
  }
}
