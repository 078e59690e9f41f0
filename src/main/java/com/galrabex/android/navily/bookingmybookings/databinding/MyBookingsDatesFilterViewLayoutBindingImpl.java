/*
 * Finds the dates filter views with mapBindings into a five-slot array, then casts each slot to
 * its field type. The HorizontalScrollView in slot 0 is the tagged root. The four views below it
 * are found by id. mDirtyFlags, read and written while synchronized on this, tracks whether a
 * rebind is pending until executeBindings clears it.
 */
package com.galrabex.android.navily.bookingmybookings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.bookingmybookings.R;

public class MyBookingsDatesFilterViewLayoutBindingImpl extends MyBookingsDatesFilterViewLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // radioGroup takes slot 1 and the three radio buttons take slots 2 to 4; slot 0 is left
        // for the tagged root.
        sViewsWithIds.put(R.id.radioGroup, 1);
        sViewsWithIds.put(R.id.activeBookingsRB, 2);
        sViewsWithIds.put(R.id.toCompleteBookingsRB, 3);
        sViewsWithIds.put(R.id.pastBookingsRB, 4);
    }

    public MyBookingsDatesFilterViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyBookingsDatesFilterViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: activeBookingsRB is slot 2 but the first view
        // argument, and filterScrollView is slot 0 but the second.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[0]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            );
        // Only the root scroll view was found by tag, so only its tag is reset.
        this.filterScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to make hasPendingBindings report true until executeBindings
                // runs.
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
        // Accepts every variable id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate; resetting the flags marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
