/*
 * Connects the login screen's views to a LoginViewModel. Four LiveData values of the view model
 * are observed under local ids 0 to 3, and a change to any of them marks a bit in mDirtyFlags.
 * setViewModel and invalidateAll also mark bits and request a rebind. executeBindings clears the
 * flags and pushes every value to the views in one pass. The two text watchers copy edits back
 * into the email and password LiveData. The click handlers read mViewModel only when clicked, so
 * they follow a later setViewModel.
 */
package com.galrabex.android.navily.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrabex.android.navily.login.BR;
import com.galrabex.android.navily.login.R;

/**
 * Binds login_fragment: email and password both ways, the login button's state, the loading view and the clicks.
 */
public class LoginFragmentBindingImpl extends LoginFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is mapped to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the ids take 1 to 9 and the array needs 10 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emailET, 1);
        sViewsWithIds.put(R.id.emailTIL, 2);
        sViewsWithIds.put(R.id.groupContent, 3);
        sViewsWithIds.put(R.id.loadingView, 4);
        sViewsWithIds.put(R.id.loginBT, 5);
        sViewsWithIds.put(R.id.lostPasswordTV, 6);
        sViewsWithIds.put(R.id.passwordET, 7);
        sViewsWithIds.put(R.id.passwordTIL, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed fields, matching local ids 0 to 3 in onFieldChange and
        // executeBindings.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor ends with the 0x20 bit set, replacing the all-ones start value. The
        // first executeBindings therefore runs even with no view model, leaving the texts empty,
        // the button disabled and the content visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 to 0x8 come from the four LiveData fields, 0x10 from setViewModel and
                // 0x20 from here. executeBindings only tests whether any bit is set, so each bit
                // leads to the same full pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until the first executeBindings, and again
            // whenever a later change marks a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other BR id leaves the binding untouched and
        // returns false, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.login.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galrabex.android.navily.login.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting the same view model again still marks it dirty and requests a rebind.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids are the slots given to updateLiveDataRegistration: 0 is email, 1 password,
        // 2 loginButtonEnabled and 3 showLoading. For id 2 the bit is 1L << 2 = 0x4.
        switch (localFieldId) {
            case 0:
            case 1:
            case 2:
            case 3:
                synchronized(this) {
                    mDirtyFlags |= (1L << localFieldId);
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock. A change that arrives while the views
            // are being updated sets a fresh bit for a later pass instead of being cleared with
            // this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        final com.galrabex.android.navily.login.login.LoginViewModel viewModel = mViewModel;
        // Without a view model all four LiveData references are null, and each value below falls
        // back to null or false.
        androidx.lifecycle.MutableLiveData<java.lang.String> email = viewModel != null ? viewModel.getEmail() : null;
        androidx.lifecycle.MutableLiveData<java.lang.String> password = viewModel != null ? viewModel.getPassword() : null;
        androidx.lifecycle.LiveData<java.lang.Boolean> loginButtonEnabled = viewModel != null ? viewModel.getLoginButtonEnabled() : null;
        androidx.lifecycle.LiveData<java.lang.Boolean> showLoading = viewModel != null ? viewModel.getShowLoading() : null;
        // Registering again on each pass moves the observers to the current view model's LiveData
        // after a new one is set.
        updateLiveDataRegistration(0, email);
        updateLiveDataRegistration(1, password);
        updateLiveDataRegistration(2, loginButtonEnabled);
        updateLiveDataRegistration(3, showLoading);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailET, email != null ? email.getValue() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailET, null, null, null, emailETandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordET, password != null ? password.getValue() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordET, null, null, null, passwordETandroidTextAttrChanged);
        // safeUnbox turns a null Boolean into false, so the button stays disabled until
        // loginButtonEnabled holds true.
        this.loginBT.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(loginButtonEnabled != null ? loginButtonEnabled.getValue() : null));
        boolean loading = androidx.databinding.ViewDataBinding.safeUnbox(showLoading != null ? showLoading.getValue() : null);
        // While loading, the progress bar shows and the content group becomes INVISIBLE rather
        // than GONE, so it keeps its place in the layout.
        this.loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        this.groupContent.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        // These lambdas read mViewModel at click time, so a click before a view model is set does
        // nothing.
        this.loginBT.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onLoginClick(); });
        this.lostPasswordTV.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onLostPasswordClick(); });
        this.toolbar.setNavigationOnClickListener(v -> { if (mViewModel != null) mViewModel.onUpClick(); });
    }
    private final androidx.databinding.InverseBindingListener emailETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of the text binding: the typed text goes back into viewModel.email.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailET);
            com.galrabex.android.navily.login.login.LoginViewModel viewModel = mViewModel;
            // A null view model or a null LiveData drops the typed text without writing it
            // anywhere.
            if (viewModel != null && viewModel.getEmail() != null) {
                viewModel.getEmail().setValue(text);
            }
        }
    };
    private final androidx.databinding.InverseBindingListener passwordETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of the text binding: the typed text goes back into viewModel.password.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordET);
            com.galrabex.android.navily.login.login.LoginViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getPassword() != null) {
                viewModel.getPassword().setValue(text);
            }
        }
    };
}
