/*
 * Binds the mooring screen's layout to a MooringViewModel and an optional MooringNavigation. The
 * constructor maps the views, wires one click callback and calls invalidateAll. After that,
 * LiveData changes and setViewModel each set a bit in mDirtyFlags and schedule a rebind.
 * executeBindings takes and clears those bits under the lock, then re-reads only the LiveData
 * whose bits are set. It pushes the content state into multiStatesView and the alert into
 * spotAlertView. Clicks on contributeBT go through mCallback1 to _internalCallbackOnClick, which
 * calls the view model's onContributeClick.
 */
package com.galrabex.android.navily.mooring.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.mooring.BR;
import com.galrabex.android.navily.mooring.R;

public class MooringFragmentBindingImpl extends MooringFragmentBinding implements com.galrabex.android.navily.mooring.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout maps no included bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its fixed slot in the bindings array that mapBindings fills. Slots
        // 4 to 64 are found by id alone. Slots 0 to 3 are the root multiStatesView, mboundView1,
        // spotAlertView and contributeBT, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.footerBgView, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.rootLayout, 6);
        sViewsWithIds.put(R.id.startGuideline, 7);
        sViewsWithIds.put(R.id.endGuideline, 8);
        sViewsWithIds.put(R.id.spotHeroCardView, 9);
        sViewsWithIds.put(R.id.mooringTitle, 10);
        sViewsWithIds.put(R.id.mooringRatingBar, 11);
        sViewsWithIds.put(R.id.mooringCommentsCount, 12);
        sViewsWithIds.put(R.id.mooringNoComments, 13);
        sViewsWithIds.put(R.id.mooringRegionalRanking, 14);
        sViewsWithIds.put(R.id.spotLocationInfoView, 15);
        sViewsWithIds.put(R.id.presentationBgIV, 16);
        sViewsWithIds.put(R.id.presentationTV, 17);
        sViewsWithIds.put(R.id.presentationBottomBarrier, 18);
        sViewsWithIds.put(R.id.presentationLengthTV, 19);
        sViewsWithIds.put(R.id.characteristicSeagrassLayout, 20);
        sViewsWithIds.put(R.id.characteristicSV, 21);
        sViewsWithIds.put(R.id.mooringTypeAnchorView, 22);
        sViewsWithIds.put(R.id.mooringTypeBuoysView, 23);
        sViewsWithIds.put(R.id.mooringTypePontoonView, 24);
        sViewsWithIds.put(R.id.mooringTypeHawserView, 25);
        sViewsWithIds.put(R.id.mooringTypeBottomBarrier, 26);
        sViewsWithIds.put(R.id.alertSectionSV, 27);
        sViewsWithIds.put(R.id.alertEmptyTV, 28);
        sViewsWithIds.put(R.id.addAlertBT, 29);
        sViewsWithIds.put(R.id.alertGroup, 30);
        sViewsWithIds.put(R.id.alertBottomBarrier, 31);
        sViewsWithIds.put(R.id.protectionsSectionSV, 32);
        sViewsWithIds.put(R.id.mooringWeatherLayout, 33);
        sViewsWithIds.put(R.id.seabedSectionSV, 34);
        sViewsWithIds.put(R.id.seabedSandView, 35);
        sViewsWithIds.put(R.id.seabedRockView, 36);
        sViewsWithIds.put(R.id.seabedSeaWeedView, 37);
        sViewsWithIds.put(R.id.seabedMudView, 38);
        sViewsWithIds.put(R.id.seaGrassCard, 39);
        sViewsWithIds.put(R.id.leftBg, 40);
        sViewsWithIds.put(R.id.seaGrassStartGuideline, 41);
        sViewsWithIds.put(R.id.seaGrassTitleTV, 42);
        sViewsWithIds.put(R.id.seaGrassDescriptionTV, 43);
        sViewsWithIds.put(R.id.seeMoreLayout, 44);
        sViewsWithIds.put(R.id.seaGrassMoreTV, 45);
        sViewsWithIds.put(R.id.rafterImg, 46);
        sViewsWithIds.put(R.id.seabedBottomBarrier, 47);
        sViewsWithIds.put(R.id.facilitiesSectionSV, 48);
        sViewsWithIds.put(R.id.facilitiesOptionShopsRB, 49);
        sViewsWithIds.put(R.id.facilitiesOptionBeachRB, 50);
        sViewsWithIds.put(R.id.facilitiesOptionWaterRB, 51);
        sViewsWithIds.put(R.id.facilitiesOptionDockRB, 52);
        sViewsWithIds.put(R.id.practicalInfoSectionSV, 53);
        sViewsWithIds.put(R.id.mooringPracticalInfoView, 54);
        sViewsWithIds.put(R.id.shopSectionView, 55);
        sViewsWithIds.put(R.id.portNearby, 56);
        sViewsWithIds.put(R.id.moorningAroundPortRecycleView, 57);
        sViewsWithIds.put(R.id.portNearbyContent, 58);
        sViewsWithIds.put(R.id.commentsSectionSV, 59);
        sViewsWithIds.put(R.id.commentsSortView, 60);
        sViewsWithIds.put(R.id.commentsView, 61);
        sViewsWithIds.put(R.id.appBarLayout, 62);
        sViewsWithIds.put(R.id.collapsingToolBarLayout, 63);
        sViewsWithIds.put(R.id.toolbar, 64);
    }
    /**
     * Bits: 0x1 means contentViewState changed, 0x2 means alert changed, 0x8 means the view model
     * was replaced, and 0x10 means a full rebind from invalidateAll. The starting value -1 has
     * every bit set until the constructor's invalidateAll overwrites it with 0x10. Every read and
     * write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the view tree under root and fills a 65-slot array, indexes 0 to 64, using
     * sViewsWithIds.
     */
    public MooringFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    private MooringFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 is contentViewState and slot 1 is alert,
        // matching onFieldChange and the updateLiveDataRegistration calls. The array slots are
        // cast and passed in the order the superclass constructor declares its view fields.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (androidx.constraintlayout.widget.Barrier) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (com.galrabex.android.navily.corepresentation.ui.SectionView) bindings[27]
            , (com.google.android.material.appbar.AppBarLayout) bindings[62]
            , (com.galrabex.android.navily.corepresentation.ui.SectionView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[63]
            , (com.galrabex.android.navily.corepresentation.ui.SectionView) bindings[59]
            , (com.galrabex.android.navily.libspot.views.comments.CommentsSortView) bindings[60]
            , (com.galrabex.android.navily.libspot.views.comments.CommentsView) bindings[61]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.galrabex.android.navily.corepresentation.ui.InputSelectItemDefault) bindings[50]
            , (com.galrabex.android.navily.corepresentation.ui.InputSelectItemDefault) bindings[52]
            , (com.galrabex.android.navily.corepresentation.ui.InputSelectItemDefault) bindings[49]
            , (com.galrabex.android.navily.corepresentation.ui.InputSelectItemDefault) bindings[51]
            , (com.galrabex.android.navily.corepresentation.ui.SectionView) bindings[48]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.galrabex.android.navily.mooring.info.MooringPracticalInfoView) bindings[54]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.galrabex.android.navily.mooring.views.MooringTypeStatusView) bindings[22]
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (com.galrabex.android.navily.mooring.views.MooringTypeStatusView) bindings[23]
            , (com.galrabex.android.navily.mooring.views.MooringTypeStatusView) bindings[25]
            , (com.galrabex.android.navily.mooring.views.MooringTypeStatusView) bindings[24]
            , (com.galrabex.android.navily.mooring.views.MooringWeatherLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (com.kennyc.view.MultiStateView) bindings[0]
            , (com.galrabex.android.navily.corepresentation.ui.SectionView) bindings[56]
            , (androidx.constraintlayout.widget.Group) bindings[58]
            , (com.galrabex.android.navily.corepresentation.ui.SectionView) bindings[53]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.galrabex.android.navily.corepresentation.ui.SectionView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[39]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (androidx.constraintlayout.widget.Barrier) bindings[47]
            , (com.galrabex.android.navily.mooring.views.SeabedTypeView) bindings[38]
            , (com.galrabex.android.navily.mooring.views.SeabedTypeView) bindings[36]
            , (com.galrabex.android.navily.mooring.views.SeabedTypeView) bindings[35]
            , (com.galrabex.android.navily.mooring.views.SeabedTypeView) bindings[37]
            , (com.galrabex.android.navily.corepresentation.ui.SectionView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (com.galrabex.android.navily.shop.views.ShopSectionView) bindings[55]
            , (com.galrabex.android.navily.libspot.views.alert.SpotAlertView) bindings[2]
            , (com.galrabex.android.navily.libspot.views.SpotHeroCardView) bindings[9]
            , (com.galrabex.android.navily.libspot.views.SpotLocationInfoView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[64]
            );
        // Clears the tags the layout used to mark these four views, so the tag slot is free once
        // mapping is done.
        this.contributeBT.setTag(null);
        // This view is held only here, because the superclass has no field for it.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.multiStatesView.setTag(null);
        this.spotAlertView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galrabex.android.navily.mooring.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings run every branch, including the one that attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops any other pending bits. Every section
                // still runs, because 0x10 is part of the masks 0x19, 0x1a and 0x1b.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means at least one branch of executeBindings still has to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the navigationManager and viewModel ids, so a caller can tell that
        // any other id was not accepted here.
        boolean variableSet = true;
        if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.mooring.MooringNavigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.mooring.MooringViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference but sets no dirty bit and requests no rebind. executeBindings never
     * reads it, so no view changes when it is set.
     */
    public void setNavigationManager(@Nullable com.galrabex.android.navily.mooring.MooringNavigation NavigationManager) {
        this.mNavigationManager = NavigationManager;
    }

    public void setViewModel(@Nullable com.galrabex.android.navily.mooring.MooringViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x8 makes the next pass read both LiveData from the new view model and move
            // both observers onto them.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of the binding itself about the change, then schedules the pass that
        // applies it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for content view state
        // and 1 for alert. Any other id returns false, so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentViewState((androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState>) object, fieldId);
            case 1 :
                return onChangeViewModelAlert((androidx.lifecycle.LiveData<com.galrabex.android.navily.model.alert.SimplifiedAlert>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentViewState(androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState> ViewModelContentViewState, int fieldId) {
        // Only a whole-object change, BR._all, marks bit 0x1 and returns true, which asks the base
        // class to schedule a rebind. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlert(androidx.lifecycle.LiveData<com.galrabex.android.navily.model.alert.SimplifiedAlert> ViewModelAlert, int fieldId) {
        // Same rule for the alert LiveData, which marks bit 0x2.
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
        // The flags are taken and cleared in one locked step. A change that arrives during this
        // pass then sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galrabex.android.navily.mooring.MooringViewModel viewModel = mViewModel;
        com.galrabex.android.navily.model.alert.SimplifiedAlert viewModelAlertValue = null;
        androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState> viewModelContentViewState = null;
        androidx.lifecycle.LiveData<com.galrabex.android.navily.model.alert.SimplifiedAlert> viewModelAlert = null;
        boolean viewModelAlertValueNotNull = false;
        com.kennyc.view.MultiStateView.ViewState viewModelContentViewStateGetValueViewModelContentViewState = null;

        // 0x1b joins every bit that needs view-model data: 0x1, 0x2, 0x8 and 0x10.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 covers a content-state change, a new view model or a full rebind. An alert-only
            // change leaves the flags at 0x2, and 0x2 & 0x19 is 0, so this read is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentViewState
                        viewModelContentViewState = viewModel.getContentViewState();
                    }
                    // Runs even when viewModel is null. Registering null stops observing the old
                    // LiveData; a non-null value moves the observer to the new one.
                    updateLiveDataRegistration(0, viewModelContentViewState);


                // The state stays null when there is no view model or the LiveData has no value
                // yet, and that null is passed on to multiStatesView.
                if (viewModelContentViewState != null) {
                    // read viewModel.contentViewState.getValue()
                    viewModelContentViewStateGetValueViewModelContentViewState = viewModelContentViewState.getValue();
                }
            }
            // 0x1a covers an alert change, a new view model or a full rebind. For example, after
            // setViewModel the flags are 0x8: 0x8 & 0x19 and 0x8 & 0x1a are both non-zero, so both
            // LiveData are read again.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alert
                        viewModelAlert = viewModel.getAlert();
                    }
                    updateLiveDataRegistration(1, viewModelAlert);


                if (viewModelAlert != null) {
                    // read viewModel.alert.getValue()
                    viewModelAlertValue = viewModelAlert.getValue();
                }


                // read viewModel.alert.getValue() != null
                viewModelAlertValueNotNull = (viewModelAlertValue) != (null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on a full rebind, because mCallback1 is final and never needs reattaching.
            this.contributeBT.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // May receive null, as noted where the value is read.
            this.multiStatesView.setViewState(viewModelContentViewStateGetValueViewModelContentViewState);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The alert is handed over even when null, while visibility comes separately from
            // whether it is non-null.
            this.spotAlertView.setAlert(viewModelAlertValue);
            // Only the view and the visible flag are given. The other four adapter arguments are
            // passed as null.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.spotAlertView, viewModelAlertValueNotNull, (Boolean) null, (Animation) null, (Animation) null, (Long) null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galrabex.android.navily.mooring.MooringViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and the call use the same
        // reference. sourceId is not checked, since 1 is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // A click made while no view model is set does nothing.
            viewModel.onContributeClick();
        }
    }
}
