/*
 * Keeps the block-list screen in step with its view model. The list and the empty view swap
 * visibility from the showEmptyView LiveData, and the MultiStateView follows contentViewState.
 * Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits and updates only the views whose bits are set, re-registering
 * the LiveData it reads so a new view model's streams are observed.
 */
package com.galrabex.android.navily.profilesettings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.profilesettings.BR;
import com.galrabex.android.navily.profilesettings.R;

public class BlocklistFragmentBindingImpl extends BlocklistFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression take the slots after the bound ones. Slots 0
        // to 2 are the state view, the empty view and the list; slots 3 and 4 are the scroll view
        // and the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.rootLayout, 4);
    }

    public BlocklistFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of five slots, one per view, starting from the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BlocklistFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives one slot per observed LiveData: contentViewState at 0 and
        // showEmptyView at 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.galrabex.android.navily.corepresentation.ui.EmptyView) bindings[1]
            , (com.kennyc.view.MultiStateView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            );
        this.blocklistRV.setTag(null);
        this.emptyView.setTag(null);
        this.multiStatesView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which is part of every mask tested in executeBindings, so the
                // next pass rebinds all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id this layout does not declare, such as BR.item.
        if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.profilesettings.confidentiality.blocklist.BlockListNavigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.profilesettings.confidentiality.blocklist.BlockListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigationManager(@Nullable com.galrabex.android.navily.profilesettings.confidentiality.blocklist.BlockListNavigation NavigationManager) {
        // Only stored: no expression reads it, so it sets no dirty bit and requests no rebind.
        this.mNavigationManager = NavigationManager;
    }

    @Override
    public void setViewModel(@Nullable com.galrabex.android.navily.profilesettings.confidentiality.blocklist.BlockListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks the view model itself. It is in both 0x19 and 0x1a, so a new model
            // refreshes the state view and both visibilities.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData emits; localFieldId is the registration slot given to
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentViewState((androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState>) object, fieldId);
            case 1 :
                return onChangeViewModelShowEmptyView((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentViewState(androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState> ViewModelContentViewState, int fieldId) {
        // LiveData changes arrive with BR._all, so the bit is set and the method returns true to
        // ask for a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so changes that arrive while the
            // views are updated set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState> viewModelContentViewState = null;
        com.kennyc.view.MultiStateView.ViewState viewModelContentViewStateGetValue = null;
        com.galrabex.android.navily.profilesettings.confidentiality.blocklist.BlockListViewModel viewModel = mViewModel;
        boolean viewModelShowEmptyViewBoolean = false;
        boolean notViewModelShowEmptyViewBoolean = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelShowEmptyView = null;
        java.lang.Boolean viewModelShowEmptyViewGetValue = null;

        // 0x1b is the union of both inner masks. Example: if only showEmptyView emits, the flags
        // are 0x2, which passes 0x1a but not 0x19, so the state view is left untouched.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentViewState
                        viewModelContentViewState = viewModel.getContentViewState();
                    }
                    // Moves slot 0's observation to the current LiveData, or drops it when that is
                    // null, as happens with no view model.
                    updateLiveDataRegistration(0, viewModelContentViewState);


                    if (viewModelContentViewState != null) {
                        // read viewModel.contentViewState.getValue()
                        viewModelContentViewStateGetValue = viewModelContentViewState.getValue();
                    }
            }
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


                    // read safeUnbox(viewModel.showEmptyView.getValue())
                    viewModelShowEmptyViewBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyViewGetValue);


                    // read !safeUnbox(viewModel.showEmptyView.getValue())
                    notViewModelShowEmptyViewBoolean = !viewModelShowEmptyViewBoolean;
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Each call gets the inverse of the other's flag, so only one of the two views
            // receives true.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.blocklistRV, notViewModelShowEmptyViewBoolean, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.emptyView, viewModelShowEmptyViewBoolean, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // May pass null when the view model or its value is absent.
            this.multiStatesView.setViewState(viewModelContentViewStateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentViewState
        flag 1 (0x2L): viewModel.showEmptyView
        flag 2 (0x4L): navigationManager
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
