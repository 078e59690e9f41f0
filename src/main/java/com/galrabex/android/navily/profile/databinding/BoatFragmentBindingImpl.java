/*
 * Keeps the boat profile form's views in sync with a BoatViewModel and a UnitsFormatter, and sends
 * the user's edits back to the view model. Setters and LiveData change notifications raise bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings then takes and clears those bits
 * and refreshes only the views whose masks they hit. Two LiveData sources, the form errors and the
 * boat data, are observed under local ids 0 and 1 and come back through onFieldChange. Six
 * callback objects, each with an id from 1 to 6, pass text edits and the water tank switch into
 * the two _internalCallback methods, which forward to the view model only while one is set.
 */
package com.galrabex.android.navily.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrabex.android.navily.profile.BR;
import com.galrabex.android.navily.profile.R;

/**
 * Implements both callback listener interfaces itself, so this one instance receives every
 * text-change and checked-change event and tells them apart by the source id each callback was
 * built with.
 */
public class BoatFragmentBindingImpl extends BoatFragmentBinding implements com.galrabex.android.navily.profile.generated.callback.AfterTextChanged.Listener, com.galrabex.android.navily.profile.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * No included layouts are declared, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 26 through 35 of the bindings array, for views that are passed to the
     * base class as fields but that executeBindings never updates.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once for the class, in the static initializer; the second number in each put is
        // an array slot, not a view id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.boatHullTIL, 26);
        sViewsWithIds.put(R.id.boatRegistrationTIL, 27);
        sViewsWithIds.put(R.id.boatMmsiTIL, 28);
        sViewsWithIds.put(R.id.boatBrandTIL, 29);
        sViewsWithIds.put(R.id.boatModelTIL, 30);
        sViewsWithIds.put(R.id.boatYearTIL, 31);
        sViewsWithIds.put(R.id.waterTankDivider, 32);
        sViewsWithIds.put(R.id.countryLayout, 33);
        sViewsWithIds.put(R.id.countryTIL, 34);
        sViewsWithIds.put(R.id.boatPortTIL, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback2;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback1;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback6;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback5;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback4;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback3;

    /**
     * Has mapBindings walk the inflated view tree and collect views into a 36-slot array, indexes
     * 0 to 35, then passes that array to the private constructor.
     */
    public BoatFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type. The slot numbers must match the inflated layout,
     * otherwise a cast fails or a field ends up null.
     */
    private BoatFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields this binding tracks, matching ids 0 (form
        // errors) and 1 (boat) used by updateLiveDataRegistration and onFieldChange; slot 0 is the
        // root NestedScrollView.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (com.hbb20.CountryCodePicker) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.view.View) bindings[32]
            , (androidx.appcompat.widget.SwitchCompat) bindings[22]
            );
        // Clears the tag on each view taken from slots 0 to 25. The views located through
        // sViewsWithIds, slots 26 to 35, are not listed here.
        this.boatAirDraftET.setTag(null);
        this.boatAirDraftTIL.setTag(null);
        this.boatBrandET.setTag(null);
        this.boatDraftET.setTag(null);
        this.boatDraftTIL.setTag(null);
        this.boatHullET.setTag(null);
        this.boatLengthET.setTag(null);
        this.boatLengthTIL.setTag(null);
        this.boatMmsiET.setTag(null);
        this.boatModelET.setTag(null);
        this.boatNameET.setTag(null);
        this.boatNameTIL.setTag(null);
        this.boatPortET.setTag(null);
        this.boatRegistrationET.setTag(null);
        this.boatStatusET.setTag(null);
        this.boatStatusTIL.setTag(null);
        this.boatTypeET.setTag(null);
        this.boatTypeTIL.setTag(null);
        this.boatWidthET.setTag(null);
        this.boatWidthTIL.setTag(null);
        this.boatYearET.setTag(null);
        this.countryET.setTag(null);
        this.countryPicker.setTag(null);
        // Slot 1 has no field in the base class, so this ConstraintLayout is kept privately;
        // executeBindings uses it only for hideKeyboardOnFocus.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.scrollView.setTag(null);
        this.waterTankSwitch.setTag(null);
        // Tags the root view with this binding, so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.galrabex.android.navily.profile.generated.callback.AfterTextChanged(this, 2);
        // Ids route events back into the switch statements below: 1 name, 2 registration, 3 MMSI,
        // 4 model and 6 port are text watchers, and 5 is the water tank switch. They must exist
        // before the first bind, because the full bind attaches them.
        mCallback1 = new com.galrabex.android.navily.profile.generated.callback.AfterTextChanged(this, 1);
        mCallback6 = new com.galrabex.android.navily.profile.generated.callback.AfterTextChanged(this, 6);
        mCallback5 = new com.galrabex.android.navily.profile.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback4 = new com.galrabex.android.navily.profile.generated.callback.AfterTextChanged(this, 4);
        mCallback3 = new com.galrabex.android.navily.profile.generated.callback.AfterTextChanged(this, 3);
        // Marks everything dirty and requests the first bind, which replaces the all-ones starting
        // value of mDirtyFlags with the single full-refresh bit.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20. Every mask tested in executeBindings (0x28, 0x3b, 0x31, 0x3a, 0x32,
     * 0x20) contains it, so all blocks run. It assigns rather than ORs, which drops other pending
     * bits that 0x20 already covers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is waiting for executeBindings, which clears them all in
     * one step.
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
     * Routes a variable by its BR id to the typed setter; the cast throws ClassCastException if
     * the object has the wrong type. Returns false for ids this layout does not declare, so
     * callers can tell the variable was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.profile.boat.ProfileBoatNavigation) variable);
        }
        else if (BR.unitsFormatter == variableId) {
            setUnitsFormatter((com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.profile.boat.BoatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. executeBindings never reads mNavigationManager, so no dirty bit is
     * raised and no rebind is requested.
     */
    @Override
    public void setNavigationManager(@Nullable com.galrabex.android.navily.profile.boat.ProfileBoatNavigation NavigationManager) {
        this.mNavigationManager = NavigationManager;
    }
    /**
     * Raises bit 0x8, which only the masks 0x28 and 0x3a contain, so the four measurement hints
     * and the four measurement texts are redone while the errors and other boat fields are left
     * alone. The field is written before the bit is raised inside the lock, so the pass that
     * clears the bit reads the new formatter.
     */
    @Override
    public void setUnitsFormatter(@Nullable com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatter UnitsFormatter) {
        this.mUnitsFormatter = UnitsFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.unitsFormatter);
        super.requestRebind();
    }
    /**
     * Raises bit 0x10, which every data mask except 0x28 contains. A new view model therefore
     * re-reads both LiveData sources, re-registers their observers and refreshes all data-driven
     * views; only the unit hints and the one-time setup are skipped.
     */
    @Override
    public void setViewModel(@Nullable com.galrabex.android.navily.profile.boat.BoatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under a local id changes: id 0 is the form errors and id 1
     * the boat data, as registered in executeBindings. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFormErrors((androidx.lifecycle.LiveData<com.galrabex.android.navily.profile.boat.BoatFormErrorsStates>) object, fieldId);
            case 1 :
                return onChangeViewModelBoat((androidx.lifecycle.MediatorLiveData<com.galrabex.android.navily.profile.boat.BoatFormData>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for a whole-object change (BR._all). Returning true asks the base binding
     * to schedule a rebind, in which only the 0x31 block refreshes the six error states.
     */
    private boolean onChangeViewModelFormErrors(androidx.lifecycle.LiveData<com.galrabex.android.navily.profile.boat.BoatFormErrorsStates> ViewModelFormErrors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same pattern for the boat MediatorLiveData. Bit 0x2 lies in masks 0x3a and 0x32,
     * so a new boat value refreshes the measurement texts and every other boat field, but not the
     * hints or the errors.
     */
    private boolean onChangeViewModelBoat(androidx.lifecycle.MediatorLiveData<com.galrabex.android.navily.profile.boat.BoatFormData> ViewModelBoat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after only setUnitsFormatter, dirtyFlags is 0x8. The 0x28 and 0x3b checks hit, and
     * 0x31 misses, so errors are skipped. 0x3a hits, so the boat is re-read and the four
     * measurements re-formatted. 0x32 misses, so names, the country picker and the switch stay as
     * they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. A setter or LiveData change
        // arriving during the pass sets fresh bits and requests another rebind, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied once, so the whole pass uses a single formatter and a single
        // view model even if a setter runs meanwhile.
        com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatter unitsFormatter = mUnitsFormatter;
        com.galrabex.android.navily.profile.boat.BoatViewModel viewModel = mViewModel;
        // Each local starts as null or false. When the view model, a LiveData, its value or the
        // formatter is null, the matching views get these defaults, which empties texts and clears
        // error states.
        java.lang.String unitsFormatterFormatStringMeasureUnitBoatWidthTILAndroidStringProfile_boat_textfield_width = null;
        java.lang.String unitsFormatterFormatStringMeasureUnitBoatDraftTILAndroidStringProfile_boat_textfield_draft = null;
        java.lang.String unitsFormatterFormatStringMeasureUnitBoatLengthTILAndroidStringProfile_boat_textfield_length = null;
        java.lang.String unitsFormatterFormatStringMeasureUnitBoatAirDraftTILAndroidStringProfile_boat_textfield_air_draft = null;
        androidx.lifecycle.LiveData<com.galrabex.android.navily.profile.boat.BoatFormErrorsStates> viewModelFormErrors = null;
        com.galrabex.android.navily.profile.boat.BoatFormErrorsStates viewModelFormErrorsValue = null;
        boolean viewModelFormErrorsStatesWidthError = false;
        boolean viewModelFormErrorsStatesDraftError = false;
        boolean viewModelFormErrorsStatesTypeError = false;
        boolean viewModelFormErrorsStatesStatusError = false;
        boolean viewModelFormErrorsStatesLengthError = false;
        boolean viewModelFormErrorsStatesNameError = false;
        androidx.lifecycle.MediatorLiveData<com.galrabex.android.navily.profile.boat.BoatFormData> viewModelBoat = null;
        com.galrabex.android.navily.profile.boat.BoatFormData viewModelBoatValue = null;
        java.lang.String viewModelBoatName = null;
        java.lang.String viewModelBoatPortName = null;
        java.lang.String viewModelBoatStatusLocalized = null;
        com.galrabex.android.navily.model.boat.Boat.Brand viewModelBoatBrand = null;
        java.lang.String viewModelBoatBrandName = null;
        java.lang.String viewModelBoatMmsi = null;
        java.lang.String viewModelBoatRegistration = null;
        java.lang.String viewModelBoatTypeLocalized = null;
        java.lang.Boolean viewModelBoatHasWaterTank = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBoatHasWaterTank = false;
        java.lang.Integer viewModelBoatYear = null;
        java.lang.String viewModelBoatYearToString = null;
        java.lang.String viewModelBoatModel = null;
        java.lang.String viewModelBoatCountryCode = null;
        java.lang.String viewModelBoatHullLocalized = null;
        boolean viewModelBoatCountryCodeIsNull = false;
        java.lang.String countryText = null;
        java.lang.Float viewModelBoatWidth = null;
        java.lang.Float viewModelBoatDraft = null;
        java.lang.Float viewModelBoatAirDraft = null;
        java.lang.Float viewModelBoatLength = null;
        java.lang.String unitsFormatterFormatMeasureViewModelBoatWidth = null;
        java.lang.String unitsFormatterFormatMeasureViewModelBoatDraft = null;
        java.lang.String unitsFormatterFormatMeasureViewModelBoatAirDraft = null;
        java.lang.String unitsFormatterFormatMeasureViewModelBoatLength = null;

        // Hints are rebuilt when the formatter changes or on a full bind: each label is read from
        // resources and passed through formatStringMeasureUnit. With a null formatter the four
        // hints are set to null.
        if ((dirtyFlags & 0x28L) != 0) {
            if (unitsFormatter != null) {
                unitsFormatterFormatStringMeasureUnitBoatWidthTILAndroidStringProfile_boat_textfield_width = unitsFormatter.formatStringMeasureUnit(this.boatWidthTIL.getResources().getString(R.string.profile_boat_textfield_width));
                unitsFormatterFormatStringMeasureUnitBoatDraftTILAndroidStringProfile_boat_textfield_draft = unitsFormatter.formatStringMeasureUnit(this.boatDraftTIL.getResources().getString(R.string.profile_boat_textfield_draft));
                unitsFormatterFormatStringMeasureUnitBoatLengthTILAndroidStringProfile_boat_textfield_length = unitsFormatter.formatStringMeasureUnit(this.boatLengthTIL.getResources().getString(R.string.profile_boat_textfield_length));
                unitsFormatterFormatStringMeasureUnitBoatAirDraftTILAndroidStringProfile_boat_textfield_air_draft = unitsFormatter.formatStringMeasureUnit(this.boatAirDraftTIL.getResources().getString(R.string.profile_boat_textfield_air_draft));
            }
        }

        // 0x3b is the union of the form-error mask 0x31 and the boat mask 0x3a, so neither
        // LiveData is read when only other bits are set.
        if ((dirtyFlags & 0x3bL) != 0) {

            // Runs for bits 0x1, 0x10 or 0x20. The LiveData is fetched again because a new view
            // model brings its own instance.
            if ((dirtyFlags & 0x31L) != 0) {
                if(viewModel != null) {
                    // read viewModel.formErrors
                    viewModelFormErrors = viewModel.getFormErrors();
                }
                // Observes the current formErrors LiveData under local id 0 in place of any
                // earlier one; with null, as when no view model is set, nothing is observed under
                // that id.
                updateLiveDataRegistration(0, viewModelFormErrors);


                if (viewModelFormErrors != null) {
                    // read viewModel.formErrors.getValue()
                    viewModelFormErrorsValue = viewModelFormErrors.getValue();
                }


                // With no value, every error flag stays false, so the 0x31 block below clears all
                // six error states.
                if (viewModelFormErrorsValue != null) {
                    viewModelFormErrorsStatesWidthError = viewModelFormErrorsValue.getWidthError();
                    viewModelFormErrorsStatesDraftError = viewModelFormErrorsValue.getDraftError();
                    viewModelFormErrorsStatesTypeError = viewModelFormErrorsValue.getTypeError();
                    viewModelFormErrorsStatesStatusError = viewModelFormErrorsValue.getStatusError();
                    viewModelFormErrorsStatesLengthError = viewModelFormErrorsValue.getLengthError();
                    viewModelFormErrorsStatesNameError = viewModelFormErrorsValue.getNameError();
                }
            }
            // Runs for bits 0x2, 0x8, 0x10 or 0x20. 0x8 is included because the formatted
            // measurements depend on both the boat and the formatter, so a formatter change also
            // re-reads the boat.
            if ((dirtyFlags & 0x3aL) != 0) {
                if(viewModel != null) {
                    // read viewModel.boat
                    viewModelBoat = viewModel.getBoat();
                }
                // Observes the boat MediatorLiveData under local id 1, whose changes return
                // through onChangeViewModelBoat.
                updateLiveDataRegistration(1, viewModelBoat);


                if (viewModelBoat != null) {
                    // read viewModel.boat.getValue()
                    viewModelBoatValue = viewModelBoat.getValue();
                }
                // These values depend only on the boat and not on the formatter, so a
                // formatter-only change skips them (0x32 lacks 0x8).
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelBoatValue != null) {
                        viewModelBoatName = viewModelBoatValue.getName();
                        viewModelBoatPortName = viewModelBoatValue.getPortName();
                        // Status, type and hull are localized through the root view's Resources on
                        // each pass that hits 0x32, rather than read as stored text.
                        viewModelBoatStatusLocalized = viewModelBoatValue.getStatusLocalized(getRoot().getContext().getResources());
                        viewModelBoatBrand = viewModelBoatValue.getBrand();
                        viewModelBoatMmsi = viewModelBoatValue.getMmsi();
                        viewModelBoatRegistration = viewModelBoatValue.getRegistration();
                        viewModelBoatTypeLocalized = viewModelBoatValue.getTypeLocalized(getRoot().getContext().getResources());
                        viewModelBoatHasWaterTank = viewModelBoatValue.getHasWaterTank();
                        viewModelBoatYear = viewModelBoatValue.getYear();
                        viewModelBoatModel = viewModelBoatValue.getModel();
                        viewModelBoatCountryCode = viewModelBoatValue.getCountryCode();
                        viewModelBoatHullLocalized = viewModelBoatValue.geHullLocalized(getRoot().getContext().getResources());
                    }


                    // Brand is an object; a null brand leaves the brand name null, which empties
                    // boatBrandET.
                    if (viewModelBoatBrand != null) {
                        // read viewModel.boat.getValue().getBrand().getName()
                        viewModelBoatBrandName = viewModelBoatBrand.getName();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.boat.getValue().hasWaterTank)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBoatHasWaterTank = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBoatHasWaterTank);
                    // read viewModel.boat.getValue().getCountryCode() == null
                    viewModelBoatCountryCodeIsNull = (viewModelBoatCountryCode) == (null);
                    if(viewModelBoatCountryCodeIsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }

                    // Year is an Integer that is never unboxed, so a null year gives null text
                    // rather than the text of zero.
                    if (viewModelBoatYear != null) {
                        // read viewModel.boat.getValue().getYear().toString()
                        viewModelBoatYearToString = viewModelBoatYear.toString();
                    }

                    // the country field shows a blank once a country code is set
                    countryText = viewModelBoatCountryCodeIsNull ? null : " ";
                }
                // The four measurements are read outside the 0x32 check because a formatter-only
                // change needs them too.
                if (viewModelBoatValue != null) {
                    viewModelBoatWidth = viewModelBoatValue.getWidth();
                    viewModelBoatDraft = viewModelBoatValue.getDraft();
                    viewModelBoatAirDraft = viewModelBoatValue.getAirDraft();
                    viewModelBoatLength = viewModelBoatValue.getLength();
                }


                // safeUnbox turns a null Float into 0f, so a missing width is shown as the
                // formatter's rendering of 0 rather than left blank. With a null formatter all
                // four texts stay null.
                if (unitsFormatter != null) {
                    unitsFormatterFormatMeasureViewModelBoatWidth = unitsFormatter.formatMeasure(androidx.databinding.ViewDataBinding.safeUnbox(viewModelBoatWidth));
                    unitsFormatterFormatMeasureViewModelBoatDraft = unitsFormatter.formatMeasure(androidx.databinding.ViewDataBinding.safeUnbox(viewModelBoatDraft));
                    unitsFormatterFormatMeasureViewModelBoatAirDraft = unitsFormatter.formatMeasure(androidx.databinding.ViewDataBinding.safeUnbox(viewModelBoatAirDraft));
                    unitsFormatterFormatMeasureViewModelBoatLength = unitsFormatter.formatMeasure(androidx.databinding.ViewDataBinding.safeUnbox(viewModelBoatLength));
                }
            }
        }
        // Uses the same mask as the read above, so these four texts are set exactly when they were
        // recomputed.
        if ((dirtyFlags & 0x3aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boatAirDraftET, unitsFormatterFormatMeasureViewModelBoatAirDraft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boatDraftET, unitsFormatterFormatMeasureViewModelBoatDraft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boatLengthET, unitsFormatterFormatMeasureViewModelBoatLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boatWidthET, unitsFormatterFormatMeasureViewModelBoatWidth);
        }
        // Bit 0x20 alone: this setup runs on the first bind and after invalidateAll, never on
        // ordinary data changes. It gives ten fields the same icon size, the botticelli color and
        // the caret-down end drawable, and attaches all listeners.
        if ((dirtyFlags & 0x20L) != 0) {

            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setEndCompoundDrawableSize(this.boatAirDraftET, this.boatAirDraftET.getResources().getDimension(R.dimen.icon_size), getColorFromResource(this.boatAirDraftET, R.color.botticelli), (android.graphics.drawable.Drawable) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boatAirDraftET.getContext(), R.drawable.ic_navigation_caret_caret_down));
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setEndCompoundDrawableSize(this.boatBrandET, this.boatBrandET.getResources().getDimension(R.dimen.icon_size), getColorFromResource(this.boatBrandET, R.color.botticelli), (android.graphics.drawable.Drawable) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boatBrandET.getContext(), R.drawable.ic_navigation_caret_caret_down));
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setEndCompoundDrawableSize(this.boatDraftET, this.boatDraftET.getResources().getDimension(R.dimen.icon_size), getColorFromResource(this.boatDraftET, R.color.botticelli), (android.graphics.drawable.Drawable) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boatDraftET.getContext(), R.drawable.ic_navigation_caret_caret_down));
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setEndCompoundDrawableSize(this.boatHullET, this.boatHullET.getResources().getDimension(R.dimen.icon_size), getColorFromResource(this.boatHullET, R.color.botticelli), (android.graphics.drawable.Drawable) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boatHullET.getContext(), R.drawable.ic_navigation_caret_caret_down));
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setEndCompoundDrawableSize(this.boatLengthET, this.boatLengthET.getResources().getDimension(R.dimen.icon_size), getColorFromResource(this.boatLengthET, R.color.botticelli), (android.graphics.drawable.Drawable) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boatLengthET.getContext(), R.drawable.ic_navigation_caret_caret_down));
            // Only the after-change slot is filled. The other watcher slots and the inverse
            // listener are null, so edits reach the view model through the callbacks rather than
            // through two-way binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.boatMmsiET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback3, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.boatModelET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback4, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.boatNameET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback1, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.boatPortET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback6, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.boatRegistrationET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback2, (androidx.databinding.InverseBindingListener)null);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setEndCompoundDrawableSize(this.boatStatusET, this.boatStatusET.getResources().getDimension(R.dimen.icon_size), getColorFromResource(this.boatStatusET, R.color.botticelli), (android.graphics.drawable.Drawable) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boatStatusET.getContext(), R.drawable.ic_navigation_caret_caret_down));
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setEndCompoundDrawableSize(this.boatTypeET, this.boatTypeET.getResources().getDimension(R.dimen.icon_size), getColorFromResource(this.boatTypeET, R.color.botticelli), (android.graphics.drawable.Drawable) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boatTypeET.getContext(), R.drawable.ic_navigation_caret_caret_down));
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setEndCompoundDrawableSize(this.boatWidthET, this.boatWidthET.getResources().getDimension(R.dimen.icon_size), getColorFromResource(this.boatWidthET, R.color.botticelli), (android.graphics.drawable.Drawable) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boatWidthET.getContext(), R.drawable.ic_navigation_caret_caret_down));
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setEndCompoundDrawableSize(this.boatYearET, this.boatYearET.getResources().getDimension(R.dimen.icon_size), getColorFromResource(this.boatYearET, R.color.botticelli), (android.graphics.drawable.Drawable) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boatYearET.getContext(), R.drawable.ic_navigation_caret_caret_down));
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setEndCompoundDrawableSize(this.countryET, this.countryET.getResources().getDimension(R.dimen.icon_size), getColorFromResource(this.countryET, R.color.botticelli), (android.graphics.drawable.Drawable) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.countryET.getContext(), R.drawable.ic_navigation_caret_caret_down));
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.hideKeyboardOnFocus(this.mboundView1, true);
            // The switch gets mCallback5 as its checked-change listener and no inverse listener,
            // so its state flows back only through onBoatHasWaterTankChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.waterTankSwitch, mCallback5, (androidx.databinding.InverseBindingListener)null);
        }
        // Applies the hints computed in the first block, under the same 0x28 mask.
        if ((dirtyFlags & 0x28L) != 0) {

            this.boatAirDraftTIL.setHint(unitsFormatterFormatStringMeasureUnitBoatAirDraftTILAndroidStringProfile_boat_textfield_air_draft);
            this.boatDraftTIL.setHint(unitsFormatterFormatStringMeasureUnitBoatDraftTILAndroidStringProfile_boat_textfield_draft);
            this.boatLengthTIL.setHint(unitsFormatterFormatStringMeasureUnitBoatLengthTILAndroidStringProfile_boat_textfield_length);
            this.boatWidthTIL.setHint(unitsFormatterFormatStringMeasureUnitBoatWidthTILAndroidStringProfile_boat_textfield_width);
        }
        // Pushes every non-measurement boat field. A null boat value sets all texts to null, the
        // picker code to null and the switch to unchecked, since safeUnbox of a null Boolean is
        // false.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boatBrandET, viewModelBoatBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boatHullET, viewModelBoatHullLocalized);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boatMmsiET, viewModelBoatMmsi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boatModelET, viewModelBoatModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boatNameET, viewModelBoatName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boatPortET, viewModelBoatPortName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boatRegistrationET, viewModelBoatRegistration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boatStatusET, viewModelBoatStatusLocalized);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boatTypeET, viewModelBoatTypeLocalized);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boatYearET, viewModelBoatYearToString);
            // Example: with no country code, countryText is null and the null flag is true, so
            // countryET is emptied and setInvisible gets true. With a code, countryET holds one
            // space, the picker gets that code and setInvisible gets false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryET, countryText);
            com.galrabex.android.navily.profile.boat.BindingAdaptersKt.setCountryCode(this.countryPicker, viewModelBoatCountryCode);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setInvisible(this.countryPicker, viewModelBoatCountryCodeIsNull, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.waterTankSwitch, androidxDatabindingViewDataBindingSafeUnboxViewModelBoatHasWaterTank);
        }
        // Error states refresh on bits 0x1, 0x10 or 0x20. Only six fields have an error binding,
        // and each takes its flag from BoatFormErrorsStates, or false when there is no value.
        if ((dirtyFlags & 0x31L) != 0) {

            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setEmptyError(this.boatDraftTIL, viewModelFormErrorsStatesDraftError);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setEmptyError(this.boatLengthTIL, viewModelFormErrorsStatesLengthError);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setEmptyError(this.boatNameTIL, viewModelFormErrorsStatesNameError);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setEmptyError(this.boatStatusTIL, viewModelFormErrorsStatesStatusError);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setEmptyError(this.boatTypeTIL, viewModelFormErrorsStatesTypeError);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setEmptyError(this.boatWidthTIL, viewModelFormErrorsStatesWidthError);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        boolean viewModelNotNull = false;
        // Reads mViewModel once, so the null check and the forwarded call use the same instance.
        com.galrabex.android.navily.profile.boat.BoatViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelNotNull = (viewModel) != (null);
        // Only ids 1, 2, 3, 4 and 6 are handled here; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // Edits are dropped while no view model is set or the Editable is null. Otherwise
                // the whole current text goes as a String: typing one letter into the name field
                // sends the full field content to onBoatNameChanged.
                if (viewModelNotNull && callbackArg_0 != null) {
                    // read callbackArg_0.toString()
                    callbackArg_0.toString();
                    // read viewModel.onBoatNameChanged(callbackArg_0.toString())
                    viewModel.onBoatNameChanged(callbackArg_0.toString());
                }
                break;
            }
            case 2: {
                if (viewModelNotNull && callbackArg_0 != null) {
                    // read callbackArg_0.toString()
                    callbackArg_0.toString();
                    // read viewModel.onBoatRegistrationChanged(callbackArg_0.toString())
                    viewModel.onBoatRegistrationChanged(callbackArg_0.toString());
                }
                break;
            }
            case 3: {
                if (viewModelNotNull && callbackArg_0 != null) {
                    // read callbackArg_0.toString()
                    callbackArg_0.toString();
                    // read viewModel.onBoatMmsiChanged(callbackArg_0.toString())
                    viewModel.onBoatMmsiChanged(callbackArg_0.toString());
                }
                break;
            }
            case 4: {
                if (viewModelNotNull && callbackArg_0 != null) {
                    // read callbackArg_0.toString()
                    callbackArg_0.toString();
                    // read viewModel.onBoatModelChanged(callbackArg_0.toString())
                    viewModel.onBoatModelChanged(callbackArg_0.toString());
                }
                break;
            }
            case 6: {
                if (viewModelNotNull && callbackArg_0 != null) {
                    // read callbackArg_0.toString()
                    callbackArg_0.toString();
                    // read viewModel.onBoatPortNameChanged(callbackArg_0.toString())
                    viewModel.onBoatPortNameChanged(callbackArg_0.toString());
                }
                break;
            }
        }
    }
    /**
     * Handles the water tank switch (id 5) and forwards only the new checked state; the
     * CompoundButton argument is not used.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        boolean viewModelNotNull = false;
        com.galrabex.android.navily.profile.boat.BoatViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelNotNull = (viewModel) != (null);
        switch(sourceId) {
            case 5: {
                // With no view model set, the toggle is not forwarded, and the switch keeps its
                // new state until a bind that hits 0x32 sets it again from the boat data.
                if (viewModelNotNull) {
                    // read viewModel.onBoatHasWaterTankChanged(callbackArg_1)
                    viewModel.onBoatHasWaterTankChanged(callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.formErrors
        flag 1 (0x2L): viewModel.boat
        flag 3 (0x8L): unitsFormatter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.boat.getValue().getCountryCode() == null ? null : " "
        flag 7 (0x80L): viewModel.boat.getValue().getCountryCode() == null ? null : " "
    flag mapping end*/
}
