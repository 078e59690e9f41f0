/*
 * Keeps the signup form and a SignUpViewModel in step. executeBindings reads five LiveData values
 * from the model: three texts and two booleans. It writes them into the form, and it registers
 * each LiveData under an index from 0 to 4. A change in any of them comes back through
 * onFieldChange as that index, sets one bit in mDirtyFlags and schedules another pass. Text typed
 * into firstNameET, emailET and passwordET flows back to the model through three inverse
 * listeners. Clicks on signupBT, termsTV, helpTV and the toolbar's navigation icon call the
 * model's handlers.
 */
package com.galrabex.android.navily.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrabex.android.navily.login.BR;
import com.galrabex.android.navily.login.R;

/**
 * Binds signup_fragment: first name, email and password both ways, the sign-up button's state, the loading view and the clicks.
 */
public class SignupFragmentBindingImpl extends SignupFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * the ids take slots 1 to 11 and the array holds 12 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emailET, 1);
        sViewsWithIds.put(R.id.emailTIL, 2);
        sViewsWithIds.put(R.id.firstNameET, 3);
        sViewsWithIds.put(R.id.firstNameTIL, 4);
        sViewsWithIds.put(R.id.helpTV, 5);
        sViewsWithIds.put(R.id.loadingView, 6);
        sViewsWithIds.put(R.id.passwordET, 7);
        sViewsWithIds.put(R.id.passwordTIL, 8);
        sViewsWithIds.put(R.id.signupBT, 9);
        sViewsWithIds.put(R.id.termsTV, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SignupFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SignupFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast below relies on the slot numbers set in the static block, so a view's id and
        // its position here must change together.
        super(bindingComponent, root, 5
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        // The root has no entry in sViewsWithIds, so it always lands in slot 0.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups for the same view find this
        // instance.
        setRootTag(root);
        // Sets a dirty bit so the first pass shows the model's values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 sits above the five field bits 0x1 to 0x10 and the viewModel bit 0x20; any
                // non-zero value is enough, because executeBindings only tests for zero.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.login.signup.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galrabex.android.navily.login.signup.SignUpViewModel ViewModel) {
        // The field is written before the flag is set, so a pass that sees the flag reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is bit 5, just above the LiveData bits 0 to 4 that onFieldChange sets.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it at once, so several changes made
        // together are drawn in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 firstName, 1 email, 2
        // password, 3 signUpButtonEnabled, 4 showLoading. For example, id 3 gives 1L << 3 = 0x8,
        // and returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                synchronized(this) {
                    mDirtyFlags |= (1L << localFieldId);
                }
                return true;
        }
        // Any other id is ignored and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed under the lock, so a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        // With a null model every getter result below is null: texts become null, signupBT is
        // disabled and loadingView is GONE.
        final com.galrabex.android.navily.login.signup.SignUpViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> firstName = viewModel != null ? viewModel.getFirstName() : null;
        androidx.lifecycle.MutableLiveData<java.lang.String> email = viewModel != null ? viewModel.getEmail() : null;
        androidx.lifecycle.MutableLiveData<java.lang.String> password = viewModel != null ? viewModel.getPassword() : null;
        androidx.lifecycle.LiveData<java.lang.Boolean> signUpButtonEnabled = viewModel != null ? viewModel.getSignUpButtonEnabled() : null;
        androidx.lifecycle.LiveData<java.lang.Boolean> showLoading = viewModel != null ? viewModel.getShowLoading() : null;
        // Registering a different LiveData, or null, at an index replaces the observer held there,
        // so after a model switch only the new model's values trigger rebinds.
        updateLiveDataRegistration(0, firstName);
        updateLiveDataRegistration(1, email);
        updateLiveDataRegistration(2, password);
        updateLiveDataRegistration(3, signUpButtonEnabled);
        updateLiveDataRegistration(4, showLoading);
        // All views are rebound on every pass whatever bit was set, since dirtyFlags is only
        // tested against zero. setText leaves the view alone when the text is already equal, so
        // echoing typed text back does not reset the cursor or loop.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameET, firstName != null ? firstName.getValue() : null);
        // The last argument runs the inverse listener after each text change, sending the typed
        // text back to firstName.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameET, null, null, null, firstNameETandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailET, email != null ? email.getValue() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailET, null, null, null, emailETandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordET, password != null ? password.getValue() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordET, null, null, null, passwordETandroidTextAttrChanged);
        // safeUnbox turns a null Boolean into false, so an unset signUpButtonEnabled keeps
        // signupBT disabled.
        this.signupBT.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(signUpButtonEnabled != null ? signUpButtonEnabled.getValue() : null));
        // Example: showLoading holding true gives VISIBLE; false or null gives GONE.
        this.loadingView.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(showLoading != null ? showLoading.getValue() : null) ? View.VISIBLE : View.GONE);
        // The click lambdas read mViewModel when the click happens, not the local copy above, so
        // they follow a model set later and do nothing while it is null.
        this.signupBT.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onSignUpClick(); });
        this.termsTV.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onTermsClick(); });
        this.helpTV.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onHelpClick(); });
        this.toolbar.setNavigationOnClickListener(v -> { if (mViewModel != null) mViewModel.onUpClick(); });
    }
    /**
     * Text typed while no model is set, or while getFirstName() returns null, is not stored
     * anywhere.
     */
    private final androidx.databinding.InverseBindingListener firstNameETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of the text binding: the typed text goes back into viewModel.firstName.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameET);
            com.galrabex.android.navily.login.signup.SignUpViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getFirstName() != null) {
                viewModel.getFirstName().setValue(text);
            }
        }
    };
    /**
     * Works like the firstName listener, with emailET and getEmail().
     */
    private final androidx.databinding.InverseBindingListener emailETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of the text binding: the typed text goes back into viewModel.email.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailET);
            com.galrabex.android.navily.login.signup.SignUpViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getEmail() != null) {
                viewModel.getEmail().setValue(text);
            }
        }
    };
    /**
     * Works like the firstName listener, with passwordET and getPassword().
     */
    private final androidx.databinding.InverseBindingListener passwordETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of the text binding: the typed text goes back into viewModel.password.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordET);
            com.galrabex.android.navily.login.signup.SignUpViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.getPassword() != null) {
                viewModel.getPassword().setValue(text);
            }
        }
    };
}
