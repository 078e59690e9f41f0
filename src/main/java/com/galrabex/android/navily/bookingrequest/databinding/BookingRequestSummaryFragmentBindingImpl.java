/*
 * Concrete summary binding: the public constructor walks the root view once through mapBindings,
 * using sViewsWithIds to put each view with an id at a fixed index of a 38-slot array, then passes
 * those slots to the superclass and keeps slot 0, the root ConstraintLayout, for itself. The two
 * variables are stored by their setters or by setVariable, which routes on the BR id. Dirty state
 * is one long guarded by the instance lock; invalidateAll marks it and requests a rebind, and
 * executeBindings only clears it, since no view here takes a value from either variable.
 */
package com.galrabex.android.navily.bookingrequest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrabex.android.navily.bookingrequest.BR;
import com.galrabex.android.navily.bookingrequest.R;

public class BookingRequestSummaryFragmentBindingImpl extends BookingRequestSummaryFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rootStartGuideline, 1);
        sViewsWithIds.put(R.id.rootEndGuideline, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.startGuideline, 4);
        sViewsWithIds.put(R.id.endGuideline, 5);
        sViewsWithIds.put(R.id.spotHeroCardView, 6);
        sViewsWithIds.put(R.id.datesSectionSV, 7);
        sViewsWithIds.put(R.id.fromToView, 8);
        sViewsWithIds.put(R.id.boatSectionSV, 9);
        sViewsWithIds.put(R.id.boatLengthLRRSIV, 10);
        sViewsWithIds.put(R.id.boatWidthLRRSIV, 11);
        sViewsWithIds.put(R.id.boatDraftLRRSIV, 12);
        sViewsWithIds.put(R.id.priceSectionSV, 13);
        sViewsWithIds.put(R.id.priceFeeLRRSIV, 14);
        sViewsWithIds.put(R.id.priceWaterIncludedLRRSIV, 15);
        sViewsWithIds.put(R.id.priceElectricityIncludedLRRSIV, 16);
        sViewsWithIds.put(R.id.priceTouristTaxIncludedLRRSIV, 17);
        sViewsWithIds.put(R.id.conditionSectionSV, 18);
        sViewsWithIds.put(R.id.simplePortTextTV, 19);
        sViewsWithIds.put(R.id.conditionNoPaymentLRTIV, 20);
        sViewsWithIds.put(R.id.conditionPersonalizedOfferLRTIV, 21);
        sViewsWithIds.put(R.id.conditionPaymentLRTIV, 22);
        sViewsWithIds.put(R.id.paymentConditionsBottomBarrier, 23);
        sViewsWithIds.put(R.id.conditionCommissionLRTIV, 24);
        sViewsWithIds.put(R.id.cancellationPolicyLRV, 25);
        sViewsWithIds.put(R.id.termsLRV, 26);
        sViewsWithIds.put(R.id.addCreditCardLRV, 27);
        sViewsWithIds.put(R.id.cardBottomBarrier, 28);
        sViewsWithIds.put(R.id.termsSwitchLRSV, 29);
        sViewsWithIds.put(R.id.sendMessageLRV, 30);
        sViewsWithIds.put(R.id.termsTipsTV, 31);
        sViewsWithIds.put(R.id.newOfferBgShadowView, 32);
        sViewsWithIds.put(R.id.newOfferBgView, 33);
        sViewsWithIds.put(R.id.newOfferDeadlineTV, 34);
        sViewsWithIds.put(R.id.newOfferAcceptBT, 35);
        sViewsWithIds.put(R.id.newOfferGroup, 36);
        sViewsWithIds.put(R.id.sendRequestBT, 37);
    }
    /**
     * The root has no entry in sViewsWithIds; it is found through its tag and kept so that tag can
     * be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BookingRequestSummaryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the highest index in sViewsWithIds plus one; a smaller size would leave no slot
        // for the highest indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private BookingRequestSummaryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by index in the superclass's alphabetical argument order, e.g.
        // bindings[27] becomes addCreditCardLRV and bindings[37] becomes sendRequestBT; each cast
        // must match the view class declared in the layout, and 0 local fields means no observable
        // is tracked.
        super(bindingComponent, root, 0
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[27]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowSideInfoView) bindings[12]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowSideInfoView) bindings[10]
            , (com.galrabex.android.navily.corepresentation.ui.SectionView) bindings[9]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowSideInfoView) bindings[11]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView) bindings[25]
            , (androidx.constraintlayout.widget.Barrier) bindings[28]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView) bindings[24]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView) bindings[20]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView) bindings[22]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView) bindings[21]
            , (com.galrabex.android.navily.corepresentation.ui.SectionView) bindings[18]
            , (com.galrabex.android.navily.corepresentation.ui.SectionView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.galrabex.android.navily.corepresentation.ui.FromToViewView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[35]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowSideInfoView) bindings[16]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowSideInfoView) bindings[14]
            , (com.galrabex.android.navily.corepresentation.ui.SectionView) bindings[13]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowSideInfoView) bindings[17]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowSideInfoView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[37]
            , (android.widget.TextView) bindings[19]
            , (com.galrabex.android.navily.libspot.views.SpotHeroCardView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[26]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowSwitchView) bindings[29]
            , (android.widget.TextView) bindings[31]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag marks the root with this binding, so DataBindingUtil.getBinding can find it
        // from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with one bit, so hasPendingBindings
                // reports true until executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use; any nonzero value, including the all-ones
        // starting value, counts as pending.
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
        // Returns false for any BR id other than these two so the caller can tell the variable
        // does not belong to this layout; a null variable is still stored.
        if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.bookingrequest.BookingRequestNavigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.bookingrequest.BookingRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigationManager(@Nullable com.galrabex.android.navily.bookingrequest.BookingRequestNavigation NavigationManager) {
        // Only stores the reference; executeBindings reads neither variable, so assigning one
        // changes no view.
        this.mNavigationManager = NavigationManager;
    }

    @Override
    public void setViewModel(@Nullable com.galrabex.android.navily.bookingrequest.BookingRequestViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered in the constructor no observable is tracked, so there
        // is no case to handle and no change is reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is applied to the views, so a pass only clears the flags, which makes
        // hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
