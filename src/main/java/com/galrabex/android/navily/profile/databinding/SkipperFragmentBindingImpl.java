/*
 * Implements the skipper form binding: it locates the views, pushes SkipperViewModel state into
 * them and sends text edits back to the view model. Changes are tracked in the mDirtyFlags
 * bitmask. setViewModel, invalidateAll and the LiveData observers registered through
 * updateLiveDataRegistration each set bits and request a rebind. executeBindings later snapshots
 * and clears the mask, then refreshes only the view groups whose bits are set. Field values come
 * from viewModel.getSkipper() and per-field error flags from viewModel.getFormErrors(). Edits flow
 * back through five AfterTextChanged wrappers, which route by source id to
 * _internalCallbackAfterTextChanged.
 */
package com.galrabex.android.navily.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.profile.BR;
import com.galrabex.android.navily.profile.R;

public class SkipperFragmentBindingImpl extends SkipperFragmentBinding implements com.galrabex.android.navily.profile.generated.callback.AfterTextChanged.Listener {

    /**
     * Null because this layout has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and given fixed slots 13 to 17 of the
        // 18-entry bindings array; views with expressions take slots 0 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.changeAvatarBT, 13);
        sViewsWithIds.put(R.id.phoneTIL, 14);
        sViewsWithIds.put(R.id.phoneLabelTV, 15);
        sViewsWithIds.put(R.id.birthDateTIL, 16);
        sViewsWithIds.put(R.id.descriptionTIL, 17);
    }
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback11;
    /**
     * Each wrapper carries a source id equal to its suffix minus 6, e.g. mCallback9 carries id 3,
     * which routes to onEmailChanged.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback9;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback8;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback10;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback7;

    public SkipperFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SkipperFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable slots, 0 for viewModel.formErrors and 1 for
        // viewModel.skipper, matching the ids in onFieldChange. The casts follow slot numbers,
        // e.g. slot 0 is the NestedScrollView root and slot 7 the phone EditText.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.Button) bindings[13]
            , (com.hbb20.CountryCodePicker) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views.
        this.birthDateET.setTag(null);
        this.countryPicker.setTag(null);
        this.descriptionET.setTag(null);
        this.emailET.setTag(null);
        this.emailTIL.setTag(null);
        this.firstNameET.setTag(null);
        this.firstNameTIL.setTag(null);
        this.lastNameET.setTag(null);
        this.lastNameTIL.setTag(null);
        this.phoneET.setTag(null);
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        this.userAvatarIV.setTag(null);
        // Stores this binding on the root view so later lookups of the binding for that view find
        // it.
        setRootTag(root);
        // listeners
        mCallback11 = new com.galrabex.android.navily.profile.generated.callback.AfterTextChanged(this, 5);
        // Created after super() so the wrappers can take this as their listener; ids 1 to 5 are
        // the cases switched on in _internalCallbackAfterTextChanged.
        mCallback9 = new com.galrabex.android.navily.profile.generated.callback.AfterTextChanged(this, 3);
        mCallback8 = new com.galrabex.android.navily.profile.generated.callback.AfterTextChanged(this, 2);
        mCallback10 = new com.galrabex.android.navily.profile.generated.callback.AfterTextChanged(this, 4);
        mCallback7 = new com.galrabex.android.navily.profile.generated.callback.AfterTextChanged(this, 1);
        // Schedules the first bind, the one that carries bit 0x10 and so installs the watchers and
        // the one-time view setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 alone reaches every block, since 0x10 & 0x19,
                // 0x10 & 0x1a and 0x10 & 0x10 are all non-zero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a layout variable by its BR id; returns false for any other id and leaves the binding
     * unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.profile.skipper.ProfileSkipperNavigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.profile.skipper.SkipperViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no bit is set and no rebind is requested, and executeBindings never
     * reads mNavigationManager.
     */
    public void setNavigationManager(@Nullable com.galrabex.android.navily.profile.skipper.ProfileSkipperNavigation NavigationManager) {
        this.mNavigationManager = NavigationManager;
    }
    public void setViewModel(@Nullable com.galrabex.android.navily.profile.skipper.SkipperViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both the 0x19 and 0x1a masks, so a new view model refreshes the
            // values and error flags but skips the 0x10 setup.
            mDirtyFlags |= 0x8L;
        }
        // Notifies property listeners first; requestRebind only schedules the pass, so
        // executeBindings runs later, not inside this call.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFormErrors((androidx.lifecycle.LiveData<com.galrabex.android.navily.profile.skipper.SkipperFormErrorsStates>) object, fieldId);
            case 1 :
                return onChangeViewModelSkipper((androidx.lifecycle.MediatorLiveData<com.galrabex.android.navily.profile.skipper.SkipperFormData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFormErrors(androidx.lifecycle.LiveData<com.galrabex.android.navily.profile.skipper.SkipperFormErrorsStates> ViewModelFormErrors, int fieldId) {
        // LiveData reports changes with BR._all, so any new value sets bit 0x1 and reruns only the
        // error block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSkipper(androidx.lifecycle.MediatorLiveData<com.galrabex.android.navily.profile.skipper.SkipperFormData> ViewModelSkipper, int fieldId) {
        // Bit 0x2 reruns only the text and avatar block, so a new SkipperFormData value leaves the
        // error flags as they are.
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
        // Snapshots and resets the mask under the lock, so bits set during this pass are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variable once per pass; the locals keep their null or false defaults when the
        // view model or a LiveData value is null, and the views receive those defaults.
        com.galrabex.android.navily.profile.skipper.SkipperViewModel viewModel = mViewModel;
        boolean viewModelSkipperEmailError = false;
        boolean viewModelSkipperFirstNameError = false;
        boolean viewModelSkipperLastNameError = false;
        java.lang.String viewModelSkipperPhone = null;
        androidx.lifecycle.LiveData<com.galrabex.android.navily.profile.skipper.SkipperFormErrorsStates> viewModelFormErrors = null;
        java.lang.String viewModelSkipperDescription = null;
        boolean viewModelSkipperPhoneError = false;
        java.lang.String viewModelSkipperBirthDateAsString = null;
        java.lang.String viewModelSkipperLastName = null;
        androidx.lifecycle.MediatorLiveData<com.galrabex.android.navily.profile.skipper.SkipperFormData> viewModelSkipper = null;
        com.galrabex.android.navily.model.Media viewModelSkipperAvatar = null;
        com.galrabex.android.navily.profile.skipper.SkipperFormData viewModelSkipperGetValue = null;
        com.galrabex.android.navily.profile.skipper.SkipperFormErrorsStates viewModelFormErrorsGetValue = null;
        java.lang.String viewModelSkipperEmail = null;
        java.lang.String viewModelSkipperFirstName = null;
        java.io.File viewModelSkipperNewMediaFile = null;

        // 0x1b is the union of every bit that the reads below need.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.formErrors
                    viewModelFormErrors = viewModel.getFormErrors();
                }
                // Re-points slot 0 to the current view model's LiveData, or clears it when null,
                // so later changes reach onChangeViewModelFormErrors.
                updateLiveDataRegistration(0, viewModelFormErrors);


                if (viewModelFormErrors != null) {
                    // read viewModel.formErrors.getValue()
                    viewModelFormErrorsGetValue = viewModelFormErrors.getValue();
                }


                // A null error state leaves all four flags false, which clears the errors on the
                // fields.
                if (viewModelFormErrorsGetValue != null) {
                    // read viewModel.formErrors.getValue().phoneError
                    viewModelSkipperPhoneError = viewModelFormErrorsGetValue.getPhoneError();
                    // read viewModel.formErrors.getValue().firstNameError
                    viewModelSkipperFirstNameError = viewModelFormErrorsGetValue.getFirstNameError();
                    // read viewModel.formErrors.getValue().emailError
                    viewModelSkipperEmailError = viewModelFormErrorsGetValue.getEmailError();
                    // read viewModel.formErrors.getValue().lastNameError
                    viewModelSkipperLastNameError = viewModelFormErrorsGetValue.getLastNameError();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.skipper
                    viewModelSkipper = viewModel.getSkipper();
                }
                // The same re-registration for slot 1, so new skipper values trigger
                // onChangeViewModelSkipper.
                updateLiveDataRegistration(1, viewModelSkipper);


                if (viewModelSkipper != null) {
                    // read viewModel.skipper.getValue()
                    viewModelSkipperGetValue = viewModelSkipper.getValue();
                }


                // With no form data every string and the avatar stay null, and the views are set
                // from those nulls.
                if (viewModelSkipperGetValue != null) {
                    // read viewModel.skipper.getValue().phone
                    viewModelSkipperPhone = viewModelSkipperGetValue.getPhone();
                    // read viewModel.skipper.getValue().description
                    viewModelSkipperDescription = viewModelSkipperGetValue.getDescription();
                    // read viewModel.skipper.getValue().birthDateAsString
                    viewModelSkipperBirthDateAsString = viewModelSkipperGetValue.getBirthDateAsString();
                    // read viewModel.skipper.getValue().avatar
                    viewModelSkipperAvatar = viewModelSkipperGetValue.getAvatar();
                    // read viewModel.skipper.getValue().email
                    viewModelSkipperEmail = viewModelSkipperGetValue.getEmail();
                    // read viewModel.skipper.getValue().newMediaFile
                    viewModelSkipperNewMediaFile = viewModelSkipperGetValue.getNewMediaFile();
                    // read viewModel.skipper.getValue().firstName
                    viewModelSkipperFirstName = viewModelSkipperGetValue.getFirstName();
                    // read viewModel.skipper.getValue().lastName
                    viewModelSkipperLastName = viewModelSkipperGetValue.getLastName();
                }
            }
        }
        // Example: a skipper update gives dirtyFlags 0x2; 0x2 & 0x1a is non-zero, so this block
        // runs, while 0x2 & 0x19 is zero, so the error block is skipped.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthDateET, viewModelSkipperBirthDateAsString);
            com.galrabex.android.navily.profile.skipper.BindingAdaptersKt.setFullPhoneNumber(this.countryPicker, viewModelSkipperPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionET, viewModelSkipperDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailET, viewModelSkipperEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameET, viewModelSkipperFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameET, viewModelSkipperLastName);
            // The avatar adapter gets both the stored Media and any new media file from the form
            // data.
            com.galrabex.android.navily.corepresentation.databinding.GlideBindingAdaptersKt.avatarMedia(this.userAvatarIV, viewModelSkipperAvatar, viewModelSkipperNewMediaFile, true, (java.lang.Float) null, true);
        }
        // Bit 0x10 is set only by invalidateAll, so the caret drawable, the five watchers and the
        // keyboard handling are installed there, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            // The caret drawable is passed with the icon_size dimension and the botticelli color
            // from resources.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setEndCompoundDrawableSize(this.birthDateET, this.birthDateET.getResources().getDimension(R.dimen.icon_size), getColorFromResource(this.birthDateET, R.color.botticelli), (android.graphics.drawable.Drawable) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.birthDateET.getContext(), R.drawable.ic_navigation_caret_caret_down));
            // Installs only the after-text-changed hook; the birth date watcher uses source id 4.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.birthDateET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback10, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback11, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback9, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback8, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback7, (androidx.databinding.InverseBindingListener)null);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.hideKeyboardOnFocus(this.rootLayout, true);
        }
        // Runs for formErrors changes (0x1), a new view model (0x8) or a full invalidate (0x10).
        if ((dirtyFlags & 0x19L) != 0) {

            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setEmptyError(this.emailTIL, viewModelSkipperEmailError);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setEmptyError(this.firstNameTIL, viewModelSkipperFirstNameError);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setEmptyError(this.lastNameTIL, viewModelSkipperLastNameError);
            // The phone error goes to phoneET itself through its own adapter, because phoneTIL is
            // not a TextInputLayout.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setEmptyPhoneError(this.phoneET, viewModelSkipperPhoneError);
        }
    }
    // callback impls
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        com.galrabex.android.navily.profile.skipper.SkipperViewModel viewModel = mViewModel;

        // Source ids: 1 last name, 2 first name, 3 email, 4 birth date, 5 description.
        switch(sourceId) {
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                // Nothing is forwarded when no view model is bound or the Editable is null.
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



                    viewModel.onDescriptionChanged(callbackArg_0.toString());
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



                    viewModel.onLastNameChanged(callbackArg_0.toString());
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



                    viewModel.onEmailChanged(callbackArg_0.toString());
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {



                    viewModel.onFirstNameChanged(callbackArg_0.toString());
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // Unlike the other cases, the Editable is neither checked nor passed, because
                // onFormValuesChanged takes no argument.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFormValuesChanged();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.formErrors
        flag 1 (0x2L): viewModel.skipper
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
