/*
 * Connects the port-name wizard card to an AddWizardViewModel in both directions. It shows the
 * view model's name LiveData in nameET and its nameError LiveData on nameTIL, and it writes text
 * typed into nameET back into the name LiveData. Taps on the three buttons go to view model
 * actions. setViewModel, invalidateAll and onFieldChange record each change as a bit in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears the bits under the lock
 * and re-applies only the views those bits cover.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrabex.android.navily.map.BR;
import com.galrabex.android.navily.map.R;
import com.galrabex.android.navily.map.generated.callback.OnClickListener;

public class MapWizardAddPortNameLayoutBindingImpl extends MapWizardAddPortNameLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the titleTV id into slot 6 of the array that mapBindings fills, and the constructor
        // reads it back as bindings[6]. titleTV has no expressions, so it is found by its id
        // rather than by a tag.
        sViewsWithIds.put(R.id.titleTV, 6);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameETTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of nameET, because executeBindings registers it through
        // setTextWatcher. It copies the text into viewModel.addWizardPortInfoFormDataLive.name.
        // Each link of that chain is null-checked, so a missing view model, form or name LiveData
        // drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.addWizardPortInfoFormDataLive.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddWizardPortInfoFormDataLiveName = null;
            // is nameET.getText()
            java.lang.String nameETTextString = null;
            // viewModel.addWizardPortInfoFormDataLive.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddWizardPortInfoFormDataLive = null;
            // viewModel
            com.galrabex.android.navily.map.addwizard.AddWizardViewModel viewModel = mViewModel;
            // viewModel.addWizardPortInfoFormDataLive.name != null
            boolean viewModelAddWizardPortInfoFormDataLiveNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.addWizardPortInfoFormDataLive
            com.galrabex.android.navily.map.addwizard.mooring.mooringinfo.AddWizardPortInfoFormDataLive viewModelAddWizardPortInfoFormDataLive1 = null;
            // viewModel.addWizardPortInfoFormDataLive != null
            boolean viewModelAddWizardPortInfoFormDataLiveJavaLangObjectNull = false;



            // The text is read before the chain is walked, and it is stored only if all three
            // links below are non-null.
            nameETTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameET);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddWizardPortInfoFormDataLive1 = viewModel.getAddWizardPortInfoFormDataLive();

                viewModelAddWizardPortInfoFormDataLiveJavaLangObjectNull = (viewModelAddWizardPortInfoFormDataLive1) != (null);
                if (viewModelAddWizardPortInfoFormDataLiveJavaLangObjectNull) {


                    viewModelAddWizardPortInfoFormDataLive = viewModelAddWizardPortInfoFormDataLive1.getName();

                    viewModelAddWizardPortInfoFormDataLiveNameJavaLangObjectNull = (viewModelAddWizardPortInfoFormDataLive) != (null);
                    if (viewModelAddWizardPortInfoFormDataLiveNameJavaLangObjectNull) {




                        // Writing the value sets dirty bit 0x1 through onFieldChange, so the next
                        // rebind hands this same value back to nameET through setText.
                        viewModelAddWizardPortInfoFormDataLive.setValue(((java.lang.String) (nameETTextString)));
                    }
                }
            }
        }
    };
    // OnClick Listeners
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mCallback4, mCallback3 and mCallback2 carry source ids 3, 2 and 1. They are built once in
     * the constructor, and each of them calls _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    // General
    // mDirtyFlags
    private long mDirtyFlags = -1L;

    public MapWizardAddPortNameLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 7-slot array: the tagged views take slots 0 to 5,
        // and titleTV takes slot 6 by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MapWizardAddPortNameLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched local fields: the name LiveData (id 0) and the nameError
        // LiveData (id 1), as registered in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears each view's tag once the view is held in its typed field.
        this.cardLayout.setTag(null);
        this.confirmBT.setTag(null);
        this.nameET.setTag(null);
        this.nameTIL.setTag(null);
        this.navigationCloseIB.setTag(null);
        this.navigationUpIB.setTag(null);
        // Stores this binding on the root view, so a later lookup of that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        // The first pass sets bit 0x8. That bit lies inside the masks 0xf, 0xd and 0xe, so this
        // one pass attaches the listeners and also applies both the text and the error.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone already selects every branch of
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; executeBindings resets the
            // flags to 0 when it takes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout accepts. Any other id returns false and
        // changes nothing.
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
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model causes name and nameError to
            // be read and registered again. It lies outside 0x8, so the click listeners and the
            // text watcher are not attached a second time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that updateLiveDataRegistration was given in executeBindings.
        // Returning true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddWizardPortInfoFormDataLiveName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAddWizardPortInfoFormDataLiveNameError((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddWizardPortInfoFormDataLiveName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddWizardPortInfoFormDataLiveName, int fieldId) {
        // Only the BR._all notification marks bit 0x1. Any other fieldId is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddWizardPortInfoFormDataLiveNameError(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelAddWizardPortInfoFormDataLiveNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags as one step under the lock. A change flagged while the views
        // are being bound stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddWizardPortInfoFormDataLiveNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddWizardPortInfoFormDataLiveName = null;
        java.lang.Boolean viewModelAddWizardPortInfoFormDataLiveNameErrorGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelAddWizardPortInfoFormDataLiveNameError = null;
        com.galrabex.android.navily.map.addwizard.AddWizardViewModel viewModel = mViewModel;
        com.galrabex.android.navily.map.addwizard.mooring.mooringinfo.AddWizardPortInfoFormDataLive viewModelAddWizardPortInfoFormDataLive = null;

        // 0xf means at least one of the four bits is set; with no bits set, nothing below runs.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.addWizardPortInfoFormDataLive
                    viewModelAddWizardPortInfoFormDataLive = viewModel.getAddWizardPortInfoFormDataLive();
                }
                // 0xd is 0x1 | 0x4 | 0x8: the name changed, the view model was replaced, or this
                // is the first pass. For example, dirtyFlags 0x2 (only nameError changed) gives
                // 0x2 & 0xd = 0, so the text field is left alone.
                if ((dirtyFlags & 0xdL) != 0) {


                        if (viewModelAddWizardPortInfoFormDataLive != null) {
                            // read viewModel.addWizardPortInfoFormDataLive.name
                            viewModelAddWizardPortInfoFormDataLiveName = viewModelAddWizardPortInfoFormDataLive.getName();
                        }
                        // Points slot 0 at the current name LiveData, even when that is null, so a
                        // LiveData that was replaced or has gone no longer drives this binding.
                        updateLiveDataRegistration(0, viewModelAddWizardPortInfoFormDataLiveName);


                        if (viewModelAddWizardPortInfoFormDataLiveName != null) {
                            // read viewModel.addWizardPortInfoFormDataLive.name.getValue()
                            viewModelAddWizardPortInfoFormDataLiveNameGetValue = viewModelAddWizardPortInfoFormDataLiveName.getValue();
                        }
                }
                // 0xe is 0x2 | 0x4 | 0x8, the error-side counterpart of the 0xd check.
                if ((dirtyFlags & 0xeL) != 0) {


                        if (viewModelAddWizardPortInfoFormDataLive != null) {
                            // read viewModel.addWizardPortInfoFormDataLive.nameError
                            viewModelAddWizardPortInfoFormDataLiveNameError = viewModelAddWizardPortInfoFormDataLive.getNameError();
                        }
                        updateLiveDataRegistration(1, viewModelAddWizardPortInfoFormDataLiveNameError);


                        if (viewModelAddWizardPortInfoFormDataLiveNameError != null) {
                            // read viewModel.addWizardPortInfoFormDataLive.nameError.getValue()
                            viewModelAddWizardPortInfoFormDataLiveNameErrorGetValue = viewModelAddWizardPortInfoFormDataLiveNameError.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only when bit 0x8 is set, so the listeners and the text watcher are attached
            // once, on the first pass or after invalidateAll.
            this.confirmBT.setOnClickListener(mCallback4);
            // Only the attribute-changed hook is supplied. This is what links nameET edits to
            // nameETTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameETTextAttrChanged);
            this.navigationCloseIB.setOnClickListener(mCallback3);
            this.navigationUpIB.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when any link in the chain is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameET, viewModelAddWizardPortInfoFormDataLiveNameGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes the nameError value to setEmptyError on nameTIL, or null when the form or the
            // LiveData is absent.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setEmptyError(this.nameTIL, viewModelAddWizardPortInfoFormDataLiveNameErrorGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 3 is confirmBT, id 2 is navigationCloseIB and id 1 is navigationUpIB. A tap
        // made while mViewModel is null does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.galrabex.android.navily.map.addwizard.AddWizardViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onConfirmPortNameClick();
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
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.addWizardPortInfoFormDataLive.name
        flag 1 (0x2L): viewModel.addWizardPortInfoFormDataLive.nameError
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
