/*
 * Connects the share-sheet layout's views to the base binding class by mapping each id to a slot.
 * It meets the binding contract with no variables: setVariable stores nothing and executeBindings
 * only clears the dirty flag. Views are therefore never updated by binding and must be set by the
 * code that holds this object.
 */
package com.galrabex.android.navily.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.chat.R;

public class ConversationShareSheetFragmentBindingImpl extends ConversationShareSheetFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 hold views looked up by id. Slot 0 is the root and needs no entry here.
        sViewsWithIds.put(R.id.startGuideline, 1);
        sViewsWithIds.put(R.id.endGuideline, 2);
        sViewsWithIds.put(R.id.pictureIV, 3);
        sViewsWithIds.put(R.id.spotHeroCardView, 4);
        sViewsWithIds.put(R.id.currentLocLayout, 5);
        sViewsWithIds.put(R.id.mapContainer, 6);
        sViewsWithIds.put(R.id.pinpointIV, 7);
        sViewsWithIds.put(R.id.addressInfoTV, 8);
        sViewsWithIds.put(R.id.addressCoordTV, 9);
        sViewsWithIds.put(R.id.cancelBT, 10);
        sViewsWithIds.put(R.id.sendBT, 11);
    }

    public ConversationShareSheetFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indexes 0 to 11, one more than the highest id slot, sendBT at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ConversationShareSheetFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor. rootLayout receives slot 0, the root view itself.
        super(bindingComponent, root
                , 0
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.button.MaterialButton) bindings[11]
                , (com.galrabex.android.navily.libspot.views.SpotHeroCardView) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
        );
        // Only the root's lookup tag is cleared, because no other view carries a binding
        // expression.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there is no variable whose change needs its own bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to push into views. Clearing the flag makes hasPendingBindings return false
        // after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set initially and then replaced by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
