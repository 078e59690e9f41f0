/*
 * Maps the spot alert layout's views into the ten fields of SpotAlertViewLayoutBinding plus its
 * ConstraintLayout root, and binds nothing from data. It has no variables or observed fields, so
 * each rebind pass only clears the dirty flags. The constructor fills the array, clears the root
 * tag, records the binding on the root and invalidates once.
 */
package com.galrabex.android.navily.libspot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galrabex.android.navily.libspot.R;

public class SpotAlertViewLayoutBindingImpl extends SpotAlertViewLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids get slots 1 to 10 with the root at 0, so mapBindings is sized 11. The super call
        // must cast the same slot for each view, such as 3 for dateAgoTV and 9 for dislikeBT.
        sViewsWithIds.put(R.id.iconIV, 1);
        sViewsWithIds.put(R.id.titleTV, 2);
        sViewsWithIds.put(R.id.dateAgoTV, 3);
        sViewsWithIds.put(R.id.userNameTV, 4);
        sViewsWithIds.put(R.id.textTV, 5);
        sViewsWithIds.put(R.id.translateTV, 6);
        sViewsWithIds.put(R.id.editBT, 7);
        sViewsWithIds.put(R.id.likeBT, 8);
        sViewsWithIds.put(R.id.dislikeBT, 9);
        sViewsWithIds.put(R.id.profileClickAreaView, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits start set; invalidateAll in the constructor narrows this to 0x1.
     */
    private long mDirtyFlags = -1L;

    public SpotAlertViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SpotAlertViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (count 0 in the constructor), so there is no change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so clearing the flags is the whole pass and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
