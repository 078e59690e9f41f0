/*
 * Wires a layout of fifteen views to typed fields through androidx data binding, and declares no
 * variables of its own. The constructor maps the inflated view tree into a slot array and hands
 * the root plus fourteen id-mapped views to the parent class. It then marks the binding dirty and
 * asks for a rebind. There are no expressions to evaluate, so a rebind only clears the dirty flag.
 * That flag still lets hasPendingBindings report true between invalidateAll and the next pass.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.map.R;

public class MapWizardCongratsFragmentBindingImpl extends MapWizardCongratsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for
        // the root view, so these slots run from 1 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.backgroundView, 2);
        sViewsWithIds.put(R.id.portholeRadar, 3);
        sViewsWithIds.put(R.id.portholePhoto, 4);
        sViewsWithIds.put(R.id.portholePhotoForegroundMaskIV, 5);
        sViewsWithIds.put(R.id.portholeMarker, 6);
        sViewsWithIds.put(R.id.portholeScrewsSpace, 7);
        sViewsWithIds.put(R.id.portholeScrews, 8);
        sViewsWithIds.put(R.id.titleTV, 9);
        sViewsWithIds.put(R.id.textTV, 10);
        sViewsWithIds.put(R.id.addCommentLTV, 11);
        sViewsWithIds.put(R.id.addPhotoLTV, 12);
        sViewsWithIds.put(R.id.deleteSpotLTV, 13);
        sViewsWithIds.put(R.id.viewSpotBT, 14);
    }

    public MapWizardCongratsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root in slot 0 plus the fourteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MapWizardCongratsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[11]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[13]
            , (com.kennyc.view.MultiStateView) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.Space) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[14]
            );
        // Clears the root's plain tag, which was only needed to locate it while mapping;
        // setRootTag then attaches this binding to the root so it can be looked up from the view
        // later.
        this.multiStatesView.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first pass run once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in this binding and stands for a full rebind.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to push into views, the pass only resets the flag, which turns
            // hasPendingBindings back to false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
