/*
 * Declares the public face of the region preview card binding: six view references, four bindable
 * variables with getters and abstract setters, and static factories. The factories either inflate
 * R.layout.map_preview_region_item or bind a view already inflated from it. Callers obtain an
 * instance through inflate or bind, then supply item, callbackListener, coordinate and isOffline
 * through the setters, whose implementations refresh the views.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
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

/**
 * Holds the views as fields so callers can reach them without findViewById; the subclass decides
 * which mapped view fills each field.
 */
public abstract class MapPreviewRegionItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closePreviewBT;

  @NonNull
  public final ImageView photoIV;

  @NonNull
  public final AppCompatTextView previewCountry;

  @NonNull
  public final AppCompatTextView previewTitleTV;

  @NonNull
  public final CardView scrollView;

  @NonNull
  public final MaterialButton seeDetailsBT;

  /**
   * The four bindable fields are written only by the subclass setters. The getters here just
   * return the last stored value, and mIsOffline is false until it is set.
   */
  @Bindable
  protected PreviewItemData.PreviewSpotData mItem;

  @Bindable
  protected PreviewsAdapter.PreviewsCallback mCallbackListener;

  @Bindable
  protected boolean mIsOffline;

  @Bindable
  protected LocationCoordinate mCoordinate;

  /**
   * Passes the binding component, root and observable field count to ViewDataBinding and stores
   * each view reference once; the fields are final, so they cannot be swapped after construction.
   */
  protected MapPreviewRegionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closePreviewBT, ImageView photoIV, AppCompatTextView previewCountry,
      AppCompatTextView previewTitleTV, CardView scrollView, MaterialButton seeDetailsBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closePreviewBT = closePreviewBT;
    this.photoIV = photoIV;
    this.previewCountry = previewCountry;
    this.previewTitleTV = previewTitleTV;
    this.scrollView = scrollView;
    this.seeDetailsBT = seeDetailsBT;
  }

  public abstract void setItem(@Nullable PreviewItemData.PreviewSpotData item);

  @Nullable
  public PreviewItemData.PreviewSpotData getItem() {
    return mItem;
  }

  public abstract void setCallbackListener(@Nullable PreviewsAdapter.PreviewsCallback callbackListener);

  @Nullable
  public PreviewsAdapter.PreviewsCallback getCallbackListener() {
    return mCallbackListener;
  }

  public abstract void setIsOffline(boolean isOffline);

  public boolean getIsOffline() {
    return mIsOffline;
  }

  public abstract void setCoordinate(@Nullable LocationCoordinate coordinate);

  @Nullable
  public LocationCoordinate getCoordinate() {
    return mCoordinate;
  }

  /**
   * Uses the default binding component; as with LayoutInflater, the inflated view is added to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static MapPreviewRegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take an explicit component are marked deprecated. This one inflates through
   * ViewDataBinding.inflateInternal and casts the result to this type.
   */
  @Deprecated
  @NonNull
  public static MapPreviewRegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MapPreviewRegionItemBinding)ViewDataBinding.<MapPreviewRegionItemBinding>inflateInternal(inflater, R.layout.map_preview_region_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the root view
   * somewhere.
   */
  @NonNull
  public static MapPreviewRegionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapPreviewRegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MapPreviewRegionItemBinding)ViewDataBinding.<MapPreviewRegionItemBinding>inflateInternal(inflater, R.layout.map_preview_region_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from map_preview_region_item, using the default component.
   */
  public static MapPreviewRegionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapPreviewRegionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MapPreviewRegionItemBinding)bind(component, view, R.layout.map_preview_region_item);
  }
}
