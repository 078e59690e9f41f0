/*
 * Binds the nearby-items wizard card. It pulls nine views out of the inflated tree into the base
 * class fields, attaches one click listener each to the up, close and confirm buttons, and routes
 * every click to the current AddWizardViewModel. Pending work is tracked in mDirtyFlags, which is
 * read and written under synchronized(this): invalidateAll and setViewModel set bits and request a
 * rebind, and executeBindings takes and clears the bits before touching views. Clicks read
 * mViewModel when they happen, so swapping the view model needs no new listeners.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrabex.android.navily.map.BR;
import com.galrabex.android.navily.map.R;

public class MapWizardAddNearbyItemsLayoutBindingImpl extends MapWizardAddNearbyItemsLayoutBinding implements com.galrabex.android.navily.map.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are located by id into slots 4 to 8 of
        // the bindings array; slots 0 to 3 are the root card and the three buttons, found through
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleTV, 4);
        sViewsWithIds.put(R.id.textTV, 5);
        sViewsWithIds.put(R.id.itemNearby1, 6);
        sViewsWithIds.put(R.id.itemNearby2, 7);
        sViewsWithIds.put(R.id.itemNearby3, 8);
    }
    /**
     * Each callback is built once in the constructor and carries the source id that
     * _internalCallbackOnClick switches on: mCallback43 is id 1 (up), mCallback44 is id 2 (close),
     * mCallback45 is id 3 (confirm).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public MapWizardAddNearbyItemsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, slots 0 to 8, matching the highest index cast in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MapWizardAddNearbyItemsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observed fields, because this layout watches no LiveData; that is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.Button) bindings[3]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[6]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[7]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[8]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.cardLayout.setTag(null);
        this.confirmBT.setTag(null);
        this.navigationCloseIB.setTag(null);
        this.navigationUpIB.setTag(null);
        // The setTag(null) calls drop the lookup tags from the mapped views; setRootTag then
        // stores this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback45 = new com.galrabex.android.navily.map.generated.callback.OnClickListener(this, 3);
        mCallback43 = new com.galrabex.android.navily.map.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.galrabex.android.navily.map.generated.callback.OnClickListener(this, 2);
        // Sets the flag that makes the first executeBindings attach the three callbacks assigned
        // just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the only bit executeBindings acts on here, so a
                // full invalidation reattaches all three listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until the first executeBindings, since the field
            // starts as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller can tell the variable is not declared
        // for this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.map.addwizard.AddWizardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galrabex.android.navily.map.addwizard.AddWizardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings never tests, so the rebind changes no view; the
            // new model takes effect because click handlers read mViewModel directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means any flag set while views are being updated
            // survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galrabex.android.navily.map.addwizard.AddWizardViewModel viewModel = mViewModel;
        // Example: after only setViewModel, dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so the
        // listeners are left as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.confirmBT.setOnClickListener(mCallback45);
            this.navigationCloseIB.setOnClickListener(mCallback44);
            this.navigationUpIB.setOnClickListener(mCallback43);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local before the null check, so the check and the
        // call see the same object even if setViewModel runs meanwhile; with no view model the
        // click is dropped, and an unknown source id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.galrabex.android.navily.map.addwizard.AddWizardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPreviousWizardStepClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.galrabex.android.navily.map.addwizard.AddWizardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCloseWizardClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.galrabex.android.navily.map.addwizard.AddWizardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onForceConfirmLocationClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
