/*
 * Holds typed references to the three views of the crop_fragment layout (an app bar, a crop image
 * view and a toolbar) and offers static factories that either inflate that layout or attach to a
 * view already inflated from it. The overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.crop_fragment and cast the result to this
 * type.
 */
package com.galrabex.android.navily.spotphotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.spotphotos.R;
import com.google.android.material.appbar.AppBarLayout;
import com.theartofdev.edmodo.cropper.CropImageView;

@SuppressWarnings("unchecked")
public abstract class CropFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CropImageView cropImageView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * _localFieldCount is the number of observable slots a concrete subclass registers, and each
     * view is stored once in a final field for the binding's lifetime.
     */
    protected CropFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appBarLayout, CropImageView cropImageView,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.cropImageView = cropImageView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static CropFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CropFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater rules: root may be null, and with
        // attachToRoot true the new view is added to root.
        return (CropFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.crop_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static CropFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CropFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller decides where the returned
        // root view goes.
        return (CropFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.crop_fragment, null, false, component);
    }

    public static CropFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CropFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the given view was inflated from crop_fragment.
        return (CropFragmentBinding)bind(component, view, R.layout.crop_fragment);
    }

}
