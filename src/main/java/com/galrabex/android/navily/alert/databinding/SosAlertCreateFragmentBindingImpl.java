/*
 * Binds the SOS alert creation form's views to a view model, a units formatter and a navigation
 * object, and sends the user's edits and the continue click back to the view model. The
 * constructor maps the layout's views, builds four callback wrappers and marks everything dirty.
 * Setters and LiveData change notices OR bits into mDirtyFlags under a lock. executeBindings then
 * takes and clears those bits, and re-reads and re-applies only the view groups whose masks they
 * hit. Text watchers and the click listener call back into the two _internalCallback methods,
 * which read mViewModel at the moment of the event.
 */
package com.galrabex.android.navily.alert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrabex.android.navily.alert.BR;

/**
 * Implements both callback listener interfaces so the AfterTextChanged and OnClickListener
 * wrappers built in the constructor can route events back to this object by their integer source
 * id.
 */
public class SosAlertCreateFragmentBindingImpl extends SosAlertCreateFragmentBinding implements com.galrabex.android.navily.alert.generated.callback.AfterTextChanged.Listener, com.galrabex.android.navily.alert.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to indices 17 to 26 of the bindings array for views located by id. Each
        // index must match a cast in the private constructor; for example, appBarLayout goes to
        // 17, which is cast there to AppBarLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galrabex.android.navily.alert.R.id.appBarLayout, 17);
        sViewsWithIds.put(com.galrabex.android.navily.alert.R.id.collapsingToolBarLayout, 18);
        sViewsWithIds.put(com.galrabex.android.navily.alert.R.id.backgroundView, 19);
        sViewsWithIds.put(com.galrabex.android.navily.alert.R.id.toolbar, 20);
        sViewsWithIds.put(com.galrabex.android.navily.alert.R.id.scrollView, 21);
        sViewsWithIds.put(com.galrabex.android.navily.alert.R.id.startGuideline, 22);
        sViewsWithIds.put(com.galrabex.android.navily.alert.R.id.endGuideline, 23);
        sViewsWithIds.put(com.galrabex.android.navily.alert.R.id.topSpace, 24);
        sViewsWithIds.put(com.galrabex.android.navily.alert.R.id.phoneTIL, 25);
        sViewsWithIds.put(com.galrabex.android.navily.alert.R.id.phoneLabelTV, 26);
    }

    /**
     * Dirty bits are 0x1 formErrorsSos, 0x2 descriptionMandatory, 0x4 formData, 0x8
     * saveButtonEnabled, 0x20 unitsFormatter, 0x40 viewModel and 0x80 full invalidation. No code
     * here sets or tests 0x10. The field starts at -1, but the constructor's invalidateAll
     * replaces that with exactly 0x80.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * The callback wrappers are created once in the constructor and attached to their views only
     * during a full-invalidation pass (bit 0x80).
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback13;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback14;

    public SosAlertCreateFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array, covering indices 0 to 26. That is the tagged views
        // 0 to 16 plus the id-mapped views 17 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array of views found by mapBindings and hands them to the superclass, keeping
     * only mboundView2 locally.
     */
    private SosAlertCreateFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observer slots, local field ids 0 to 3, used by
        // updateLiveDataRegistration and onFieldChange. The casts must follow the superclass
        // constructor's parameter order, each taking the array index its view was mapped to.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[18]
            , (android.widget.Button) bindings[16]
            , (com.hbb20.CountryCodePicker) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (android.widget.Space) bindings[24]
            );
        // Clears the binding marker tags that mapBindings used to locate these views, so the tags
        // no longer hold those markers.
        this.avatarIV.setTag(null);
        this.boatLengthET.setTag(null);
        this.boatLengthTIL.setTag(null);
        this.boatNameET.setTag(null);
        this.boatNameTIL.setTag(null);
        this.boatTypeET.setTag(null);
        this.boatTypeTIL.setTag(null);
        this.continueBT.setTag(null);
        this.countryPicker.setTag(null);
        this.descriptionET.setTag(null);
        this.descriptionTIL.setTag(null);
        this.emptyBoxRadarBackground.setTag(null);
        this.firstNameET.setTag(null);
        this.firstNameTIL.setTag(null);
        // The superclass does not expose this container, so it is kept here. It is used only for
        // the hideKeyboardOnFocus setup.
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.phoneET.setTag(null);
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the root.
        setRootTag(root);
        // listeners
        mCallback15 = new com.galrabex.android.navily.alert.generated.callback.AfterTextChanged(this, 3);
        // The integer passed to each wrapper is the sourceId the callbacks switch on: 1 first
        // name, 2 boat name, 3 description, 4 continue click.
        mCallback16 = new com.galrabex.android.navily.alert.generated.callback.OnClickListener(this, 4);
        mCallback13 = new com.galrabex.android.navily.alert.generated.callback.AfterTextChanged(this, 1);
        mCallback14 = new com.galrabex.android.navily.alert.generated.callback.AfterTextChanged(this, 2);
        // Schedules the first bind. The 0x80 bit makes it apply every view group and install the
        // one-time listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x80 rather than OR-ing it in. Every mask tested in executeBindings contains 0x80,
     * so one pass refreshes all data groups and runs the one-time setup block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 128L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use. Right after construction this returns
     * true until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an unknown variable id so the caller can tell this layout has no such
     * variable. The casts fail if a variable of the wrong type is passed for a known id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.alert.sos.create.SosAlertCreateNavigation) variable);
        }
        else if (BR.unitsFormatter == variableId) {
            setUnitsFormatter((com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.alert.sos.create.SosAlertCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind, so no view is
     * refreshed by this call.
     */
    @Override
    public void setNavigationManager(@Nullable com.galrabex.android.navily.alert.sos.create.SosAlertCreateNavigation NavigationManager) {
        this.mNavigationManager = NavigationManager;
    }

    /**
     * Bit 0x20 appears only in mask 0xe4. A formatter change therefore re-formats just the boat
     * length text and leaves the other form fields alone.
     */
    @Override
    public void setUnitsFormatter(@Nullable com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatter UnitsFormatter) {
        this.mUnitsFormatter = UnitsFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.unitsFormatter);
        super.requestRebind();
    }

    /**
     * Bit 0x40 is in every data mask. A new view model therefore re-reads all four LiveData
     * values, re-registers their observers and reapplies every bound view.
     */
    @Override
    public void setViewModel(@Nullable com.galrabex.android.navily.alert.sos.create.SosAlertCreateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration: slots 0 to 3 map to
     * dirty bits 0x1, 0x2, 0x4 and 0x8. A true result tells the caller a rebind is needed, and any
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFormErrorsSos((androidx.lifecycle.LiveData<com.galrabex.android.navily.alert.sos.create.data.SosAlertFormErrorsStates>) object, fieldId);
            case 1 :
                return onChangeViewModelDescriptionMandatory((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFormData((androidx.lifecycle.MediatorLiveData<com.galrabex.android.navily.alert.sos.create.data.SosAlertFormData>) object, fieldId);
            case 3 :
                return onChangeViewModelSaveButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all. Marking 0x1 makes the next pass re-read the
     * error state and reapply the field error modes; other field ids are ignored.
     */
    private boolean onChangeViewModelFormErrorsSos(androidx.lifecycle.LiveData<com.galrabex.android.navily.alert.sos.create.data.SosAlertFormErrorsStates> ViewModelFormErrorsSos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marking 0x2 re-runs the 0xc3 group, so the description field's error mode is recomputed with
     * the new mandatory flag.
     */
    private boolean onChangeViewModelDescriptionMandatory(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDescriptionMandatory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marking 0x4 re-runs both form data groups: the text and avatar values (0xc4) and the
     * formatted boat length (0xe4).
     */
    private boolean onChangeViewModelFormData(androidx.lifecycle.MediatorLiveData<com.galrabex.android.navily.alert.sos.create.data.SosAlertFormData> ViewModelFormData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marking 0x8 re-reads the save-enabled value and updates only the continue button's enabled
     * state.
     */
    private boolean onChangeViewModelSaveButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSaveButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and is handled by a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatter unitsFormatter = mUnitsFormatter;
        com.galrabex.android.navily.alert.sos.create.SosAlertCreateViewModel viewModel = mViewModel;

        androidx.lifecycle.LiveData<com.galrabex.android.navily.alert.sos.create.data.SosAlertFormErrorsStates> viewModelFormErrorsSos = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDescriptionMandatory = null;
        androidx.lifecycle.MediatorLiveData<com.galrabex.android.navily.alert.sos.create.data.SosAlertFormData> viewModelFormData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSaveButtonEnabled = null;
        com.galrabex.android.navily.alert.sos.create.data.SosAlertFormErrorsStates viewModelFormErrorsSosValue = null;
        java.lang.Boolean viewModelDescriptionMandatoryValue = null;
        com.galrabex.android.navily.alert.sos.create.data.SosAlertFormData viewModelFormDataValue = null;
        boolean viewModelFormErrorsSosBoatLengthError = false;
        boolean viewModelFormErrorsSosFirstNameError = false;
        boolean viewModelFormErrorsSosPhoneError = false;
        boolean viewModelFormErrorsSosBoatTypeError = false;
        boolean viewModelFormErrorsSosBoatNameError = false;
        boolean viewModelFormErrorsSosDescriptionError = false;
        boolean viewModelDescriptionMandatoryUnboxed = false;
        java.lang.String viewModelFormDataTypeLocalized = null;
        java.lang.String viewModelFormDataFirstName = null;
        java.lang.String viewModelFormDataDescription = null;
        java.lang.String viewModelFormDataPhone = null;
        com.galrabex.android.navily.model.Media viewModelFormDataAvatar = null;
        java.lang.String viewModelFormDataBoatName = null;
        float viewModelFormDataBoatLength = 0f;
        java.lang.String unitsFormatterFormatMeasure = null;
        boolean viewModelSaveButtonEnabledUnboxed = false;

        // 0xef is the union of every data bit and 0x80. When a group does not run, its locals keep
        // the defaults above (null, false, 0f), and the matching apply block below is skipped by
        // the same mask.
        if ((dirtyFlags & 0xefL) != 0) {
            // Errors and the mandatory flag are read together because the description field's
            // error mode depends on both values.
            if ((dirtyFlags & 0xc3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.formErrorsSos
                    viewModelFormErrorsSos = viewModel.getFormErrorsSos();
                    // read viewModel.descriptionMandatory
                    viewModelDescriptionMandatory = viewModel.getDescriptionMandatory();
                }
                // Re-points slots 0 and 1 at the current LiveData objects. When viewModel is null
                // the slots get null, so nothing is observed for them.
                updateLiveDataRegistration(0, viewModelFormErrorsSos);
                updateLiveDataRegistration(1, viewModelDescriptionMandatory);

                if (viewModelFormErrorsSos != null) {
                    // read viewModel.formErrorsSos.getValue()
                    viewModelFormErrorsSosValue = viewModelFormErrorsSos.getValue();
                }
                if (viewModelDescriptionMandatory != null) {
                    // read viewModel.descriptionMandatory.getValue()
                    viewModelDescriptionMandatoryValue = viewModelDescriptionMandatory.getValue();
                }

                // The five per-field errors are needed only for 0x1, 0x40 or 0x80. Example: flags
                // 0x2 gives 0x2 & 0xc1 = 0, so these reads are skipped, and the apply block for
                // mask 0xc1 is skipped too.
                if ((dirtyFlags & 0xc1L) != 0 && viewModelFormErrorsSosValue != null) {
                    viewModelFormErrorsSosBoatLengthError = viewModelFormErrorsSosValue.getBoatLengthError();
                    viewModelFormErrorsSosFirstNameError = viewModelFormErrorsSosValue.getFirstNameError();
                    viewModelFormErrorsSosPhoneError = viewModelFormErrorsSosValue.getPhoneError();
                    viewModelFormErrorsSosBoatTypeError = viewModelFormErrorsSosValue.getBoatTypeError();
                    viewModelFormErrorsSosBoatNameError = viewModelFormErrorsSosValue.getBoatNameError();
                }
                // Read for any flags hitting 0xc3, because the description error mode is applied
                // under that wider mask.
                if (viewModelFormErrorsSosValue != null) {
                    viewModelFormErrorsSosDescriptionError = viewModelFormErrorsSosValue.getDescriptionError();
                }
                // A null Boolean, from a missing view model or an unset value, unboxes to false,
                // so the description field is then treated as optional.
                viewModelDescriptionMandatoryUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDescriptionMandatoryValue);
            }
            // The mask includes 0x20 so that a new units formatter alone still re-formats the boat
            // length.
            if ((dirtyFlags & 0xe4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.formData
                    viewModelFormData = viewModel.getFormData();
                }
                // Slot 2 tracks formData, so any later value it emits sets dirty bit 0x4.
                updateLiveDataRegistration(2, viewModelFormData);

                if (viewModelFormData != null) {
                    // read viewModel.formData.getValue()
                    viewModelFormDataValue = viewModelFormData.getValue();
                }

                // Skipped when only the formatter changed. Example: flags 0x20 gives 0x20 & 0xc4 =
                // 0, so these strings stay null, but they are not applied because the 0xc4 apply
                // block is skipped by the same test.
                if ((dirtyFlags & 0xc4L) != 0 && viewModelFormDataValue != null) {
                    // read viewModel.formData.getValue().typeLocalized(view.getRoot().getContext().getResources())
                    viewModelFormDataTypeLocalized = viewModelFormDataValue.getTypeLocalized(getRoot().getContext().getResources());
                    viewModelFormDataFirstName = viewModelFormDataValue.getFirstName();
                    viewModelFormDataDescription = viewModelFormDataValue.getDescription();
                    viewModelFormDataPhone = viewModelFormDataValue.getPhone();
                    viewModelFormDataAvatar = viewModelFormDataValue.getAvatar();
                    viewModelFormDataBoatName = viewModelFormDataValue.getBoatName();
                }
                // read viewModel.formData.getValue().boatLength ?: 0
                viewModelFormDataBoatLength = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFormDataValue != null ? viewModelFormDataValue.getBoatLength() : null);
                // read unitsFormatter != null ? unitsFormatter.formatMeasure(boatLength) : null
                unitsFormatterFormatMeasure = ((unitsFormatter != null) ? (unitsFormatter.formatMeasure(viewModelFormDataBoatLength)) : null);
            }
            // A null LiveData or value unboxes to false, which disables the continue button.
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.saveButtonEnabled
                    viewModelSaveButtonEnabled = viewModel.getSaveButtonEnabled();
                }
                // Slot 3 tracks saveButtonEnabled, so each new value it emits sets dirty bit 0x8.
                updateLiveDataRegistration(3, viewModelSaveButtonEnabled);

                // read viewModel.saveButtonEnabled.getValue()
                viewModelSaveButtonEnabledUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveButtonEnabled != null ? viewModelSaveButtonEnabled.getValue() : null);
            }
        }
        // Pushes the form data into the avatar, text fields and country picker. The phone string
        // goes to the picker through setFullPhoneNumber rather than straight into phoneET.
        if ((dirtyFlags & 0xc4L) != 0) {

                com.galrabex.android.navily.corepresentation.databinding.GlideBindingAdaptersKt.avatarMedia(this.avatarIV, viewModelFormDataAvatar, (java.io.File)null, true, (java.lang.Float) null, true);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boatNameET, viewModelFormDataBoatName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boatTypeET, viewModelFormDataTypeLocalized);
                com.galrabex.android.navily.alert.sos.create.BindingAdaptersKt.setFullPhoneNumber(this.countryPicker, viewModelFormDataPhone);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionET, viewModelFormDataDescription);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameET, viewModelFormDataFirstName);
        }
        // Shares mask 0xe4 with the read above. Example: a null boatLength becomes 0f and is
        // passed to formatMeasure, while a null formatter leaves the field text null.
        if ((dirtyFlags & 0xe4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boatLengthET, unitsFormatterFormatMeasure);
        }
        // Runs only on a full invalidation. It sets the caret end icons, attaches the three text
        // watchers and the click listener, loads the radar background and sets keyboard hiding on
        // the inner container.
        if ((dirtyFlags & 0x80L) != 0) {

            // The icon size comes from a dimension resource and is tinted with a color resource.
            // The start drawable is null, so only the end caret is shown.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setEndCompoundDrawableSize(this.boatLengthET, this.boatLengthET.getResources().getDimension(com.galrabex.android.navily.alert.R.dimen.icon_size), getColorFromResource(this.boatLengthET, com.galrabex.android.navily.alert.R.color.botticelli), (android.graphics.drawable.Drawable)null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boatLengthET.getContext(), com.galrabex.android.navily.alert.R.drawable.ic_navigation_caret_caret_down));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.boatNameET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback14, (androidx.databinding.InverseBindingListener)null);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setEndCompoundDrawableSize(this.boatTypeET, this.boatTypeET.getResources().getDimension(com.galrabex.android.navily.alert.R.dimen.icon_size), getColorFromResource(this.boatTypeET, com.galrabex.android.navily.alert.R.color.botticelli), (android.graphics.drawable.Drawable)null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boatTypeET.getContext(), com.galrabex.android.navily.alert.R.drawable.ic_navigation_caret_caret_down));
            this.continueBT.setOnClickListener(mCallback16);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback15, (androidx.databinding.InverseBindingListener)null);
            com.galrabex.android.navily.corepresentation.databinding.GlideBindingAdaptersKt.loadRadarImage(this.emptyBoxRadarBackground, true, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback13, (androidx.databinding.InverseBindingListener)null);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.hideKeyboardOnFocus(this.mboundView2, true);
        }
        // The four TextInputLayouts use the three-argument form with true. The phone field is an
        // EditText and uses the two-argument form.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setErrorMode(this.boatLengthTIL, viewModelFormErrorsSosBoatLengthError, true);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setErrorMode(this.boatNameTIL, viewModelFormErrorsSosBoatNameError, true);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setErrorMode(this.boatTypeTIL, viewModelFormErrorsSosBoatTypeError, true);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setErrorMode(this.firstNameTIL, viewModelFormErrorsSosFirstNameError, true);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setErrorMode(this.phoneET, viewModelFormErrorsSosPhoneError);
        }
        // Driven by slot 3 alone, plus a view model change or a full invalidation.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.continueBT.setEnabled(viewModelSaveButtonEnabledUnboxed);
        }
        // Combines the description error with the mandatory flag, so either value changing (bit
        // 0x1 or 0x2) reapplies this one view.
        if ((dirtyFlags & 0xc3L) != 0) {

            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setErrorMode(this.descriptionTIL, viewModelFormErrorsSosDescriptionError, viewModelDescriptionMandatoryUnboxed);
        }
    }
    // callback impls
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // sourceId is the integer given to each AfterTextChanged wrapper in the constructor. Ids
        // not listed here are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.galrabex.android.navily.alert.sos.create.SosAlertCreateViewModel viewModel = mViewModel;



                // mViewModel is read at event time, so a view model set later receives edits
                // without a rebind. If there is no view model, the edit is dropped.
                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {




                    // A null Editable is ignored. Otherwise the current text is passed as a String
                    // to the view model's first name handler.
                    if (callbackArg_0 != null) {

                        // read callbackArg_0.toString()
                        callbackArg_0.toString();
                        // read viewModel.onFirstNameChanged(callbackArg_0.toString())
                        viewModel.onFirstNameChanged(callbackArg_0.toString());
                    }
                }
                break;
            }
            // Boat name edits follow the same null checks and are passed to onBoatNameChanged.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.galrabex.android.navily.alert.sos.create.SosAlertCreateViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {




                    if (callbackArg_0 != null) {

                        // read callbackArg_0.toString()
                        callbackArg_0.toString();
                        // read viewModel.onBoatNameChanged(callbackArg_0.toString())
                        viewModel.onBoatNameChanged(callbackArg_0.toString());
                    }
                }
                break;
            }
            // Description edits follow the same null checks and are passed to
            // onDescriptionChanged.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.galrabex.android.navily.alert.sos.create.SosAlertCreateViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {




                    if (callbackArg_0 != null) {

                        // read callbackArg_0.toString()
                        callbackArg_0.toString();
                        // read viewModel.onDescriptionChanged(callbackArg_0.toString())
                        viewModel.onDescriptionChanged(callbackArg_0.toString());
                    }
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because the continue button's wrapper, id 4, is the only click
     * callback created.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.galrabex.android.navily.alert.sos.create.SosAlertCreateViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model the click does nothing. Otherwise it triggers onSaveClick, whether or
        // not the save-enabled value is true at that moment.
        viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {


            // read viewModel.onSaveClick()
            viewModel.onSaveClick();
        }
    }
}
