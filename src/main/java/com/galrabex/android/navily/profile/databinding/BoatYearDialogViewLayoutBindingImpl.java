/*
 * Concrete binding for the year dialog layout. It locates the root FrameLayout and the
 * NumberPicker, then on each pending rebind sets the picker's range with the current year as its
 * upper bound. It has no bindable variables and no observed fields, so the single dirty bit set by
 * invalidateAll is the only trigger for executeBindings.
 */
package com.galrabex.android.navily.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.threeten.bp.LocalDate;

public class BoatYearDialogViewLayoutBindingImpl extends BoatYearDialogViewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll narrows it to 0x1,
     * the only bit this class checks.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BoatYearDialogViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of views to collect: index 0 is the root FrameLayout and index 1 is the
        // NumberPicker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BoatYearDialogViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.NumberPicker) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberPicker1.setTag(null);
        // The tags used to locate the views are cleared, and setRootTag links this binding to root
        // so that a later bind on the same view reuses it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id and value are reported as set and nothing is stored, since this layout's binding
        // type declares no variables.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so an invalidateAll that arrives during
        // the work below sets a bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int currentYear = 0;

        if ((dirtyFlags & 0x1L) != 0) {
            // The year is read only when bit 0 is set, as on the first pass; after that the range
            // stays as set until invalidateAll runs again, even if the year has changed.
            currentYear = LocalDate.now().getYear();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // the picker offers the years from 1500 up to the current one
            BindingAdaptersKt.initValues(this.numberPicker1, 1500, currentYear, false);
        }
    }
}
