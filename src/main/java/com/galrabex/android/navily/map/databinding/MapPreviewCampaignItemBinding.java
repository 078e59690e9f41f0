/*
 * Wraps the campaign preview layout, whose only view is a BannerCampaignView, and keeps the bound
 * PreviewItemData.CampaignData item. Static inflate and bind methods pass the layout id
 * map_preview_campaign_item to ViewDataBinding, which returns the concrete binding registered for
 * that layout. setItem is abstract so the subclass can flag the change and schedule a rebind, and
 * getItem reads the protected field.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.corepresentation.ui.campaign.BannerCampaignView;
import com.galrabex.android.navily.map.R;
import com.galrabex.android.navily.map.home.previews.PreviewItemData;

public abstract class MapPreviewCampaignItemBinding extends ViewDataBinding {
  /**
   * This is also the root view: the subclass maps it from slot 0 of a one-slot array.
   */
  @NonNull
  public final BannerCampaignView bannerCampaignView;

  /**
   * Nullable. The subclass passes its campaign, or null when it is absent, to the banner.
   */
  @Bindable
  protected PreviewItemData.CampaignData mItem;

  /**
   * Only one view is passed in, matching the single slot the subclass maps.
   */
  protected MapPreviewCampaignItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerCampaignView bannerCampaignView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCampaignView = bannerCampaignView;
  }

  public abstract void setItem(@Nullable PreviewItemData.CampaignData item);

  @Nullable
  public PreviewItemData.CampaignData getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component and then the same path as the deprecated overload below.
   */
  @NonNull
  public static MapPreviewCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapPreviewCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapPreviewCampaignItemBinding>inflateInternal(inflater, R.layout.map_preview_campaign_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root.
   */
  @NonNull
  public static MapPreviewCampaignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapPreviewCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapPreviewCampaignItemBinding>inflateInternal(inflater, R.layout.map_preview_campaign_item, null, false, component);
  }

  @NonNull
  public static MapPreviewCampaignItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapPreviewCampaignItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from map_preview_campaign_item.
    return (MapPreviewCampaignItemBinding)bind(component, view, R.layout.map_preview_campaign_item);
  }
}
