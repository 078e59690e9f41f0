/*
 * Connects the SOS alert-type screen's views to SosAlertTypeViewModel and keeps pending work in a
 * bit mask of dirty flags. Three events set a bit and request a rebind: setting the view model, a
 * change in one of its five observed LiveData values, or a full invalidation. executeBindings then
 * reads only the LiveData whose bits are set, re-registers observers on them, and pushes their
 * values into the state view, the phone and VHF cards and the emergency section. Click listeners
 * are built once in the constructor and attached on the first full bind. Each one routes its click
 * through _internalCallbackOnClick, which calls the view model with the matching alert type or the
 * phone action.
 */
package com.galrabex.android.navily.alert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrabex.android.navily.alert.BR;
import com.galrabex.android.navily.alert.R;

/**
 * Implements OnClickListener.Listener so the eight click listener objects can report clicks back
 * to this binding together with their numeric source id.
 */
public class SosAlertTypeFragmentBindingImpl extends SosAlertTypeFragmentBinding implements com.galrabex.android.navily.alert.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to their slots in the bindings array. Slots
     * 13 to 22 are filled by id lookup. Slots 0 to 12 are the views the constructor later clears
     * tags on, meaning they are found through layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 13);
        sViewsWithIds.put(R.id.appBarLayout, 14);
        sViewsWithIds.put(R.id.collapsingToolBarLayout, 15);
        sViewsWithIds.put(R.id.backgroundView, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.startGuideline, 18);
        sViewsWithIds.put(R.id.endGuideline, 19);
        sViewsWithIds.put(R.id.countryInfoBottomBarrier, 20);
        sViewsWithIds.put(R.id.sectionCommunityTitleTV, 21);
        sViewsWithIds.put(R.id.sectionCommunityTextTV, 22);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each listener field holds this binding and one fixed source id; a click on its view calls
     * _internalCallbackOnClick with that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public SosAlertTypeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves 23 view slots, indices 0 to 22, from the hierarchy before delegating, because
        // the private constructor needs the finished array to hand each view to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private SosAlertTypeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed fields, matching the five LiveData slots handled in
        // onFieldChange and registered in executeBindings. The bindings indices chosen here must
        // match the slots mapBindings filled; for example, slot 0 holds multiStatesView and slot 1
        // the radar image.
        super(bindingComponent, root, 5
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[10]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[6]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[8]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[12]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[7]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[9]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (com.kennyc.view.MultiStateView) bindings[0]
            , (com.galrabex.android.navily.libspot.views.info.CardElementInfoView) bindings[5]
            , (com.galrabex.android.navily.libspot.views.info.CardElementInfoView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            );
        // Clears the tags that located the bound views during mapBindings, so these views no
        // longer carry the layout's binding markers.
        this.alertTypeDismastingLRV.setTag(null);
        this.alertTypeEngineLRV.setTag(null);
        this.alertTypeMedicalLRV.setTag(null);
        this.alertTypeOtherLRV.setTag(null);
        this.alertTypeOverboardLRV.setTag(null);
        this.alertTypeSinkingLRV.setTag(null);
        this.alertTypeStrandingLRV.setTag(null);
        this.emptyBoxRadarBackground.setTag(null);
        this.multiStatesView.setTag(null);
        this.phoneNumberView.setTag(null);
        this.radioView.setTag(null);
        this.sectionEmergencyTextTV.setTag(null);
        this.sectionEmergencyTitleTV.setTag(null);
        // Associates root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback6 = new com.galrabex.android.navily.alert.generated.callback.OnClickListener(this, 6);
        // Source ids are 1 for the phone card, 2 engine, 3 overboard, 4 medical, 5 sinking, 6
        // dismasting, 7 stranding and 8 other. executeBindings attaches the listeners to those
        // views, and _internalCallbackOnClick switches on the same numbers.
        mCallback2 = new com.galrabex.android.navily.alert.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.galrabex.android.navily.alert.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.galrabex.android.navily.alert.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.galrabex.android.navily.alert.generated.callback.OnClickListener(this, 8);
        mCallback4 = new com.galrabex.android.navily.alert.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.galrabex.android.navily.alert.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.galrabex.android.navily.alert.generated.callback.OnClickListener(this, 3);
        // Forces the first full bind. The click listeners and the radar image are applied only
        // under the invalidate-all flag, so without this call they would never be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 alone is enough because every mask tested in
                // executeBindings includes it, so all five LiveData are re-read and the listeners
                // re-attached. It also replaces the all-ones start value of the field.
                mDirtyFlags = 0x80L;
        }
        // Asks the superclass to schedule executeBindings; the flags set above tell that pass what
        // to refresh.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even a single LiveData flag, counts as pending work; the flags are
            // cleared only at the start of executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id of the layout variable. An unknown id changes nothing and
        // returns false, so the caller can tell the variable does not belong to this layout. A
        // value of the wrong type fails at the cast.
        if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.alert.sos.type.SosAlertTypeNavigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.alert.sos.type.SosAlertTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNavigationManager(@Nullable com.galrabex.android.navily.alert.sos.type.SosAlertTypeNavigation NavigationManager) {
        // Only stores the value: no dirty flag is set and no rebind follows, and neither
        // executeBindings nor the click handlers read mNavigationManager.
        this.mNavigationManager = NavigationManager;
    }
    public void setViewModel(@Nullable com.galrabex.android.navily.alert.sos.type.SosAlertTypeViewModel ViewModel) {
        // Stored before the flag is set, so the rebind requested below reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x40 is part of every LiveData mask in executeBindings, so replacing the view
            // model re-reads and re-registers all five LiveData. For example, 0x40 & 0xc2 is
            // non-zero, so the phone label is refreshed.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding's own viewModel property.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // so each case casts to the LiveData type registered in that slot. Returning true makes
        // the superclass schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentViewState((androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVhfLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowEmergencyServicesView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCountryInfoLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentViewState(androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState> ViewModelContentViewState, int fieldId) {
        // A LiveData change is reported with BR._all, so only that id sets flag 0x1, which
        // refreshes the MultiStateView. Any other id is ignored and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1: flag 0x2 refreshes the phone card's text and visibility.
     */
    private boolean onChangeViewModelPhoneLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelPhoneLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: flag 0x4 refreshes the radio card driven by the VHF label.
     */
    private boolean onChangeViewModelVhfLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelVhfLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: flag 0x8 refreshes the visibility of both emergency section views.
     */
    private boolean onChangeViewModelShowEmergencyServicesView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowEmergencyServicesView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: flag 0x10 refreshes only the emergency section text.
     */
    private boolean onChangeViewModelCountryInfoLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelCountryInfoLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that lands while this method
        // runs then sets fresh bits and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false, so with a null view model every bound view receives null
        // or false instead of stale data.
        androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState> viewModelContentViewState = null;
        // The view model is read once, so every section in this pass sees the same instance even
        // if setViewModel runs meanwhile.
        com.galrabex.android.navily.alert.sos.type.SosAlertTypeViewModel viewModel = mViewModel;
        com.kennyc.view.MultiStateView.ViewState viewModelContentViewStateGetValue = null;
        java.lang.String viewModelVhfLabelGetValue = null;
        java.lang.String viewModelPhoneLabelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelVhfLabel = null;
        java.lang.String viewModelCountryInfoLabelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhoneLabel = null;
        boolean viewModelVhfLabelGetValueNotNull = false;
        boolean viewModelPhoneLabelGetValueNotNull = false;
        boolean viewModelShowEmergencyServicesViewGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowEmergencyServicesView = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCountryInfoLabel = null;

        // 0xdf covers every mapped flag (0x1 to 0x10, 0x40 and 0x80); 0x20 has no mapping.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xc1 combines the contentViewState flag with the view model and invalidate-all
            // flags. This block runs when the state changed, when the view model was replaced, or
            // when everything was invalidated.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentViewState
                        viewModelContentViewState = viewModel.getContentViewState();
                    }
                    // Registration happens even when the LiveData is null. Any observer on the
                    // previous view model's LiveData in slot 0 is then replaced, so a swapped-out
                    // view model no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelContentViewState);


                    if (viewModelContentViewState != null) {
                        // read viewModel.contentViewState.getValue()
                        viewModelContentViewStateGetValue = viewModelContentViewState.getValue();
                    }
            }
            // For example, a phone label change sets 0x2. Since 0x2 & 0xc2 is non-zero while 0x2 &
            // 0xc1 is zero, only this block and the matching phone card update run.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneLabel
                        viewModelPhoneLabel = viewModel.getPhoneLabel();
                    }
                    updateLiveDataRegistration(1, viewModelPhoneLabel);


                    if (viewModelPhoneLabel != null) {
                        // read viewModel.phoneLabel.getValue()
                        viewModelPhoneLabelGetValue = viewModelPhoneLabel.getValue();
                    }


                    // read viewModel.phoneLabel.getValue() != null
                    viewModelPhoneLabelGetValueNotNull = (viewModelPhoneLabelGetValue) != (null);
            }
            // VHF label, registered in slot 2 under flag 0x4; its null check later drives the
            // radio card's visibility.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vhfLabel
                        viewModelVhfLabel = viewModel.getVhfLabel();
                    }
                    updateLiveDataRegistration(2, viewModelVhfLabel);


                    if (viewModelVhfLabel != null) {
                        // read viewModel.vhfLabel.getValue()
                        viewModelVhfLabelGetValue = viewModelVhfLabel.getValue();
                    }


                    // read viewModel.vhfLabel.getValue() != null
                    viewModelVhfLabelGetValueNotNull = (viewModelVhfLabelGetValue) != (null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEmergencyServicesView
                        viewModelShowEmergencyServicesView = viewModel.getShowEmergencyServicesView();
                    }
                    updateLiveDataRegistration(3, viewModelShowEmergencyServicesView);


                    // safeUnbox turns a null Boolean into false, so an unset value reaches the
                    // visibility adapter as false instead of throwing on unboxing.
                    if (viewModelShowEmergencyServicesView != null) {
                        // read viewModel.showEmergencyServicesView.getValue()
                        viewModelShowEmergencyServicesViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmergencyServicesView.getValue());
                    }
            }
            // countryInfoLabel uses slot 4 and flag 0x10, and its value feeds only
            // sectionEmergencyTextTV's text.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryInfoLabel
                        viewModelCountryInfoLabel = viewModel.getCountryInfoLabel();
                    }
                    updateLiveDataRegistration(4, viewModelCountryInfoLabel);


                    if (viewModelCountryInfoLabel != null) {
                        // read viewModel.countryInfoLabel.getValue()
                        viewModelCountryInfoLabelGetValue = viewModelCountryInfoLabel.getValue();
                    }
            }
        }
        // Only a full invalidation attaches the click listeners and loads the radar image. Neither
        // depends on view model data, so neither is repeated on LiveData or view model changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.alertTypeDismastingLRV.setOnClickListener(mCallback6);
            this.alertTypeEngineLRV.setOnClickListener(mCallback2);
            this.alertTypeMedicalLRV.setOnClickListener(mCallback4);
            this.alertTypeOtherLRV.setOnClickListener(mCallback8);
            this.alertTypeOverboardLRV.setOnClickListener(mCallback3);
            this.alertTypeSinkingLRV.setOnClickListener(mCallback5);
            this.alertTypeStrandingLRV.setOnClickListener(mCallback7);
            com.galrabex.android.navily.corepresentation.databinding.GlideBindingAdaptersKt.loadRadarImage(this.emptyBoxRadarBackground, true, (java.lang.Boolean) null);
            this.phoneNumberView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null state, from a missing view model or a LiveData without a value yet, is passed
            // to MultiStateView unchanged.
            this.multiStatesView.setViewState(viewModelContentViewStateGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The label becomes the card's info text, and the visibility argument is true only
            // when the label is non-null. For example, a null phone label passes null text and
            // false.
            this.phoneNumberView.setInfoText(viewModelPhoneLabelGetValue);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.phoneNumberView, viewModelPhoneLabelGetValueNotNull, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Same rule as the phone card, driven by the VHF label.
            this.radioView.setInfoText(viewModelVhfLabelGetValue);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.radioView, viewModelVhfLabelGetValueNotNull, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
        }
        // Text and visibility of sectionEmergencyTextTV come from different LiveData (0x10 and
        // 0x8), so each updates without the other.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionEmergencyTextTV, viewModelCountryInfoLabelGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Title and text share one visibility value taken from showEmergencyServicesView.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.sectionEmergencyTextTV, viewModelShowEmergencyServicesViewGetValue, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.sectionEmergencyTitleTV, viewModelShowEmergencyServicesViewGetValue, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number given to the listener in the constructor; an id outside 1 to 8
        // matches no case and does nothing.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.galrabex.android.navily.alert.sos.type.SosAlertTypeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is copied into a local before the null check, so the call below uses
                // the same instance that was checked. With no view model set, the click is
                // ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Dismasting row, source id 6.
                    viewModel.onAlertTypeClicked(com.galrabex.android.navily.model.alert.AlertType.DISMASTING);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.galrabex.android.navily.alert.sos.type.SosAlertTypeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Engine row, source id 2.
                    viewModel.onAlertTypeClicked(com.galrabex.android.navily.model.alert.AlertType.ENGINE);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.galrabex.android.navily.alert.sos.type.SosAlertTypeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAlertTypeClicked(com.galrabex.android.navily.model.alert.AlertType.SINKING);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.galrabex.android.navily.alert.sos.type.SosAlertTypeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The phone card, source id 1, is the only click that calls onPhoneClicked
                    // instead of reporting an alert type.
                    viewModel.onPhoneClicked();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.galrabex.android.navily.alert.sos.type.SosAlertTypeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAlertTypeClicked(com.galrabex.android.navily.model.alert.AlertType.OTHER);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.galrabex.android.navily.alert.sos.type.SosAlertTypeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAlertTypeClicked(com.galrabex.android.navily.model.alert.AlertType.MEDICAL);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.galrabex.android.navily.alert.sos.type.SosAlertTypeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAlertTypeClicked(com.galrabex.android.navily.model.alert.AlertType.STRANDING);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.galrabex.android.navily.alert.sos.type.SosAlertTypeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAlertTypeClicked(com.galrabex.android.navily.model.alert.AlertType.OVERBOARD);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentViewState
        flag 1 (0x2L): viewModel.phoneLabel
        flag 2 (0x4L): viewModel.vhfLabel
        flag 3 (0x8L): viewModel.showEmergencyServicesView
        flag 4 (0x10L): viewModel.countryInfoLabel
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
