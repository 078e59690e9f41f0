/*
 * Binds equipment_list_fragment. mapBindings walks the inflated tree into a four-slot array, with
 * the root ConstraintLayout at slot 0 and the views listed in sViewsWithIds at their slots. The
 * constructor hands those slots to the base class. The navigationManager variable can be set
 * through setNavigationManager or setVariable. It is stored for getNavigationManager but is not
 * read by executeBindings, which only clears mDirtyFlags.
 */
package com.galrabex.android.navily.port.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.android.navily.port.BR;
import com.galrabex.android.navily.port.PortNavigation;
import com.galrabex.android.navily.port.R;

public class EquipmentListFragmentBindingImpl extends EquipmentListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices read in the private constructor: 1 is
        // startGuideline, 2 is endGuideline and 3 is recyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startGuideline, 1);
        sViewsWithIds.put(R.id.endGuideline, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public EquipmentListFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EquipmentListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, hence
        // bindings[2], [3] and then [1].
        super(bindingComponent, root, 0
            , (Guideline) bindings[2]
            , (RecyclerView) bindings[3]
            , (Guideline) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Returns false for any other id so the caller can tell the variable was not handled; a
        // value that is not a PortNavigation throws ClassCastException at the cast.
        if (BR.navigationManager == variableId) {
            setNavigationManager((PortNavigation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigationManager(@Nullable PortNavigation NavigationManager) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mNavigationManager = NavigationManager;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
