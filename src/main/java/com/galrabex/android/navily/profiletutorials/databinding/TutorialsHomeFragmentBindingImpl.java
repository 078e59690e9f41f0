/*
 * Keeps the tutorials home state view in step with the view model's contentViewState. Setting the
 * view model or navigation manager, a change of the watched live data, or invalidateAll each marks
 * a bit in mDirtyFlags and requests a rebind. executeBindings then takes the bits and applies the
 * current state.
 */
package com.galrabex.android.navily.profiletutorials.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrabex.android.navily.profiletutorials.BR;
import com.galrabex.android.navily.profiletutorials.R;

/**
 * Binds tutorials_home_fragment: the state view follows viewModel.contentViewState.
 */
public class TutorialsHomeFragmentBindingImpl extends TutorialsHomeFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots in the array mapBindings fills; slot 0 is the root, so the three views take 1 to
        // 3, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.multiStatesView, 1);
        sViewsWithIds.put(R.id.supportChatBT, 2);
        sViewsWithIds.put(R.id.tutorialsListLL, 3);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TutorialsHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TutorialsHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.kennyc.view.MultiStateView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag to 0x8 outright, replacing the initial all-ones value and any bits
                // already pending.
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
        // An id other than viewModel or navigationManager returns false and leaves both fields as
        // they were; a value of the wrong type fails in the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.profiletutorials.home.TutorialsHomeViewModel) variable);
        }
        else if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.profiletutorials.home.ProfileTutorialsHomeNavigation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galrabex.android.navily.profiletutorials.home.TutorialsHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flags 0x2 under the lock before requesting the rebind, so the pass it triggers sees
            // the change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setNavigationManager(@Nullable com.galrabex.android.navily.profiletutorials.home.ProfileTutorialsHomeNavigation NavigationManager) {
        this.mNavigationManager = NavigationManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.navigationManager);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    // Only field 0 exists; its change ORs in 1L << 0 = 0x1.
                    mDirtyFlags |= (1L << localFieldId);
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
            // Taking and zeroing under one lock means a change during this pass is kept for the
            // next one.
            mDirtyFlags = 0;
        }
        // No single bit is tested: any nonzero set, even just 0x4 from setNavigationManager,
        // reruns everything below.
        if (dirtyFlags == 0) {
            return;
        }
        final com.galrabex.android.navily.profiletutorials.home.TutorialsHomeViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState> contentViewState = viewModel != null ? viewModel.getContentViewState() : null;
        // Moves the observer to the current model's live data on each pass; a null model
        // unregisters it.
        updateLiveDataRegistration(0, contentViewState);
        com.kennyc.view.MultiStateView.ViewState state = contentViewState != null ? contentViewState.getValue() : null;
        // With no value yet, the state view keeps its current state.
        if (state != null) {
            this.multiStatesView.setViewState(state);
        }
    }
}
