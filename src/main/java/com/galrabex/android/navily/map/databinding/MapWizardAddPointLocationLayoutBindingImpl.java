/*
 * Binds the add-point-location wizard screen. Four buttons get click listeners that call
 * AddWizardViewModel methods, and the confirm button's text follows the model's
 * addPointButtonLabelResString LiveData. Three dirty bits drive executeBindings: 0x1 when that
 * LiveData emits, 0x2 when the view model is replaced, and 0x4 on full invalidation. Any of them
 * makes it fetch the LiveData, re-register observation in local field slot 0 and reapply the
 * label, while only 0x4 reattaches the listeners. Flags are read and written under
 * synchronized(this), and click handlers read mViewModel at click time.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrabex.android.navily.map.BR;
import com.galrabex.android.navily.map.R;

public class MapWizardAddPointLocationLayoutBindingImpl extends MapWizardAddPointLocationLayoutBinding implements com.galrabex.android.navily.map.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions fill slots 5 to 8 of the bindings array; slot 0 is the
        // root ConstraintLayout and slots 1 to 4 are the four buttons, located by binding tags.
        sViewsWithIds.put(R.id.addPointMarkerIV, 5);
        sViewsWithIds.put(R.id.cardLayout, 6);
        sViewsWithIds.put(R.id.titleTV, 7);
        sViewsWithIds.put(R.id.textTV, 8);
    }
    /**
     * Source ids passed to _internalCallbackOnClick: mCallback1 is 1 (user location), mCallback2
     * is 2 (up), mCallback3 is 3 (close), mCallback4 is 4 (confirm).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public MapWizardAddPointLocationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MapWizardAddPointLocationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is used for the label LiveData that executeBindings registers
        // and onFieldChange reports back.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.addPointUserLocBT.setTag(null);
        this.confirmBT.setTag(null);
        this.navigationCloseIB.setTag(null);
        this.navigationUpIB.setTag(null);
        this.wizardRootLayout.setTag(null);
        // setRootTag lets a later bind call on the root view find this instance.
        setRootTag(root);
        // listeners
        mCallback3 = new com.galrabex.android.navily.map.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.galrabex.android.navily.map.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.galrabex.android.navily.map.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.galrabex.android.navily.map.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet it falls inside the 0x7 mask, so a full invalidation both
                // reattaches the listeners and reloads the label.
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
        if (BR.viewModel == variableId) {
            // Only the viewModel variable is accepted; the cast throws ClassCastException if
            // variable is of another type.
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
            // Bit 0x2 makes the next executeBindings read the label LiveData from the new model
            // and move the observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot given to updateLiveDataRegistration, so the cast holds only
        // while that slot is used for the label LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddPointButtonLabelResString((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddPointButtonLabelResString(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelAddPointButtonLabelResString, int fieldId) {
        // A LiveData emission is reported with BR._all; marking 0x1 and returning true gets the
        // label re-read on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // These start at 0, so a missing view model, a missing LiveData or a null value all leave
        // the label id at 0 when it is applied.
        int viewModelAddPointButtonLabelResStringGet = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelAddPointButtonLabelResString = null;
        java.lang.Integer viewModelAddPointButtonLabelResStringJavaLangObjectNull = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed under the lock, so bits set during this pass trigger
            // another rebind rather than being lost.
            mDirtyFlags = 0;
        }
        com.galrabex.android.navily.map.addwizard.AddWizardViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    // With a null view model the LiveData stays null, and the registration below
                    // then drops any observer left on the previous model's LiveData.
                    if (viewModel != null) {
                        // read viewModel.addPointButtonLabelResString
                        viewModelAddPointButtonLabelResString = viewModel.getAddPointButtonLabelResString();
                    }
                    updateLiveDataRegistration(0, viewModelAddPointButtonLabelResString);


                    // getValue is null until the LiveData has a value; safeUnbox below maps that
                    // null to 0 rather than throwing on unboxing.
                    if (viewModelAddPointButtonLabelResString != null) {
                        // read viewModel.addPointButtonLabelResString.getValue()
                        viewModelAddPointButtonLabelResStringJavaLangObjectNull = viewModelAddPointButtonLabelResString.getValue();
                    }


                    // read safeUnbox(viewModel.addPointButtonLabelResString.getValue())
                    viewModelAddPointButtonLabelResStringGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAddPointButtonLabelResStringJavaLangObjectNull);
            }
        }
        // Listeners are attached only on full invalidation; a 0x1 or 0x2 pass leaves them in
        // place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addPointUserLocBT.setOnClickListener(mCallback1);
            this.confirmBT.setOnClickListener(mCallback4);
            this.navigationCloseIB.setOnClickListener(mCallback3);
            this.navigationUpIB.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The int overload of setText takes a string resource id, so the LiveData must hold
            // resource ids. Example: an emission sets 0x1, 0x1 & 0x7 is nonzero, and this line
            // reruns with the new id.
            this.confirmBT.setText(viewModelAddPointButtonLabelResStringGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases 1 to 4 call the user-location permission, previous-step, close and confirm
        // handlers. Each copies mViewModel to a local so the null check and the call see one
        // object, and clicks with no view model are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.galrabex.android.navily.map.addwizard.AddWizardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onManualAskUserLocationPermission();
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




                    viewModel.onPreviousWizardStepClick();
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




                    viewModel.onCloseWizardClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.galrabex.android.navily.map.addwizard.AddWizardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onConfirmLocationClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.addPointButtonLabelResString
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
