/*
 * Concrete binding for the hours screen that keeps a MultiStateView in step with the view model's
 * contentViewState LiveData. A setter or a LiveData notification records a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits; when a relevant bit is
 * set, it rereads the LiveData, registers it as observed field 0 and pushes its value to the view.
 * Bits in use: 0x1 when the LiveData changes, 0x4 when the view model is replaced, 0x8 on full
 * invalidation.
 */
package com.galrabex.android.navily.port.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrabex.android.navily.port.BR;
import com.galrabex.android.navily.port.R;

public class PortHoursFragmentBindingImpl extends PortHoursFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids go into fixed slots 1 to 3; slot 0, the MultiStateView, is found by its
        // binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.startGuideline, 1);
        sViewsWithIds.put(R.id.endGuideline, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public PortHoursFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PortHoursFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observable slot that
        // updateLiveDataRegistration(0, ...) uses for contentViewState.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.kennyc.view.MultiStateView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        this.multiStatesView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.port.PortNavigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.port.hours.PortHoursViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNavigationManager(@Nullable com.galrabex.android.navily.port.PortNavigation NavigationManager) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mNavigationManager = NavigationManager;
    }
    public void setViewModel(@Nullable com.galrabex.android.navily.port.hours.PortHoursViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x4 lies inside the 0xd mask tested by executeBindings, so replacing the view model,
        // even with null, rebinds the view state.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentViewState((androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentViewState(androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState> ViewModelContentViewState, int fieldId) {
        // Only a whole-object change (BR._all, which LiveData notifications report) marks bit 0x1;
        // returning true tells the base class that a rebind is needed.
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
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState> viewModelContentViewState = null;
        com.kennyc.view.MultiStateView.ViewState viewModelContentViewStateGetValue = null;
        com.galrabex.android.navily.port.hours.PortHoursViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8. For example, after setViewModel alone dirtyFlags is 0x4, and 0x4
        // & 0xd = 0x4, so the block runs.
        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read viewModel.contentViewState
                viewModelContentViewState = viewModel.getContentViewState();
            }
            // Called even when the LiveData is null, so a removed view model drops the previous
            // observation instead of leaving it registered.
            updateLiveDataRegistration(0, viewModelContentViewState);


            if (viewModelContentViewState != null) {
                // read viewModel.contentViewState.getValue()
                viewModelContentViewStateGetValue = viewModelContentViewState.getValue();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When the view model or its LiveData is missing, or the LiveData holds no value yet,
            // null is passed to setViewState.
            this.multiStatesView.setViewState(viewModelContentViewStateGetValue);
        }
    }
    /**
     * All bits are set at construction; the constructor's invalidateAll replaces them with 0x8,
     * which still passes the 0xd mask on the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
