/*
 * Binds the confidentiality settings screen's three rows to a view model and a navigation handler,
 * in both directions. Two boolean LiveData values, reached through the view model's form object,
 * set the checked state of two switch rows. Two inverse listeners write user toggles back into the
 * same LiveData. Setters, LiveData change callbacks and invalidateAll set bits in a dirty-flag
 * mask, and executeBindings takes that mask under a lock and refreshes only the affected views.
 * Clicks on the third row go through one click callback to the navigation handler, which is read
 * at click time.
 */
package com.galrabex.android.navily.profilesettings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrabex.android.navily.profilesettings.BR;

/**
 * Implements the click callback's Listener, so the single row click wired here arrives in
 * _internalCallbackOnClick with its source id.
 */
public class ProfileSettingsConfidentialityFragmentBindingImpl extends ProfileSettingsConfidentialityFragmentBinding implements com.galrabex.android.navily.profilesettings.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, because every bound view is reached
        // through the tagged bindings array; so both tables stay null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView boundView;
    /**
     * Created once in the constructor and attached to the blocklist row only on a full refresh
     * pass (flag 0x10).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener confidentialityInvisibleRowViewandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the invisible row's checked state changes from the view side. It reads
        // isChecked() and pushes that value into the invisible LiveData, so the view model sees
        // the user's toggle.
        @Override
        public void onChange() {
            // Inverse of viewModel.profileSettingsFormLive.invisible
            boolean checked = confidentialityInvisibleRowView.isChecked();
            com.galrabex.android.navily.profilesettings.confidentiality.ProfileSettingsConfidentialityFormDataLive profileSettingsFormLive = null;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> profileSettingsFormLiveInvisible = null;
            com.galrabex.android.navily.profilesettings.confidentiality.ProfileSettingsConfidentialityViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelProfileSettingsFormLiveJavaLangObjectNull = false;
            boolean viewModelProfileSettingsFormLiveInvisibleJavaLangObjectNull = false;



            // Each link of viewModel, form and LiveData is checked for null; if any link is
            // missing, for example before setViewModel is called, the toggle is dropped and not
            // stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                profileSettingsFormLive = viewModel.getProfileSettingsFormLive();

                viewModelProfileSettingsFormLiveJavaLangObjectNull = (profileSettingsFormLive) != (null);
                if (viewModelProfileSettingsFormLiveJavaLangObjectNull) {


                    profileSettingsFormLiveInvisible = profileSettingsFormLive.getInvisible();

                    viewModelProfileSettingsFormLiveInvisibleJavaLangObjectNull = (profileSettingsFormLiveInvisible) != (null);
                    if (viewModelProfileSettingsFormLiveInvisibleJavaLangObjectNull) {




                        // LiveData.setValue must run on the main thread. It notifies observers,
                        // including this binding's own registration on local field 0, which sets
                        // flag 0x1 and so re-applies the same value to the switch.
                        profileSettingsFormLiveInvisible.setValue(((boolean) (checked)));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener confidentialityQuietRowViewandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirror of the invisible listener for the quiet row, writing into the quiet LiveData that
        // is observed as local field 1.
        @Override
        public void onChange() {
            // Inverse of viewModel.profileSettingsFormLive.quiet
            boolean checked = confidentialityQuietRowView.isChecked();
            com.galrabex.android.navily.profilesettings.confidentiality.ProfileSettingsConfidentialityFormDataLive profileSettingsFormLive = null;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> profileSettingsFormLiveQuiet = null;
            com.galrabex.android.navily.profilesettings.confidentiality.ProfileSettingsConfidentialityViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelProfileSettingsFormLiveJavaLangObjectNull = false;
            boolean viewModelProfileSettingsFormLiveQuietJavaLangObjectNu = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                profileSettingsFormLive = viewModel.getProfileSettingsFormLive();

                viewModelProfileSettingsFormLiveJavaLangObjectNull = (profileSettingsFormLive) != (null);
                if (viewModelProfileSettingsFormLiveJavaLangObjectNull) {


                    profileSettingsFormLiveQuiet = profileSettingsFormLive.getQuiet();

                    viewModelProfileSettingsFormLiveQuietJavaLangObjectNu = (profileSettingsFormLiveQuiet) != (null);
                    if (viewModelProfileSettingsFormLiveQuietJavaLangObjectNu) {




                        // As above, the value is stored only when the view model, its form and the
                        // quiet LiveData are all non-null.
                        profileSettingsFormLiveQuiet.setValue(((boolean) (checked)));
                    }
                }
            }
        }
    };
    /**
     * Bits are 0x1 for an invisible LiveData change, 0x2 for a quiet LiveData change, 0x4 for a
     * new navigation manager, 0x8 for a new view model and 0x10 for a full refresh with listener
     * setup. The field starts with every bit set, but the constructor's invalidateAll replaces
     * that with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProfileSettingsConfidentialityFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views are collected: index 0 is the scroll-view root, 1 the invisible row, 2
        // the quiet row and 3 the blocklist row, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProfileSettingsConfidentialityFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, which are the LiveData slots 0 and 1 used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[3]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowSwitchTitleInfoView) bindings[1]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowSwitchTitleInfoView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.confidentialityBlocklistRowLRV.setTag(null);
        this.confidentialityInvisibleRowView.setTag(null);
        this.confidentialityQuietRowView.setTag(null);
        this.boundView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.boundView.setTag(null);
        // Ties this binding to the root view, so DataBindingUtil can find it from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.galrabex.android.navily.profilesettings.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass; without it no listeners or checked states would ever be
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough, because every mask tested in executeBindings (0x1b,
                // 0x19, 0x1a, 0x10) contains that bit, so the next pass refreshes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until a pass clears the flags, and true again after
            // any setter call or LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object parameter) {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so callers can tell unknown
        // variables apart. A parameter of the wrong type fails with ClassCastException at the
        // cast.
        if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.profilesettings.ProfileSettingsNavigation) parameter);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.profilesettings.confidentiality.ProfileSettingsConfidentialityViewModel) parameter);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigationManager(@Nullable com.galrabex.android.navily.profilesettings.ProfileSettingsNavigation NavigationManager) {
        mNavigationManager = NavigationManager;
        synchronized(this) {
            // Bit 0x4 is in none of the masks in executeBindings, so no view is refreshed; the
            // click handler reads mNavigationManager when the click happens instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.navigationManager);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.galrabex.android.navily.profilesettings.confidentiality.ProfileSettingsConfidentialityViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls within 0x1b, 0x19 and 0x1a, so a new view model rereads its form,
            // re-registers both LiveData observers and resets both switches.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the invisible LiveData and 1 is the quiet one, matching the
        // registrations in executeBindings; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfileSettingsFormLiveInvisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelProfileSettingsFormLiveQuiet((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProfileSettingsFormLiveInvisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProfileSettingsFormLiveInvisible, int fieldId) {
        // Only whole-object changes (BR._all) count; returning true reports the change as
        // relevant, so a rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileSettingsFormLiveQuiet(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProfileSettingsFormLiveQuiet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // navigationManager
        com.galrabex.android.navily.profilesettings.ProfileSettingsNavigation navigationManager = mNavigationManager;
        // viewModel.profileSettingsFormLive.invisible.getValue()
        boolean viewModelProfileSettingsFormLiveInvisibleGetValue = false;
        // viewModel
        com.galrabex.android.navily.profilesettings.confidentiality.ProfileSettingsConfidentialityViewModel viewModel = mViewModel;
        // viewModel.profileSettingsFormLive.quiet.getValue()
        boolean viewModelProfileSettingsFormLiveQuietGetValue = false;
        // viewModel.profileSettingsFormLive
        com.galrabex.android.navily.profilesettings.confidentiality.ProfileSettingsConfidentialityFormDataLive viewModelProfileSettingsFormLive = null;
        // viewModel.profileSettingsFormLive.invisible
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelProfileSettingsFormLiveInvisible = null;
        // viewModel.profileSettingsFormLive.invisible.getValue()
        java.lang.Boolean viewModelProfileSettingsFormLiveInvisibleGetValue_ = null;
        // viewModel.profileSettingsFormLive.quiet
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelProfileSettingsFormLiveQuiet = null;
        // viewModel.profileSettingsFormLive.quiet.getValue()
        java.lang.Boolean viewModelProfileSettingsFormLiveQuietGetValue_ = null;


        // Example: a quiet LiveData update gives flags 0x2. 0x2 & 0x1b is nonzero, 0x2 & 0x19 is
        // zero and 0x2 & 0x1a is nonzero, so only the quiet LiveData is read and only the quiet
        // switch is set.
        if ((dirtyFlags & 0x1bL) != 0) {



                // With no view model the form stays null, so both LiveData slots are registered as
                // null and both switches receive false.
                if (viewModel != null) {
                    // read viewModel.profileSettingsFormLive
                    viewModelProfileSettingsFormLive = viewModel.getProfileSettingsFormLive();
                }


                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModelProfileSettingsFormLive != null) {
                            // read viewModel.profileSettingsFormLive.invisible
                            viewModelProfileSettingsFormLiveInvisible = viewModelProfileSettingsFormLive.getInvisible();
                        }
                        // Moves the slot 0 observer onto the current LiveData and drops any
                        // earlier one; passing null clears the slot.
                        updateLiveDataRegistration(0, viewModelProfileSettingsFormLiveInvisible);


                        // A null LiveData or a null value falls through to safeUnbox, which yields
                        // false.
                        if (viewModelProfileSettingsFormLiveInvisible != null) {
                            // read viewModel.profileSettingsFormLive.invisible.getValue()
                            viewModelProfileSettingsFormLiveInvisibleGetValue_ = viewModelProfileSettingsFormLiveInvisible.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.profileSettingsFormLive.invisible.getValue())
                        viewModelProfileSettingsFormLiveInvisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfileSettingsFormLiveInvisibleGetValue_);
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModelProfileSettingsFormLive != null) {
                            // read viewModel.profileSettingsFormLive.quiet
                            viewModelProfileSettingsFormLiveQuiet = viewModelProfileSettingsFormLive.getQuiet();
                        }
                        updateLiveDataRegistration(1, viewModelProfileSettingsFormLiveQuiet);


                        if (viewModelProfileSettingsFormLiveQuiet != null) {
                            // read viewModel.profileSettingsFormLive.quiet.getValue()
                            viewModelProfileSettingsFormLiveQuietGetValue_ = viewModelProfileSettingsFormLiveQuiet.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.profileSettingsFormLive.quiet.getValue())
                        viewModelProfileSettingsFormLiveQuietGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfileSettingsFormLiveQuietGetValue_);
                }
        }
        // Listeners are wired only on a full refresh (0x10), that is, once after construction or
        // after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.confidentialityBlocklistRowLRV.setOnClickListener(mCallback1);
            // This is the only place the inverse listeners reach the rows, and no plain
            // checked-change listener is passed with them.
            com.galrabex.android.navily.corepresentation.ui.ListRowSwitchTitleBindingAdapter.setListeners(this.confidentialityInvisibleRowView, (android.widget.CompoundButton.OnCheckedChangeListener)null, confidentialityInvisibleRowViewandroidCheckedAttrChanged);
            com.galrabex.android.navily.corepresentation.ui.ListRowSwitchTitleBindingAdapter.setListeners(this.confidentialityQuietRowView, (android.widget.CompoundButton.OnCheckedChangeListener)null, confidentialityQuietRowViewandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.galrabex.android.navily.corepresentation.ui.ListRowSwitchTitleBindingAdapter.setChecked(this.confidentialityInvisibleRowView, viewModelProfileSettingsFormLiveInvisibleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.galrabex.android.navily.corepresentation.ui.ListRowSwitchTitleBindingAdapter.setChecked(this.confidentialityQuietRowView, viewModelProfileSettingsFormLiveQuietGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // navigationManager
        com.galrabex.android.navily.profilesettings.ProfileSettingsNavigation navigationManager = mNavigationManager;
        // navigationManager != null
        boolean navigationManagerJavaLangObjectNull = false;



        navigationManagerJavaLangObjectNull = (navigationManager) != (null);
        // sourceId is not checked because 1 is the only callback id; with no navigation manager
        // set, the click does nothing.
        if (navigationManagerJavaLangObjectNull) {



            navigationManager.navigateToSettingsConfidentialityBlockList();
        }
    }
}
