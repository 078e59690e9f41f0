/*
 * Declares the typed handle for the port_item layout: four views as final fields and a bindable
 * PortData item for the card. The concrete subclass implements setItem and decides how item values
 * reach the views. The static inflate and bind overloads create a binding from a fresh inflation
 * or attach one to an existing view. Each targets R.layout.port_item and falls back to the default
 * binding component when none is given.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.map.R;
import com.galrabex.android.navily.map.region.data.PortData;

public abstract class PortItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected PortData mItem;

    // values
    public final TextView mooringNameTV;
    public final android.widget.RatingBar mooringRatingBar;
    public final ImageView portIV;
    public final android.widget.LinearLayout ratingLL;

    /**
     * The views are passed in already resolved from the layout; _localFieldCount tells the parent
     * how many observable fields the subclass tracks.
     */
    protected PortItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView mooringNameTV
        , android.widget.RatingBar mooringRatingBar
        , ImageView portIV
        , android.widget.LinearLayout ratingLL
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mooringNameTV = mooringNameTV;
        this.mooringRatingBar = mooringRatingBar;
        this.portIV = portIV;
        this.ratingLL = ratingLL;
    }
    public abstract void setItem(@Nullable PortData item);
    @Nullable
    public PortData getItem() {
        return mItem;
    }

    @NonNull
    public static PortItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root and attachToRoot follow
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PortItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PortItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.port_item, root, attachToRoot, component);
    }
    @NonNull
    public static PortItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PortItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and no parent layout params.
        return (PortItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.port_item, null, false, component);
    }
    public static PortItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PortItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Builds or returns the binding for a view that must have been inflated from port_item,
        // which is what the layout id identifies.
        return (PortItemBinding)bind(component, view, R.layout.port_item);
    }
}
