/*
 * Holds the dot view and the two number pickers found in the dialog layout; the dirty flag is the
 * only state, and each rebind consumes it without touching any view.
 */
package com.galrabex.android.navily.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrabex.android.navily.profile.BR;
import com.galrabex.android.navily.profile.R;

/**
 * Binds boat_dimension_dialog_view_layout: its views are found by id and nothing is bound.
 */
public class BoatDimensionDialogViewLayoutBindingImpl extends BoatDimensionDialogViewLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids take slots 1 to 3 and the root takes slot 0, hence 4 slots in the mapBindings
        // call.
        sViewsWithIds.put(R.id.dotView, 1);
        sViewsWithIds.put(R.id.numberPicker1, 2);
        sViewsWithIds.put(R.id.numberPicker2, 3);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BoatDimensionDialogViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BoatDimensionDialogViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.NumberPicker) bindings[2]
            , (android.widget.NumberPicker) bindings[3]
            );
        // The root is typed only as a View; its tag is cleared and this binding is then stored on
        // it.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flag to one dirty bit, and requestRebind schedules the pass that
                // clears it.
                mDirtyFlags = 0x1L;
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
        {
            // The layout declares no variables, so every id is rejected and false is returned.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is read and cleared under the lock, so an invalidateAll from another thread
            // is either seen by this pass or left for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Returns early when nothing is dirty; otherwise there are still no expressions to run.
        if (dirtyFlags == 0) {
            return;
        }

    }
}
