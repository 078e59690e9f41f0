/*
 * Concrete binding for the premium info layout. Its constructor collects the layout's views into a
 * 44-slot array and builds ten click listeners that share one dispatcher, told apart by integer
 * ids 1 to 10. A bitmask, mDirtyFlags, records what changed. The two setters and the two LiveData
 * observers set bits and request a rebind, and executeBindings then snapshots and clears the mask
 * under a lock and updates only the views tied to the set bits. The view model's
 * purchaseButtonEnabled LiveData drives the subscribe card's enabled state, and
 * restoreButtonVisible drives the restore button's visibility. Click handling reads the current
 * variables when the click arrives and ignores it if the needed one is null.
 */
package com.galrabex.android.navily.premium.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.premium.BR;
import com.galrabex.android.navily.premium.R;

public class PremiumInfoFragmentBindingImpl extends PremiumInfoFragmentBinding implements com.galrabex.android.navily.premium.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13–43 of the bindings array. Slots 0–12 are not listed here; they are
     * the views whose tags the constructor clears, each of which gets a listener or adapter.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.startGuideline, 14);
        sViewsWithIds.put(R.id.endGuideline, 15);
        sViewsWithIds.put(R.id.backgroundView, 16);
        sViewsWithIds.put(R.id.helpTV, 17);
        sViewsWithIds.put(R.id.whiteCornerRadiusView, 18);
        sViewsWithIds.put(R.id.subscriptionBorderIconIV, 19);
        sViewsWithIds.put(R.id.infos_container, 20);
        sViewsWithIds.put(R.id.subscriptionTitleTV, 21);
        sViewsWithIds.put(R.id.fullPriceContainer, 22);
        sViewsWithIds.put(R.id.subscriptionFullPriceTV, 23);
        sViewsWithIds.put(R.id.priceContainer, 24);
        sViewsWithIds.put(R.id.subscriptionPriceTV, 25);
        sViewsWithIds.put(R.id.subscriptionPricePerYearTV, 26);
        sViewsWithIds.put(R.id.first_year, 27);
        sViewsWithIds.put(R.id.lastPremiumTV, 28);
        sViewsWithIds.put(R.id.lastPremiumDateTV, 29);
        sViewsWithIds.put(R.id.subscriptionHeaderInfoTV, 30);
        sViewsWithIds.put(R.id.featureWeatherLRTIV, 31);
        sViewsWithIds.put(R.id.featureNoAdsLRTIV, 32);
        sViewsWithIds.put(R.id.featureItineraryLRTIV, 33);
        sViewsWithIds.put(R.id.featureFiltersLRTIV, 34);
        sViewsWithIds.put(R.id.featureOfflineLRTIV, 35);
        sViewsWithIds.put(R.id.bottomSpace, 36);
        sViewsWithIds.put(R.id.footerBgView, 37);
        sViewsWithIds.put(R.id.footerBgOpaqueView, 38);
        sViewsWithIds.put(R.id.termsAndTV, 39);
        sViewsWithIds.put(R.id.subscribeBTText, 40);
        sViewsWithIds.put(R.id.priceBtnContainer, 41);
        sViewsWithIds.put(R.id.btnPrice, 42);
        sViewsWithIds.put(R.id.btnInfo, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on. The id is the
     * field's number minus two, so mCallback11 carries 9 (restore).
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback11;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback12;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    /**
     * 44 is the bindings array size, covering slots 0–43, the highest mapped index being 43 for
     * btnInfo.
     */
    public PremiumInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed up is the number of observed LiveData slots: 0 for purchaseButtonEnabled and 1
     * for restoreButtonVisible, matching onFieldChange.
     */
    private PremiumInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.Space) bindings[36]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView) bindings[34]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView) bindings[33]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView) bindings[32]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView) bindings[35]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView) bindings[31]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[18]
            );
        // Clears tags on the thirteen views in slots 0–12 once they are held in the array.
        this.closeBT.setTag(null);
        this.filtersMoreBTN.setTag(null);
        this.itineraryMoreBTN.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.offlineMoreBTN.setTag(null);
        this.portholeRadar.setTag(null);
        this.privacyTV.setTag(null);
        this.restoreBT.setTag(null);
        this.rootLayout.setTag(null);
        this.subscribeBT.setTag(null);
        this.subscriptionView.setTag(null);
        this.termsTV.setTag(null);
        this.weatherMoreBTN.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback11 = new com.galrabex.android.navily.premium.generated.callback.OnClickListener(this, 9);
        mCallback6 = new com.galrabex.android.navily.premium.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.galrabex.android.navily.premium.generated.callback.OnClickListener(this, 10);
        mCallback9 = new com.galrabex.android.navily.premium.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.galrabex.android.navily.premium.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.galrabex.android.navily.premium.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.galrabex.android.navily.premium.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.galrabex.android.navily.premium.generated.callback.OnClickListener(this, 8);
        mCallback7 = new com.galrabex.android.navily.premium.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.galrabex.android.navily.premium.generated.callback.OnClickListener(this, 1);
        // Sets the all-bindings bit so the first executeBindings installs listeners and adapters
        // and reads both LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is part of every mask tested in executeBindings
                // (0x1b, 0x19, 0x1a, 0x10), so one bit forces a full pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so a nonzero mask is the only pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell the variable was not taken. A
        // known id with the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.premium.info.PremiumInfoNavigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.premium.info.PremiumInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in none of the masks executeBindings tests, so no view changes. The click
     * dispatcher reads mNavigationManager at click time, so a new value takes effect on the next
     * click.
     */
    public void setNavigationManager(@Nullable com.galrabex.android.navily.premium.info.PremiumInfoNavigation NavigationManager) {
        this.mNavigationManager = NavigationManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.navigationManager);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in both 0x19 and 0x1a. The next pass therefore re-reads and re-registers both
     * LiveData from the new view model, or registers null for both if the view model is null.
     */
    public void setViewModel(@Nullable com.galrabex.android.navily.premium.info.PremiumInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPurchaseButtonEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRestoreButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPurchaseButtonEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelPurchaseButtonEnabled, int fieldId) {
        // Only BR._all marks the value dirty, which is how a LiveData value change is reported.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRestoreButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRestoreButtonVisible, int fieldId) {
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
        // The mask is copied and zeroed under the lock, so a change arriving mid-pass sets fresh
        // bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays false when the view model, the LiveData or its value is null.
        boolean viewModelPurchaseButtonEnabledSafeUnboxViewModelPurchaseButtonEnabled = false;
        com.galrabex.android.navily.premium.info.PremiumInfoNavigation navigationManager = mNavigationManager;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRestoreButtonVisible = null;
        com.galrabex.android.navily.premium.info.PremiumInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelPurchaseButtonEnabled = null;
        java.lang.Boolean viewModelPurchaseButtonEnabledGetValue = null;
        java.lang.Boolean viewModelRestoreButtonVisibleGetValue = null;
        boolean viewModelRestoreButtonVisibleSafeUnboxViewModelRestoreButtonVisible = false;

        // 0x1b is 0x10|0x8|0x2|0x1. For example, after setViewModel sets 0x8 the test passes, and
        // so do the two inner tests.
        if ((dirtyFlags & 0x1bL) != 0) {


                // 0x19 is 0x10|0x8|0x1: the all-bindings bit, a view model swap, or a
                // purchaseButtonEnabled change.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.purchaseButtonEnabled
                            viewModelPurchaseButtonEnabled = viewModel.getPurchaseButtonEnabled();
                        }
                        // Observes this LiveData in slot 0, replacing whatever was observed there
                        // before; later value changes arrive in onFieldChange with id 0.
                        updateLiveDataRegistration(0, viewModelPurchaseButtonEnabled);

                        if (viewModelPurchaseButtonEnabled != null) {
                            // read viewModel.purchaseButtonEnabled.getValue()
                            viewModelPurchaseButtonEnabledGetValue = viewModelPurchaseButtonEnabled.getValue();
                        }

                        // read ViewDataBinding.safeUnbox(viewModel.purchaseButtonEnabled.getValue())
                        viewModelPurchaseButtonEnabledSafeUnboxViewModelPurchaseButtonEnabled = ViewDataBinding.safeUnbox(viewModelPurchaseButtonEnabledGetValue);
                }
                // 0x1a is 0x10|0x8|0x2: the all-bindings bit, a view model swap, or a
                // restoreButtonVisible change.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.restoreButtonVisible
                            viewModelRestoreButtonVisible = viewModel.getRestoreButtonVisible();
                        }
                        // Slot 1 pairs with case 1 of onFieldChange.
                        updateLiveDataRegistration(1, viewModelRestoreButtonVisible);

                        if (viewModelRestoreButtonVisible != null) {
                            // read viewModel.restoreButtonVisible.getValue()
                            viewModelRestoreButtonVisibleGetValue = viewModelRestoreButtonVisible.getValue();
                        }

                        // read ViewDataBinding.safeUnbox(viewModel.restoreButtonVisible.getValue())
                        viewModelRestoreButtonVisibleSafeUnboxViewModelRestoreButtonVisible = ViewDataBinding.safeUnbox(viewModelRestoreButtonVisibleGetValue);
                }
        }
        // Only the all-bindings bit reaches this block, so listeners and adapters are reapplied
        // after invalidateAll and not on variable or LiveData changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.closeBT.setOnClickListener(mCallback12);
            this.filtersMoreBTN.setOnClickListener(mCallback6);
            this.itineraryMoreBTN.setOnClickListener(mCallback5);
            // Applied to slot 1, the view kept as mboundView1.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.hideKeyboardOnFocus(this.mboundView1, true);
                this.offlineMoreBTN.setOnClickListener(mCallback7);
            com.galrabex.android.navily.corepresentation.databinding.GlideBindingAdaptersKt.loadRadarImage(this.portholeRadar, true, null);
            this.privacyTV.setOnClickListener(mCallback9);
            this.restoreBT.setOnClickListener(mCallback11);
            this.subscribeBT.setOnClickListener(mCallback10);
                // The subscription container and subscribeBT both dispatch to onSubscriptionClick,
                // through ids 1 and 8.
                this.subscriptionView.setOnClickListener(mCallback3);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.forceClipToOutline(this.subscriptionView, true);
            this.termsTV.setOnClickListener(mCallback8);
            this.weatherMoreBTN.setOnClickListener(mCallback4);
        }
        // Uses the value unboxed above, so a null value passes false to setVisibility.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.restoreBT, viewModelRestoreButtonVisibleSafeUnboxViewModelRestoreButtonVisible, null, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null or false purchaseButtonEnabled disables the card, which stops it from
            // reporting clicks.
            this.subscribeBT.setEnabled(viewModelPurchaseButtonEnabledSafeUnboxViewModelPurchaseButtonEnabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.galrabex.android.navily.premium.info.PremiumInfoViewModel viewModel = mViewModel;
        // navigationManager
        com.galrabex.android.navily.premium.info.PremiumInfoNavigation navigationManager = mNavigationManager;
        // navigationManager != null
        boolean navigationManagerJavaLangObjectNull = false;



        // The variables were copied into locals above, so a setter on another thread cannot change
        // them between the null check and the call. An id outside 1–10 matches no case and does
        // nothing.
        switch(sourceId) {
            // From subscriptionView; skipped while no view model is set.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSubscriptionClick();
                }
                break;
            }
            // Ids 2–5 come from the four feature "more" buttons: weather, itinerary, filters and
            // offline.
            case 2: {
                // navigationManager != null
                navigationManagerJavaLangObjectNull = (navigationManager) != (null);
                if (navigationManagerJavaLangObjectNull) {




                    navigationManager.navigateToWeatherAdvantagePop();
                }
                break;
            }
            case 3: {
                // navigationManager != null
                navigationManagerJavaLangObjectNull = (navigationManager) != (null);
                if (navigationManagerJavaLangObjectNull) {




                    navigationManager.navigateToItineraryAdvantagePop();
                }
                break;
            }
            case 4: {
                // navigationManager != null
                navigationManagerJavaLangObjectNull = (navigationManager) != (null);
                if (navigationManagerJavaLangObjectNull) {




                    navigationManager.navigateToFiltersAdvantagePop();
                }
                break;
            }
            case 5: {
                // navigationManager != null
                navigationManagerJavaLangObjectNull = (navigationManager) != (null);
                if (navigationManagerJavaLangObjectNull) {




                    navigationManager.navigateToOfflineAdvantagePop();
                }
                break;
            }
            // From termsTV.
            case 6: {
                // navigationManager != null
                navigationManagerJavaLangObjectNull = (navigationManager) != (null);
                if (navigationManagerJavaLangObjectNull) {




                    navigationManager.navigateToTerms();
                }
                break;
            }
            // From privacyTV.
            case 7: {
                // navigationManager != null
                navigationManagerJavaLangObjectNull = (navigationManager) != (null);
                if (navigationManagerJavaLangObjectNull) {




                    navigationManager.navigateToPrivacyPolicy();
                }
                break;
            }
            // From subscribeBT; it calls the same method as case 1.
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSubscriptionClick();
                }
                break;
            }
            // From restoreBT.
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRestoreClick();
                }
                break;
            }
            // From closeBT; with no navigation manager set, closing does nothing.
            case 10: {
                // navigationManager != null
                navigationManagerJavaLangObjectNull = (navigationManager) != (null);
                if (navigationManagerJavaLangObjectNull) {




                    navigationManager.navigateBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.purchaseButtonEnabled
        flag 1 (0x2L): viewModel.restoreButtonVisible
        flag 2 (0x4L): navigationManager
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all bindings
    flag mapping end*/
}
