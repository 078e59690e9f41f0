/*
 * Concrete binding for the empty-state layout. It locates the layout's 17 views into a binding
 * array, passes them to the parent constructor, and performs one action: loading the radar image
 * into its ImageView. It has no variables and observes no fields, so the only dirty bit is 0x1,
 * which invalidateAll sets. The next executeBindings calls loadRadarImage, and later passes do
 * nothing until the binding is invalidated again.
 */
package com.galrabex.android.navily.bookingmybookings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MyBookingsFragmentEmptyViewBindingImpl extends MyBookingsFragmentEmptyViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no nested includes.
        sIncludes = null;
        // Maps ids to slots 2 to 16. Slots 0 (the ScrollView root) and 1 (the radar ImageView) are
        // found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galrabex.android.navily.bookingmybookings.R.id.emptyTopSpace, 2);
        sViewsWithIds.put(com.galrabex.android.navily.bookingmybookings.R.id.emptyTextTV, 3);
        sViewsWithIds.put(com.galrabex.android.navily.bookingmybookings.R.id.emptyTipsTV, 4);
        sViewsWithIds.put(com.galrabex.android.navily.bookingmybookings.R.id.emptyBT, 5);
        sViewsWithIds.put(com.galrabex.android.navily.bookingmybookings.R.id.emptyMidSpace, 6);
        sViewsWithIds.put(com.galrabex.android.navily.bookingmybookings.R.id.emptyBoxBackground, 7);
        sViewsWithIds.put(com.galrabex.android.navily.bookingmybookings.R.id.emptyBoxBackgroundTopSpace, 8);
        sViewsWithIds.put(com.galrabex.android.navily.bookingmybookings.R.id.emptyBoxBackgroundBottomSpace, 9);
        sViewsWithIds.put(com.galrabex.android.navily.bookingmybookings.R.id.emptyBoxMarkerIV, 10);
        sViewsWithIds.put(com.galrabex.android.navily.bookingmybookings.R.id.emptyBoxLabel1TV, 11);
        sViewsWithIds.put(com.galrabex.android.navily.bookingmybookings.R.id.emptyBoxLabel2TV, 12);
        sViewsWithIds.put(com.galrabex.android.navily.bookingmybookings.R.id.emptyBoxFooterDividerTV, 13);
        sViewsWithIds.put(com.galrabex.android.navily.bookingmybookings.R.id.emptyBoxFooterLabel1TV, 14);
        sViewsWithIds.put(com.galrabex.android.navily.bookingmybookings.R.id.emptyBoxFooterLabel2TV, 15);
        sViewsWithIds.put(com.galrabex.android.navily.bookingmybookings.R.id.emptyBottomSpace, 16);
    }

    public MyBookingsFragmentEmptyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root, the tagged ImageView and the 15 views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MyBookingsFragmentEmptyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.Space) bindings[16]
            , (android.view.View) bindings[7]
            , (android.widget.Space) bindings[9]
            , (android.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Space) bindings[2]
            , (android.widget.ScrollView) bindings[0]
            );
        // Only the two views located by tag have their tags cleared.
        this.emptyBoxRadarBackground.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        // Sets 0x1 so the radar image loads on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed in, because 0x1 is the only bit this
                // binding uses.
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
            // No variables exist here; the argument is not stored, and true is returned for any
            // id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so an invalidation during the pass
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x1, and 0x1 & 0x1 is nonzero, so the image
        // loads. The flags are then 0, so repeated passes skip this.
        if ((dirtyFlags & 0x1L) != 0) {

            // Both boolean arguments are fixed to true; this is the only view this binding
            // updates.
            com.galrabex.android.navily.corepresentation.databinding.GlideBindingAdaptersKt.loadRadarImage(this.emptyBoxRadarBackground, true, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
