/*
 * Connects the spot alert creation screen's views to a SpotAlertCreateViewModel through data
 * binding, in both directions. A 64-bit dirty mask records what changed: bits 0x1 to 0x40 stand
 * for the seven observed LiveData fields, 0x100 for a new view model and 0x200 for a full
 * invalidation. executeBindings takes a snapshot of that mask and clears it, then re-reads only
 * the affected LiveData, re-registers their observers and pushes the values into the views. View
 * events travel back through four callback objects, each created with a source id, into
 * _internalCallbackOnClick or _internalCallbackAfterTextChanged, which forward to view model
 * methods only while a view model is set.
 */
package com.galrabex.android.navily.alert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrabex.android.navily.alert.BR;
import com.galrabex.android.navily.alert.R;

/**
 * Implements both generated listener interfaces so that this one instance receives every click and
 * text-change event; the source id given to each callback object in the constructor tells them
 * apart.
 */
public class SpotAlertCreateFragmentBindingImpl extends SpotAlertCreateFragmentBinding implements com.galrabex.android.navily.alert.generated.callback.OnClickListener.Listener, com.galrabex.android.navily.alert.generated.callback.AfterTextChanged.Listener {

    /**
     * Stays null because no included layout is bound in this screen, so mapBindings gets null for
     * includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression, which gives slots 13 to 24. Slots 0 to 12 belong to the tagged views whose tags
     * the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 13);
        sViewsWithIds.put(R.id.collapsingToolBarLayout, 14);
        sViewsWithIds.put(R.id.backgroundView, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.startGuideline, 17);
        sViewsWithIds.put(R.id.endGuideline, 18);
        sViewsWithIds.put(R.id.topSpace, 19);
        sViewsWithIds.put(R.id.descriptionBottomBarrier, 20);
        sViewsWithIds.put(R.id.buttonsSpace, 21);
        sViewsWithIds.put(R.id.alertTipTV, 22);
        sViewsWithIds.put(R.id.buttonsBottomBarrier, 23);
        sViewsWithIds.put(R.id.bottomSpace, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // callbacks
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Callback fields are created once in the constructor and attached only in a pass that
     * includes the full-invalidation bit 0x200. Source ids: 1 is the description text watcher, 2
     * the send button, 3 the end-alert button and 4 the save button.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback17;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree once and collects 25 views into an array indexed by
     * slot, and the private constructor then unpacks that array.
     */
    public SpotAlertCreateFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private SpotAlertCreateFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 sizes the observer slots that updateLiveDataRegistration and onFieldChange address
        // as ids 0 to 6. The casts must follow the superclass constructor's parameter order, or
        // views land in the wrong fields or a ClassCastException is thrown.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.Space) bindings[24]
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (android.widget.Space) bindings[21]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.Space) bindings[19]
            );
        // Clearing each tagged view's tag removes the marker that mapBindings used to find that
        // view.
        this.alertTypeTV.setTag(null);
        this.createGroup.setTag(null);
        this.descriptionET.setTag(null);
        this.descriptionTIL.setTag(null);
        this.descriptionTV.setTag(null);
        this.editGroup.setTag(null);
        this.emptyBoxRadarBackground.setTag(null);
        this.endAlertBT.setTag(null);
        this.iconIV.setTag(null);
        // Slot 2 is a ConstraintLayout that has no public field; it is kept here only so that
        // executeBindings can apply hideKeyboardOnFocus to it.
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rootLayout.setTag(null);
        this.saveAlertBT.setTag(null);
        this.sendAlertBT.setTag(null);
        // Stores this binding on the root view, so that a later lookup for the same root returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback19 = new com.galrabex.android.navily.alert.generated.callback.OnClickListener(this, 3);
        // The numbers passed here are the case labels that _internalCallbackOnClick switches on,
        // and the id that _internalCallbackAfterTextChanged receives.
        mCallback17 = new com.galrabex.android.navily.alert.generated.callback.AfterTextChanged(this, 1);
        mCallback20 = new com.galrabex.android.navily.alert.generated.callback.OnClickListener(this, 4);
        mCallback18 = new com.galrabex.android.navily.alert.generated.callback.OnClickListener(this, 2);
        // Runs last, after every callback field is assigned, so that the first binding pass
        // attaches real listeners instead of nulls.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x200 instead of OR-ing into it. Every mask tested in
     * executeBindings contains 0x200, so the next pass re-reads every value and also attaches the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, which includes the time right after construction
     * until the first pass runs.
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
     * Dispatches on the generated BR id and returns false for any id this layout does not declare.
     * A value of the wrong type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.alert.spot.create.SpotAlertCreateNavigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.alert.spot.create.SpotAlertCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the field. Unlike setViewModel, it sets no dirty bit, sends no property
     * notification and requests no rebind.
     */
    @Override
    public void setNavigationManager(@Nullable com.galrabex.android.navily.alert.spot.create.SpotAlertCreateNavigation NavigationManager) {
        this.mNavigationManager = NavigationManager;
    }
    /**
     * Bit 0x100 is in every read mask, so a new view model, or null, makes the next pass re-read
     * all seven LiveData fields and move the observers to them. With null, every LiveData local
     * stays null, the registrations are passed null, and the views receive null text or false
     * flags.
     */
    @Override
    public void setViewModel(@Nullable com.galrabex.android.navily.alert.spot.create.SpotAlertCreateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was passed to updateLiveDataRegistration. Each case casts to
     * the LiveData type registered in that slot and sets its bit; returning true asks the base
     * class for a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFormErrors((androidx.lifecycle.LiveData<com.galrabex.android.navily.alert.spot.create.data.SpotAlertFormErrorsStates>) object, fieldId);
            case 1 :
                return onChangeViewModelAlertTypeLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDescriptionMandatory((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsEditMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelFormData((androidx.lifecycle.MediatorLiveData<com.galrabex.android.navily.alert.spot.create.data.SpotAlertFormData>) object, fieldId);
            case 5 :
                return onChangeViewModelAlertTypeIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 6 :
                return onChangeViewModelSaveButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is set only for a BR._all change; any other field id returns false and triggers no
     * rebind. The six handlers below follow the same pattern with bits 0x2 to 0x40.
     */
    private boolean onChangeViewModelFormErrors(androidx.lifecycle.LiveData<com.galrabex.android.navily.alert.spot.create.data.SpotAlertFormErrorsStates> ViewModelFormErrors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlertTypeLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelAlertTypeLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionMandatory(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDescriptionMandatory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives three outputs: the two group visibilities and, through the derived local
     * bits, the visibility of descriptionTV.
     */
    private boolean onChangeViewModelIsEditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEditMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in the 0x318 mask as well as 0x310, so a new description both replaces the text
     * and re-decides whether descriptionTV is shown.
     */
    private boolean onChangeViewModelFormData(androidx.lifecycle.MediatorLiveData<com.galrabex.android.navily.alert.spot.create.data.SpotAlertFormData> ViewModelFormData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlertTypeIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelAlertTypeIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSaveButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the snapshot and clears the mask under the lock, so a change that arrives during this
     * pass sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or false. Each setter below runs only under a mask whose read
        // block also ran, so a skipped block never pushes its defaults into a view; a null view
        // model or LiveData does push them.
        java.lang.String viewModelAlertTypeLabelGetValue = null;
        boolean viewModelFormErrorsDescriptionError = false;
        com.galrabex.android.navily.alert.spot.create.data.SpotAlertFormErrorsStates viewModelFormErrorsValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDescriptionMandatoryGetValue = false;
        androidx.lifecycle.LiveData<com.galrabex.android.navily.alert.spot.create.data.SpotAlertFormErrorsStates> viewModelFormErrors = null;
        android.graphics.drawable.Drawable viewModelAlertTypeIconGetValue = null;
        com.galrabex.android.navily.alert.spot.create.SpotAlertCreateViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAlertTypeLabel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDescriptionMandatory = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditModeGetValue = false;
        java.lang.String viewModelFormDataGetValueGetDescription = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditModeGetValue1 = false;
        boolean viewModelFormDataGetValueGetDescriptionEmptyViewModelIsEditModeGetValue = false;
        boolean viewModelFormDataGetValueGetDescriptionEmptyViewModelIsEditModeGetValue1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSaveButtonEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEditMode = null;
        androidx.lifecycle.MediatorLiveData<com.galrabex.android.navily.alert.spot.create.data.SpotAlertFormData> viewModelFormData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSaveButtonEnabled = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelAlertTypeIcon = null;
        com.galrabex.android.navily.alert.spot.create.data.SpotAlertFormData viewModelFormDataValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditModeGetValueViewModelIsEditModeGetValue = false;
        boolean viewModelFormDataGetValueGetDescriptionViewModelFormDataGetValueGetDescription = false;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDescriptionMandatoryGetValueViewModelFormErrorsDescriptionError = null;

        // 0x305 covers formErrors (0x1), descriptionMandatory (0x4), a new view model and a full
        // invalidation. Both slots are registered even when their LiveData is null, so replacing
        // the view model drops the old observers.
        if ((dirtyFlags & 0x305L) != 0) {



                if (viewModel != null) {
                    // read viewModel.formErrors
                    viewModelFormErrors = viewModel.getFormErrors();
                    // read viewModel.descriptionMandatory
                    viewModelDescriptionMandatory = viewModel.getDescriptionMandatory();
                }
                updateLiveDataRegistration(0, viewModelFormErrors);
                updateLiveDataRegistration(2, viewModelDescriptionMandatory);


                if (viewModelFormErrors != null) {
                    // read viewModel.formErrors.getValue()
                    viewModelFormErrorsValue = viewModelFormErrors.getValue();
                }
                // safeUnbox turns a null Boolean into false, so an unset descriptionMandatory
                // counts as not mandatory.
                if (viewModelDescriptionMandatory != null) {
                    // read viewModel.descriptionMandatory.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDescriptionMandatoryGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDescriptionMandatory.getValue());
                }


                // descriptionError stays false when formErrors holds no value. It is then copied
                // into the Boolean local that setErrorMode receives.
                if (viewModelFormErrorsValue != null) {
                    // read viewModel.formErrors.getValue().descriptionError
                    viewModelFormErrorsDescriptionError = viewModelFormErrorsValue.getDescriptionError();
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelDescriptionMandatoryGetValueViewModelFormErrorsDescriptionError = viewModelFormErrorsDescriptionError;
        }
        if ((dirtyFlags & 0x302L) != 0) {



                // 0x302 covers alertTypeLabel (0x2), a new view model and a full invalidation. A
                // missing label leaves the text null.
                if (viewModel != null) {
                    // read viewModel.alertTypeLabel
                    viewModelAlertTypeLabel = viewModel.getAlertTypeLabel();
                }
                updateLiveDataRegistration(1, viewModelAlertTypeLabel);


                if (viewModelAlertTypeLabel != null) {
                    // read viewModel.alertTypeLabel.getValue()
                    viewModelAlertTypeLabelGetValue = viewModelAlertTypeLabel.getValue();
                }
        }
        // 0x318 covers isEditMode (0x8), formData (0x10), a new view model and a full
        // invalidation. The edit-mode value picks local bit 0x800 (true) or 0x400 (false); these
        // bits live only in the local copy and decide which extra reads follow.
        if ((dirtyFlags & 0x318L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isEditMode
                    viewModelIsEditMode = viewModel.isEditMode();
                }
                updateLiveDataRegistration(3, viewModelIsEditMode);


                if (viewModelIsEditMode != null) {
                    // read viewModel.isEditMode.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditModeGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditMode.getValue());
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditModeGetValueViewModelIsEditModeGetValue = androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditModeGetValue1;


                if((dirtyFlags & 0x318L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditModeGetValue1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditMode.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditModeGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditModeGetValue1;

        }
        // Description is null when the view model, the LiveData, its value or the description
        // itself is null.
        if ((dirtyFlags & 0x310L) != 0) {



                if (viewModel != null) {
                    // read viewModel.formData
                    viewModelFormData = viewModel.getFormData();
                }
                updateLiveDataRegistration(4, viewModelFormData);


                if (viewModelFormData != null) {
                    // read viewModel.formData.getValue()
                    viewModelFormDataValue = viewModelFormData.getValue();
                }


                if (viewModelFormDataValue != null) {
                    // read viewModel.formData.getValue().description
                    viewModelFormDataGetValueGetDescription = viewModelFormDataValue.getDescription();
                }
        }
        // 0x320 covers alertTypeIcon (0x20). A missing drawable leaves iconIV cleared with null.
        if ((dirtyFlags & 0x320L) != 0) {



                if (viewModel != null) {
                    // read viewModel.alertTypeIcon
                    viewModelAlertTypeIcon = viewModel.getAlertTypeIcon();
                }
                updateLiveDataRegistration(5, viewModelAlertTypeIcon);


                if (viewModelAlertTypeIcon != null) {
                    // read viewModel.alertTypeIcon.getValue()
                    viewModelAlertTypeIconGetValue = viewModelAlertTypeIcon.getValue();
                }
        }
        // One saveButtonEnabled value, false when it is null, later enables or disables both the
        // save and send buttons.
        if ((dirtyFlags & 0x340L) != 0) {



                if (viewModel != null) {
                    // read viewModel.saveButtonEnabled
                    viewModelSaveButtonEnabled = viewModel.getSaveButtonEnabled();
                }
                updateLiveDataRegistration(6, viewModelSaveButtonEnabled);


                if (viewModelSaveButtonEnabled != null) {
                    // read viewModel.saveButtonEnabled.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSaveButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveButtonEnabled.getValue());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

                // Reached only in edit mode. The negated test yields true for a null description,
                // because only a non-null empty string counts as empty; the 0x2000 branch catches
                // the null case afterwards.
                if (viewModel != null) {
                    // read viewModel.formData
                    viewModelFormData = viewModel.getFormData();
                }
                updateLiveDataRegistration(4, viewModelFormData);


                if (viewModelFormData != null) {
                    // read viewModel.formData.getValue()
                    viewModelFormDataValue = viewModelFormData.getValue();
                }


                if (viewModelFormDataValue != null) {
                    // read viewModel.formData.getValue().description
                    viewModelFormDataGetValueGetDescription = viewModelFormDataValue.getDescription();
                }


                // read !((description != null) ? description.isEmpty() : false)
                viewModelFormDataGetValueGetDescriptionEmptyViewModelIsEditModeGetValue = !((viewModelFormDataGetValueGetDescription != null) ? viewModelFormDataGetValueGetDescription.isEmpty() : false);

        }
        if ((dirtyFlags & 0x318L) != 0) {

                // read editMode ? !((description != null) ? description.isEmpty() : false) : (false)
                viewModelFormDataGetValueGetDescriptionEmptyViewModelIsEditModeGetValue1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditModeGetValueViewModelIsEditModeGetValue) ? (viewModelFormDataGetValueGetDescriptionEmptyViewModelIsEditModeGetValue) : (false);
                // Sets local bit 0x2000 only when edit mode is on and the description passed the
                // emptiness test; otherwise it sets 0x1000 and skips the non-null check.
                if((dirtyFlags & 0x318L) != 0) {
                    if(viewModelFormDataGetValueGetDescriptionEmptyViewModelIsEditModeGetValue1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                // Reads formData again so this branch has the description even if the earlier
                // blocks did not load it; registering slot 4 again with the same LiveData keeps a
                // single observer.
                if (viewModel != null) {
                    // read viewModel.formData
                    viewModelFormData = viewModel.getFormData();
                }
                updateLiveDataRegistration(4, viewModelFormData);


                if (viewModelFormData != null) {
                    // read viewModel.formData.getValue()
                    viewModelFormDataValue = viewModelFormData.getValue();
                }


                if (viewModelFormDataValue != null) {
                    // read viewModel.formData.getValue().description
                    viewModelFormDataGetValueGetDescription = viewModelFormDataValue.getDescription();
                }


                // read (viewModel.formData.getValue().description) != (null)
                viewModelFormDataGetValueGetDescriptionViewModelFormDataGetValueGetDescription = (viewModelFormDataGetValueGetDescription) != (null);
        }
        // Worked cases for descriptionTV in edit mode: "abc" passes both tests and the view is
        // shown; "" fails the emptiness test; null passes the emptiness test but fails the
        // non-null test. Outside edit mode the result is false at once.
        if ((dirtyFlags & 0x318L) != 0) {

                // read (editMode && description not empty) ? ((viewModel.formData.getValue().description) != (null)) : (false)
                viewModelFormDataGetValueGetDescriptionEmptyViewModelIsEditModeGetValue1 = (viewModelFormDataGetValueGetDescriptionEmptyViewModelIsEditModeGetValue1) ? (viewModelFormDataGetValueGetDescriptionViewModelFormDataGetValueGetDescription) : (false);
        }
        // batch finished
        if ((dirtyFlags & 0x302L) != 0) {
            // api TextView.setText(viewModel.alertTypeLabel.getValue())
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertTypeTV, viewModelAlertTypeLabelGetValue);
        }
        // createGroup receives the negation of edit mode and editGroup the value itself, so the
        // two groups always get opposite flags.
        if ((dirtyFlags & 0x308L) != 0) {
            // api !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditMode.getValue())
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.createGroup, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditModeGetValue, (java.lang.Boolean)null, (android.view.animation.Animation)null, (android.view.animation.Animation)null, (java.lang.Long)null);
            // api androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditMode.getValue())
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.editGroup, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditModeGetValue1, (java.lang.Boolean)null, (android.view.animation.Animation)null, (android.view.animation.Animation)null, (java.lang.Long)null);
        }
        // The same description goes to the editable field and the read-only text view. On the
        // first pass this runs before the watcher below is attached, so the initial text does not
        // reach onDescriptionChanged.
        if ((dirtyFlags & 0x310L) != 0) {
            // api TextView.setText(viewModel.formData.getValue().getDescription())
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionET, viewModelFormDataGetValueGetDescription);
            // api TextView.setText(viewModel.formData.getValue().getDescription())
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTV, viewModelFormDataGetValueGetDescription);
        }
        // Runs only on a full invalidation. It attaches the text watcher and the three click
        // listeners once, loads the radar image with true, and turns on hideKeyboardOnFocus for
        // mboundView2.
        if ((dirtyFlags & 0x200L) != 0) {
            // api TextView.afterTextChanged()
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback17, (androidx.databinding.InverseBindingListener)null);
            // api ImageView.loadRadarImage(true)
            com.galrabex.android.navily.corepresentation.databinding.GlideBindingAdaptersKt.loadRadarImage(this.emptyBoxRadarBackground, true, (java.lang.Boolean)null);
            // api MaterialButton.onClick()
            this.endAlertBT.setOnClickListener(mCallback19);
            // api View.hideKeyboardOnFocus(true)
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.hideKeyboardOnFocus(this.mboundView2, true);
            // api MaterialButton.onClick()
            this.saveAlertBT.setOnClickListener(mCallback20);
            // api Button.onClick()
            this.sendAlertBT.setOnClickListener(mCallback18);
        }
        // Passes the description error state together with the mandatory flag; both are false when
        // their source is missing.
        if ((dirtyFlags & 0x305L) != 0) {
            // api TextInputLayout.setErrorMode(viewModel.formErrors.descriptionError, viewModel.descriptionMandatory.getValue())
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setErrorMode(this.descriptionTIL, androidxDatabindingViewDataBindingSafeUnboxViewModelDescriptionMandatoryGetValueViewModelFormErrorsDescriptionError, androidxDatabindingViewDataBindingSafeUnboxViewModelDescriptionMandatoryGetValue);
        }
        // Shows descriptionTV only for the combined edit-mode, non-empty and non-null result
        // worked out above.
        if ((dirtyFlags & 0x318L) != 0) {
            // api editMode && description is neither null nor empty
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.descriptionTV, viewModelFormDataGetValueGetDescriptionEmptyViewModelIsEditModeGetValue1, (java.lang.Boolean)null, (android.view.animation.Animation)null, (android.view.animation.Animation)null, (java.lang.Long)null);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // api android.widget.ImageView.setImageDrawable(viewModel.alertTypeIcon.getValue())
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconIV, viewModelAlertTypeIconGetValue);
        }
        // The save and send buttons share one enabled state.
        if ((dirtyFlags & 0x340L) != 0) {
            // api Button.setEnabled(viewModel.saveButtonEnabled.getValue())
            this.saveAlertBT.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSaveButtonEnabledGetValue);
            // api Button.setEnabled(viewModel.saveButtonEnabled.getValue())
            this.sendAlertBT.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSaveButtonEnabledGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copies the view model into a local before the switch. Ids 3, 4 and 2 map to end alert,
        // save and send; any other id, including the text watcher's id 1, does nothing, and a null
        // view model makes every click a no-op.
        com.galrabex.android.navily.alert.spot.create.SpotAlertCreateViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelJavaLangObjectNull1 = false;
        boolean viewModelJavaLangObjectNull2 = false;



        switch(sourceId) {
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                        viewModel.onEndAlertClick();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {

                        viewModel.onSaveClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {

                        viewModel.onSendClick();
                }
                break;
            }
        }
    }
    /**
     * The text is forwarded only when both the Editable and the view model are non-null. sourceId
     * is not checked because this binding creates only one AfterTextChanged callback.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        com.galrabex.android.navily.alert.spot.create.SpotAlertCreateViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        boolean sJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // s != null
        sJavaLangObjectNull = (callbackArg_0) != (null);
        if (sJavaLangObjectNull) {
            if (viewModelJavaLangObjectNull) {

                // s.toString()
                callbackArg_0.toString();
                viewModel.onDescriptionChanged(callbackArg_0.toString());
            }
        }
    }
}
