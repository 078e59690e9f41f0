/*
 * Binding for one photo cell of spot_photos_photo_item: a single ImageView and a bindable Media
 * item. setItem is abstract so that the subclass can mark the item dirty and rebind, while getItem
 * returns the stored field. The inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind for R.layout.spot_photos_photo_item. The short forms
 * supply DataBindingUtil's default component.
 */
package com.galrabex.android.navily.spotphotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.model.Media;
import com.galrabex.android.navily.spotphotos.R;

@SuppressWarnings("unchecked")
public abstract class SpotPhotosPhotoItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView photoIV;

    /**
     * Written only through setItem; it may be null, and it is handed as-is to the image adapter in
     * SpotPhotosPhotoItemBindingImpl.
     */
    @Bindable
    protected Media mItem;

    /**
     * The subclass passes 0 for _localFieldCount because the item is not observed for changes.
     */
    protected SpotPhotosPhotoItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView photoIV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoIV = photoIV;
    }

    public abstract void setItem(Media item);

    public Media getItem() {
        return mItem;
    }

    @NonNull
    public static SpotPhotosPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SpotPhotosPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; the new view is attached to root only when attachToRoot is true.
        return (SpotPhotosPhotoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.spot_photos_photo_item, root, attachToRoot, component);
    }

    @NonNull
    public static SpotPhotosPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SpotPhotosPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return (SpotPhotosPhotoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.spot_photos_photo_item, null, false, component);
    }

    public static SpotPhotosPhotoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpotPhotosPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from spot_photos_photo_item.
        return (SpotPhotosPhotoItemBinding)bind(component, view, R.layout.spot_photos_photo_item);
    }

}
