/*
 * Concrete binding for the premium account layout. It casts the views found by mapBindings into
 * the parent's fields, wires two click callbacks, and pushes the view model's content state into
 * the MultiStateView. Setters and LiveData changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * inputs changed. Clicks reach _internalCallbackOnClick with source 1 for closeBT and 2 for
 * manageAccountBT, and they read the variables as they stand at click time.
 */
package com.galrabex.android.navily.premium.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.premium.BR;
import com.galrabex.android.navily.premium.R;
import com.galrabex.android.navily.premium.account.PremiumAccountNavigation;
import com.galrabex.android.navily.premium.account.PremiumAccountViewModel;

public class PremiumAccountFragmentBindingImpl extends PremiumAccountFragmentBinding implements com.galrabex.android.navily.premium.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each listed id fills the given slot of the 26-entry bindings array. Slots 0 to 4 are not
        // listed and are found by mapBindings through their tags, which is why the constructor
        // clears those views' tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 5);
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.collapsingToolBarLayout, 7);
        sViewsWithIds.put(R.id.backgroundView, 8);
        sViewsWithIds.put(R.id.portholeRadar, 9);
        sViewsWithIds.put(R.id.premiumLogoIV, 10);
        sViewsWithIds.put(R.id.premiumTitleTV, 11);
        sViewsWithIds.put(R.id.whiteCornerRadiusView, 12);
        sViewsWithIds.put(R.id.startGuideline, 13);
        sViewsWithIds.put(R.id.endGuideline, 14);
        sViewsWithIds.put(R.id.userNameTV, 15);
        sViewsWithIds.put(R.id.statusDateTV, 16);
        sViewsWithIds.put(R.id.statusIconIV, 17);
        sViewsWithIds.put(R.id.accountInfoTV, 18);
        sViewsWithIds.put(R.id.premiumAdvantagesTitleTV, 19);
        sViewsWithIds.put(R.id.featureWeatherLRTIV, 20);
        sViewsWithIds.put(R.id.featureNoAdsLRTIV, 21);
        sViewsWithIds.put(R.id.featureItineraryLRTIV, 22);
        sViewsWithIds.put(R.id.featureFiltersLRTIV, 23);
        sViewsWithIds.put(R.id.featureOfflineLRTIV, 24);
        sViewsWithIds.put(R.id.bottomSpace, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Both callbacks are created once in the constructor and reused on every full rebind, so
     * setting the listeners again allocates nothing.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public PremiumAccountFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the number of view slots, indices 0 through 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private PremiumAccountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, with slot 0 being viewModel.contentViewState;
        // the views come from fixed array slots, for example closeBT from slot 1 and the root
        // multiStatesView from slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.Space) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView) bindings[23]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView) bindings[22]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView) bindings[21]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView) bindings[24]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.kennyc.view.MultiStateView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[12]
            );
        // These tags served only to locate the views in mapBindings and are cleared once the
        // fields hold them.
        this.closeBT.setTag(null);
        this.manageAccountBT.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.multiStatesView.setTag(null);
        this.userAvatarIV.setTag(null);
        // Stores this binding on the root view so it can be retrieved later from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.galrabex.android.navily.premium.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.galrabex.android.navily.premium.generated.callback.OnClickListener(this, 1);
        // Starting from bit 3 applies the listeners and the static adapters, and since 0xd
        // contains bit 3, the first pass also reads the content state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, keeping only bit 3, which is enough because every mask
                // tested in executeBindings contains bit 3.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter call or data change until the next executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than navigationManager and viewModel, so callers can tell the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.premium.account.PremiumAccountNavigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.premium.account.PremiumAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigationManager(@Nullable PremiumAccountNavigation NavigationManager) {
        this.mNavigationManager = NavigationManager;
        synchronized(this) {
            // Bit 1 is in no mask tested by executeBindings, so a new navigation manager changes
            // no view; it is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.navigationManager);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PremiumAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is in 0xd, so a new view model makes the next pass re-read its
            // contentViewState and re-register the slot 0 observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field: the contentViewState LiveData registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentViewState((androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentViewState(androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState> ViewModelContentViewState, int fieldId) {
        // LiveData changes arrive with BR._all; the method marks bit 0 and returns true so that
        // the base class schedules a rebind.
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
            // Copying and clearing under the lock means that changes made during binding set fresh
            // bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState> androidxLifecycleMediatorLiveDataViewStateViewModelContentViewState = null;
        com.galrabex.android.navily.premium.account.PremiumAccountNavigation navigationManager = mNavigationManager;
        com.galrabex.android.navily.premium.account.PremiumAccountViewModel viewModel = mViewModel;
        com.kennyc.view.MultiStateView.ViewState viewModelContentViewStateGetValue = null;

        // 0xd covers bits 0, 2 and 3: the state changed, the view model changed, or everything was
        // invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentViewState
                    androidxLifecycleMediatorLiveDataViewStateViewModelContentViewState = viewModel.getContentViewState();
                }
                // Called even when the LiveData is null, so switching to a null view model, or one
                // with no state, drops the old observer.
                updateLiveDataRegistration(0, androidxLifecycleMediatorLiveDataViewStateViewModelContentViewState);


                if (androidxLifecycleMediatorLiveDataViewStateViewModelContentViewState != null) {
                    // read viewModel.contentViewState.getValue()
                    viewModelContentViewStateGetValue = androidxLifecycleMediatorLiveDataViewStateViewModelContentViewState.getValue();
                }
        }
        // Bit 3 is set only by invalidateAll, so listeners and adapters that take no variable
        // input are applied on full passes only.
        if ((dirtyFlags & 0x8L) != 0) {

            this.closeBT.setOnClickListener(mCallback1);
            this.manageAccountBT.setOnClickListener(mCallback2);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.hideKeyboardOnFocus(this.mboundView2, true);
            com.galrabex.android.navily.corepresentation.databinding.GlideBindingAdaptersKt.loadImageOrStaticMap(this.userAvatarIV, (com.galrabex.android.navily.model.Media) null, (com.galrabex.android.navily.model.LocationCoordinate) null, true, true, (com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>) null, (java.lang.Integer) null, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null state is passed through when there is no view model or the LiveData holds no
            // value yet.
            this.multiStatesView.setViewState(viewModelContentViewStateGetValue);
        }
    }
    /**
     * The variables are copied to locals first, so a setter running on another thread cannot null
     * them between the check and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // navigationManager
        com.galrabex.android.navily.premium.account.PremiumAccountNavigation navigationManager = mNavigationManager;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.galrabex.android.navily.premium.account.PremiumAccountViewModel viewModel = mViewModel;



        switch(sourceId) {
            // Source 1 is mCallback1 on closeBT, and source 2 is mCallback2 on manageAccountBT.
            case 1: {
                // navigationManager != null
                boolean navigationManagerJavaLangObjectNull = (navigationManager) != (null);
                // navigationManager != null
                if (navigationManagerJavaLangObjectNull) {


                    // Skipped when no navigation manager is set, so a close click before
                    // setNavigationManager is ignored.
                    navigationManager.navigateUp();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onManageAccountClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentViewState
        flag 1 (0x2L): navigationManager
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
