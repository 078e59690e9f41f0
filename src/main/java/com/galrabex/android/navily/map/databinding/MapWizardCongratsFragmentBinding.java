/*
 * Holds typed references to the congrats screen's views and static factories that inflate
 * map_wizard_congrats_fragment or bind a view already inflated from it. The views include the list
 * rows, the stacked porthole images, a MultiStateView, the title and text, and a button. It
 * declares no bindable variable and offers no setViewModel, so callers fill in the screen through
 * these public fields.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.corepresentation.ui.ListRowView;
import com.kennyc.view.MultiStateView;

public abstract class MapWizardCongratsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ListRowView addCommentLTV;

    @NonNull
    public final ListRowView addPhotoLTV;

    @NonNull
    public final ConstraintLayout backgroundView;

    @NonNull
    public final ListRowView deleteSpotLTV;

    @NonNull
    public final MultiStateView multiStatesView;

    @NonNull
    public final ImageView portholeMarker;

    @NonNull
    public final ImageView portholePhoto;

    @NonNull
    public final ImageView portholePhotoForegroundMaskIV;

    @NonNull
    public final AppCompatImageView portholeRadar;

    @NonNull
    public final AppCompatImageView portholeScrews;

    @NonNull
    public final Space portholeScrewsSpace;

    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final TextView textTV;

    @NonNull
    public final TextView titleTV;

    @NonNull
    public final Button viewSpotBT;

    /**
     * The views come in alphabetical order of field name, from addCommentLTV to viewSpotBT. A
     * subclass must pass them in that same order, because each field is assigned from the
     * parameter in its position.
     */
    protected MapWizardCongratsFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ListRowView addCommentLTV, ListRowView addPhotoLTV,
        ConstraintLayout backgroundView, ListRowView deleteSpotLTV, MultiStateView multiStatesView,
        ImageView portholeMarker, ImageView portholePhoto, ImageView portholePhotoForegroundMaskIV,
        AppCompatImageView portholeRadar, AppCompatImageView portholeScrews,
        Space portholeScrewsSpace, CoordinatorLayout rootLayout, TextView textTV, TextView titleTV,
        Button viewSpotBT) {
        // The local field count passes straight up to ViewDataBinding, and nothing else here uses
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.addCommentLTV = addCommentLTV;
        this.addPhotoLTV = addPhotoLTV;
        this.backgroundView = backgroundView;
        this.deleteSpotLTV = deleteSpotLTV;
        this.multiStatesView = multiStatesView;
        this.portholeMarker = portholeMarker;
        this.portholePhoto = portholePhoto;
        this.portholePhotoForegroundMaskIV = portholePhotoForegroundMaskIV;
        this.portholeRadar = portholeRadar;
        this.portholeScrews = portholeScrews;
        this.portholeScrewsSpace = portholeScrewsSpace;
        this.rootLayout = rootLayout;
        this.textTV = textTV;
        this.titleTV = titleTV;
        this.viewSpotBT = viewSpotBT;
    }

    @NonNull
    public static MapWizardCongratsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, just as the other short forms do.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MapWizardCongratsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by the layout resource id. The cast holds because that layout is bound to this
        // type.
        return ((MapWizardCongratsFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.galrabex.android.navily.map.R.layout.map_wizard_congrats_fragment, root, attachToRoot, component));
    }

    @NonNull
    public static MapWizardCongratsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MapWizardCongratsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The view is inflated with no parent and is not attached to one.
        return ((MapWizardCongratsFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.galrabex.android.navily.map.R.layout.map_wizard_congrats_fragment, null, false, component));
    }

    public static MapWizardCongratsFragmentBinding bind(@NonNull View view) {
        // Binds a view already inflated from map_wizard_congrats_fragment, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MapWizardCongratsFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The result is cast to this type, which is valid only for a view from this layout.
        return (MapWizardCongratsFragmentBinding)bind(component, view, com.galrabex.android.navily.map.R.layout.map_wizard_congrats_fragment);
    }
}
