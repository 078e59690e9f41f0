/*
 * Holds direct references to the views of the map_preview_mooring_item layout and the five
 * variables that drive them: whether to show the itinerary button, the previewed spot, the click
 * callback, a coordinate and an offline flag. The setters are abstract.
 * MapPreviewMooringItemBindingImpl implements them by storing the value, marking a dirty bit and
 * scheduling a rebind, after which its executeBindings pushes the values into these views. The
 * getters only return the last stored value, so they reflect a set call at once, even before the
 * views update. Instances come from the static inflate and bind factories, which pass the layout
 * id to ViewDataBinding.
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

public abstract class MapPreviewMooringItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertTV;

  @NonNull
  public final AppCompatImageView anchorIV;

  @NonNull
  public final AppCompatImageView buoyIV;

  @NonNull
  public final AppCompatImageView closePreviewBT;

  @NonNull
  public final AppCompatImageView hawserIV;

  /**
   * Its visibility follows mShowItinerary, so it updates when only that variable changes, without
   * re-reading the item.
   */
  @NonNull
  public final AppCompatImageButton itineraryBT;

  /**
   * Reloaded whenever the item, coordinate or offline flag changes, since all three feed
   * loadImageOrStaticMap.
   */
  @NonNull
  public final ImageView photoIV;

  @NonNull
  public final AppCompatImageView pontoonIV;

  @NonNull
  public final TextView previewCommentsCountTV;

  @NonNull
  public final ImageView previewIconIV;

  @NonNull
  public final AppCompatTextView previewTitleTV;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  /**
   * The one view with no bound value; the implementation finds it by its id rather than by a
   * binding tag.
   */
  @NonNull
  public final Space ratingBarStartSpace;

  @NonNull
  public final CardView scrollView;

  @NonNull
  public final MaterialButton seeDetailsBT;

  @Bindable
  protected boolean mShowItinerary;

  @Bindable
  protected PreviewItemData.PreviewSpotData mItem;

  /**
   * Read only when a button is clicked, so changing it marks no view for update.
   */
  @Bindable
  protected PreviewsAdapter.PreviewsCallback mCallbackListener;

  @Bindable
  protected LocationCoordinate mCoordinate;

  @Bindable
  protected boolean mIsOffline;

  /**
   * _localFieldCount is the number of observable fields tracked; the implementation passes 0.
   */
  protected MapPreviewMooringItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertTV, AppCompatImageView anchorIV, AppCompatImageView buoyIV,
      AppCompatImageView closePreviewBT, AppCompatImageView hawserIV,
      AppCompatImageButton itineraryBT, ImageView photoIV, AppCompatImageView pontoonIV,
      TextView previewCommentsCountTV, ImageView previewIconIV, AppCompatTextView previewTitleTV,
      AppCompatRatingBar ratingBar, Space ratingBarStartSpace, CardView scrollView,
      MaterialButton seeDetailsBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertTV = alertTV;
    this.anchorIV = anchorIV;
    this.buoyIV = buoyIV;
    this.closePreviewBT = closePreviewBT;
    this.hawserIV = hawserIV;
    this.itineraryBT = itineraryBT;
    this.photoIV = photoIV;
    this.pontoonIV = pontoonIV;
    this.previewCommentsCountTV = previewCommentsCountTV;
    this.previewIconIV = previewIconIV;
    this.previewTitleTV = previewTitleTV;
    this.ratingBar = ratingBar;
    this.ratingBarStartSpace = ratingBarStartSpace;
    this.scrollView = scrollView;
    this.seeDetailsBT = seeDetailsBT;
  }

  public abstract void setShowItinerary(boolean showItinerary);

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
  public static MapPreviewMooringItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapPreviewMooringItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapPreviewMooringItemBinding>inflateInternal(inflater, R.layout.map_preview_mooring_item, root, attachToRoot, component);
  }

  @NonNull
  public static MapPreviewMooringItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapPreviewMooringItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapPreviewMooringItemBinding>inflateInternal(inflater, R.layout.map_preview_mooring_item, null, false, component);
  }

  public static MapPreviewMooringItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapPreviewMooringItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from map_preview_mooring_item, since that layout id selects
    // the binding created for it.
    return (MapPreviewMooringItemBinding)bind(component, view, R.layout.map_preview_mooring_item);
  }
}
