/*
 * Binds the general profile settings screen to its view model. Six LiveData fields of the view
 * model's form feed the views: the formatted language text, temperature, the open sea map toggle,
 * maps display mode, distance and measure. They drive a text field, a switch and four radio
 * groups, and user changes on the switch and radio groups are written back into the same LiveData.
 * Each pending change is a bit in mDirtyFlags: setters, invalidateAll and the LiveData callbacks
 * in onFieldChange set bits and ask for a rebind. executeBindings then takes and clears the mask
 * and refreshes only the views whose bits are set. The inverse listeners installed on the first
 * pass close the loop, so a tap sets a LiveData value that comes back through onFieldChange and is
 * re-applied to its widget.
 */
package com.galrabex.android.navily.profilesettings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.profilesettings.BR;
import com.galrabex.android.navily.profilesettings.R;

public class ProfileSettingsGeneralFragmentBindingImpl extends ProfileSettingsGeneralFragmentBinding {

    /**
     * Null because the layout has no included layouts that need their own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 to 21 of the bindings array. These views are only referenced,
        // not driven by expressions. Slots 0 to 7 hold the bound views, which mapBindings finds
        // through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.languageSectionSV, 8);
        sViewsWithIds.put(R.id.languagesTIL, 9);
        sViewsWithIds.put(R.id.distanceSectionSV, 10);
        sViewsWithIds.put(R.id.distanceKmRB, 11);
        sViewsWithIds.put(R.id.distanceMilesRB, 12);
        sViewsWithIds.put(R.id.distanceNauticRB, 13);
        sViewsWithIds.put(R.id.measureSectionSV, 14);
        sViewsWithIds.put(R.id.measureMetricRB, 15);
        sViewsWithIds.put(R.id.measureImperialRB, 16);
        sViewsWithIds.put(R.id.temperatureSectionSV, 17);
        sViewsWithIds.put(R.id.temperatureCelsiusRB, 18);
        sViewsWithIds.put(R.id.temperatureFahrenheitRB, 19);
        sViewsWithIds.put(R.id.mapsSectionSV, 20);
        sViewsWithIds.put(R.id.mapsDisplayModeStandardRB, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings walks the root view and fills an array of 22 slots. The count must stay one more
     * than the highest slot used, 21, or the casts in the private constructor would index past the
     * end.
     */
    public ProfileSettingsGeneralFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ProfileSettingsGeneralFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields. It matches localFieldIds 0 to 5 in
        // onFieldChange and in the updateLiveDataRegistration calls. Each bindings[n] cast must
        // match the view type at that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 6
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[2]
            , (com.galrabex.android.navily.corepresentation.ui.SectionView) bindings[10]
            , (com.galrabex.android.navily.corepresentation.ui.SectionView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[21]
            , (com.galrabex.android.navily.corepresentation.ui.SectionView) bindings[20]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[3]
            , (com.galrabex.android.navily.corepresentation.ui.SectionView) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioGroup) bindings[4]
            , (com.galrabex.android.navily.corepresentation.ui.SectionView) bindings[17]
            );
        // Clears the tags that were used only for mapping, so these views carry no stale binding
        // tag afterwards.
        this.distanceRG.setTag(null);
        this.languagesET.setTag(null);
        this.mapsDisplayModeRG.setTag(null);
        // The satellite button is the only view here that gets a non-null tag, "SATELLITE",
        // instead of a cleared one.
        this.mapsDisplayModeSatelliteRB.setTag("SATELLITE");
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.measureRG.setTag(null);
        this.openSeaMapSwitch.setTag(null);
        this.temperatureRG.setTag(null);
        // Attaches this binding to the root view so later bind or lookup calls on that view find
        // this instance.
        setRootTag(root);
        // The field initializer leaves mDirtyFlags at all ones. invalidateAll replaces that with
        // exactly 0x100 and schedules the first executeBindings, which does the one-time setup and
        // reads every field.
        invalidateAll();

    }

    /**
     * Assigns rather than ORs 0x100, so earlier bits are dropped. This loses nothing, because
     * every section mask in executeBindings includes 0x100 and every branch runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true from any change until the next executeBindings has taken and cleared the mask.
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
     * Dispatches on the BR id. It returns false for an id this layout does not declare, so callers
     * can tell the variable was ignored. A value of the wrong type throws a ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.profilesettings.ProfileSettingsNavigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.profilesettings.general.ProfileSettingsGeneralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. No dirty bit is set and no rebind is requested, because
     * executeBindings never reads mNavigationManager.
     */
    @Override
    public void setNavigationManager(@Nullable com.galrabex.android.navily.profilesettings.ProfileSettingsNavigation NavigationManager) {
        this.mNavigationManager = NavigationManager;
    }

    /**
     * Bit 0x80 is part of every section mask, so a new view model makes the next pass re-read all
     * six LiveData and move every observer to them. notifyPropertyChanged informs listeners of
     * this binding's own bindable property.
     */
    @Override
    public void setViewModel(@Nullable com.galrabex.android.navily.profilesettings.general.ProfileSettingsGeneralViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 language, 1 temperature, 2
     * openSeaMap, 3 mapsDisplayMode, 4 distance, 5 measure. Returning true asks the base class for
     * a rebind. An unknown slot returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfileSettingsFormLiveLanguageFormatted((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProfileSettingsFormLiveTemperature((androidx.lifecycle.MutableLiveData<com.galrabex.android.navily.model.UserConfiguration.TemperatureType>) object, fieldId);
            case 2 :
                return onChangeViewModelProfileSettingsFormLiveOpenSeaMap((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelProfileSettingsFormLiveMapsDisplayMode((androidx.lifecycle.MutableLiveData<com.galrabex.android.navily.corepresentation.utils.maps.MapsDisplayMode>) object, fieldId);
            case 4 :
                return onChangeViewModelProfileSettingsFormLiveDistance((androidx.lifecycle.MutableLiveData<com.galrabex.android.navily.model.UserConfiguration.DistanceType>) object, fieldId);
            case 5 :
                return onChangeViewModelProfileSettingsFormLiveMeasure((androidx.lifecycle.MutableLiveData<com.galrabex.android.navily.model.UserConfiguration.MeasureType>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks only its own bit, 0x1, and only for BR._all, which is how a LiveData change is
     * reported. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelProfileSettingsFormLiveLanguageFormatted(androidx.lifecycle.LiveData<java.lang.String> ViewModelProfileSettingsFormLiveLanguageFormatted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same pattern with bit 0x2. The remaining handlers use 0x4, 0x8, 0x10 and 0x20,
     * so the bit is always 1 << localFieldId, for example slot 5 gives 0x20.
     */
    private boolean onChangeViewModelProfileSettingsFormLiveTemperature(androidx.lifecycle.MutableLiveData<com.galrabex.android.navily.model.UserConfiguration.TemperatureType> ViewModelProfileSettingsFormLiveTemperature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileSettingsFormLiveOpenSeaMap(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProfileSettingsFormLiveOpenSeaMap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileSettingsFormLiveMapsDisplayMode(androidx.lifecycle.MutableLiveData<com.galrabex.android.navily.corepresentation.utils.maps.MapsDisplayMode> ViewModelProfileSettingsFormLiveMapsDisplayMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileSettingsFormLiveDistance(androidx.lifecycle.MutableLiveData<com.galrabex.android.navily.model.UserConfiguration.DistanceType> ViewModelProfileSettingsFormLiveDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileSettingsFormLiveMeasure(androidx.lifecycle.MutableLiveData<com.galrabex.android.navily.model.UserConfiguration.MeasureType> ViewModelProfileSettingsFormLiveMeasure, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock. A change that arrives while views are being
        // updated then sets fresh bits for the next pass instead of being wiped by a later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelProfileSettingsFormLiveOpenSeaMapValue = null;
        java.lang.String viewModelProfileSettingsFormLiveLanguageFormattedValue = null;
        com.galrabex.android.navily.model.UserConfiguration.MeasureType viewModelProfileSettingsFormLiveMeasureValue = null;
        com.galrabex.android.navily.model.UserConfiguration.DistanceType viewModelProfileSettingsFormLiveDistanceValue = null;
        // Reads mViewModel once, so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        com.galrabex.android.navily.profilesettings.general.ProfileSettingsGeneralViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.galrabex.android.navily.model.UserConfiguration.TemperatureType> viewModelProfileSettingsFormLiveTemperature = null;
        com.galrabex.android.navily.corepresentation.utils.maps.MapsDisplayMode viewModelProfileSettingsFormLiveMapsDisplayModeValue = null;
        boolean viewModelProfileSettingsFormLiveOpenSeaMapJavaLangBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<com.galrabex.android.navily.model.UserConfiguration.MeasureType> viewModelProfileSettingsFormLiveMeasure = null;
        androidx.lifecycle.MutableLiveData<com.galrabex.android.navily.corepresentation.utils.maps.MapsDisplayMode> viewModelProfileSettingsFormLiveMapsDisplayMode = null;
        com.galrabex.android.navily.model.UserConfiguration.TemperatureType viewModelProfileSettingsFormLiveTemperatureValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProfileSettingsFormLiveLanguageFormatted = null;
        androidx.lifecycle.MutableLiveData<com.galrabex.android.navily.model.UserConfiguration.DistanceType> viewModelProfileSettingsFormLiveDistance = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelProfileSettingsFormLiveOpenSeaMap = null;
        com.galrabex.android.navily.profilesettings.general.ProfileSettingsGeneralFormDataLive viewModelProfileSettingsFormLive = null;

        // 0x1bf covers the six field bits (0x3f), the view model bit 0x80 and the invalidate bit
        // 0x100. When none of them is set, no LiveData is read and the locals stay null.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // With a null view model every LiveData local stays null. The registrations below then
            // drop their observers, and the views receive null or false.
            if (viewModel != null) {
                // read viewModel.profileSettingsFormLive
                viewModelProfileSettingsFormLive = viewModel.getProfileSettingsFormLive();
            }


            // Each section mask is its own bit plus 0x180, here 0x181. When only temperature
            // emits, the dirty value is 0x2: 0x2 & 0x181 = 0 skips this block, while 0x2 & 0x182
            // runs the temperature block.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModelProfileSettingsFormLive != null) {
                    // read viewModel.profileSettingsFormLive.languageFormatted
                    viewModelProfileSettingsFormLiveLanguageFormatted = viewModelProfileSettingsFormLive.getLanguageFormatted();
                }
                // Moves slot 0's observation to the current LiveData, or removes it when that is
                // null. Later emissions of this object then reach onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelProfileSettingsFormLiveLanguageFormatted);

                if (viewModelProfileSettingsFormLiveLanguageFormatted != null) {
                    // read viewModel.profileSettingsFormLive.languageFormatted.getValue()
                    viewModelProfileSettingsFormLiveLanguageFormattedValue = viewModelProfileSettingsFormLiveLanguageFormatted.getValue();
                }
            }

            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModelProfileSettingsFormLive != null) {
                    // read viewModel.profileSettingsFormLive.temperature
                    viewModelProfileSettingsFormLiveTemperature = viewModelProfileSettingsFormLive.getTemperature();
                }
                updateLiveDataRegistration(1, viewModelProfileSettingsFormLiveTemperature);

                if (viewModelProfileSettingsFormLiveTemperature != null) {
                    // read viewModel.profileSettingsFormLive.temperature.getValue()
                    viewModelProfileSettingsFormLiveTemperatureValue = viewModelProfileSettingsFormLiveTemperature.getValue();
                }
            }

            // Besides the usual read, this section unboxes the Boolean for the switch, so it
            // always yields a primitive even when the LiveData or its value is missing.
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModelProfileSettingsFormLive != null) {
                    // read viewModel.profileSettingsFormLive.openSeaMap
                    viewModelProfileSettingsFormLiveOpenSeaMap = viewModelProfileSettingsFormLive.getOpenSeaMap();
                }
                updateLiveDataRegistration(2, viewModelProfileSettingsFormLiveOpenSeaMap);

                if (viewModelProfileSettingsFormLiveOpenSeaMap != null) {
                    // read viewModel.profileSettingsFormLive.openSeaMap.getValue()
                    viewModelProfileSettingsFormLiveOpenSeaMapValue = viewModelProfileSettingsFormLiveOpenSeaMap.getValue();
                }


                    // unbox, a missing value reads as false
                    viewModelProfileSettingsFormLiveOpenSeaMapJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfileSettingsFormLiveOpenSeaMapValue);
            }

            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModelProfileSettingsFormLive != null) {
                    // read viewModel.profileSettingsFormLive.mapsDisplayMode
                    viewModelProfileSettingsFormLiveMapsDisplayMode = viewModelProfileSettingsFormLive.getMapsDisplayMode();
                }
                updateLiveDataRegistration(3, viewModelProfileSettingsFormLiveMapsDisplayMode);

                if (viewModelProfileSettingsFormLiveMapsDisplayMode != null) {
                    // read viewModel.profileSettingsFormLive.mapsDisplayMode.getValue()
                    viewModelProfileSettingsFormLiveMapsDisplayModeValue = viewModelProfileSettingsFormLiveMapsDisplayMode.getValue();
                }
            }

            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModelProfileSettingsFormLive != null) {
                    // read viewModel.profileSettingsFormLive.distance
                    viewModelProfileSettingsFormLiveDistance = viewModelProfileSettingsFormLive.getDistance();
                }
                updateLiveDataRegistration(4, viewModelProfileSettingsFormLiveDistance);

                if (viewModelProfileSettingsFormLiveDistance != null) {
                    // read viewModel.profileSettingsFormLive.distance.getValue()
                    viewModelProfileSettingsFormLiveDistanceValue = viewModelProfileSettingsFormLiveDistance.getValue();
                }
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModelProfileSettingsFormLive != null) {
                    // read viewModel.profileSettingsFormLive.measure
                    viewModelProfileSettingsFormLiveMeasure = viewModelProfileSettingsFormLive.getMeasure();
                }
                updateLiveDataRegistration(5, viewModelProfileSettingsFormLiveMeasure);

                if (viewModelProfileSettingsFormLiveMeasure != null) {
                    // read viewModel.profileSettingsFormLive.measure.getValue()
                    viewModelProfileSettingsFormLiveMeasureValue = viewModelProfileSettingsFormLiveMeasure.getValue();
                }
            }
        }
        // The distance adapter receives the LiveData holder itself, not the value read above. The
        // maps display mode, measure and temperature adapters below do the same.
        if ((dirtyFlags & 0x190L) != 0) {

            BindingAdaptersKt.setLengthType(this.distanceRG, viewModelProfileSettingsFormLiveDistance);
        }
        // Bit 0x100 comes only from invalidateAll. This block therefore runs on the first pass and
        // after any later invalidateAll, installing the inverse listeners and the styling that
        // does not depend on the view model.
        if ((dirtyFlags & 0x100L) != 0) {

            BindingAdaptersKt.setLengthTypeChanged(this.distanceRG, distanceRGlengthTypeAttrChanged);
            // Gives the language field an end drawable: the caret-down icon, sized by the
            // icon_size dimension and tinted with the botticelli color.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setEndCompoundDrawableSize(this.languagesET, this.languagesET.getResources().getDimension(R.dimen.icon_size), getColorFromResource(this.languagesET, R.color.botticelli), null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.languagesET.getContext(), R.drawable.ic_navigation_caret_caret_down));
            BindingAdaptersKt.setMapsDisplayModeChanged(this.mapsDisplayModeRG, mapsDisplayModeRGmapDisplayModeAttrChanged);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.forceClipToOutline(this.mapsDisplayModeSatelliteRB, true);
            BindingAdaptersKt.setMeasureTypeChanged(this.measureRG, measureRGmeasureTypeAttrChanged);
            // The switch's visibility comes from the show_open_sea_map_filter boolean resource, so
            // it can differ between resource configurations. The null arguments leave the
            // remaining options of that adapter unset.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.openSeaMapSwitch, this.openSeaMapSwitch.getResources().getBoolean(R.bool.show_open_sea_map_filter), (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
            // Only the inverse listener is installed. The plain checked-change listener slot is
            // passed as null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.openSeaMapSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, openSeaMapSwitchandroidCheckedAttrChanged);
            BindingAdaptersKt.setTemperatureTypeChanged(this.temperatureRG, temperatureRGtemperatureTypeAttrChanged);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languagesET, viewModelProfileSettingsFormLiveLanguageFormattedValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            BindingAdaptersKt.setMapsDisplayMode(this.mapsDisplayModeRG, viewModelProfileSettingsFormLiveMapsDisplayMode);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            BindingAdaptersKt.setMeasureType(this.measureRG, viewModelProfileSettingsFormLiveMeasure);
        }
        // Uses the unboxed value, so a missing LiveData or a null value shows the switch
        // unchecked.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.openSeaMapSwitch, viewModelProfileSettingsFormLiveOpenSeaMapJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            BindingAdaptersKt.setTemperatureType(this.temperatureRG, viewModelProfileSettingsFormLiveTemperature);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener openSeaMapSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the user toggles the switch, through the listener installed in the 0x100
        // block. It walks from the view model to the form to the LiveData, and any null link drops
        // the change silently. MutableLiveData.setValue must run on the main thread.
        @Override
        public void onChange() {
            // Inverse of viewModel.profileSettingsFormLive.openSeaMap
            boolean callbackArg_0 = openSeaMapSwitch.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galrabex.android.navily.profilesettings.general.ProfileSettingsGeneralViewModel viewModel = mViewModel;
            // viewModel.profileSettingsFormLive.openSeaMap
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelProfileSettingsFormLiveOpenSeaMap = null;
            // viewModel.profileSettingsFormLive != null
            boolean viewModelProfileSettingsFormLiveJavaLangObjectNull = false;
            // viewModel.profileSettingsFormLive
            com.galrabex.android.navily.profilesettings.general.ProfileSettingsGeneralFormDataLive viewModelProfileSettingsFormLive = null;
            // viewModel.profileSettingsFormLive.openSeaMap != null
            boolean viewModelProfileSettingsFormLiveOpenSeaMapJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProfileSettingsFormLive = viewModel.getProfileSettingsFormLive();

                viewModelProfileSettingsFormLiveJavaLangObjectNull = (viewModelProfileSettingsFormLive) != (null);
                if (viewModelProfileSettingsFormLiveJavaLangObjectNull) {




                    viewModelProfileSettingsFormLiveOpenSeaMap = viewModelProfileSettingsFormLive.getOpenSeaMap();

                    viewModelProfileSettingsFormLiveOpenSeaMapJavaLangObjectNull = (viewModelProfileSettingsFormLiveOpenSeaMap) != (null);
                    if (viewModelProfileSettingsFormLiveOpenSeaMapJavaLangObjectNull) {




                        // The new value makes the LiveData emit, which reaches onFieldChange slot
                        // 2 and sets bit 0x4. The next pass then re-applies the checked state to
                        // the switch.
                        viewModelProfileSettingsFormLiveOpenSeaMap.setValue(((java.lang.Boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Reads the selection back from the distance group through getLengthType and stores it in the
     * form's distance LiveData. A null view model, form or LiveData drops it.
     */
    private androidx.databinding.InverseBindingListener distanceRGlengthTypeAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.profileSettingsFormLive.distance
            com.galrabex.android.navily.model.UserConfiguration.DistanceType callbackArg_0 = BindingAdaptersKt.getLengthType(distanceRG);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galrabex.android.navily.profilesettings.general.ProfileSettingsGeneralViewModel viewModel = mViewModel;
            // viewModel.profileSettingsFormLive
            com.galrabex.android.navily.profilesettings.general.ProfileSettingsGeneralFormDataLive viewModelProfileSettingsFormLive = null;
            // viewModel.profileSettingsFormLive.distance != null
            boolean viewModelProfileSettingsFormLiveDistanceJavaLangObjectNull = false;
            // viewModel.profileSettingsFormLive.distance
            androidx.lifecycle.MutableLiveData<com.galrabex.android.navily.model.UserConfiguration.DistanceType> viewModelProfileSettingsFormLiveDistance = null;
            // viewModel.profileSettingsFormLive != null
            boolean viewModelProfileSettingsFormLiveJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProfileSettingsFormLive = viewModel.getProfileSettingsFormLive();

                viewModelProfileSettingsFormLiveJavaLangObjectNull = (viewModelProfileSettingsFormLive) != (null);
                if (viewModelProfileSettingsFormLiveJavaLangObjectNull) {




                    viewModelProfileSettingsFormLiveDistance = viewModelProfileSettingsFormLive.getDistance();

                    viewModelProfileSettingsFormLiveDistanceJavaLangObjectNull = (viewModelProfileSettingsFormLiveDistance) != (null);
                    if (viewModelProfileSettingsFormLiveDistanceJavaLangObjectNull) {




                        // The write-back arrives in onFieldChange slot 4, whose bit 0x10 re-runs
                        // the distance section and its adapter.
                        viewModelProfileSettingsFormLiveDistance.setValue(((com.galrabex.android.navily.model.UserConfiguration.DistanceType) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Reads the selection back from the maps display mode group and writes it to slot 3's
     * LiveData, following the same null-guarded walk.
     */
    private androidx.databinding.InverseBindingListener mapsDisplayModeRGmapDisplayModeAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.profileSettingsFormLive.mapsDisplayMode
            com.galrabex.android.navily.corepresentation.utils.maps.MapsDisplayMode callbackArg_0 = BindingAdaptersKt.getMapsDisplayMode(mapsDisplayModeRG);
            // localize variables for thread safety
            // viewModel.profileSettingsFormLive.mapsDisplayMode
            androidx.lifecycle.MutableLiveData<com.galrabex.android.navily.corepresentation.utils.maps.MapsDisplayMode> viewModelProfileSettingsFormLiveMapsDisplayMode = null;
            // viewModel
            com.galrabex.android.navily.profilesettings.general.ProfileSettingsGeneralViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.profileSettingsFormLive != null
            boolean viewModelProfileSettingsFormLiveJavaLangObjectNull = false;
            // viewModel.profileSettingsFormLive
            com.galrabex.android.navily.profilesettings.general.ProfileSettingsGeneralFormDataLive viewModelProfileSettingsFormLive = null;
            // viewModel.profileSettingsFormLive.mapsDisplayMode != null
            boolean viewModelProfileSettingsFormLiveMapsDisplayModeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProfileSettingsFormLive = viewModel.getProfileSettingsFormLive();

                viewModelProfileSettingsFormLiveJavaLangObjectNull = (viewModelProfileSettingsFormLive) != (null);
                if (viewModelProfileSettingsFormLiveJavaLangObjectNull) {




                    viewModelProfileSettingsFormLiveMapsDisplayMode = viewModelProfileSettingsFormLive.getMapsDisplayMode();

                    viewModelProfileSettingsFormLiveMapsDisplayModeJavaLangObjectNull = (viewModelProfileSettingsFormLiveMapsDisplayMode) != (null);
                    if (viewModelProfileSettingsFormLiveMapsDisplayModeJavaLangObjectNull) {




                        viewModelProfileSettingsFormLiveMapsDisplayMode.setValue(((com.galrabex.android.navily.corepresentation.utils.maps.MapsDisplayMode) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Reads the selection back from the measure group and writes it to slot 5's LiveData. The
     * change comes back as bit 0x20.
     */
    private androidx.databinding.InverseBindingListener measureRGmeasureTypeAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.profileSettingsFormLive.measure
            com.galrabex.android.navily.model.UserConfiguration.MeasureType callbackArg_0 = BindingAdaptersKt.getMeasureType(measureRG);
            // localize variables for thread safety
            // viewModel.profileSettingsFormLive.measure != null
            boolean viewModelProfileSettingsFormLiveMeasureJavaLangObjectNull = false;
            // viewModel.profileSettingsFormLive != null
            boolean viewModelProfileSettingsFormLiveJavaLangObjectNull = false;
            // viewModel.profileSettingsFormLive.measure
            androidx.lifecycle.MutableLiveData<com.galrabex.android.navily.model.UserConfiguration.MeasureType> viewModelProfileSettingsFormLiveMeasure = null;
            // viewModel
            com.galrabex.android.navily.profilesettings.general.ProfileSettingsGeneralViewModel viewModel = mViewModel;
            // viewModel.profileSettingsFormLive
            com.galrabex.android.navily.profilesettings.general.ProfileSettingsGeneralFormDataLive viewModelProfileSettingsFormLive = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProfileSettingsFormLive = viewModel.getProfileSettingsFormLive();

                viewModelProfileSettingsFormLiveJavaLangObjectNull = (viewModelProfileSettingsFormLive) != (null);
                if (viewModelProfileSettingsFormLiveJavaLangObjectNull) {




                    viewModelProfileSettingsFormLiveMeasure = viewModelProfileSettingsFormLive.getMeasure();

                    viewModelProfileSettingsFormLiveMeasureJavaLangObjectNull = (viewModelProfileSettingsFormLiveMeasure) != (null);
                    if (viewModelProfileSettingsFormLiveMeasureJavaLangObjectNull) {




                        viewModelProfileSettingsFormLiveMeasure.setValue(((com.galrabex.android.navily.model.UserConfiguration.MeasureType) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Reads the selection back from the temperature group and writes it to slot 1's LiveData. The
     * change comes back as bit 0x2.
     */
    private androidx.databinding.InverseBindingListener temperatureRGtemperatureTypeAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.profileSettingsFormLive.temperature
            com.galrabex.android.navily.model.UserConfiguration.TemperatureType callbackArg_0 = BindingAdaptersKt.getTemperatureType(temperatureRG);
            // localize variables for thread safety
            // viewModel
            com.galrabex.android.navily.profilesettings.general.ProfileSettingsGeneralViewModel viewModel = mViewModel;
            // viewModel.profileSettingsFormLive
            com.galrabex.android.navily.profilesettings.general.ProfileSettingsGeneralFormDataLive viewModelProfileSettingsFormLive = null;
            // viewModel.profileSettingsFormLive.temperature != null
            boolean viewModelProfileSettingsFormLiveTemperatureJavaLangObjectNull = false;
            // viewModel.profileSettingsFormLive.temperature
            androidx.lifecycle.MutableLiveData<com.galrabex.android.navily.model.UserConfiguration.TemperatureType> viewModelProfileSettingsFormLiveTemperature = null;
            // viewModel.profileSettingsFormLive != null
            boolean viewModelProfileSettingsFormLiveJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProfileSettingsFormLive = viewModel.getProfileSettingsFormLive();

                viewModelProfileSettingsFormLiveJavaLangObjectNull = (viewModelProfileSettingsFormLive) != (null);
                if (viewModelProfileSettingsFormLiveJavaLangObjectNull) {




                    viewModelProfileSettingsFormLiveTemperature = viewModelProfileSettingsFormLive.getTemperature();

                    viewModelProfileSettingsFormLiveTemperatureJavaLangObjectNull = (viewModelProfileSettingsFormLiveTemperature) != (null);
                    if (viewModelProfileSettingsFormLiveTemperatureJavaLangObjectNull) {




                        viewModelProfileSettingsFormLiveTemperature.setValue(((com.galrabex.android.navily.model.UserConfiguration.TemperatureType) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
