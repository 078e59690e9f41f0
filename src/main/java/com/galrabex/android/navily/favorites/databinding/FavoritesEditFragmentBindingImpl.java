/*
 * Implements the edit screen binding with a bit set of dirty flags. Bits are set when the view
 * model is replaced or when its empty-state LiveData reports a change. On the next binding pass it
 * reads showEmptyView to switch between the empty view and the favorites list. Setters and the
 * LiveData callback only mark flags and request a rebind, and executeBindings consumes and clears
 * those flags in one step. Every read and write of mDirtyFlags happens inside synchronized(this),
 * so flags set from another thread during a pass are kept for the following one.
 */
package com.galrabex.android.navily.favorites.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.favorites.BR;
import com.galrabex.android.navily.favorites.R;

public class FavoritesEditFragmentBindingImpl extends FavoritesEditFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only rootLayout is found by its id, into slot 3; the other three views reach slots 0 to
        // 2 through the tags that the constructor clears below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 3);
    }

    public FavoritesEditFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's four views into an array whose indices match the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FavoritesEditFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field slot, which is used at index 0 for the showEmptyView
        // LiveData.
        super(bindingComponent, root, 1
            , (com.galrabex.android.navily.corepresentation.ui.EmptyView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        this.emptyView.setTag(null);
        this.favoritesListRV.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the views reflect the initial state even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing earlier flags with the single invalidate bit
                // 0x8. That bit is part of the 0xd mask checked in executeBindings, so the
                // visibility expressions are evaluated again.
                mDirtyFlags = 0x8L;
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
        // Returns false for any variable id other than navigationManager and viewModel, so callers
        // can detect an unknown variable.
        boolean variableSet = true;
        if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.favorites.edit.FavoritesEditNavigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.favorites.edit.FavoritesEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigationManager(@Nullable com.galrabex.android.navily.favorites.edit.FavoritesEditNavigation NavigationManager) {
        // Only stores the handler: no dirty flag is set and no rebind is requested, since no
        // expression in executeBindings reads it.
        this.mNavigationManager = NavigationManager;
    }

    @Override
    public void setViewModel(@Nullable com.galrabex.android.navily.favorites.edit.FavoritesEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model as replaced; 0x4 & 0xd is nonzero, so the next pass
            // reads showEmptyView again from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, matching the index passed to
                // updateLiveDataRegistration.
                return onChangeViewModelShowEmptyView((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyView(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShowEmptyView, int fieldId) {
        // Only a change reported as BR._all sets flag 0x1 and returns true to request a rebind;
        // any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a change that arrives
            // during the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelShowEmptyView = null;
        java.lang.Boolean viewModelShowEmptyViewGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyViewGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyViewGetValueNot = false;
        com.galrabex.android.navily.favorites.edit.FavoritesEditViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.showEmptyView
                    viewModelShowEmptyView = viewModel.getShowEmptyView();
                }
                // Moves the observation to the current LiveData, or drops it when the view model
                // or its LiveData is null.
                updateLiveDataRegistration(0, viewModelShowEmptyView);


                // A null view model, a null LiveData or a null value all unbox to false. For
                // example, a value of true gives emptyView true and favoritesListRV false, and a
                // value of null gives the reverse.
                if (viewModelShowEmptyView != null) {
                    // read viewModel.showEmptyView.getValue()
                    viewModelShowEmptyViewGetValue = viewModelShowEmptyView.getValue();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmptyView.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyViewGetValue);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmptyView.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyViewGetValueNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyViewGetValue;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The two views always receive opposite boolean values; the remaining adapter
            // arguments are passed as null.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.emptyView, androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyViewGetValue, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.favoritesListRV, androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyViewGetValueNot, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showEmptyView
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
