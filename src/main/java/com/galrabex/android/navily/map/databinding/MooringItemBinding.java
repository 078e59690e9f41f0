/*
 * Declares the typed handle for the mooring_item layout: four views exposed as final fields and a
 * bindable MooringData item that the card displays. The concrete subclass supplies setItem and the
 * logic that pushes item values into the views. The static inflate and bind methods create or
 * attach a binding. Each resolves to R.layout.mooring_item and, unless a component is passed, to
 * the default binding component.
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
import com.galrabex.android.navily.map.region.data.MooringData;

public abstract class MooringItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected MooringData mItem;

    // values
    public final ImageView mooringIV;
    public final TextView mooringNameTV;
    public final android.widget.RatingBar mooringRatingBar;
    public final android.widget.LinearLayout ratingLL;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
     * already resolved from the inflated layout.
     */
    protected MooringItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView mooringIV
        , android.widget.TextView mooringNameTV
        , android.widget.RatingBar mooringRatingBar
        , android.widget.LinearLayout ratingLL
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mooringIV = mooringIV;
        this.mooringNameTV = mooringNameTV;
        this.mooringRatingBar = mooringRatingBar;
        this.ratingLL = ratingLL;
    }
    public abstract void setItem(@Nullable MooringData item);
    @Nullable
    public MooringData getItem() {
        return mItem;
    }

    @NonNull
    public static MooringItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component, so callers need only an inflater; root and
        // attachToRoot behave as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MooringItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MooringItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.mooring_item, root, attachToRoot, component);
    }
    @NonNull
    public static MooringItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MooringItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is not attached and gets no layout params from a
        // parent.
        return (MooringItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.mooring_item, null, false, component);
    }
    public static MooringItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MooringItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for an existing view, so the view
        // must have been inflated from mooring_item.
        return (MooringItemBinding)bind(component, view, R.layout.mooring_item);
    }
}
