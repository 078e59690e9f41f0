/*
 * Connects the booking home layout to its view model: it attaches three click listeners once,
 * observes the view model's content-state LiveData, and pushes that state into the multi-state
 * root view. Changes are recorded as bits in mDirtyFlags while holding this object's lock, and
 * requestRebind then schedules executeBindings, which takes and clears the bits and runs only the
 * blocks they select. Clicks arrive in _internalCallbackOnClick with the id each listener was
 * built with, and are forwarded to the current view model when one is set.
 */
package com.galrabex.android.navily.bookinghome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrabex.android.navily.bookinghome.BR;
import com.galrabex.android.navily.bookinghome.R;

public class BookingHomeFragmentBindingImpl extends BookingHomeFragmentBinding implements com.galrabex.android.navily.bookinghome.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps ids of views that only need a handle to their slots 5 to 17 in the array
        // mapBindings builds; slots 0 to 4 are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.collapsingToolBarLayout, 6);
        sViewsWithIds.put(R.id.backgroundView, 7);
        sViewsWithIds.put(R.id.portholeRadar, 8);
        sViewsWithIds.put(R.id.advantageLogoIV, 9);
        sViewsWithIds.put(R.id.advantageTitleTV, 10);
        sViewsWithIds.put(R.id.advantageTextTV, 11);
        sViewsWithIds.put(R.id.whiteCornerRadiusView, 12);
        sViewsWithIds.put(R.id.myBookingsMediaIV, 13);
        sViewsWithIds.put(R.id.myBookingsTitleTV, 14);
        sViewsWithIds.put(R.id.myBookingsBadgeTV, 15);
        sViewsWithIds.put(R.id.titleTV, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public BookingHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-slot array, one entry for each view index read in the private
        // constructor (0 to 17).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BookingHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, used for the content-state LiveData registered
        // under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (com.kennyc.view.MultiStateView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[12]
            );
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        // The five views in slots 0 to 4 have their tags cleared here once they are captured, and
        // the root tag is then set on root.
        this.mboundView3.setTag(null);
        this.multiStatesView.setTag(null);
        this.myBookingsView.setTag(null);
        this.searchET.setTag(null);
        this.seeDetailsBT.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.galrabex.android.navily.bookinghome.generated.callback.OnClickListener(this, 3);
        // The ids match the switch in _internalCallbackOnClick: 1 is attached to myBookingsView, 2
        // to seeDetailsBT, 3 to searchET.
        mCallback2 = new com.galrabex.android.navily.bookinghome.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.galrabex.android.navily.bookinghome.generated.callback.OnClickListener(this, 2);
        // Queues the first pass, which attaches the listeners and reads the initial content state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, yet bit 0x8 alone selects every block in
                // executeBindings, because the mask 0xd checked there is 0x8 | 0x4 | 0x1.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set means executeBindings still has work; only executeBindings clears the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than navigationManager and viewModel, so a caller can
        // tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.bookinghome.home.BookingHomeNavigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.bookinghome.home.BookingHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigationManager(@Nullable com.galrabex.android.navily.bookinghome.home.BookingHomeNavigation NavigationManager) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mNavigationManager = NavigationManager;
    }
    @Override
    public void setViewModel(@Nullable com.galrabex.android.navily.bookinghome.home.BookingHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass call getContentViewState on the new view model and move
            // the LiveData observation to it.
            mDirtyFlags |= 0x4L;
        }
        // Listeners on this binding's viewModel property are told of the change before the rebind
        // is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the content-state LiveData registered in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentViewState((androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentViewState(androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState> ViewModelContentViewState, int fieldId) {
        // Bit 0x1 makes the next pass read the LiveData value again; returning true lets the base
        // class schedule that pass.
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
            // Flags are copied and cleared under the lock, so a change arriving while this method
            // runs sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galrabex.android.navily.bookinghome.home.BookingHomeViewModel viewModel = mViewModel;
        com.kennyc.view.MultiStateView.ViewState changeViewModelContentViewStateGetValue = null;
        androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState> viewModelContentViewState = null;

        // 0xd covers 0x8 (full invalidation), 0x4 (new view model) and 0x1 (new LiveData value).
        // Example: after only setViewModel, dirtyFlags is 0x4, and 0x4 & 0xd is 0x4, so this block
        // runs while the 0x8 block below is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getContentViewState()
                    viewModelContentViewState = viewModel.getContentViewState();
                }
                // Registering under id 0 moves observation to the current LiveData; with no view
                // model it registers null, so nothing is observed.
                updateLiveDataRegistration(0, viewModelContentViewState);

                if (viewModelContentViewState != null) {
                    // read viewModel.getContentViewState().getValue()
                    changeViewModelContentViewStateGetValue = viewModelContentViewState.getValue();
                }
        }
        // Runs only on full invalidation, because the listeners and adapter arguments are
        // constants that need setting just once.
        if ((dirtyFlags & 0x8L) != 0) {
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.hideKeyboardOnFocus(this.mboundView3, true);
            this.myBookingsView.setOnClickListener(mCallback2);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.forceClipToOutline(this.myBookingsView, true);
            this.searchET.setOnClickListener(mCallback4);
            this.seeDetailsBT.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The state may be null: with no view model, with no LiveData, or when the LiveData
            // holds no value yet.
            this.multiStatesView.setViewState(changeViewModelContentViewStateGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel
        com.galrabex.android.navily.bookinghome.home.BookingHomeViewModel viewModel = mViewModel;

        // Each case checks the view model read once at entry, so a click made while no view model
        // is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);

        switch(sourceId) {
            // Id 3 is the searchET listener.
            case 3: {
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel.onSearchClick();
                }
                break;
            }
            // Id 1 is the myBookingsView listener.
            case 1: {
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {
                    viewModel.onMyBookingsClick();
                }
                break;
            }
            // Id 2 is the seeDetailsBT listener; like id 1, it calls onMyBookingsClick.
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMyBookingsClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
