/*
 * Keeps a MultiStateView in step with the view model's contentViewState LiveData, after locating
 * the layout's views once. Pending work is tracked as bits in mDirtyFlags: 0x1 when the LiveData
 * changes, 0x4 when a new view model is set, and 0x8 for a full invalidation. setViewModel,
 * onFieldChange and invalidateAll only set bits and request a rebind. executeBindings later clears
 * the bits, re-registers the LiveData observer and pushes the current value into the view.
 */
package com.galrabex.android.navily.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrabex.android.navily.booking.BR;
import com.galrabex.android.navily.booking.R;

public class BookingCancelFragmentBindingImpl extends BookingCancelFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.startGuideline, 3);
        sViewsWithIds.put(R.id.endGuideline, 4);
        sViewsWithIds.put(R.id.spotHeroCardView, 5);
        sViewsWithIds.put(R.id.datesSectionSV, 6);
        sViewsWithIds.put(R.id.fromToView, 7);
        sViewsWithIds.put(R.id.conditionPaymentLRTIV, 8);
        sViewsWithIds.put(R.id.cancellationPolicyLRV, 9);
        sViewsWithIds.put(R.id.cancelBookingBT, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public BookingCancelFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy into an 11-entry array and places each view with an
        // id at the index given in sViewsWithIds; sIncludes is null, so no included layouts are
        // expected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BookingCancelFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0, which executeBindings and onFieldChange
        // use for contentViewState. The indexes must match sViewsWithIds: for example
        // R.id.cancelBookingBT maps to 10, so bindings[10] is the button.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView) bindings[9]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView) bindings[8]
            , (com.galrabex.android.navily.corepresentation.ui.SectionView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.galrabex.android.navily.corepresentation.ui.FromToViewView) bindings[7]
            , (com.kennyc.view.MultiStateView) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.galrabex.android.navily.libspot.views.SpotHeroCardView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.multiStatesView.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding looks it up.
        setRootTag(root);
        // Makes the first executeBindings bind everything, because 0x8 lies inside the 0xd mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 already covers every binding; this also
                // replaces the all-ones start value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use, so a bit set from another
            // thread is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.booking.detail.BookingNavigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.booking.cancel.BookingCancelViewModel) variable);
        }
        else {
            // Ids this layout does not declare leave variableSet false, so the caller can detect
            // the mismatch.
            variableSet = false;
        }
            return variableSet;
    }

    public void setNavigationManager(@Nullable com.galrabex.android.navily.booking.detail.BookingNavigation NavigationManager) {
        // Only stores the value: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads it.
        this.mNavigationManager = NavigationManager;
    }
    public void setViewModel(@Nullable com.galrabex.android.navily.booking.cancel.BookingCancelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read contentViewState from the new model;
            // requestRebind schedules that pass instead of running it now.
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
        // LiveData value changes arrive as BR._all; setting 0x1 and returning true asks the base
        // class to rebind, and any other fieldId is ignored.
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
            // Takes a snapshot of the flags and clears them under the lock, so bits set while this
            // method runs stay in place for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState> viewModelContentViewState = null;
        com.galrabex.android.navily.booking.cancel.BookingCancelViewModel viewModel = mViewModel;
        com.kennyc.view.MultiStateView.ViewState viewModelContentViewStateGetValue = null;

        // 0xd is 0x8|0x4|0x1. After setViewModel the flags are 0x4, and 0x4 & 0xd = 0x4, so this
        // block runs.
        if ((dirtyFlags & 0xdL) != 0) {



                    // read viewModel.contentViewState
                    viewModelContentViewState = null;
                    if (viewModel != null) {
                        // read viewModel.getContentViewState()
                        viewModelContentViewState = viewModel.getContentViewState();
                    }
                    // Moves observer slot 0 to the current LiveData, or clears it when the model
                    // or its LiveData is null; later value changes then reach onFieldChange(0,
                    // ...).
                    updateLiveDataRegistration(0, viewModelContentViewState);


                    if (viewModelContentViewState != null) {
                        // read viewModel.contentViewState.getValue()
                        viewModelContentViewStateGetValue = viewModelContentViewState.getValue();
                    }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The value is null when there is no model, no LiveData or no value yet, and it is
            // passed through unchanged.
            this.multiStatesView.setViewState(viewModelContentViewStateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
