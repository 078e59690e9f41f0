/*
 * Binds the profile completion form's views to a ProfileCompletionViewModel and a UnitsFormatter,
 * and redoes only the view updates whose inputs changed. Setters and LiveData change handlers set
 * bits in mDirtyFlags under the object's lock and ask for a rebind. executeBindings then takes and
 * clears that mask, reads the view model's five LiveData sources, re-registers observers on them,
 * and pushes text, hints, error states and visibility into the views. Edits in four text fields
 * and taps on the continue button come back through numbered callbacks into
 * _internalCallbackAfterTextChanged and _internalCallbackOnClick, which forward them to whichever
 * view model is bound at that moment. Bit 0x100 is set only by invalidateAll and is part of every
 * mask, so the pass after it refreshes everything and also attaches the listeners and icons.
 */
package com.galrabex.android.navily.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrabex.android.navily.profile.BR;
import com.galrabex.android.navily.profile.R;

/**
 * Implements both callback listener interfaces itself, so each numbered callback object built in
 * the constructor routes its event back into this instance.
 */
public class ProfileCompletionFragmentBindingImpl extends ProfileCompletionFragmentBinding implements com.galrabex.android.navily.profile.generated.callback.AfterTextChanged.Listener, com.galrabex.android.navily.profile.generated.callback.OnClickListener.Listener {

