/*
 * Connects the protection wizard card to an AddWizardViewModel through clicks alone. No field is
 * observed, so executeBindings only attaches the three click listeners, on the first pass. Each
 * tap reads mViewModel at that moment and calls one view model method. The confirm tap passes the
 * current selection of protectionsView to onConfirmMooringProtection.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrabex.android.navily.map.BR;
import com.galrabex.android.navily.map.R;
import com.galrabex.android.navily.map.generated.callback.OnClickListener;

public class MapWizardAddProtectionLayoutBindingImpl extends MapWizardAddProtectionLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Neither view has a binding expression, so both are found by id, in slots 4 and 5, which
        // the constructor reads back.
        sViewsWithIds.put(R.id.titleTV, 4);
        sViewsWithIds.put(R.id.protectionsView, 5);
    }
    // OnClick Listeners
    private final android.view.View.OnClickListener mCallback3;

    @NonNull
    private final android.view.View.OnClickListener mCallback4;

    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    // General
    // mDirtyFlags
    private long mDirtyFlags = -1L;

    public MapWizardAddProtectionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the four tagged views take 0 to 3, and the two views found by id take 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MapWizardAddProtectionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means that no observable is watched, so onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (com.galrabex.android.navily.corepresentation.ui.protection.ProtectionsView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.cardLayout.setTag(null);
        this.confirmBT.setTag(null);
        this.navigationCloseIB.setTag(null);
        this.navigationUpIB.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests only bit 0x2, so this bit is the only one that leads to
                // attaching the listeners.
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
            // executeBindings never tests bit 0x1, so this rebind changes no view. The clicks read
            // mViewModel when they happen, so a replaced view model takes effect on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change returns false and never asks for a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galrabex.android.navily.map.addwizard.AddWizardViewModel viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            this.confirmBT.setOnClickListener(mCallback4);
            this.navigationCloseIB.setOnClickListener(mCallback3);
            this.navigationUpIB.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is navigationUpIB, id 2 is navigationCloseIB and id 3 is confirmBT. Each case does
        // nothing while mViewModel is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.galrabex.android.navily.map.addwizard.AddWizardViewModel viewModel = mViewModel;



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
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // protectionsView != null
                boolean protectionsViewJavaLangObjectNull = false;
                // viewModel
                com.galrabex.android.navily.map.addwizard.AddWizardViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    if (protectionsView != null) {
                        // read protectionsView.getSelectedProtections()
                        protectionsView.getSelectedProtections();
                    }

                    viewModelJavaLangObjectNull1 = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull1) {


                        protectionsViewJavaLangObjectNull = (protectionsView) != (null);
                        if (protectionsViewJavaLangObjectNull) {


                            // The protections sent are those selected at the moment of the tap,
                            // read through getSelectedProtections, and they are sent with false as
                            // the second argument.
                            viewModel.onConfirmMooringProtection(protectionsView.getSelectedProtections(), false);
                        }
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
