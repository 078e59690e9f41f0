/*
 * Exposes the views of the spot_photos_fragment layout, together with two bindable variables: a
 * view model and a navigation object. The views are a photo grid, a gallery pager with its toolbar
 * and an author, date and delete overlay, an empty view and a multi-state container. The setters
 * are abstract so that the concrete subclass can mark its dirty flags and schedule a rebind. The
 * getters only read the protected fields. The static inflate and bind overloads resolve to
 * R.layout.spot_photos_fragment, and the short forms supply DataBindingUtil's default component
 * before delegating to the deprecated ones.
 */
package com.galrabex.android.navily.spotphotos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galrabex.android.navily.corepresentation.ui.EmptyView;
import com.galrabex.android.navily.spotphotos.R;
import com.galrabex.android.navily.spotphotos.SpotPhotosNavigation;
import com.galrabex.android.navily.spotphotos.SpotPhotosViewModel;
import com.kennyc.view.MultiStateView;

@SuppressWarnings("unchecked")
public abstract class SpotPhotosFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView authorAvatarIV;

    @NonNull
    public final TextView authorNameTV;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final TextView dateTV;

    @NonNull
    public final AppCompatImageView deleteIV;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final View galleryBackground;

    @NonNull
    public final ViewPager galleryPager;

    @NonNull
    public final Toolbar galleryToolbar;

    @NonNull
    public final MultiStateView multiStatesView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView photosGridRV;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Written only through setNavigationManager; SpotPhotosFragmentBindingImpl's executeBindings
     * never reads it, so changing it does not trigger a view update.
     */
    @Bindable
    protected SpotPhotosNavigation mNavigationManager;

    /**
     * Source of the contentViewState and showEmptyView LiveData that SpotPhotosFragmentBindingImpl
     * observes to drive multiStatesView and emptyView; it may be null, and then both views receive
     * null or false values.
     */
    @Bindable
    protected SpotPhotosViewModel mViewModel;

    /**
     * Each view argument lands in a final field; _localFieldCount is the number of observer slots
     * the subclass uses, which is two for the view model's LiveData.
     */
    protected SpotPhotosFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView authorAvatarIV, TextView authorNameTV,
            CoordinatorLayout coordinator, TextView dateTV, AppCompatImageView deleteIV,
            EmptyView emptyView, View galleryBackground, ViewPager galleryPager,
            Toolbar galleryToolbar, MultiStateView multiStatesView,
            androidx.recyclerview.widget.RecyclerView photosGridRV,
            ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorAvatarIV = authorAvatarIV;
        this.authorNameTV = authorNameTV;
        this.coordinator = coordinator;
        this.dateTV = dateTV;
        this.deleteIV = deleteIV;
        this.emptyView = emptyView;
        this.galleryBackground = galleryBackground;
        this.galleryPager = galleryPager;
        this.galleryToolbar = galleryToolbar;
        this.multiStatesView = multiStatesView;
        this.photosGridRV = photosGridRV;
        this.rootLayout = rootLayout;
    }

    /**
     * Implemented by the subclass, which stores the value without scheduling a rebind.
     */
    public abstract void setNavigationManager(SpotPhotosNavigation navigationManager);

    public SpotPhotosNavigation getNavigationManager() {
        return mNavigationManager;
    }

    /**
     * Implemented by the subclass, which replaces the model, marks it dirty and requests a rebind
     * so that observers move to the new model's LiveData.
     */
    public abstract void setViewModel(SpotPhotosViewModel viewModel);

    public SpotPhotosViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SpotPhotosFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SpotPhotosFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns null-parent-safe inflation: root may be null and is only attached to when
        // attachToRoot is true.
        return (SpotPhotosFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.spot_photos_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static SpotPhotosFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SpotPhotosFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached with no parent, leaving placement to the caller.
        return (SpotPhotosFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.spot_photos_fragment, null, false, component);
    }

    public static SpotPhotosFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpotPhotosFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from spot_photos_fragment.
        return (SpotPhotosFragmentBinding)bind(component, view, R.layout.spot_photos_fragment);
    }

}
