/*
 * Concrete binding for the invisible-policy layout: it resolves the layout's views into an array,
 * hands them to the base constructor and wires the validate button to the view model. Changes are
 * tracked in the mDirtyFlags bit mask. setViewModel sets 0x1 and invalidateAll sets 0x2, each
 * followed by a rebind request. executeBindings snapshots and clears the mask under the instance
 * lock before applying work. Only the 0x2 bit does visible work, attaching one shared click
 * callback; clicks then reach _internalCallbackOnClick, which reads the view model at click time.
 */
package com.galrabex.android.navily.profilesettings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.profilesettings.BR;
import com.galrabex.android.navily.profilesettings.R;

/**
 * Implementing the listener interface lets a single OnClickListener object with a source id
 * forward clicks back into this binding.
 */
public class InvisiblePolicyFragmentBindingImpl extends InvisiblePolicyFragmentBinding implements com.galrabex.android.navily.profilesettings.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the bindings array. Slots 0 and 1, the root and the validate
        // button, are not listed; the constructor clears their tags after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.collapsingToolBarLayout, 3);
        sViewsWithIds.put(R.id.backgroundView, 4);
        sViewsWithIds.put(R.id.portholeRadar, 5);
        sViewsWithIds.put(R.id.premiumLogoIV, 6);
        sViewsWithIds.put(R.id.titleTV, 7);
        sViewsWithIds.put(R.id.whiteCornerRadiusView, 8);
        sViewsWithIds.put(R.id.contentContentTitleTV, 9);
        sViewsWithIds.put(R.id.contentContentTextTV, 10);
        sViewsWithIds.put(R.id.contentBottomSpace, 11);
        sViewsWithIds.put(R.id.bottomSpace, 12);
    }
    /**
     * Created once in the constructor. It stays valid across view model changes because the model
     * is looked up only when a click arrives.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public InvisiblePolicyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, 0 through 12, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private InvisiblePolicyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable value is watched. The casts follow the slot
        // numbers, for example slot 1 is the validate button and slot 0 the coordinator root.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.Space) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.Space) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.view.View) bindings[8]
            );
        // Clears the tags mapBindings used to find these two views.
        this.rootLayout.setTag(null);
        this.validateBT.setTag(null);
        // Stores this binding on the root so a later bind on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback5 = new com.galrabex.android.navily.profilesettings.generated.callback.OnClickListener(this, 1);
        // Sets 0x2 so the first executeBindings pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any pending 0x1 is replaced. That bit
                // triggers no work in executeBindings anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock as the setters and executeBindings, so a half-written
        // long is never seen.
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
        // Any id other than viewModel returns false, telling the caller this layout does not
        // declare that variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.profilesettings.confidentiality.update.InvisiblePolicyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galrabex.android.navily.profilesettings.confidentiality.update.InvisiblePolicyViewModel ViewModel) {
        // The field is written outside the lock. The 0x1 bit then records the change before
        // listeners are notified and a rebind is scheduled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because nothing is observed, so every field change reports false and
        // causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a bit set by another thread
            // after this point schedules its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galrabex.android.navily.profilesettings.confidentiality.update.InvisiblePolicyViewModel viewModel = mViewModel;
        // Only the 0x2 bit from invalidateAll attaches the listener; a view model change alone
        // never touches the button.
        if ((dirtyFlags & 0x2L) != 0) {

            this.validateBT.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.galrabex.android.navily.profilesettings.confidentiality.update.InvisiblePolicyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read at click time. A click before setViewModel does nothing, while a
        // click after it calls onValidateClick on the latest model.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onValidateClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
