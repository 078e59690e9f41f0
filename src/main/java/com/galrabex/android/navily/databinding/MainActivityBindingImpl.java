/*
 * Runs the main_activity binding. It pulls the views with ids out of the inflated tree, records
 * pending work in a dirty bit mask, and shows or hides the bottom navigation view from the view
 * model's showBottomBar live data. Bit 0x1 marks a live data change, 0x2 a new view model and 0x4
 * a full refresh. setViewModel and invalidateAll set their bit and request a rebind. The live data
 * callback sets 0x1 through onFieldChange. executeBindings takes and clears the whole mask under
 * the lock.
 */
package com.galrabex.android.navily.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galrabex.android.navily.R;

public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view with an id gets its slot in the bindings array. Slot 0 is the root layout, so
        // mapBindings is asked for 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 1);
        sViewsWithIds.put(R.id.navHostFragment, 2);
        sViewsWithIds.put(R.id.bottomNavView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits start set, so hasPendingBindings reports true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched observables: only showBottomBar, in local field slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces the mask rather than being added, since a full refresh covers the
                // other bits.
                mDirtyFlags = 0x4L;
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
        // Any other variable id returns false, telling the caller this binding has no such
        // variable.
        if (com.galrabex.android.navily.BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galrabex.android.navily.main.MainViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of the binding itself that viewModel changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(com.galrabex.android.navily.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowBottomBar((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowBottomBar(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShowBottomBar, int fieldId) {
        // Only a whole-value change (_all) of the live data counts. It sets bit 0x1 and returns
        // true to report the change as relevant.
        if (fieldId == com.galrabex.android.navily.BR._all) {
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
            // The mask is copied and cleared under the lock, so a change arriving during the pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galrabex.android.navily.main.MainViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelShowBottomBar = null;
        java.lang.Boolean viewModelShowBottomBarGetValue = null;
        int viewModelShowBottomBarViewVISIBLEViewGONE = 0;

        // 0x7 covers all three bits, so any of them rereads showBottomBar.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showBottomBar
                    viewModelShowBottomBar = viewModel.getShowBottomBar();
                }
                // Registers the current live data in slot 0 in place of any earlier one, so a
                // replaced view model's live data stops being watched.
                updateLiveDataRegistration(0, viewModelShowBottomBar);
                if (viewModelShowBottomBar != null) {
                    // read viewModel.showBottomBar.getValue()
                    viewModelShowBottomBarGetValue = viewModelShowBottomBar.getValue();
                }
                // safeUnbox turns null into false, so a missing view model or unset value gives
                // GONE, and only true gives VISIBLE.
                viewModelShowBottomBarViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowBottomBarGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1
            this.bottomNavView.setVisibility(viewModelShowBottomBarViewVISIBLEViewGONE);
        }
    }
}
