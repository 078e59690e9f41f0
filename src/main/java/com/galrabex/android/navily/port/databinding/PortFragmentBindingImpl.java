/*
 * Concrete binding for port_fragment: it maps the inflated tree into an array indexed by the
 * static tables, passes the views to the parent constructor and keeps a bit mask of pending work.
 * Setting the view model, or a change to its contentViewState LiveData, sets dirty bits and
 * requests a rebind. executeBindings reads those bits, re-registers the LiveData observer, pushes
 * its current value into the MultiStateView and, on a full refresh, attaches the click listeners.
 * Clicks return through _internalCallbackOnClick with source ids 1 and 2 and call the current view
 * model. The included global-rating layout has its own binding, which is invalidated, rebound and
 * given the lifecycle owner alongside this one.
 */
package com.galrabex.android.navily.port.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galrabex.android.navily.port.BR;

/**
 * Implements the click listener callback interface so that both click wrappers route back here
 * along with the source id they were created with.
 */
public class PortFragmentBindingImpl extends PortFragmentBinding implements com.galrabex.android.navily.port.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layouts: view slot 2 (mboundView2) includes
     * port_global_rating_layout, and that layout's binding lands in slot 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots; slots 0 to 4 are missing because those views are
     * located by their binding tags, which the constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 51 must match the size passed to mapBindings in the public constructor; both cover
        // slots 0 through 50.
        sIncludes = new ViewDataBinding.IncludedLayouts(51);
        sIncludes.setIncludes(2, 
            new String[] {"port_global_rating_layout"},
            new int[] {6},
            new int[] {com.galrabex.android.navily.port.R.layout.port_global_rating_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry puts a view into a fixed slot that the private constructor reads back; for
        // example footerBgView goes to 5 and is read as bindings[5].
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.footerBgView, 5);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.scrollView, 7);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.startGuideline, 8);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.endGuideline, 9);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.spotHeroCardView, 10);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.portTitle, 11);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.portRatingBar, 12);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.portCommentsCount, 13);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.portNoComments, 14);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.portRegionalRanking, 15);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.spotLocationInfoView, 16);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.presentationBgIV, 17);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.presentationTV, 18);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.presentationBottomBarrier, 19);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.presentationLengthTV, 20);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.portMooringSectionView, 21);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.portMooringRecyclerView, 22);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.portMooringGroup, 23);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.weatherLayout, 24);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.practicalInfoSectionSV, 25);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.portPracticalInfoView, 26);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.portPlanLayout, 27);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.portPlanImageView, 28);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.planButton, 29);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.gasStationsSectionSV, 30);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.gasStationView, 31);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.shopSectionView, 32);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.equipmentsSectionSV, 33);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.portMainEquipmentsView, 34);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.portMainEquipmentsClickLayerView, 35);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.editEquipmentsBT, 36);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.seeAllEquipmentsView, 37);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.equipmentsBottomBarrier, 38);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.activitiesSectionSV, 39);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.activitiesRV, 40);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.commentsSectionSV, 41);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.globalRatingEmptyView, 42);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.globalRatingBottomBarrier, 43);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.addCommentBT, 44);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.commentsSortView, 45);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.commentsView, 46);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.globalRatingGroup, 47);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.appBarLayout, 48);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.collapsingToolBarLayout, 49);
        sViewsWithIds.put(com.galrabex.android.navily.port.R.id.toolbar, 50);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final com.galrabex.android.navily.port.databinding.PortGlobalRatingLayoutBinding mboundView21;
    /**
     * Click wrapper with source id 2; it is attached to requestBookingView.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Click wrapper with source id 1; it is attached to contactPortButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // Updated Status
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the tree under root once and fills the 51-slot array using sIncludes and
     * sViewsWithIds.
     */
    public PortFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because only one observable is tracked: the view model's
     * contentViewState, under local field id 0.
     */
    private PortFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (com.galrabex.android.navily.corepresentation.ui.SectionView) bindings[39]
            , (com.google.android.material.button.MaterialButton) bindings[44]
            , (com.google.android.material.appbar.AppBarLayout) bindings[48]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[49]
            , (com.galrabex.android.navily.corepresentation.ui.SectionView) bindings[41]
            , (com.galrabex.android.navily.libspot.views.comments.CommentsSortView) bindings[45]
            , (com.galrabex.android.navily.libspot.views.comments.CommentsView) bindings[46]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[38]
            , (com.galrabex.android.navily.corepresentation.ui.SectionView) bindings[33]
            , (android.view.View) bindings[5]
            , (com.galrabex.android.navily.port.gas.GasStationView) bindings[31]
            , (com.galrabex.android.navily.corepresentation.ui.SectionView) bindings[30]
            , (androidx.constraintlayout.widget.Barrier) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (androidx.constraintlayout.widget.Group) bindings[47]
            , (com.kennyc.view.MultiStateView) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[35]
            , (com.galrabex.android.navily.port.edit.PortMainEquipmentsView) bindings[34]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.galrabex.android.navily.corepresentation.ui.SectionView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.galrabex.android.navily.port.info.PortPracticalInfoView) bindings[26]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.galrabex.android.navily.corepresentation.ui.SectionView) bindings[25]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.galrabex.android.navily.port.booking.PortRequestBookingView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[37]
            , (com.galrabex.android.navily.shop.views.ShopSectionView) bindings[32]
            , (com.galrabex.android.navily.libspot.views.SpotHeroCardView) bindings[10]
            , (com.galrabex.android.navily.libspot.views.SpotLocationInfoView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[50]
            , (com.galrabex.android.navily.port.view.PortWeatherLayout) bindings[24]
            );
        // Clears the binding tags that were used to find these views during mapping.
        this.contactPortButton.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Slot 6 holds the included layout's binding object rather than a View; registering it as
        // contained lets this binding drive its lifecycle and rebinding.
        this.mboundView21 = (com.galrabex.android.navily.port.databinding.PortGlobalRatingLayoutBinding) bindings[6];
        setContainedBinding(this.mboundView21);
        this.multiStatesView.setTag(null);
        this.requestBookingView.setTag(null);
        // Associates this binding with root, so a later lookup on that view returns this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new com.galrabex.android.navily.port.generated.callback.OnClickListener(this, 2);
        // Both wrappers exist before invalidateAll runs, so the first binding pass can attach
        // them.
        mCallback1 = new com.galrabex.android.navily.port.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs in 0x8, the full-refresh bit; every executeBindings check
            // masks with 0xd or 0x8, so this bit alone re-reads the view state and re-attaches the
            // listeners.
            mDirtyFlags = 8L;
        }
        // The included binding is refreshed as well, so a full refresh reaches both layouts.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is still set here or if the included binding has pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, which tells the caller the
        // value was ignored.
        boolean variableSet = true;
        if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.port.PortNavigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.port.PortViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNavigationManager(@Nullable com.galrabex.android.navily.port.PortNavigation NavigationManager) {
        // Stores the value only: it sets no dirty bit and requests no rebind, because
        // executeBindings never reads it.
        this.mNavigationManager = NavigationManager;
    }

    public void setViewModel(@Nullable com.galrabex.android.navily.port.PortViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 means the model was replaced; executeBindings then moves the LiveData observer
            // to the new model's contentViewState.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of the bindable viewModel property, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData in either binding is observed only once a lifecycle owner is set, so the owner
        // is forwarded to the included binding too.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the slot that updateLiveDataRegistration(0, ...) uses for contentViewState; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentViewState((androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentViewState(androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState> ViewModelContentViewState, int fieldId) {
        // A LiveData change arrives as BR._all; setting 0x1 and returning true makes the base
        // class schedule a rebind.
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
        // Snapshots and resets the flags under the lock, so any flags set while this pass runs are
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galrabex.android.navily.port.PortViewModel viewModel = mViewModel;
        com.kennyc.view.MultiStateView.ViewState viewModelContentViewStateGetValue = null;
        androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState> viewModelContentViewState = null;

        // 0xd is 0x1 (state changed) | 0x4 (model set) | 0x8 (full refresh); for example,
        // setViewModel alone gives 0x4, and 0x4 & 0xd = 0x4, so this block runs.
        if ((dirtyFlags & 0xdL) != 0) {



                // With no view model the LiveData reference stays null.
                if (viewModel != null) {
                    // read viewModel.contentViewState
                    viewModelContentViewState = viewModel.getContentViewState();
                }
                // Runs even when the reference is null, so a null registration drops the observer
                // on a previous model's LiveData.
                updateLiveDataRegistration(0, viewModelContentViewState);


                // The state value stays null when there is no LiveData, and getValue also yields
                // null before the LiveData has been given a value.
                if (viewModelContentViewState != null) {
                    // read viewModel.contentViewState.getValue()
                    viewModelContentViewStateGetValue = viewModelContentViewState.getValue();
                }
        }
        // Runs only on a full refresh, after construction or invalidateAll; the wrappers read
        // mViewModel at click time, so swapping the model needs no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {

            this.contactPortButton.setOnClickListener(mCallback1);
            this.requestBookingView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same 0xd mask as the read above, so the view state is applied whenever it
            // was re-read.
            this.multiStatesView.setViewState(viewModelContentViewStateGetValue);
        }
        // Runs the included layout's pending bindings after this layout's own.
        executeBindingsOn(mboundView21);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.galrabex.android.navily.port.PortViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Clicks made before a view model is set do nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onContactPortClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.galrabex.android.navily.port.PortViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same null check as case 1: a click with no view model is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRequestBookingClick();
                }
                break;
            }
        }
    }
}
