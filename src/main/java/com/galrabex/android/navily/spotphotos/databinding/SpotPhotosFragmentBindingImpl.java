/*
 * Concrete binding for spot_photos_fragment: it maps the inflated views to fields, records pending
 * changes as bits in mDirtyFlags, and pushes the view model's LiveData values into the views when
 * executeBindings runs. setViewModel and the LiveData callbacks that arrive through onFieldChange
 * set bits and lead to a rebind. executeBindings takes a snapshot of the mask, clears it, and
 * re-reads only the values whose bits are set. contentViewState drives the state of
 * multiStatesView, and showEmptyView drives the visibility of emptyView through a shared binding
 * adapter. The mask is read and written only inside synchronized(this) blocks.
 */
package com.galrabex.android.navily.spotphotos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrabex.android.navily.spotphotos.BR;
import com.galrabex.android.navily.spotphotos.R;
import com.galrabex.android.navily.spotphotos.SpotPhotosNavigation;
import com.galrabex.android.navily.spotphotos.SpotPhotosViewModel;

public class SpotPhotosFragmentBindingImpl extends SpotPhotosFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-mapped views take slots 4 to 11 of the bindings array; slots 0 to 3 are the tagged
        // views the constructor casts, namely the root ConstraintLayout, coordinator,
        // multiStatesView and emptyView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photosGridRV, 4);
        sViewsWithIds.put(R.id.galleryBackground, 5);
        sViewsWithIds.put(R.id.galleryPager, 6);
        sViewsWithIds.put(R.id.galleryToolbar, 7);
        sViewsWithIds.put(R.id.authorAvatarIV, 8);
        sViewsWithIds.put(R.id.authorNameTV, 9);
        sViewsWithIds.put(R.id.dateTV, 10);
        sViewsWithIds.put(R.id.deleteIV, 11);
    }

    public SpotPhotosFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's view tree and fills a 12-slot array, one slot for each view the
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SpotPhotosFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: slot 0 holds the contentViewState observer and slot 1 the
        // showEmptyView observer, matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.galrabex.android.navily.corepresentation.ui.EmptyView) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.kennyc.view.MultiStateView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find these views, and setRootTag records this
        // binding on the root view.
        this.coordinator.setTag(null);
        this.emptyView.setTag(null);
        this.multiStatesView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first bind pass shows the view model's current state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4. Both branch masks include it: 0x19 is 0x10|0x8|0x1 and 0x1a is
                // 0x10|0x8|0x2, so a full invalidate re-reads both LiveData values.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, including the all-ones starting value before
            // the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the two known BR ids are accepted; any other id leaves state untouched and returns
        // false.
        boolean variableSet = true;
        if (BR.navigationManager == variableId) {
            setNavigationManager((SpotPhotosNavigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SpotPhotosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigationManager(@Nullable SpotPhotosNavigation NavigationManager) {
        this.mNavigationManager = NavigationManager;
    }

    @Override
    public void setViewModel(@Nullable SpotPhotosViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is flag 3, and both 0x19 and 0x1a contain it, so a new model re-reads and
            // re-registers both LiveData objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; returning true makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentViewState((androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState>) object, fieldId);
            case 1 :
                return onChangeViewModelShowEmptyView((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentViewState(androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState> ViewModelContentViewState, int fieldId) {
        // LiveData changes are reported with BR._all, so any new value sets bit 0x1; other
        // fieldIds return false and schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyView(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShowEmptyView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen together under the lock, so a change arriving mid-pass sets a
        // fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelShowEmptyView = null;
        java.lang.Boolean viewModelShowEmptyViewGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyView = false;
        androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState> viewModelContentViewState = null;
        com.galrabex.android.navily.spotphotos.SpotPhotosViewModel viewModel = mViewModel;
        com.kennyc.view.MultiStateView.ViewState viewModelContentViewStateGetValue = null;

            // 0x1b is 0x10|0x8|0x2|0x1: the reads run if either LiveData, the model or the full
            // invalidate bit changed.
            if ((dirtyFlags & 0x1bL) != 0) {


                    // Example: after setViewModel only 0x8 is set, and 0x8 & 0x19 is 0x8, so this
                    // branch runs.
                    if ((dirtyFlags & 0x19L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.contentViewState
                                viewModelContentViewState = viewModel.getContentViewState();
                            }
                        // Runs even when there is no view model; passing null releases the slot's
                        // previous observer.
                        updateLiveDataRegistration(0, viewModelContentViewState);


                        if (viewModelContentViewState != null) {
                            // read viewModel.contentViewState.getValue()
                            viewModelContentViewStateGetValue = viewModelContentViewState.getValue();
                        }
                    }
                    // Example: a showEmptyView change sets only 0x2; 0x2 & 0x19 is 0, so the
                    // content state is skipped, while 0x2 & 0x1a is nonzero.
                    if ((dirtyFlags & 0x1aL) != 0) {

                            if (viewModel != null) {
                                // read viewModel.showEmptyView
                                viewModelShowEmptyView = viewModel.getShowEmptyView();
                            }
                        updateLiveDataRegistration(1, viewModelShowEmptyView);


                        if (viewModelShowEmptyView != null) {
                            // read viewModel.showEmptyView.getValue()
                            viewModelShowEmptyViewGetValue = viewModelShowEmptyView.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmptyView.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyView = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyViewGetValue);
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                // Only the flag is supplied; the adapter's other optional arguments are passed as
                // null.
                com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.emptyView, androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyView, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                // The state is null when there is no view model or the LiveData holds no value
                // yet.
                this.multiStatesView.setViewState(viewModelContentViewStateGetValue);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentViewState
        flag 1 (0x2L): viewModel.showEmptyView
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