    /**
     * Stays null: the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 24 through 31 of the bindings array; none of these views is
     * updated in executeBindings, they are only handed to the base class as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 24);
        sViewsWithIds.put(R.id.subtitleTV, 25);
        sViewsWithIds.put(R.id.phoneTIL, 26);
        sViewsWithIds.put(R.id.phoneLabelTV, 27);
        sViewsWithIds.put(R.id.boatHullTIL, 28);
        sViewsWithIds.put(R.id.footerBgView, 29);
        sViewsWithIds.put(R.id.footerTopSpace, 30);
        sViewsWithIds.put(R.id.doItLaterBT, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback15;
    /**
     * Click listener for continueBT, carrying event id 5, which _internalCallbackOnClick forwards
     * to onSaveClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * After-text listener with event id 2, attached to lastNameET.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback13;
    /**
     * After-text listener with event id 3, attached to boatNameET.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback14;
    /**
     * After-text listener with event id 1, attached to firstNameET.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback12;

    /**
     * Collects the layout's views into a 32-slot array, indexes 0 through 31, before delegating to
     * the private constructor.
     */
    public ProfileCompletionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ProfileCompletionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 matches the five LiveData registration slots, 0 to 4, used in
        // executeBindings. Each cast fixes which array slot feeds which base-class field, so if a
        // view moves to another slot its index here must move with it.
        super(bindingComponent, root, 5
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.Button) bindings[23]
            , (com.hbb20.CountryCodePicker) bindings[7]
            , (android.widget.Button) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.view.View) bindings[29]
            , (android.widget.Space) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the tag on each bound view once it has been captured in a field.
        this.boatDraftET.setTag(null);
        this.boatDraftTIL.setTag(null);
        this.boatHullET.setTag(null);
        this.boatLengthET.setTag(null);
        this.boatLengthTIL.setTag(null);
        this.boatNameET.setTag(null);
        this.boatNameTIL.setTag(null);
        this.boatPortET.setTag(null);
        this.boatPortTIL.setTag(null);
        this.boatStatusET.setTag(null);
        this.boatStatusTIL.setTag(null);
        this.boatTypeET.setTag(null);
        this.boatTypeTIL.setTag(null);
        this.boatWidthET.setTag(null);
        this.boatWidthTIL.setTag(null);
        this.continueBT.setTag(null);
        this.countryPicker.setTag(null);
        this.firstNameET.setTag(null);
        this.firstNameTIL.setTag(null);
        this.lastNameET.setTag(null);
        this.lastNameTIL.setTag(null);
        // The inner ConstraintLayout at slot 1 has no base-class field and is kept only here,
        // because executeBindings applies hideKeyboardOnFocus to it.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.phoneET.setTag(null);
        this.rootLayout.setTag(null);
        // Associates this binding with the root view so the binding can be found from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback15 = new com.galrabex.android.navily.profile.generated.callback.AfterTextChanged(this, 4);
        // These callback ids must match the case labels: 1 is first name, 2 last name, 3 boat name
        // and 4 port name for the text callbacks, and 5 is the click. Changing a number reroutes
        // that field's events.
        mCallback16 = new com.galrabex.android.navily.profile.generated.callback.OnClickListener(this, 5);
        mCallback13 = new com.galrabex.android.navily.profile.generated.callback.AfterTextChanged(this, 2);
        mCallback14 = new com.galrabex.android.navily.profile.generated.callback.AfterTextChanged(this, 3);
        mCallback12 = new com.galrabex.android.navily.profile.generated.callback.AfterTextChanged(this, 1);
        // Sets the full-refresh bit and requests a rebind, so the first pass configures every view
        // even before any variable is set.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x100 instead of OR-ing into it. Every mask tested in
     * executeBindings includes 0x100, so this one bit makes each block run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own mask is checked, since the layout declares no included bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter and returns false for ids this layout does not
     * declare. A value of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.profile.completion.ProfileCompletionNavigation) variable);
        }
        else if (BR.unitsFormatter == variableId) {
            setUnitsFormatter((com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.profile.completion.ProfileCompletionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set, no rebind is requested, and executeBindings
     * never reads this value, so setting it changes no view.
     */
    public void setNavigationManager(@Nullable com.galrabex.android.navily.profile.completion.ProfileCompletionNavigation NavigationManager) {
        this.mNavigationManager = NavigationManager;
    }
    /**
     * Marks bit 0x40. That bit feeds the boat measure texts through mask 0x1d0 and the three
     * measure hints through mask 0x140.
     */
    public void setUnitsFormatter(@Nullable com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatter UnitsFormatter) {
        this.mUnitsFormatter = UnitsFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.unitsFormatter);
        super.requestRebind();
    }
    /**
     * Marks bit 0x80. Every LiveData-reading mask includes it, so swapping the view model re-reads
     * all five sources and moves their observers to the new instance's LiveData.
     */
    public void setViewModel(@Nullable com.galrabex.android.navily.profile.completion.ProfileCompletionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the slot passed to
     * updateLiveDataRegistration in executeBindings. Unknown slots return false, so nothing is
     * rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowMarinaOfOrigin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFormErrors((androidx.lifecycle.LiveData<com.galrabex.android.navily.profile.completion.ProfileCompletionFormErrorsStates>) object, fieldId);
            case 3 :
                return onChangeViewModelSkipper((androidx.lifecycle.MediatorLiveData<com.galrabex.android.navily.profile.skipper.SkipperFormData>) object, fieldId);
            case 4 :
                return onChangeViewModelBoat((androidx.lifecycle.MediatorLiveData<com.galrabex.android.navily.profile.boat.BoatFormData>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for the all-fields id; returning true tells the caller that the change
     * needs a rebind.
     */
    private boolean onChangeViewModelShowMarinaOfOrigin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowMarinaOfOrigin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the handler above, for slot 1 and bit 0x2.
     */
    private boolean onChangeViewModelShowStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 2, bit 0x4; any change to the errors object re-applies all nine error
     * states.
     */
    private boolean onChangeViewModelFormErrors(androidx.lifecycle.LiveData<com.galrabex.android.navily.profile.completion.ProfileCompletionFormErrorsStates> ViewModelFormErrors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 3, bit 0x8, which drives the phone and name fields.
     */
    private boolean onChangeViewModelSkipper(androidx.lifecycle.MediatorLiveData<com.galrabex.android.navily.profile.skipper.SkipperFormData> ViewModelSkipper, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 4, bit 0x10, which drives every boat field.
     */
    private boolean onChangeViewModelBoat(androidx.lifecycle.MediatorLiveData<com.galrabex.android.navily.profile.boat.BoatFormData> ViewModelBoat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs after a rebind request. It first computes every value the set bits need, then writes to
     * the views, so all view writes in a pass use values read in that same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand in for a missing view model, LiveData or value: texts become null
        // and flags false. Views are therefore reset rather than left showing stale data.
        java.lang.String boatWidthHint = null;
        java.lang.String boatDraftHint = null;
        java.lang.String boatLengthHint = null;
        java.lang.String viewModelBoatDraftToString = null;
        java.lang.String viewModelBoatWidthToString = null;
        java.lang.String viewModelBoatLengthToString = null;
        java.lang.String viewModelSkipperPhone = null;
        java.lang.String viewModelSkipperFirstName = null;
        java.lang.String viewModelSkipperLastName = null;
        java.lang.String viewModelBoatName = null;
        java.lang.String viewModelBoatPortName = null;
        java.lang.String viewModelBoatStatusLocalized = null;
        java.lang.String viewModelBoatTypeLocalized = null;
        java.lang.String viewModelBoatHullLocalized = null;
        boolean viewModelShowMarinaOfOriginValue = false;
        boolean viewModelShowStatusValue = false;
        boolean viewModelFormErrorsPhoneError = false;
        boolean viewModelFormErrorsFirstNameError = false;
        boolean viewModelFormErrorsLastNameError = false;
        boolean viewModelFormErrorsNameError = false;
        boolean viewModelFormErrorsTypeError = false;
        boolean viewModelFormErrorsStatusError = false;
        boolean viewModelFormErrorsLengthError = false;
        boolean viewModelFormErrorsWidthError = false;
        boolean viewModelFormErrorsDraftError = false;
        // Both variables are read once into locals, so a setter running during the pass cannot
        // change them halfway through.
        com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatter unitsFormatter = mUnitsFormatter;
        com.galrabex.android.navily.profile.completion.ProfileCompletionViewModel viewModel = mViewModel;

        // 0x1df covers every bit except 0x20, the navigation manager's bit, since no value read
        // below depends on it.
        if ((dirtyFlags & 0x1dfL) != 0) {


            // 0x181 is the showMarinaOfOrigin bit 0x1 plus the view model bit 0x80 plus the
            // full-refresh bit 0x100. The blocks that follow each pair their own bit with the same
            // two.
            if ((dirtyFlags & 0x181L) != 0) {

                    // read viewModel.showMarinaOfOrigin
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowMarinaOfOrigin = null;
                if (viewModel != null) {
                    // read viewModel.showMarinaOfOrigin
                    viewModelShowMarinaOfOrigin = viewModel.getShowMarinaOfOrigin();
                }
                // Registration runs even when the LiveData is null, so an observer left in slot 0
                // from a previous view model is dropped.
                updateLiveDataRegistration(0, viewModelShowMarinaOfOrigin);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showMarinaOfOrigin.getValue())
                    viewModelShowMarinaOfOriginValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowMarinaOfOrigin != null ? viewModelShowMarinaOfOrigin.getValue() : null);
            }
            // A null LiveData or null value unboxes to false through safeUnbox.
            if ((dirtyFlags & 0x182L) != 0) {

                    // read viewModel.showStatus
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowStatus = null;
                if (viewModel != null) {
                    // read viewModel.showStatus
                    viewModelShowStatus = viewModel.getShowStatus();
                }
                updateLiveDataRegistration(1, viewModelShowStatus);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showStatus.getValue())
                    viewModelShowStatusValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowStatus != null ? viewModelShowStatus.getValue() : null);
            }
            // Each error flag stays false when formErrors or its value is null, which clears every
            // field error.
            if ((dirtyFlags & 0x184L) != 0) {

                    // read viewModel.formErrors
                    androidx.lifecycle.LiveData<com.galrabex.android.navily.profile.completion.ProfileCompletionFormErrorsStates> viewModelFormErrors = null;
                if (viewModel != null) {
                    // read viewModel.formErrors
                    viewModelFormErrors = viewModel.getFormErrors();
                }
                updateLiveDataRegistration(2, viewModelFormErrors);


                    // read viewModel.formErrors.getValue()
                    com.galrabex.android.navily.profile.completion.ProfileCompletionFormErrorsStates viewModelFormErrorsValue = null;
                if (viewModelFormErrors != null) {
                    // read viewModel.formErrors.getValue()
                    viewModelFormErrorsValue = viewModelFormErrors.getValue();
                }


                if (viewModelFormErrorsValue != null) {
                    // read viewModelFormErrorsValue.getPhoneError()
                    viewModelFormErrorsPhoneError = viewModelFormErrorsValue.getPhoneError();
                    // read viewModelFormErrorsValue.getWidthError()
                    viewModelFormErrorsWidthError = viewModelFormErrorsValue.getWidthError();
                    // read viewModelFormErrorsValue.getFirstNameError()
                    viewModelFormErrorsFirstNameError = viewModelFormErrorsValue.getFirstNameError();
                    // read viewModelFormErrorsValue.getDraftError()
                    viewModelFormErrorsDraftError = viewModelFormErrorsValue.getDraftError();
                    // read viewModelFormErrorsValue.getTypeError()
                    viewModelFormErrorsTypeError = viewModelFormErrorsValue.getTypeError();
                    // read viewModelFormErrorsValue.getStatusError()
                    viewModelFormErrorsStatusError = viewModelFormErrorsValue.getStatusError();
                    // read viewModelFormErrorsValue.getLengthError()
                    viewModelFormErrorsLengthError = viewModelFormErrorsValue.getLengthError();
                    // read viewModelFormErrorsValue.getNameError()
                    viewModelFormErrorsNameError = viewModelFormErrorsValue.getNameError();
                    // read viewModelFormErrorsValue.getLastNameError()
                    viewModelFormErrorsLastNameError = viewModelFormErrorsValue.getLastNameError();
                }
            }
            // When the skipper value is null, phone and names stay null and those fields are
            // emptied.
            if ((dirtyFlags & 0x188L) != 0) {

                    // read viewModel.skipper
                    androidx.lifecycle.MediatorLiveData<com.galrabex.android.navily.profile.skipper.SkipperFormData> viewModelSkipper = null;
                if (viewModel != null) {
                    // read viewModel.skipper
                    viewModelSkipper = viewModel.getSkipper();
                }
                updateLiveDataRegistration(3, viewModelSkipper);


                    // read viewModel.skipper.getValue()
                    com.galrabex.android.navily.profile.skipper.SkipperFormData viewModelSkipperValue = null;
                if (viewModelSkipper != null) {
                    // read viewModel.skipper.getValue()
                    viewModelSkipperValue = viewModelSkipper.getValue();
                }


                if (viewModelSkipperValue != null) {
                    // read viewModelSkipperValue.phone
                    viewModelSkipperPhone = viewModelSkipperValue.getPhone();
                    // read viewModelSkipperValue.firstName
                    viewModelSkipperFirstName = viewModelSkipperValue.getFirstName();
                    // read viewModelSkipperValue.lastName
                    viewModelSkipperLastName = viewModelSkipperValue.getLastName();
                }
            }
            // Mask 0x1d0 also includes the formatter bit 0x40, because the three measures are
            // formatted with the formatter. For example, a formatter-only change (0x40) enters
            // here but fails the inner 0x190 test, so only width, draft and length are recomputed.
            if ((dirtyFlags & 0x1d0L) != 0) {

                    // read viewModel.boat
                    androidx.lifecycle.MediatorLiveData<com.galrabex.android.navily.profile.boat.BoatFormData> viewModelBoat = null;
                if (viewModel != null) {
                    // read viewModel.boat
                    viewModelBoat = viewModel.getBoat();
                }
                updateLiveDataRegistration(4, viewModelBoat);


                    // read viewModel.boat.getValue()
                    com.galrabex.android.navily.profile.boat.BoatFormData viewModelBoatValue = null;
                if (viewModelBoat != null) {
                    // read viewModel.boat.getValue()
                    viewModelBoatValue = viewModelBoat.getValue();
                }


                // The localized status, type and hull labels are resolved against the root view's
                // Resources.
                if ((dirtyFlags & 0x190L) != 0 && viewModelBoatValue != null) {
                    // read viewModelBoatValue.name
                    viewModelBoatName = viewModelBoatValue.getName();
                    // read viewModelBoatValue.portName
                    viewModelBoatPortName = viewModelBoatValue.getPortName();
                    // read viewModelBoatValue.statusLocalized
                    viewModelBoatStatusLocalized = viewModelBoatValue.getStatusLocalized(getRoot().getContext().getResources());
                    // read viewModelBoatValue.typeLocalized
                    viewModelBoatTypeLocalized = viewModelBoatValue.getTypeLocalized(getRoot().getContext().getResources());
                    // read viewModelBoatValue.hullLocalized
                    viewModelBoatHullLocalized = viewModelBoatValue.geHullLocalized(getRoot().getContext().getResources());
                }


                    // read viewModelBoatValue.width
                    java.lang.Float viewModelBoatWidth = null;
                    // read viewModelBoatValue.draft
                    java.lang.Float viewModelBoatDraft = null;
                    // read viewModelBoatValue.length
                    java.lang.Float viewModelBoatLength = null;
                // A null width, draft or length is unboxed to 0f below. With a formatter present,
                // a missing measure is therefore shown as formatted zero rather than as an empty
                // field.
                if (viewModelBoatValue != null) {
                    // read viewModelBoatValue.width
                    viewModelBoatWidth = viewModelBoatValue.getWidth();
                    // read viewModelBoatValue.draft
                    viewModelBoatDraft = viewModelBoatValue.getDraft();
                    // read viewModelBoatValue.length
                    viewModelBoatLength = viewModelBoatValue.getLength();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelBoatValue.width)
                    float viewModelBoatWidthUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBoatWidth);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelBoatValue.draft)
                    float viewModelBoatDraftUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBoatDraft);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelBoatValue.length)
                    float viewModelBoatLengthUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBoatLength);
                // Without a formatter, the three strings stay null and the measure fields are
                // emptied.
                if (unitsFormatter != null) {
                    // read unitsFormatter.formatMeasure(viewModelBoatValue.width)
                    viewModelBoatWidthToString = unitsFormatter.formatMeasure(viewModelBoatWidthUnboxed);
                    // read unitsFormatter.formatMeasure(viewModelBoatValue.draft)
                    viewModelBoatDraftToString = unitsFormatter.formatMeasure(viewModelBoatDraftUnboxed);
                    // read unitsFormatter.formatMeasure(viewModelBoatValue.length)
                    viewModelBoatLengthToString = unitsFormatter.formatMeasure(viewModelBoatLengthUnboxed);
                }
            }
        }

        // The hints depend only on the formatter bit 0x40 and the full-refresh bit. Each label
        // string, taken from its own layout's resources, is passed through
        // formatStringMeasureUnit.
        if ((dirtyFlags & 0x140L) != 0) {

            if (unitsFormatter != null) {
                // read unitsFormatter.formatStringMeasureUnit(@string/profile_boat_textfield_width)
                boatWidthHint = unitsFormatter.formatStringMeasureUnit(boatWidthTIL.getResources().getString(R.string.profile_boat_textfield_width));
                // read unitsFormatter.formatStringMeasureUnit(@string/profile_boat_textfield_draft)
                boatDraftHint = unitsFormatter.formatStringMeasureUnit(boatDraftTIL.getResources().getString(R.string.profile_boat_textfield_draft));
                // read unitsFormatter.formatStringMeasureUnit(@string/profile_boat_textfield_length)
                boatLengthHint = unitsFormatter.formatStringMeasureUnit(boatLengthTIL.getResources().getString(R.string.profile_boat_textfield_length));
            }
        }

        // Written under the same mask that computed these strings.
        if ((dirtyFlags & 0x1d0L) != 0) {


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boatDraftET, viewModelBoatDraftToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boatLengthET, viewModelBoatLengthToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boatWidthET, viewModelBoatWidthToString);
        }
        // Wiring that runs only on the pass after invalidateAll, since no setter sets 0x100. It
        // adds caret icons at icon size with a tint color, the after-text listeners on the four
        // free-text fields, the continue click listener, and keyboard hiding on the inner layout.
        if ((dirtyFlags & 0x100L) != 0) {

            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setEndCompoundDrawableSize(this.boatDraftET, this.boatDraftET.getResources().getDimension(R.dimen.icon_size), getColorFromResource(this.boatDraftET, R.color.botticelli), (android.graphics.drawable.Drawable) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boatDraftET.getContext(), R.drawable.ic_navigation_caret_caret_down));
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setEndCompoundDrawableSize(this.boatHullET, this.boatHullET.getResources().getDimension(R.dimen.icon_size), getColorFromResource(this.boatHullET, R.color.botticelli), (android.graphics.drawable.Drawable) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boatHullET.getContext(), R.drawable.ic_navigation_caret_caret_down));
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setEndCompoundDrawableSize(this.boatLengthET, this.boatLengthET.getResources().getDimension(R.dimen.icon_size), getColorFromResource(this.boatLengthET, R.color.botticelli), (android.graphics.drawable.Drawable) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boatLengthET.getContext(), R.drawable.ic_navigation_caret_caret_down));
            // The before-text, on-text and inverse hooks are left null, so edits reach the view
            // model only through after-text events.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.boatNameET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback14, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.boatPortET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback15, (androidx.databinding.InverseBindingListener)null);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setEndCompoundDrawableSize(this.boatStatusET, this.boatStatusET.getResources().getDimension(R.dimen.icon_size), getColorFromResource(this.boatStatusET, R.color.botticelli), (android.graphics.drawable.Drawable) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boatStatusET.getContext(), R.drawable.ic_navigation_caret_caret_down));
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setEndCompoundDrawableSize(this.boatTypeET, this.boatTypeET.getResources().getDimension(R.dimen.icon_size), getColorFromResource(this.boatTypeET, R.color.botticelli), (android.graphics.drawable.Drawable) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boatTypeET.getContext(), R.drawable.ic_navigation_caret_caret_down));
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setEndCompoundDrawableSize(this.boatWidthET, this.boatWidthET.getResources().getDimension(R.dimen.icon_size), getColorFromResource(this.boatWidthET, R.color.botticelli), (android.graphics.drawable.Drawable) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boatWidthET.getContext(), R.drawable.ic_navigation_caret_caret_down));
            this.continueBT.setOnClickListener(mCallback16);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback12, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback13, (androidx.databinding.InverseBindingListener)null);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.hideKeyboardOnFocus(this.mboundView1, true);
        }

        // If the formatter is null, these hints are set to null.
        if ((dirtyFlags & 0x140L) != 0) {

            this.boatDraftTIL.setHint(boatDraftHint);
            this.boatLengthTIL.setHint(boatLengthHint);
            this.boatWidthTIL.setHint(boatWidthHint);
        }

        // The phone error goes to phoneET through setEmptyPhoneError, whereas the other eight
        // errors go to text input layouts.
        if ((dirtyFlags & 0x184L) != 0) {

            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setEmptyError(this.boatDraftTIL, viewModelFormErrorsDraftError);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setEmptyError(this.boatLengthTIL, viewModelFormErrorsLengthError);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setEmptyError(this.boatNameTIL, viewModelFormErrorsNameError);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setEmptyError(this.boatStatusTIL, viewModelFormErrorsStatusError);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setEmptyError(this.boatTypeTIL, viewModelFormErrorsTypeError);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setEmptyError(this.boatWidthTIL, viewModelFormErrorsWidthError);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setEmptyError(this.firstNameTIL, viewModelFormErrorsFirstNameError);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setEmptyError(this.lastNameTIL, viewModelFormErrorsLastNameError);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setEmptyPhoneError(this.phoneET, viewModelFormErrorsPhoneError);
        }

        // Name, port and the three localized labels are written only for boat or view model
        // changes and on a full refresh, not for a formatter-only change.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boatHullET, viewModelBoatHullLocalized);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boatNameET, viewModelBoatName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boatPortET, viewModelBoatPortName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boatStatusET, viewModelBoatStatusLocalized);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boatTypeET, viewModelBoatTypeLocalized);
        }

        // Only the boolean drives visibility; the remaining Boolean, Animation and Long arguments
        // are all null.
        if ((dirtyFlags & 0x181L) != 0) {

            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.boatPortTIL, viewModelShowMarinaOfOriginValue, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.boatStatusTIL, viewModelShowStatusValue, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
        }

        // The skipper phone goes to the country picker through setFullPhoneNumber rather than into
        // phoneET directly.
        if ((dirtyFlags & 0x188L) != 0) {

            com.galrabex.android.navily.profile.skipper.BindingAdaptersKt.setFullPhoneNumber(this.countryPicker, viewModelSkipperPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameET, viewModelSkipperFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameET, viewModelSkipperLastName);
        }
    }
    // callback impls
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        com.galrabex.android.navily.profile.completion.ProfileCompletionViewModel viewModel = mViewModel;
        // viewModel != null && callbackArg_0 != null
        boolean viewModelIs = viewModel != null && callbackArg_0 != null;
        // sourceId is the number given to the callback object in the constructor. The view model
        // is read at event time, so an edit goes to whatever instance is bound then, and it is
        // dropped if either the view model or the Editable is null.
        switch (sourceId) {
            // Event 1 comes from firstNameET.
            case 1: {
                if (viewModelIs) {
                    callbackArg_0.toString();
                    // viewModel.onFirstNameChanged(callbackArg_0.toString())
                    viewModel.onFirstNameChanged(callbackArg_0.toString());
                }
                break;
            }
            // Event 2 comes from lastNameET.
            case 2: {
                if (viewModelIs) {
                    callbackArg_0.toString();
                    // viewModel.onLastNameChanged(callbackArg_0.toString())
                    viewModel.onLastNameChanged(callbackArg_0.toString());
                }
                break;
            }
            // Event 3 comes from boatNameET.
            case 3: {
                if (viewModelIs) {
                    callbackArg_0.toString();
                    // viewModel.onBoatNameChanged(callbackArg_0.toString())
                    viewModel.onBoatNameChanged(callbackArg_0.toString());
                }
                break;
            }
            // Event 4 comes from boatPortET.
            case 4: {
                if (viewModelIs) {
                    callbackArg_0.toString();
                    // viewModel.onBoatPortNameChanged(callbackArg_0.toString())
                    viewModel.onBoatPortNameChanged(callbackArg_0.toString());
                }
                break;
            }
        }
    }
    /**
     * Only the continue button, event 5, uses this path, so sourceId and the view are not
     * inspected. A tap with no view model bound does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelIs = false;
        // viewModel
        com.galrabex.android.navily.profile.completion.ProfileCompletionViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelIs = viewModel != null;
        if (viewModelIs) {



            // viewModel.onSaveClick()
            viewModel.onSaveClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showMarinaOfOrigin
        flag 1 (0x2L): viewModel.showStatus
        flag 2 (0x4L): viewModel.formErrors
        flag 3 (0x8L): viewModel.skipper
        flag 4 (0x10L): viewModel.boat
        flag 5 (0x20L): navigationManager
        flag 6 (0x40L): unitsFormatter
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
