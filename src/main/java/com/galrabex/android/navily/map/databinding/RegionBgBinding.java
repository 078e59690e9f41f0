/*
 * Gives typed access to the region_bg layout, whose only view is an ImageView that serves as both
 * the root and the regionMap field. inflate builds the view and passes it to bind, which checks
 * it, casts it and wraps it. The class holds no variables and does no rebinding.
 */
package com.galrabex.android.navily.map.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrabex.android.navily.map.R;

import java.util.Objects;

public final class RegionBgBinding implements ViewBinding {

    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView regionMap;

    private RegionBgBinding(@NonNull ImageView rootView,@NonNull ImageView regionMap) {
        this.rootView = rootView;
        this.regionMap = regionMap;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static RegionBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressLint("ResourceType")
    @NonNull
    public static RegionBgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from parent
        // without adding the view. The view is added next only on request, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.region_bg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegionBgBinding bind(@NonNull View rootView) {
        // A null view throws NullPointerException with the message "rootView"; a view that is not
        // an ImageView fails the cast below with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        // The layout's root view is the region map itself
        ImageView regionMap = (ImageView) rootView;

        return new RegionBgBinding(regionMap, regionMap);
    }

}
