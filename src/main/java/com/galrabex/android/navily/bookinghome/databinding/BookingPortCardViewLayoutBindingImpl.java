/*
 * Implements the port card binding for a layout with no variables and no expressions: it maps the
 * eight views by slot, clears their tags, and keeps a dirty flag so that hasPendingBindings
 * reports correctly. executeBindings only clears that flag, so the views keep whatever values
 * callers set on them directly.
 */
package com.galrabex.android.navily.bookinghome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BookingPortCardViewLayoutBindingImpl extends BookingPortCardViewLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Accepts an array of root views; roots[0] becomes the binding's root, while setRootTag
     * receives the whole array.
     */
    public BookingPortCardViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private BookingPortCardViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 0 means no observed fields; slots 0 to 7 are passed in the order the base
        // constructor's parameters expect.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            );
        this.distanceTV.setTag(null);
        this.mediaIV.setTag(null);
        this.portCommentsCountTV.setTag(null);
        this.portRatingBar.setTag(null);
        this.portTitleTV.setTag(null);
        this.requestPriceNightLabelTV.setTag(null);
        this.requestPriceTV.setTag(null);
        this.seeDetailsBT.setTag(null);
        setRootTag(roots);
        // Marks the binding dirty once, so the first pass runs and clears the flag.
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
        // Returns true for any id and stores nothing, since the base class declares no bindable
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass; afterwards hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
