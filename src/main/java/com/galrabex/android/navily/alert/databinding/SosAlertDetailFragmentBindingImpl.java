/*
 * Binds the SOS alert detail screen's views to a SosAlertDetailViewModel through the androidx data
 * binding framework. The constructor locates the views once. After that, a long bitmask of dirty
 * flags records which of nine LiveData sources, or the view model itself, has changed.
 * executeBindings re-reads only those sources and pushes their values into the matching views.
 * Observation is set up by updateLiveDataRegistration during each pass, and the framework reports
 * later changes back through onFieldChange, which sets the matching bit so another pass runs. Four
 * click listeners send taps on the buttons and the phone view back into the view model through one
 * dispatch method keyed by a source id.
 */
package com.galrabex.android.navily.alert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrabex.android.navily.alert.BR;
import com.galrabex.android.navily.alert.R;

/**
 * Implementing the callback OnClickListener's Listener interface lets each listener built in the
 * constructor call _internalCallbackOnClick with its own fixed source id, instead of holding a
 * separate anonymous class per view.
 */
public class SosAlertDetailFragmentBindingImpl extends SosAlertDetailFragmentBinding implements com.galrabex.android.navily.alert.generated.callback.OnClickListener.Listener {

    /**
     * Null here, so mapBindings has no included-layout slots to fill for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource ids of views that carry no binding expression to their slots in the
        // bindings array, so mapBindings can place them by id while walking the view tree.
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views start at slot 17 because slots 0 to 16 hold the expression-bound views
        // whose tags the constructor clears, and the last entry, slot 29, gives the 30 slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.appBarLayout, 17);
        sViewsWithIds.put(R.id.collapsingToolBarLayout, 18);
        sViewsWithIds.put(R.id.backgroundView, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.startGuideline, 21);
        sViewsWithIds.put(R.id.endGuideline, 22);
        sViewsWithIds.put(R.id.topSpace, 23);
        sViewsWithIds.put(R.id.fakeAdminTimerTV, 24);
        sViewsWithIds.put(R.id.introBottomBarrier, 25);
        sViewsWithIds.put(R.id.buttonsSpace, 26);
        sViewsWithIds.put(R.id.buttonsTopBarrier, 27);
        sViewsWithIds.put(R.id.buttonsBottomBarrier, 28);
        sViewsWithIds.put(R.id.bottomSpace, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Listener for the admin end-alert button, source id 4. The admin chat button's listener above
     * it uses source id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Listener for the phone number view, source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Listener for the contact-user button, source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree under root and fills a 30-entry array, using
     * sViewsWithIds for id-only views, before the private constructor takes the typed views out of
     * it.
     */
    public SosAlertDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The casts below are positional, so their order has to match the superclass constructor's
     * parameter order exactly; a swap would bind a view to the wrong field or fail the cast.
     */
    private SosAlertDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots this binding tracks, matching localFieldId 0 to
        // 8 in onFieldChange and the slot ids passed to updateLiveDataRegistration in
        // executeBindings.
        super(bindingComponent, root, 9
            , (com.galrabex.android.navily.corepresentation.ui.alert.AlertProgressView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.galrabex.android.navily.corepresentation.ui.SectionView) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.Space) bindings[29]
            , (androidx.constraintlayout.widget.Barrier) bindings[28]
            , (android.widget.Space) bindings[26]
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (com.galrabex.android.navily.libspot.views.info.CardElementInfoView) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (android.widget.Space) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.TextView) bindings[6]
            );
        // Each expression-bound view has its tag reset to null once mapBindings has used it to
        // find the view, so no view keeps a stale binding tag.
        this.adminAlertTimerCustomView.setTag(null);
        this.adminChatBT.setTag(null);
        this.adminEndAlertBT.setTag(null);
        this.adminGroup.setTag(null);
        this.adminTimerTV.setTag(null);
        this.alertInfoTV.setTag(null);
        this.alertSectionSV.setTag(null);
        this.avatarIV.setTag(null);
        this.contactUserBT.setTag(null);
        this.descTV.setTag(null);
        this.emptyBoxRadarBackground.setTag(null);
        // Slot 2 is a ConstraintLayout that the superclass does not expose, so this class keeps
        // it; it only gets the hideKeyboardOnFocus setup during a full rebind.
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.phoneNumberView.setTag(null);
        this.rootLayout.setTag(null);
        this.userBoatInfoTV.setTag(null);
        this.userGroup.setTag(null);
        this.userNameTV.setTag(null);
        // setRootTag stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.galrabex.android.navily.alert.generated.callback.OnClickListener(this, 3);
        // Each listener carries a fixed source id for _internalCallbackOnClick: 1 for the phone
        // view, 2 for contact user, 3 for admin chat, 4 for admin end alert.
        mCallback12 = new com.galrabex.android.navily.alert.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.galrabex.android.navily.alert.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.galrabex.android.navily.alert.generated.callback.OnClickListener(this, 2);
        // This call comes last so the first binding pass is scheduled only after every view and
        // listener field has been assigned. It replaces the all-ones starting value of mDirtyFlags
        // with the single full-rebind bit.
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 to 0x100 are LiveData slots 0 to 8 (phone label, user, alert, section title,
     * admin mode, boat label, created-at label, timer label, section icon), 0x800 marks a new view
     * model and 0x1000 a full rebind. Assigning 0x1000 instead of OR-ing it is enough, because
     * every mask tested in executeBindings includes 0x1000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // requestRebind schedules a later executeBindings pass rather than binding here, so this
        // method returns before any view is updated.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, between a change and the executeBindings
     * pass that zeroes the flags.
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
     * Routes a variable to its setter by BR id. An id this layout does not declare changes nothing
     * and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.alert.sos.detail.SosAlertDetailNavigation) variable);
        }
        else if (BR.unitsFormatter == variableId) {
            setUnitsFormatter((com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.alert.sos.detail.SosAlertDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit, requests no rebind, and executeBindings
     * does not read this field.
     */
    @Override
    public void setNavigationManager(@Nullable com.galrabex.android.navily.alert.sos.detail.SosAlertDetailNavigation NavigationManager) {
        this.mNavigationManager = NavigationManager;
    }
    /**
     * Like setNavigationManager, this only stores the formatter and schedules no pass.
     */
    @Override
    public void setUnitsFormatter(@Nullable com.galrabex.android.navily.corepresentation.utils.units.UnitsFormatter UnitsFormatter) {
        this.mUnitsFormatter = UnitsFormatter;
    }
    /**
     * Bit 0x800 is part of every read and write mask, so the next pass re-reads all nine LiveData
     * from the new model and moves each observer registration onto them. Passing null clears every
     * view source to null, false or 0.
     */
    @Override
    public void setViewModel(@Nullable com.galrabex.android.navily.alert.sos.detail.SosAlertDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Observers of this binding learn that its viewModel property changed, and requestRebind
        // then schedules the pass that applies it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The framework calls this when a LiveData registered under localFieldId changes. The id is
     * the slot given to updateLiveDataRegistration, so case 0 is userPhoneLabel and case 8 is
     * alertSectionIcon. A true result makes the framework schedule a rebind; an unknown slot
     * returns false and nothing happens.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserPhoneLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelArgUser((androidx.lifecycle.MutableLiveData<com.galrabex.android.navily.model.User>) object, fieldId);
            case 2 :
                return onChangeViewModelAlertObject((androidx.lifecycle.MediatorLiveData<com.galrabex.android.navily.model.alert.SimplifiedAlert>) object, fieldId);
            case 3 :
                return onChangeViewModelAlertSectionTitleLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsAdminMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelUserBoatLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAlertCreatedAtLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAlertTimerLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelAlertSectionIcon((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for BR._all, the field id reported when a LiveData's whole value changes;
     * any other field id is ignored and reports no change.
     */
    private boolean onChangeViewModelUserPhoneLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserPhoneLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 covers the user whose first name and avatar are shown.
     */
    private boolean onChangeViewModelArgUser(androidx.lifecycle.MutableLiveData<com.galrabex.android.navily.model.User> ViewModelArgUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 covers the alert, which feeds the timer view, the enabled state of both chat buttons
     * and the description text.
     */
    private boolean onChangeViewModelAlertObject(androidx.lifecycle.MediatorLiveData<com.galrabex.android.navily.model.alert.SimplifiedAlert> ViewModelAlertObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 covers the section title.
     */
    private boolean onChangeViewModelAlertSectionTitleLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelAlertSectionTitleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 covers admin mode, which switches the admin and user groups.
     */
    private boolean onChangeViewModelIsAdminMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAdminMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 covers the boat label shown in userBoatInfoTV.
     */
    private boolean onChangeViewModelUserBoatLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserBoatLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 covers the created-at label shown in alertInfoTV.
     */
    private boolean onChangeViewModelAlertCreatedAtLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelAlertCreatedAtLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 covers the timer label shown in adminTimerTV.
     */
    private boolean onChangeViewModelAlertTimerLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAlertTimerLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 covers the section icon.
     */
    private boolean onChangeViewModelAlertSectionIcon(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAlertSectionIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: read the LiveData sources whose bits are set, then write to the views
     * whose sources were read. Both phases test the same masks, so a view is only touched when its
     * value was freshly computed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, and the pass works only from the copy. A
        // change that lands mid-pass sets fresh bits and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so every block in this pass sees the same instance
        // even if setViewModel runs meanwhile. A null model makes every read below fall back to
        // null, false or 0.
        com.galrabex.android.navily.alert.sos.detail.SosAlertDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserPhoneLabel = null;
        java.lang.String viewModelUserPhoneLabelValue = null;
        boolean viewModelUserPhoneLabelValueJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<com.galrabex.android.navily.model.User> viewModelArgUser = null;
        com.galrabex.android.navily.model.User viewModelArgUserValue = null;
        java.lang.String viewModelArgUserValueFirstName = null;
        com.galrabex.android.navily.model.Media viewModelArgUserValueAvatar = null;
        androidx.lifecycle.MediatorLiveData<com.galrabex.android.navily.model.alert.SimplifiedAlert> viewModelAlertObject = null;
        com.galrabex.android.navily.model.alert.SimplifiedAlert viewModelAlertObjectValue = null;
        java.lang.Integer viewModelAlertObjectValueConversationId = null;
        com.galrabex.android.navily.model.LocalizedString viewModelAlertObjectValueDescription = null;
        boolean viewModelAlertObjectValueConversationIdJavaLangObjectNull = false;
        java.lang.String viewModelAlertObjectValueDescriptionLocalizedString = null;
        boolean viewModelAlertObjectValueDescriptionLocalizedStringJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAlertSectionTitleLabel = null;
        java.lang.String viewModelAlertSectionTitleLabelValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAdminMode = null;
        boolean viewModelIsAdminModeGetValueJavaLangBooleanUnboxed = false;
        boolean javaLangBooleanNotViewModelIsAdminModeGetValueJavaLangBooleanUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserBoatLabel = null;
        java.lang.String viewModelUserBoatLabelValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAlertCreatedAtLabel = null;
        java.lang.String viewModelAlertCreatedAtLabelValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAlertTimerLabel = null;
        java.lang.String viewModelAlertTimerLabelValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAlertSectionIcon = null;
        int viewModelAlertSectionIconGetValueInt = 0;

        // 0x19ff is bits 0 to 8 plus 0x800 and 0x1000, so the read phase is skipped entirely when
        // no source and no model change is pending. Example: a timer tick sets only 0x80, and only
        // the block masked 0x1880 reads anything.
        if ((dirtyFlags & 0x19ffL) != 0) {


            // Each read mask is the block's own bit plus 0x800 and 0x1000, so the block also runs
            // for a new view model or a full rebind.
            if ((dirtyFlags & 0x1801L) != 0) {
                    // read viewModel.userPhoneLabel
                    viewModelUserPhoneLabel = viewModel != null ? viewModel.getUserPhoneLabel() : null;
                    // This observes the LiveData under slot 0 and replaces whatever was registered
                    // there before; a null LiveData just leaves the slot unregistered. Without it,
                    // later label changes would never reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelUserPhoneLabel);


                    // A missing LiveData leaves the value null, and a null label gives the phone
                    // view a false visibility flag in the write phase.
                    if (viewModelUserPhoneLabel != null) {
                        // read viewModel.userPhoneLabel.getValue()
                        viewModelUserPhoneLabelValue = viewModelUserPhoneLabel.getValue();
                    }


                    // read viewModel.userPhoneLabel.getValue() != null
                    viewModelUserPhoneLabelValueJavaLangObjectNull = (viewModelUserPhoneLabelValue) != (null);
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    // read viewModel.argUser
                    viewModelArgUser = viewModel != null ? viewModel.getArgUser() : null;
                    // Slot 1; a null user leaves both first name and avatar null, so the name text
                    // is set to null.
                    updateLiveDataRegistration(1, viewModelArgUser);


                    if (viewModelArgUser != null) {
                        // read viewModel.argUser.getValue()
                        viewModelArgUserValue = viewModelArgUser.getValue();
                    }


                    if (viewModelArgUserValue != null) {
                        // read viewModel.argUser.getValue().firstName
                        viewModelArgUserValueFirstName = viewModelArgUserValue.getFirstName();
                        // read viewModel.argUser.getValue().avatar
                        viewModelArgUserValueAvatar = viewModelArgUserValue.getAvatar();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    // read viewModel.alertObject
                    viewModelAlertObject = viewModel != null ? viewModel.getAlertObject() : null;
                    // Slot 2; the conversation id and the description both come from the same
                    // alert value.
                    updateLiveDataRegistration(2, viewModelAlertObject);


                    if (viewModelAlertObject != null) {
                        // read viewModel.alertObject.getValue()
                        viewModelAlertObjectValue = viewModelAlertObject.getValue();
                    }


                    // With no alert, conversationId stays null, so both chat buttons are disabled
                    // and the description's visibility flag is false.
                    if (viewModelAlertObjectValue != null) {
                        // read viewModel.alertObject.getValue().conversationId
                        viewModelAlertObjectValueConversationId = viewModelAlertObjectValue.getConversationId();
                        // read viewModel.alertObject.getValue().description
                        viewModelAlertObjectValueDescription = viewModelAlertObjectValue.getDescription();
                    }


                    // read viewModel.alertObject.getValue().conversationId != null
                    viewModelAlertObjectValueConversationIdJavaLangObjectNull = (viewModelAlertObjectValueConversationId) != (null);

                    // Both the description object and its localized string must be non-null for
                    // descTV to get text and a true visibility flag.
                    if (viewModelAlertObjectValueDescription != null) {
                        // read viewModel.alertObject.getValue().description.getLocalizedString()
                        viewModelAlertObjectValueDescriptionLocalizedString = viewModelAlertObjectValueDescription.getLocalizedString();
                    }


                    // read viewModel.alertObject.getValue().description.getLocalizedString() != null
                    viewModelAlertObjectValueDescriptionLocalizedStringJavaLangObjectNull = (viewModelAlertObjectValueDescriptionLocalizedString) != (null);
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    // read viewModel.alertSectionTitleLabel
                    viewModelAlertSectionTitleLabel = viewModel != null ? viewModel.getAlertSectionTitleLabel() : null;
                    updateLiveDataRegistration(3, viewModelAlertSectionTitleLabel);


                    if (viewModelAlertSectionTitleLabel != null) {
                        // read viewModel.alertSectionTitleLabel.getValue()
                        viewModelAlertSectionTitleLabelValue = viewModelAlertSectionTitleLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    // read viewModel.isAdminMode
                    viewModelIsAdminMode = viewModel != null ? viewModel.isAdminMode() : null;
                    // safeUnbox turns a missing or null Boolean into false, so with no value the
                    // admin group gets false and the user group true. The two flags are always
                    // opposites.
                    updateLiveDataRegistration(4, viewModelIsAdminMode);


                    // read safeUnbox(viewModel.isAdminMode.getValue())
                    viewModelIsAdminModeGetValueJavaLangBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAdminMode != null ? viewModelIsAdminMode.getValue() : null);
                    // read !safeUnbox(viewModel.isAdminMode.getValue())
                    javaLangBooleanNotViewModelIsAdminModeGetValueJavaLangBooleanUnboxed = !viewModelIsAdminModeGetValueJavaLangBooleanUnboxed;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    // read viewModel.userBoatLabel
                    viewModelUserBoatLabel = viewModel != null ? viewModel.getUserBoatLabel() : null;
                    updateLiveDataRegistration(5, viewModelUserBoatLabel);


                    if (viewModelUserBoatLabel != null) {
                        // read viewModel.userBoatLabel.getValue()
                        viewModelUserBoatLabelValue = viewModelUserBoatLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    // read viewModel.alertCreatedAtLabel
                    viewModelAlertCreatedAtLabel = viewModel != null ? viewModel.getAlertCreatedAtLabel() : null;
                    updateLiveDataRegistration(6, viewModelAlertCreatedAtLabel);


                    if (viewModelAlertCreatedAtLabel != null) {
                        // read viewModel.alertCreatedAtLabel.getValue()
                        viewModelAlertCreatedAtLabelValue = viewModelAlertCreatedAtLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    // read viewModel.alertTimerLabel
                    viewModelAlertTimerLabel = viewModel != null ? viewModel.getAlertTimerLabel() : null;
                    updateLiveDataRegistration(7, viewModelAlertTimerLabel);


                    if (viewModelAlertTimerLabel != null) {
                        // read viewModel.alertTimerLabel.getValue()
                        viewModelAlertTimerLabelValue = viewModelAlertTimerLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    // read viewModel.alertSectionIcon
                    viewModelAlertSectionIcon = viewModel != null ? viewModel.getAlertSectionIcon() : null;
                    // safeUnbox maps a null Integer to 0, and that 0 is passed straight to
                    // setIcon.
                    updateLiveDataRegistration(8, viewModelAlertSectionIcon);


                    // read safeUnbox(viewModel.alertSectionIcon.getValue())
                    viewModelAlertSectionIconGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAlertSectionIcon != null ? viewModelAlertSectionIcon.getValue() : null);
            }
        }
        // Example: dirtyFlags of 0x4 passes this mask. The alert goes to the timer view, and both
        // chat buttons are enabled only when conversationId is non-null, so one flag drives both.
        if ((dirtyFlags & 0x1804L) != 0) {
                this.adminAlertTimerCustomView.setAlert(viewModelAlertObjectValue);
                this.adminChatBT.setEnabled(viewModelAlertObjectValueConversationIdJavaLangObjectNull);
                this.contactUserBT.setEnabled(viewModelAlertObjectValueConversationIdJavaLangObjectNull);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descTV, viewModelAlertObjectValueDescriptionLocalizedString);
                // Only the boolean flag varies; the remaining visibility arguments are always null
                // here.
                com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.descTV, viewModelAlertObjectValueDescriptionLocalizedStringJavaLangObjectNull, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
        }
        // Runs only on a full rebind, from the constructor's invalidateAll or a later one. The
        // values are constants, so the listeners, non-small timer mode, radar background and
        // keyboard handling are set once instead of on every data change.
        if ((dirtyFlags & 0x1000L) != 0) {
                this.adminAlertTimerCustomView.setSmallMode(false);
                this.adminChatBT.setOnClickListener(mCallback11);
                this.adminEndAlertBT.setOnClickListener(mCallback12);
                this.contactUserBT.setOnClickListener(mCallback10);
                com.galrabex.android.navily.corepresentation.databinding.GlideBindingAdaptersKt.loadRadarImage(this.emptyBoxRadarBackground, true, (java.lang.Boolean) null);
                com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.hideKeyboardOnFocus(this.mboundView2, true);
                this.phoneNumberView.setOnClickListener(mCallback9);
        }
        // Exactly one of adminGroup and userGroup receives true, chosen by isAdminMode.
        if ((dirtyFlags & 0x1810L) != 0) {
                com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.adminGroup, viewModelIsAdminModeGetValueJavaLangBooleanUnboxed, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
                com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.userGroup, javaLangBooleanNotViewModelIsAdminModeGetValueJavaLangBooleanUnboxed, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
        }
        // A null timer label clears adminTimerTV's text.
        if ((dirtyFlags & 0x1880L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adminTimerTV, viewModelAlertTimerLabelValue);
        }
        // A null created-at label clears alertInfoTV's text.
        if ((dirtyFlags & 0x1840L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertInfoTV, viewModelAlertCreatedAtLabelValue);
        }
        // The icon's mask is tested separately from the title's, so a change to one LiveData does
        // not reapply the other on alertSectionSV.
        if ((dirtyFlags & 0x1900L) != 0) {
                this.alertSectionSV.setIcon(viewModelAlertSectionIconGetValueInt);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
                this.alertSectionSV.setTitle(viewModelAlertSectionTitleLabelValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
                // avatarMedia gets the user's avatar, possibly null, with a null file argument;
                // the remaining arguments are fixed constants.
                com.galrabex.android.navily.corepresentation.databinding.GlideBindingAdaptersKt.avatarMedia(this.avatarIV, viewModelArgUserValueAvatar, (java.io.File) null, true, (java.lang.Float) null, true);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTV, viewModelArgUserValueFirstName);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
                // The phone view gets the label as its text and a true visibility flag only when
                // that label is non-null.
                this.phoneNumberView.setInfoText(viewModelUserPhoneLabelValue);
                com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.phoneNumberView, viewModelUserPhoneLabelValueJavaLangObjectNull, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
        }
        // A null boat label clears userBoatInfoTV's text.
        if ((dirtyFlags & 0x1820L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userBoatInfoTV, viewModelUserBoatLabelValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // localize variables for thread safety
        // viewModel
        com.galrabex.android.navily.alert.sos.detail.SosAlertDetailViewModel viewModel = mViewModel;
        // Taps that arrive while no view model is attached are dropped. Because the local copy is
        // used, a concurrent setViewModel(null) cannot null out the model between the check and
        // the call.
        if ((viewModel != null)) {
            // sourceId is the id given to each listener in the constructor; an id outside 1 to 4
            // matches no case and does nothing.
            switch(sourceId) {
                case 2: {
                    // viewModel.onUserContactClicked()
                    viewModel.onUserContactClicked();
                    break;
                }
                case 1: {
                    // viewModel.onPhoneClicked()
                    viewModel.onPhoneClicked();
                    break;
                }
                case 4: {
                    // viewModel.onAdminEndAlertClick()
                    viewModel.onAdminEndAlertClick();
                    break;
                }
                case 3: {
                    // viewModel.onAdminChatClick()
                    viewModel.onAdminChatClick();
                    break;
                }
            }
        }
    }
}
