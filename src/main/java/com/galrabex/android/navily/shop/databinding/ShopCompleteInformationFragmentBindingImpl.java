/*
 * Fills the contact form from the view model's shopItemToComplete LiveData and reports text edits
 * back to the model. setViewModel stores the model and raises flag 0x2. executeBindings then reads
 * getShopItemToComplete, registers it as observed field 0 so that later value changes raise 0x1
 * through onFieldChange, and copies the email, website and phone values into their views. Two
 * AfterTextChanged callbacks, attached on the full-invalidate pass, route through
 * _internalCallbackAfterTextChanged by source id to onWebsiteChanged or onEmailChanged. Flag reads
 * and writes happen under synchronized(this).
 */
package com.galrabex.android.navily.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galrabex.android.navily.shop.BR;
import com.galrabex.android.navily.shop.R;

public class ShopCompleteInformationFragmentBindingImpl extends ShopCompleteInformationFragmentBinding implements com.galrabex.android.navily.shop.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and slots 1 to 3 hold the views with expressions (website, picker,
        // email). These ids place the remaining views at 4 to 15, for 16 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameTV, 4);
        sViewsWithIds.put(R.id.editionInformation, 5);
        sViewsWithIds.put(R.id.emailLabelTV, 6);
        sViewsWithIds.put(R.id.completeWebsite, 7);
        sViewsWithIds.put(R.id.completePhoneNumber, 8);
        sViewsWithIds.put(R.id.phoneLabelTV, 9);
        sViewsWithIds.put(R.id.completePhoneLayout, 10);
        sViewsWithIds.put(R.id.phoneET, 11);
        sViewsWithIds.put(R.id.addressLabelTV, 12);
        sViewsWithIds.put(R.id.completeEmail, 13);
        sViewsWithIds.put(R.id.skipStep, 14);
        sViewsWithIds.put(R.id.saveBT, 15);
    }
    // text watcher callbacks: 1 for the website field, 2 for the email field
    private final TextViewBindingAdapter.AfterTextChanged mCallback2;
    private final TextViewBindingAdapter.AfterTextChanged mCallback1;

    public ShopCompleteInformationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ShopCompleteInformationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives one observer slot, used for the shopItemToComplete LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.hbb20.CountryCodePicker) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags on the three views with expressions and on the root before setRootTag
        // marks the root with this binding.
        this.completeEmailET.setTag(null);
        this.completeWebsiteET.setTag(null);
        this.countryPicker.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.galrabex.android.navily.shop.generated.callback.AfterTextChanged(this, 2);
        mCallback1 = new com.galrabex.android.navily.shop.generated.callback.AfterTextChanged(this, 1);
        // Runs after both callbacks exist because the first pass attaches them to the text fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 mask and the 0x4 test, so one full invalidate both
                // reads the model values and attaches the watchers.
                mDirtyFlags = 0x4L;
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
        // BR.viewModel is the only accepted id; any other id returns false. A value of the wrong
        // type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.shop.create.complete.ShopCompleteInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galrabex.android.navily.shop.create.complete.ShopCompleteInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 triggers the value-copying branch but not the watcher branch, which needs 0x4.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs observers of the @Bindable property. requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShopItemToComplete((androidx.lifecycle.MediatorLiveData<com.galrabex.android.navily.model.ShopCreationItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShopItemToComplete(androidx.lifecycle.MediatorLiveData<com.galrabex.android.navily.model.ShopCreationItem> ViewModelShopItemToComplete, int fieldId) {
        // Only a BR._all change, meaning the LiveData's value changed, marks flag 0x1. Returning
        // true makes the base request a rebind.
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
        String viewModelShopItemToCompletePhone = null;
        String viewModelShopItemToCompleteWebsite = null;
        com.galrabex.android.navily.shop.create.complete.ShopCompleteInformationViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<com.galrabex.android.navily.model.ShopCreationItem> viewModelShopItemToComplete = null;
        String viewModelShopItemToCompleteEmail = null;
        com.galrabex.android.navily.model.ShopCreationItem viewModelShopItemToCompleteGetValue = null;

        synchronized(this) {
            // Snapshot and clear under the lock, so flags raised during this pass schedule another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.shopItemToComplete
                        viewModelShopItemToComplete = viewModel.getShopItemToComplete();
                    }
                    // Replaces whatever LiveData was watched in slot 0 with the current one. A
                    // null view model yields null here, which drops the watch.
                    updateLiveDataRegistration(0, viewModelShopItemToComplete);


                    if (viewModelShopItemToComplete != null) {
                        // read viewModel.shopItemToComplete.getValue()
                        viewModelShopItemToCompleteGetValue = viewModelShopItemToComplete.getValue();
                    }


                    // A null model, a null LiveData or a null value leaves all three strings null,
                    // so the views receive null text.
                    if (viewModelShopItemToCompleteGetValue != null) {
                        // read viewModel.shopItemToComplete.getValue().getPhone()
                        viewModelShopItemToCompletePhone = viewModelShopItemToCompleteGetValue.getPhone();
                        // read viewModel.shopItemToComplete.getValue().getWebsite()
                        viewModelShopItemToCompleteWebsite = viewModelShopItemToCompleteGetValue.getWebsite();
                        // read viewModel.shopItemToComplete.getValue().getEmail()
                        viewModelShopItemToCompleteEmail = viewModelShopItemToCompleteGetValue.getEmail();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips a value equal to the current text, so an edit
            // echoed back through the model leaves the field untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.completeEmailET, viewModelShopItemToCompleteEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.completeWebsiteET, viewModelShopItemToCompleteWebsite);
            // The phone string goes to the picker through the project's setFullPhoneNumber adapter
            // rather than to phoneET.
            com.galrabex.android.navily.shop.create.complete.BindingAdaptersKt.setFullPhoneNumber(this.countryPicker, viewModelShopItemToCompletePhone);
        }
        // Watchers are attached only on a full invalidate. They read mViewModel when they fire, so
        // swapping the model does not require reattaching them.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.completeEmailET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback2, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.completeWebsiteET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback1, (androidx.databinding.InverseBindingListener)null);
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // The source id is the number given to each callback at construction; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.galrabex.android.navily.shop.create.complete.ShopCompleteInformationViewModel viewModel = mViewModel;
                // viewModel.onWebsiteChanged(callbackArg_0.toString())
                boolean viewModelJavaLangObjectNull = false;


                // A missing model or a null Editable skips the call, so edits made before
                // setViewModel are not forwarded.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


                    viewModel.onWebsiteChanged(callbackArg_0.toString());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.galrabex.android.navily.shop.create.complete.ShopCompleteInformationViewModel viewModel = mViewModel;
                // viewModel.onEmailChanged(callbackArg_0.toString())
                boolean viewModelJavaLangObjectNull = false;


                // Same guard as the website case: both the model and the Editable must be non-null
                // for onEmailChanged to run.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && callbackArg_0 != null) {


                    viewModel.onEmailChanged(callbackArg_0.toString());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shopItemToComplete
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    */
}
