/*
 * Connects the password-update screen's views to an UpdatePasswordViewModel and a
 * ProfileUpdatePasswordNavigation in both directions. Typing in any of the three password fields
 * fires an InverseBindingListener that writes the text into the matching MutableLiveData. Changes
 * in the four observed LiveData values set bits in mDirtyFlags through onFieldChange, and
 * requestRebind later leads to executeBindings. executeBindings takes and clears those bits under
 * the lock and updates only the views whose bits are set. Clicks on the two buttons come back
 * through _internalCallbackOnClick, which reads the current navigation manager or view model at
 * click time.
 */
package com.galrabex.android.navily.profilepassword.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrabex.android.navily.profilepassword.BR;
import com.galrabex.android.navily.profilepassword.R;

public class UpdatePasswordFragmentBindingImpl extends UpdatePasswordFragmentBinding implements com.galrabex.android.navily.profilepassword.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so only the id table below adds to what mapBindings
        // finds.
        sIncludes = null;
        // Views that have an id but no bound expression are looked up by id and placed at slots 6
        // to 8, after the bound views at slots 0 to 5 that the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.currentPasswordTIL, 6);
        sViewsWithIds.put(R.id.newPasswordTIL, 7);
        sViewsWithIds.put(R.id.newConfirmationPasswordTIL, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener currentPasswordETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits currentPasswordET and pushes the new text into
        // viewModel.currentPassword. That LiveData then reports back through onFieldChange with
        // flag 0x1, and the following setText call leaves text that has not changed alone.
        @Override
        public void onChange() {
            // Inverse of viewModel.currentPassword.getValue()
            //         is viewModel.currentPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(currentPasswordET);
            // localize variables for thread safety
            // viewModel
            com.galrabex.android.navily.profilepassword.update.UpdatePasswordViewModel viewModel = mViewModel;
            // viewModel.currentPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Edits made while no view model or no LiveData is set are dropped here: the text
            // stays in the field but nothing stores it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCurrentPassword = viewModel.getCurrentPassword();

                boolean viewModelCurrentPasswordJavaLangObjectNull = false;
                viewModelCurrentPasswordJavaLangObjectNull = (viewModelCurrentPassword) != (null);
                if (viewModelCurrentPasswordJavaLangObjectNull) {




                    viewModelCurrentPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener newConfirmationPasswordETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as for the current password, but into viewModel.confirmationPassword,
        // which flag 0x8 then tracks.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmationPassword.getValue()
            //         is viewModel.confirmationPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newConfirmationPasswordET);
            // localize variables for thread safety
            // viewModel
            com.galrabex.android.navily.profilepassword.update.UpdatePasswordViewModel viewModel = mViewModel;
            // viewModel.confirmationPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmationPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmationPassword = viewModel.getConfirmationPassword();

                boolean viewModelConfirmationPasswordJavaLangObjectNull = false;
                viewModelConfirmationPasswordJavaLangObjectNull = (viewModelConfirmationPassword) != (null);
                if (viewModelConfirmationPasswordJavaLangObjectNull) {




                    viewModelConfirmationPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener newPasswordETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Write-back for newPasswordET into viewModel.newPassword (flag 0x4); as in the other two,
        // a null view model or LiveData drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.getValue()
            //         is viewModel.newPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordET);
            // localize variables for thread safety
            // viewModel
            com.galrabex.android.navily.profilepassword.update.UpdatePasswordViewModel viewModel = mViewModel;
            // viewModel.newPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPassword = viewModel.getNewPassword();

                boolean viewModelNewPasswordJavaLangObjectNull = false;
                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {




                    viewModelNewPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public UpdatePasswordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root at 0, the five bound views at 1 to 5 and the three id-only
        // layouts at 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UpdatePasswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves the observer slots 0 to 3 that updateLiveDataRegistration and
        // onFieldChange use; each array index cast here must match the slot assigned for that view
        // in sViewsWithIds or the layout.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.Button) bindings[5]
            );
        // Clears the tags that were used to locate the bound views, then setRootTag ties the root
        // view to this binding.
        this.currentPasswordET.setTag(null);
        this.lostPasswordBT.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.newConfirmationPasswordET.setTag(null);
        this.newPasswordET.setTag(null);
        this.updatePasswordBT.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.galrabex.android.navily.profilepassword.generated.callback.OnClickListener(this, 2);
        // The ids 1 and 2 are the sourceId values _internalCallbackOnClick switches on: 1 for the
        // lost-password button, 2 for the save button.
        mCallback1 = new com.galrabex.android.navily.profilepassword.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x40, overwriting the all-ones initial value, so the first executeBindings
        // attaches listeners and reads every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced. Nothing shown in
                // executeBindings is lost, because every mask tested there includes 0x40 and all
                // sections run anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so only this object's own flags decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids this layout does not declare, so the caller can tell the variable was
     * not taken; a value of the wrong type for a known id fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.profilepassword.update.ProfileUpdatePasswordNavigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.profilepassword.update.UpdatePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No section of executeBindings tests flag 0x10, so this rebind changes no view; the new
     * manager takes effect only when a click reads mNavigationManager.
     */
    public void setNavigationManager(@Nullable com.galrabex.android.navily.profilepassword.update.ProfileUpdatePasswordNavigation NavigationManager) {
        this.mNavigationManager = NavigationManager;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.navigationManager);
        super.requestRebind();
    }
    /**
     * Flag 0x20 is in all four LiveData masks, so the next pass re-reads every LiveData from the
     * new view model and moves the observers onto them. The 0x40 listener block is not repeated.
     */
    public void setViewModel(@Nullable com.galrabex.android.navily.profilepassword.update.UpdatePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so 0
        // to 3 stand for current password, save-enabled, new password and confirmation; other ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSaveButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelConfirmationPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentPassword, int fieldId) {
        // Only a change reported as BR._all marks the field dirty; returning true tells the base
        // class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSaveButtonEnabled, int fieldId) {
        // Sets 0x2, whose mask 0x62 refreshes only the enabled state of updatePasswordBT.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPassword, int fieldId) {
        // Sets 0x4, whose mask 0x64 refreshes only newPasswordET.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmationPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmationPassword, int fieldId) {
        // Sets 0x8, whose mask 0x68 refreshes only newConfirmationPasswordET.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change arriving during this
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSaveButtonEnabled = null;
        java.lang.Boolean viewModelSaveButtonEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword = null;
        com.galrabex.android.navily.profilepassword.update.ProfileUpdatePasswordNavigation navigationManager = mNavigationManager;
        java.lang.String viewModelNewPasswordGetValue = null;
        com.galrabex.android.navily.profilepassword.update.UpdatePasswordViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentPassword = null;
        java.lang.String viewModelCurrentPasswordGetValue = null;
        java.lang.String viewModelConfirmationPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmationPassword = null;

        // 0x6f is every flag except 0x10, so LiveData is read only when the view model, one of its
        // four fields or the initial pass is dirty. For example, typing in newPasswordET gives
        // 0x4: 0x4 & 0x64 is nonzero and the other three masks miss it, so only newPasswordET is
        // refreshed.
        if ((dirtyFlags & 0x6fL) != 0) {



                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.currentPassword
                            viewModelCurrentPassword = viewModel.getCurrentPassword();
                        }
                        // Re-registering with the freshly read LiveData moves the slot-0 observer
                        // onto it. With no view model the slot gets null and the value stays null,
                        // so the field is set to empty text.
                        updateLiveDataRegistration(0, viewModelCurrentPassword);


                        if (viewModelCurrentPassword != null) {
                            // read viewModel.currentPassword.getValue()
                            viewModelCurrentPasswordGetValue = viewModelCurrentPassword.getValue();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.saveButtonEnabled
                            viewModelSaveButtonEnabled = viewModel.getSaveButtonEnabled();
                        }
                        // Slot 1 follows saveButtonEnabled; its Boolean value may be null, which
                        // the setEnabled call handles.
                        updateLiveDataRegistration(1, viewModelSaveButtonEnabled);


                        if (viewModelSaveButtonEnabled != null) {
                            // read viewModel.saveButtonEnabled.getValue()
                            viewModelSaveButtonEnabledGetValue = viewModelSaveButtonEnabled.getValue();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.newPassword
                            viewModelNewPassword = viewModel.getNewPassword();
                        }
                        // Slot 2 observes newPassword; like slot 0, it is cleared when the view
                        // model is null.
                        updateLiveDataRegistration(2, viewModelNewPassword);


                        if (viewModelNewPassword != null) {
                            // read viewModel.newPassword.getValue()
                            viewModelNewPasswordGetValue = viewModelNewPassword.getValue();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.confirmationPassword
                            viewModelConfirmationPassword = viewModel.getConfirmationPassword();
                        }
                        // Slot 3 observes confirmationPassword, read only when 0x8, 0x20 or 0x40
                        // is set.
                        updateLiveDataRegistration(3, viewModelConfirmationPassword);


                        if (viewModelConfirmationPassword != null) {
                            // read viewModel.confirmationPassword.getValue()
                            viewModelConfirmationPasswordGetValue = viewModelConfirmationPassword.getValue();
                        }
                }
        }

        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentPasswordET, viewModelCurrentPasswordGetValue);
        }
        // Bit 0x40 is set only by invalidateAll, so the text watchers and click listeners are
        // attached on the first pass and after each full invalidation, not on ordinary value
        // changes.
        if ((dirtyFlags & 0x40L) != 0) {

            // The null callbacks leave only the inverse listener, which copies each edit back into
            // the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.currentPasswordET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, currentPasswordETandroidTextAttrChanged);
            this.lostPasswordBT.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newConfirmationPasswordET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newConfirmationPasswordETandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordETandroidTextAttrChanged);
            this.updatePasswordBT.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newConfirmationPasswordET, viewModelConfirmationPasswordGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordET, viewModelNewPasswordGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // safeUnbox turns a null Boolean into false, so the save button stays disabled until
            // saveButtonEnabled holds true or when no view model is set.
            this.updatePasswordBT.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveButtonEnabledGetValue));
        }
    }
    // callback impls
    // dispatches clicks from the generated OnClickListener callbacks by source id
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galrabex.android.navily.profilepassword.update.ProfileUpdatePasswordNavigation navigationManager = mNavigationManager;
        // navigationManager != null
        boolean navigationManagerJavaLangObjectNull = false;
        // Both buttons share this method: the id given when each listener was built picks the
        // case, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                {
                    // navigationManager.navigateToLostPassword()
                    navigationManagerJavaLangObjectNull = (navigationManager) != (null);
                    // With no navigation manager set, a lost-password click is ignored.
                    if (navigationManagerJavaLangObjectNull) {

                        navigationManager.navigateToLostPassword();
                    }
                }
                break;
            }
            case 2: {
                {
                    // viewModel.onSaveClick()
                    com.galrabex.android.navily.profilepassword.update.UpdatePasswordViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    // A save click before a view model is set is ignored.
                    if (viewModelJavaLangObjectNull) {


                        viewModel.onSaveClick();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentPassword
        flag 1 (0x2L): viewModel.saveButtonEnabled
        flag 2 (0x4L): viewModel.newPassword
        flag 3 (0x8L): viewModel.confirmationPassword
        flag 4 (0x10L): navigationManager
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
