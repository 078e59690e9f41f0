/*
 * Concrete binding for port_comment_fragment. The public constructor has mapBindings walk the view
 * tree once and fill a 25-slot array, with the root FrameLayout in slot 0 and each view whose ID
 * appears in sViewsWithIds at its mapped slot. Those slots are then cast and passed to the parent
 * constructor. The two variables are only stored, and executeBindings only clears mDirtyFlags, so
 * no view is updated from them here. mDirtyFlags is read and written under synchronized(this) and
 * is what hasPendingBindings reports.
 */
package com.galrabex.android.navily.port.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.port.BR;
import com.galrabex.android.navily.port.R;

public class PortCommentFragmentBindingImpl extends PortCommentFragmentBinding  {

    /**
     * Null means the layout has no included sub-layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's resource ID to its slot in the bindings array, and every slot number
        // must match the cast index in the private constructor. For example, mainActionBT is put
        // at 20 and read back as bindings[20].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLoadingPB, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.ratingHospitalityTitleTV, 3);
        sViewsWithIds.put(R.id.ratingHospitalityDetailsTV, 4);
        sViewsWithIds.put(R.id.ratingHospitalityRB, 5);
        sViewsWithIds.put(R.id.ratingServicesTitleTV, 6);
        sViewsWithIds.put(R.id.ratingServicesDetailsTV, 7);
        sViewsWithIds.put(R.id.ratingServicesRB, 8);
        sViewsWithIds.put(R.id.ratingCleanlinessTitleTV, 9);
        sViewsWithIds.put(R.id.ratingCleanlinessDetailsTV, 10);
        sViewsWithIds.put(R.id.ratingCleanlinessRB, 11);
        sViewsWithIds.put(R.id.ratingShopsTitleTV, 12);
        sViewsWithIds.put(R.id.ratingShopsDetailsTV, 13);
        sViewsWithIds.put(R.id.ratingShopsRB, 14);
        sViewsWithIds.put(R.id.ratingTourismTitleTV, 15);
        sViewsWithIds.put(R.id.ratingTourismDetailsTV, 16);
        sViewsWithIds.put(R.id.ratingTourismRB, 17);
        sViewsWithIds.put(R.id.messageTIL, 18);
        sViewsWithIds.put(R.id.messageET, 19);
        sViewsWithIds.put(R.id.mainActionBT, 20);
        sViewsWithIds.put(R.id.reviewFooterLastCheckTV, 21);
        sViewsWithIds.put(R.id.reviewFooterEditBT, 22);
        sViewsWithIds.put(R.id.reviewFooterConfirmBT, 23);
        sViewsWithIds.put(R.id.reviewFooterGroup, 24);
    }
    /**
     * The root view, which mapBindings always places in slot 0.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PortCommentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: slot 0 for the root plus the 24 IDs registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private PortCommentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable object is watched, which matches onFieldChange always
        // returning false. The argument order follows the parent constructor's parameters, not the
        // slot numbers.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
            , (Button) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (com.galrabex.android.navily.corepresentation.ui.Min1StarRatingBar) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.galrabex.android.navily.corepresentation.ui.Min1StarRatingBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.galrabex.android.navily.corepresentation.ui.Min1StarRatingBar) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (com.galrabex.android.navily.corepresentation.ui.Min1StarRatingBar) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (com.galrabex.android.navily.corepresentation.ui.Min1StarRatingBar) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (Button) bindings[23]
            , (Button) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag before setRootTag lets the root's tag then point to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings true until executeBindings resets
                // it.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings instead of running it inline.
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
            setNavigationManager((com.galrabex.android.navily.port.comment.PortCommentNavigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.port.comment.PortCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigationManager(@Nullable com.galrabex.android.navily.port.comment.PortCommentNavigation NavigationManager) {
        // Only stores the value; with no dirty bit set and no rebind requested, the views are not
        // refreshed by this call.
        this.mNavigationManager = NavigationManager;
    }
    @Override
    public void setViewModel(@Nullable com.galrabex.android.navily.port.comment.PortCommentViewModel ViewModel) {
        // Only stores the value, the same as setNavigationManager.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole bind and
            // ends the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. Field initializers run after the super constructor but before the
     * constructor body, so invalidateAll then replaces this with 0x4L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
