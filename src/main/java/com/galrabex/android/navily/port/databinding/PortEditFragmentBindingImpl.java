/*
 * Concrete binding for port_edit_fragment. The public constructor has mapBindings fill a 7-slot
 * array, with the root NestedScrollView in slot 0 and the six IDed views in slots 1 to 6, then
 * casts the slots into the parent constructor. The variables are only stored, executeBindings only
 * clears mDirtyFlags, and that field, read and written under synchronized(this), is what
 * hasPendingBindings reports.
 */
package com.galrabex.android.navily.port.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.port.BR;
import com.galrabex.android.navily.port.R;

public class PortEditFragmentBindingImpl extends PortEditFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the cast indexes in the private constructor; for example,
        // equipmentsSectionSV is mapped to 5 and read from bindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startGuideline, 1);
        sViewsWithIds.put(R.id.endGuideline, 2);
        sViewsWithIds.put(R.id.practicalInfoSectionSV, 3);
        sViewsWithIds.put(R.id.portPracticalInfoEditView, 4);
        sViewsWithIds.put(R.id.equipmentsSectionSV, 5);
        sViewsWithIds.put(R.id.portMainEquipmentsView, 6);
    }

    public PortEditFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: slot 0 for the root plus the six registered IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PortEditFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is the scroll view, so scrollView comes from slot 0 rather than from an
        // ID entry.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.galrabex.android.navily.corepresentation.ui.SectionView) bindings[5]
            , (com.galrabex.android.navily.port.edit.PortMainEquipmentsView) bindings[6]
            , (com.galrabex.android.navily.port.edit.PortPracticalInfoEditView) bindings[4]
            , (com.galrabex.android.navily.corepresentation.ui.SectionView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        // Clearing the root's tag lets setRootTag then point that tag to this binding.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A non-zero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x4L;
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
        if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.port.edit.PortEditNavigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.port.edit.PortEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigationManager(@Nullable com.galrabex.android.navily.port.edit.PortEditNavigation NavigationManager) {
        // Only stores the value; no dirty bit is set, so the views are not refreshed.
        this.mNavigationManager = NavigationManager;
    }
    @Override
    public void setViewModel(@Nullable com.galrabex.android.navily.port.edit.PortEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind, since no expressions read the variables.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, and the constructor's invalidateAll replaces this with 0x4L before any
     * rebind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
