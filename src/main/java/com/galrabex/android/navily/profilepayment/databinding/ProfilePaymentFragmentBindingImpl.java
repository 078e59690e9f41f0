/*
 * Connects the payment profile layout to a ProfilePaymentViewModel. It locates the layout's views
 * by index, routes four text fields' after-text-changed events and the empty view's button click
 * to view-model methods, and drives the update button's visibility from a LiveData<Boolean> on the
 * view model. Pending work is kept as bits in mDirtyFlags, guarded by synchronized(this). Setters
 * and LiveData notifications OR bits into it and request a rebind, and executeBindings takes and
 * clears the mask, then applies only the blocks whose bits are set. Each callback object carries a
 * source id that brings its events back to one of the two _internalCallback methods, which read
 * mViewModel at event time.
 */
package com.galrabex.android.navily.profilepayment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.profilepayment.BR;
import com.galrabex.android.navily.profilepayment.R;

/**
 * Implements both callback Listener interfaces so that the callback objects created in the
 * constructor can hand events back here together with their source id.
 */
public class ProfilePaymentFragmentBindingImpl extends ProfilePaymentFragmentBinding implements com.galrabex.android.navily.profilepayment.generated.callback.AfterTextChanged.Listener, com.galrabex.android.navily.profilepayment.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hiddenCardMultilineWidget, 9);
        sViewsWithIds.put(R.id.createCardLayout, 10);
        sViewsWithIds.put(R.id.cardholderTIL, 11);
        sViewsWithIds.put(R.id.addressStreetTIL, 12);
        sViewsWithIds.put(R.id.addressCityTIL, 13);
        sViewsWithIds.put(R.id.addressStateTIL, 14);
        sViewsWithIds.put(R.id.countryTIL, 15);
        sViewsWithIds.put(R.id.countryLabelTV, 16);
        sViewsWithIds.put(R.id.countryET, 17);
        sViewsWithIds.put(R.id.countryPicker, 18);
        sViewsWithIds.put(R.id.cardBottomBarrier, 19);
        sViewsWithIds.put(R.id.moreInfoBT, 20);
        sViewsWithIds.put(R.id.emptyGroup, 21);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback5;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback7;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback4;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback6;
    /**
     * The bits mean: 0x1 the updateButtonVisibility LiveData changed, 0x4 the view model changed,
     * 0x8 the one-time setup. Starting at -1 marks every bit pending until the constructor's
     * invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    public ProfilePaymentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count, one for each index 0 to 21 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ProfilePaymentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observed LiveData at local id 0. Each cast
        // must match the slot numbering; for example, addressCityET comes from bindings[6], while
        // addressCityTIL comes from slot 13 of the id map.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.hbb20.CountryCodePicker) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.stripe.android.view.CardMultilineWidget) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (com.galrabex.android.navily.corepresentation.ui.EmptyView) bindings[2]
            , (com.galrabex.android.navily.profilepayment.card.HiddenCardInfoView) bindings[9]
            , (android.widget.Button) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            );
        // Views that hold binding expressions have their tags cleared after mapping, and
        // setRootTag marks the root as belonging to this binding.
        this.addressCityET.setTag(null);
        this.addressStateET.setTag(null);
        this.addressStreetET.setTag(null);
        this.cardholderET.setTag(null);
        this.createCardMultilineWidget.setTag(null);
        this.emptyView.setTag(null);
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        this.updateCardBT.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.galrabex.android.navily.profilepayment.generated.callback.AfterTextChanged(this, 5);
        mCallback7 = new com.galrabex.android.navily.profilepayment.generated.callback.AfterTextChanged(this, 3);
        mCallback8 = new com.galrabex.android.navily.profilepayment.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.galrabex.android.navily.profilepayment.generated.callback.AfterTextChanged(this, 4);
        mCallback6 = new com.galrabex.android.navily.profilepayment.generated.callback.AfterTextChanged(this, 2);
        // Schedules the first full binding pass, which installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The value 0x8 alone is enough because the 0xd and 0xc
                // tests below include it, so the first pass runs every block.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for variable ids this layout does not declare, so a caller can tell the
        // value was ignored; a value of the wrong type fails in the cast.
        if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.profilepayment.card.ProfilePaymentNavigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.profilepayment.card.ProfilePaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference for getNavigationManager. It sets no dirty bit and schedules no
     * rebind, since executeBindings never reads it.
     */
    public void setNavigationManager(@Nullable com.galrabex.android.navily.profilepayment.card.ProfilePaymentNavigation NavigationManager) {
        this.mNavigationManager = NavigationManager;
    }

    public void setViewModel(@Nullable com.galrabex.android.navily.profilepayment.card.ProfilePaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read updateButtonVisibility and hand the new view
            // model to the card widget.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot that executeBindings fills through updateLiveDataRegistration(0,
        // ...); other ids are ignored and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpdateButtonVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUpdateButtonVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUpdateButtonVisibility, int fieldId) {
        // Only a whole-value notification (BR._all) marks bit 0x1; returning true tells the base
        // class that the binding needs to run again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while binding sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUpdateButtonVisibility = null;
        com.galrabex.android.navily.profilepayment.card.ProfilePaymentViewModel viewModel = mViewModel;
        boolean viewModelUpdateButtonVisibilityBoolean = false;

        // 0xd is 0x1|0x4|0x8, which covers a LiveData change, a new view model or the first pass.
        // For example, setViewModel leaves 0x4, and 0x4 & 0xd = 0x4, so this block runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.updateButtonVisibility
                    viewModelUpdateButtonVisibility = viewModel.getUpdateButtonVisibility();
                }
                // Re-points observation of local field 0 at the current view model's LiveData, or
                // at nothing when there is no view model, so the LiveData of a replaced view model
                // no longer sets bit 0x1.
                updateLiveDataRegistration(0, viewModelUpdateButtonVisibility);


                if (viewModelUpdateButtonVisibility != null) {
                    // read viewModel.updateButtonVisibility.getValue()
                    viewModelUpdateButtonVisibilityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUpdateButtonVisibility.getValue());
                }
        }
        // Only the 0x8 pass after invalidateAll installs these; later passes leave the watchers
        // and the click listener in place.
        if ((dirtyFlags & 0x8L) != 0) {

            // Each field gets only an after-text-changed watcher, and its callback is chosen by
            // source id: city 4, state 5, street 3, cardholder 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressCityET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback4, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressStateET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback5, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressStreetET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback7, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardholderET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback6, (androidx.databinding.InverseBindingListener)null);
            // The empty view's button click reaches _internalCallbackOnClick through mCallback8.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.emptyButtonClickListener(this.emptyView, mCallback8);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.hideKeyboardOnFocus(this.rootLayout, true);
        }
        // 0xc is 0x4|0x8, so the card widget receives the view model as its card input listener on
        // the first pass and after each setViewModel, including null when none is set.
        if ((dirtyFlags & 0xcL) != 0) {

            this.createCardMultilineWidget.setCardInputListener(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model or a null LiveData value, the flag passed is false; the remaining
            // arguments are null, so no animations are supplied.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.updateCardBT, viewModelUpdateButtonVisibilityBoolean, (java.lang.Boolean)null, (android.view.animation.Animation)null, (android.view.animation.Animation)null, (java.lang.Long)null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // Reads mViewModel once per event, so a single view model instance handles the whole
        // event; nothing happens if no view model is set or the Editable is null.
        com.galrabex.android.navily.profilepayment.card.ProfilePaymentViewModel viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel != null);
        boolean callbackArg_0JavaLangObjectNull = false;



        // Dispatches by source id: 5 is state, 3 is street, 4 is city and 2 is cardholder. Each
        // branch passes the field's text as a String to the matching view-model method, and an
        // unknown id does nothing.
        switch(sourceId) {
            case 5: {
                viewModelJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelJavaLangObjectNull);
                if (viewModelJavaLangObjectNull) {




                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {




                        callbackArg_0.toString();
                        viewModel.onStateChanged(((android.text.Editable)callbackArg_0).toString());
                    }
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelJavaLangObjectNull);
                if (viewModelJavaLangObjectNull) {




                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {




                        callbackArg_0.toString();
                        viewModel.onStreetChanged(((android.text.Editable)callbackArg_0).toString());
                    }
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelJavaLangObjectNull);
                if (viewModelJavaLangObjectNull) {




                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {




                        callbackArg_0.toString();
                        viewModel.onCityChanged(((android.text.Editable)callbackArg_0).toString());
                    }
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelJavaLangObjectNull);
                if (viewModelJavaLangObjectNull) {




                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {




                        callbackArg_0.toString();
                        viewModel.onCardHolderChanged(((android.text.Editable)callbackArg_0).toString());
                    }
                }
                break;
            }
        }
    }
    /**
     * Only one click callback exists (source id 1), so neither sourceId nor the clicked view is
     * checked; if a view model is set, it gets onAddCardClick.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        com.galrabex.android.navily.profilepayment.card.ProfilePaymentViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onAddCardClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.updateButtonVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): static bindings
    flag mapping end*/
}
