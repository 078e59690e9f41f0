/*
 * Binds the booking detail layout to a BookingViewModel, and its one live expression pushes
 * viewModel.contentViewState into multiStatesView. mapBindings fills a 28-slot array: slots 0 and
 * 1 come from binding tags and the rest from the static id table, and the constructor casts each
 * slot into the superclass. setViewModel and LiveData change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and reapplies
 * the state. The navigation manager is stored but drives no binding.
 */
package com.galrabex.android.navily.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.booking.BR;
import com.galrabex.android.navily.booking.R;

public class BookingFragmentBindingImpl extends BookingFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-bearing view to its slot in the bindings array, and the constructor's casts
        // depend on these exact indices, so changing one means changing the matching cast. Slots 0
        // and 1 are missing here because those views are located through their binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.startGuideline, 3);
        sViewsWithIds.put(R.id.endGuideline, 4);
        sViewsWithIds.put(R.id.spotHeroCardView, 5);
        sViewsWithIds.put(R.id.messageLRV, 6);
        sViewsWithIds.put(R.id.badgeTV, 7);
        sViewsWithIds.put(R.id.statusViewTopBarrier, 8);
        sViewsWithIds.put(R.id.statusViewTopSpace, 9);
        sViewsWithIds.put(R.id.bookingStatusView, 10);
        sViewsWithIds.put(R.id.requestDateTV, 11);
        sViewsWithIds.put(R.id.hoursView, 12);
        sViewsWithIds.put(R.id.radioView, 13);
        sViewsWithIds.put(R.id.phoneNumberView, 14);
        sViewsWithIds.put(R.id.priceSectionSV, 15);
        sViewsWithIds.put(R.id.priceFeeLRRSIV, 16);
        sViewsWithIds.put(R.id.priceWaterIncludedLRRSIV, 17);
        sViewsWithIds.put(R.id.priceElectricityIncludedLRRSIV, 18);
        sViewsWithIds.put(R.id.priceTouristTaxIncludedLRRSIV, 19);
        sViewsWithIds.put(R.id.conditionSectionSV, 20);
        sViewsWithIds.put(R.id.conditionNoPaymentLRTIV, 21);
        sViewsWithIds.put(R.id.conditionPersonalizedOfferLRTIV, 22);
        sViewsWithIds.put(R.id.conditionPaymentLRTIV, 23);
        sViewsWithIds.put(R.id.paymentConditionsBottomBarrier, 24);
        sViewsWithIds.put(R.id.conditionCommissionLRTIV, 25);
        sViewsWithIds.put(R.id.cancellationPolicyLRV, 26);
        sViewsWithIds.put(R.id.actionBT, 27);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BookingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the bindings array size, one more than the highest index 27 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private BookingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only field 0, the contentViewState
        // LiveData, is watched through onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.galrabex.android.navily.booking.BookingStatusView) bindings[10]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView) bindings[26]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView) bindings[25]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView) bindings[21]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView) bindings[23]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView) bindings[22]
            , (com.galrabex.android.navily.corepresentation.ui.SectionView) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.galrabex.android.navily.libspot.views.info.CardElementInfoView) bindings[12]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[6]
            , (com.kennyc.view.MultiStateView) bindings[0]
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (com.galrabex.android.navily.libspot.views.info.CardElementInfoView) bindings[14]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowSideInfoView) bindings[18]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowSideInfoView) bindings[16]
            , (com.galrabex.android.navily.corepresentation.ui.SectionView) bindings[15]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowSideInfoView) bindings[19]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowSideInfoView) bindings[17]
            , (com.galrabex.android.navily.libspot.views.info.CardElementInfoView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.galrabex.android.navily.libspot.views.SpotHeroCardView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.Space) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the binding tags that mapBindings used to locate these two views.
        this.rootLayout.setTag(null);
        this.multiStatesView.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit, so this narrows them to the
        // invalidate-all bit 0x8 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because the 0xd mask in executeBindings includes 0x8, a full invalidation always
                // re-reads contentViewState.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // false tells the caller that this layout does not use the given variable id.
        boolean variableSet = true;
        if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.booking.detail.BookingNavigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.booking.detail.BookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNavigationManager(@Nullable com.galrabex.android.navily.booking.detail.BookingNavigation NavigationManager) {
        // Field is ignored.
        this.mNavigationManager = NavigationManager;
    }
    /**
     * Marks bit 0x4 so the next executeBindings fetches contentViewState from the new model and
     * moves the LiveData observation off the old one. Passing null drops the observation and
     * applies a null view state.
     */
    public void setViewModel(@Nullable com.galrabex.android.navily.booking.detail.BookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
    /**
     * Only a whole-value change (BR._all, the id LiveData updates report) marks bit 0x1. Any other
     * field id returns false, so no rebind is requested.
     */
    private boolean onChangeViewModelContentViewState(androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState> ViewModelContentViewState, int fieldId) {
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
            // The flags are copied and zeroed under the lock, so a change arriving during the
            // reads below sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState> viewModelContentViewState = null;
        com.galrabex.android.navily.booking.detail.BookingViewModel viewModel = mViewModel;
        com.kennyc.view.MultiStateView.ViewState viewModelContentViewStateGetValue = null;

        // 0xd combines 0x1, 0x4 and 0x8. For example, after setViewModel only 0x4 is set, and 0x4
        // & 0xd = 0x4, so this block runs.
        if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.contentViewState
                        viewModelContentViewState = viewModel.getContentViewState();
                    }
                    // Re-registers even when the LiveData is null, which removes any observer left
                    // on a previous model's LiveData. Observation only starts once a lifecycle
                    // owner is set on the binding.
                    updateLiveDataRegistration(0, viewModelContentViewState);


                    // A missing view model or LiveData leaves the value null, and that null is
                    // still applied below.
                    if (viewModelContentViewState != null) {
                        // read viewModel.contentViewState.getValue()
                        viewModelContentViewStateGetValue = viewModelContentViewState.getValue();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask as the read, so the view state is only set when the value was
            // just re-read.
            this.multiStatesView.setViewState(viewModelContentViewStateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentViewState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
