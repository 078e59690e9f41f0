/*
 * Binds the search results layout so that the root MultiStateView follows the view model's
 * contentViewState LiveData and the search button forwards clicks to the view model. Setters and
 * LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits under the lock and updates only the views those bits cover. The click listener
 * is created once and reads mViewModel at click time, so a later view model swap needs no new
 * listener.
 */
package com.galrabex.android.navily.bookinghome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrabex.android.navily.bookinghome.BR;
import com.galrabex.android.navily.bookinghome.R;

public class BookingSearchResultsFragmentBindingImpl extends BookingSearchResultsFragmentBinding implements com.galrabex.android.navily.bookinghome.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id views are numbered from 1 because index 0 of the bindings array is the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchET, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public BookingSearchResultsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BookingSearchResultsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which holds the contentViewState LiveData.
        super(bindingComponent, root, 1
            , (com.kennyc.view.MultiStateView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        // Clears the layout tag the mapper matched against, now that this root's binding is
        // chosen.
        this.multiStatesView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galrabex.android.navily.bookinghome.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-invalidate bit; assigning it instead of OR-ing is enough
                // because executeBindings treats 0x8 as covering every view.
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
            setNavigationManager((com.galrabex.android.navily.bookinghome.results.BookingSearchResultsNavigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.bookinghome.results.BookingSearchResultsViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigationManager(@Nullable com.galrabex.android.navily.bookinghome.results.BookingSearchResultsNavigation NavigationManager) {
        this.mNavigationManager = NavigationManager;
    }
    @Override
    public void setViewModel(@Nullable com.galrabex.android.navily.bookinghome.results.BookingSearchResultsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model: executeBindings re-reads contentViewState because
            // 0x4 is in the 0xd mask, but does not reinstall the click listener, which needs 0x8.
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
        // Only a whole-value change (id 0) of the LiveData marks bit 0x1; any other field id is
        // reported as no change.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change arriving during this pass sets fresh bits
            // and triggers another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        com.galrabex.android.navily.bookinghome.results.BookingSearchResultsViewModel viewModel = mViewModel;
        com.kennyc.view.MultiStateView.ViewState viewModelContentViewStateGetValue = null;
        androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState> viewModelContentViewState = null;

        // 0xd is 0x1 | 0x4 | 0x8, meaning a new LiveData value, a new view model or a full
        // invalidate. After setViewModel alone the flags are 0x4, so this block runs and the
        // listener block below does not.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentViewState
                    viewModelContentViewState = viewModel.getContentViewState();
                }
                // Runs even when the view model or its LiveData is null, so a LiveData observed
                // earlier is unregistered from slot 0.
                updateLiveDataRegistration(0, viewModelContentViewState);

                if (viewModelContentViewState != null) {
                    // read viewModel.contentViewState.getValue()
                    viewModelContentViewStateGetValue = viewModelContentViewState.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.searchET.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.multiStatesView.setViewState(viewModelContentViewStateGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.galrabex.android.navily.bookinghome.results.BookingSearchResultsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onSearchClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
