/*
 * Concrete binding for the rating layout that locates the fifteen views through mapBindings and
 * hands them to the parent constructor. The layout has no variables and no observed fields, so the
 * change-tracking methods only keep the dirty flag the framework polls. invalidateAll marks the
 * flag, executeBindings clears it, and nothing is written to the views.
 */
package com.galrabex.android.navily.port.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PortGlobalRatingLayoutBindingImpl extends PortGlobalRatingLayoutBinding {

    /**
     * Both lookup tables are null, so mapBindings fills its slots from the views' binding tags
     * alone.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * The root arrives as an array of views; only root[0] goes to the parent class, while
     * setRootTag below tags the whole array.
     */
    public PortGlobalRatingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PortGlobalRatingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slot numbers follow the layout's binding tags, not field order: for example,
        // ratingHospitalityLabelTV comes from slot 0 and ratingTourismRB from slot 14. A local
        // field count of 0 is passed because nothing is observed.
        super(bindingComponent, root[0], 0
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RatingBar) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[2]
            , (android.widget.TextView) bindings[0]
            , (android.widget.RatingBar) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RatingBar) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RatingBar) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RatingBar) bindings[14]
            );
        // Clears the tags that mapBindings read, now that each view is held in a field.
        this.ratingCenterGuideline.setTag(null);
        this.ratingCleanlinessLabelTV.setTag(null);
        this.ratingCleanlinessRB.setTag(null);
        this.ratingCleanlinessStartBarrier.setTag(null);
        this.ratingHospitalityEndBarrier.setTag(null);
        this.ratingHospitalityLabelTV.setTag(null);
        this.ratingHospitalityRB.setTag(null);
        this.ratingServicesEndBarrier.setTag(null);
        this.ratingServicesLabelTV.setTag(null);
        this.ratingServicesRB.setTag(null);
        this.ratingServicesStartBarrier.setTag(null);
        this.ratingShopLabelTV.setTag(null);
        this.ratingShopRB.setTag(null);
        this.ratingTourismLabelTV.setTag(null);
        this.ratingTourismRB.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing under the same lock as hasPendingBindings and executeBindings keeps the
                // flag consistent across threads.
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
        // With no observed fields, every notification falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views; clearing the flag is what makes hasPendingBindings report
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 until the first
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
