/*
 * Declares the abstract data binding type for the spot alert type screen: public final fields for
 * its views, two bindable variables (a SpotAlertTypeNavigation and a Spot), and static factories
 * that inflate or bind the spot_alert_type_fragment layout. The factories cast whatever binding
 * data binding creates for that layout to this type. The concrete subclass implements both setters
 * and the binding logic, and the getters here return the protected fields that the subclass
 * writes.
 */
package com.galrabex.android.navily.alert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.alert.R;
import com.galrabex.android.navily.alert.spot.type.SpotAlertTypeNavigation;
import com.galrabex.android.navily.corepresentation.ui.ListRowView;
import com.galrabex.android.navily.model.Spot;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class SpotAlertTypeFragmentBinding extends ViewDataBinding {

    /**
     * The six ListRowView fields are rows, one per alert type; like every view field here, each is
     * assigned only in the constructor.
     */
    @NonNull
    public final ListRowView alertTypeBadWeatherLRV;

    @NonNull
    public final ListRowView alertTypeOtherDangerLRV;

    @NonNull
    public final ListRowView alertTypePiracyLRV;

    @NonNull
    public final ListRowView alertTypePoliceLRV;

    @NonNull
    public final ListRowView alertTypePollutionLRV;

    @NonNull
    public final ListRowView alertTypeSealifeLRV;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final FrameLayout backgroundView;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolBarLayout;

    @NonNull
    public final ImageView emptyBoxRadarBackground;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final AppCompatImageView iconIV;

    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final Space topSpace;

    @Bindable
    protected SpotAlertTypeNavigation mNavigationManager;

    @Bindable
    protected Spot mSpot;

    /**
     * _localFieldCount tells ViewDataBinding how many observer slots to allocate for the subclass.
     * The views arrive already cast by the subclass from its mapped bindings array.
     */
    protected SpotAlertTypeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ListRowView alertTypeBadWeatherLRV, ListRowView alertTypeOtherDangerLRV,
                                           ListRowView alertTypePiracyLRV, ListRowView alertTypePoliceLRV,
                                           ListRowView alertTypePollutionLRV, ListRowView alertTypeSealifeLRV,
                                           AppBarLayout appBarLayout, FrameLayout backgroundView,
                                           CollapsingToolbarLayout collapsingToolBarLayout,
                                           ImageView emptyBoxRadarBackground, Guideline endGuideline,
                                           AppCompatImageView iconIV, CoordinatorLayout rootLayout,
                                           Guideline startGuideline, Toolbar toolbar, Space topSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertTypeBadWeatherLRV = alertTypeBadWeatherLRV;
        this.alertTypeOtherDangerLRV = alertTypeOtherDangerLRV;
        this.alertTypePiracyLRV = alertTypePiracyLRV;
        this.alertTypePoliceLRV = alertTypePoliceLRV;
        this.alertTypePollutionLRV = alertTypePollutionLRV;
        this.alertTypeSealifeLRV = alertTypeSealifeLRV;
        this.appBarLayout = appBarLayout;
        this.backgroundView = backgroundView;
        this.collapsingToolBarLayout = collapsingToolBarLayout;
        this.emptyBoxRadarBackground = emptyBoxRadarBackground;
        this.endGuideline = endGuideline;
        this.iconIV = iconIV;
        this.rootLayout = rootLayout;
        this.startGuideline = startGuideline;
        this.toolbar = toolbar;
        this.topSpace = topSpace;
    }

    /**
     * Abstract so that the implementing binding decides whether storing the value also marks dirty
     * bits and requests a rebind.
     */
    public abstract void setNavigationManager(@Nullable SpotAlertTypeNavigation navigationManager);

    @Nullable
    public SpotAlertTypeNavigation getNavigationManager() {
        return mNavigationManager;
    }

    public abstract void setSpot(@Nullable Spot spot);

    @Nullable
    public Spot getSpot() {
        return mSpot;
    }

    /**
     * Uses DataBindingUtil's default component, which is the usual entry point for inflating this
     * screen.
     */
    @NonNull
    public static SpotAlertTypeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SpotAlertTypeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SpotAlertTypeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.spot_alert_type_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static SpotAlertTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SpotAlertTypeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, LayoutInflater cannot create layout params
        // from the root element's XML attributes, so the caller must supply them when attaching
        // the view.
        return (SpotAlertTypeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.spot_alert_type_fragment, null, false, component);
    }

    /**
     * Binds an already inflated view instead of inflating a new one; the cast assumes the view
     * came from this layout.
     */
    public static SpotAlertTypeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpotAlertTypeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the component together with this layout's resource id to ViewDataBinding.bind,
        // and casts the result to this type.
        return (SpotAlertTypeFragmentBinding) bind(component, view, R.layout.spot_alert_type_fragment);
    }
}
