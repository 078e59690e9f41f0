/*
 * Binds the my-bookings screen's views to a MyBookingsViewModel. The progress bar's visibility
 * follows the view model's showLoadingView LiveData, and the search field shows searchQuery and
 * writes the user's edits back into it. The included empty-state layout gets its own nested
 * binding. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and updates only the affected views. Local
 * field ids 0, 1 and 2 (showLoadingView, the empty-view binding, searchQuery) route changes to
 * onFieldChange, and the 0x20 pass does the one-time setup of the keyboard hider and the two-way
 * text watcher.
 */
package com.galrabex.android.navily.bookingmybookings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrabex.android.navily.bookingmybookings.BR;

public class MyBookingsFragmentBindingImpl extends MyBookingsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one include: under the root at index 0, the empty-view layout fills slot 3 of
        // the binding array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"my_bookings_fragment_empty_view"},
            new int[] {3},
            new int[] {com.galrabex.android.navily.bookingmybookings.R.layout.my_bookings_fragment_empty_view});
        // These views are found by id rather than by tag. The 6-slot array holds 0 root, 1 search
        // field, 2 progress bar, 3 included empty view, 4 dates filter and 5 list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galrabex.android.navily.bookingmybookings.R.id.datesFilterView, 4);
        sViewsWithIds.put(com.galrabex.android.navily.bookingmybookings.R.id.recyclerView, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each text change once the watcher is installed in the 0x20 pass. If the view
        // model or its searchQuery is null, the edit is dropped and nothing is written.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.searchQuery
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchET);
            com.galrabex.android.navily.bookingmybookings.MyBookingsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQuery = viewModel.getSearchQuery();
                if (viewModelSearchQuery != null) {
                    viewModelSearchQuery.setValue(textString);
                }
            }
        }
    };

    public MyBookingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 6-slot array using the include and id
        // tables above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyBookingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the ids handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.galrabex.android.navily.bookingmybookings.ui.MyBookingsDatesFilterView) bindings[4]
            , (com.galrabex.android.navily.bookingmybookings.databinding.MyBookingsFragmentEmptyViewBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.galrabex.android.navily.corepresentation.utils.text.ClearableEditText) bindings[1]
            );
        // Links the included binding to this one so its rebinds are driven from this binding.
        setContainedBinding(this.emptyViewMyBooking);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.searchET.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings does the one-time setup and reads
        // every view model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, but every mask in executeBindings includes it: 0x20 &
                // 0x35, 0x20 & 0x31 and 0x20 & 0x34 are all nonzero, so a full pass runs.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately.
        emptyViewMyBooking.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (emptyViewMyBooking.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.bookingmybookings.MyBookingsNavigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.bookingmybookings.MyBookingsViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is only stored: no expression in executeBindings reads it, so no dirty bit is set
     * and no rebind is requested.
     */
    public void setNavigationManager(@Nullable com.galrabex.android.navily.bookingmybookings.MyBookingsNavigation NavigationManager) {
        this.mNavigationManager = NavigationManager;
    }
    public void setViewModel(@Nullable com.galrabex.android.navily.bookingmybookings.MyBookingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 reaches both value branches: 0x10 & 0x31 and 0x10 & 0x34 are nonzero, so
            // showLoadingView and searchQuery are re-read and re-registered from the new view
            // model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes LiveData under the same lifecycle owner.
        emptyViewMyBooking.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id given at registration. Each handler sets its bit and
        // returns true, meaning a rebind is needed, only when fieldId is BR._all.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoadingView((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeEmptyViewMyBooking((com.galrabex.android.navily.bookingmybookings.databinding.MyBookingsFragmentEmptyViewBinding) object, fieldId);
            case 2 :
                return onChangeViewModelSearchQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoadingView(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShowLoadingView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyViewMyBooking(com.galrabex.android.navily.bookingmybookings.databinding.MyBookingsFragmentEmptyViewBinding EmptyViewMyBooking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a new searchQuery value sets 0x4. In the next pass 0x4 & 0x31 is zero and 0x4 &
     * 0x34 is not, so only the search text is re-applied.
     */
    private boolean onChangeViewModelSearchQuery(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchQuery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchQueryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQuery = null;
        com.galrabex.android.navily.bookingmybookings.MyBookingsViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelShowLoadingView = null;
        boolean viewModelShowLoadingViewGetValue0 = false;
        java.lang.Boolean viewModelShowLoadingViewGetValue = null;

        // 0x35 combines every bit that needs view model values read: 0x1 loading, 0x4 query, 0x10
        // view model and 0x20 full refresh.
        if ((dirtyFlags & 0x35L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showLoadingView
                    viewModelShowLoadingView = viewModel.getShowLoadingView();
                }
                // Moves the field 0 observer to the current LiveData, or drops it when that is
                // null, so later value changes reach onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelShowLoadingView);


                // A null view model, LiveData or value leaves the Boolean null, and safeUnbox then
                // turns it into false.
                if (viewModelShowLoadingView != null) {
                    // read viewModel.showLoadingView.getValue()
                    viewModelShowLoadingViewGetValue = viewModelShowLoadingView.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showLoadingView.getValue())
                viewModelShowLoadingViewGetValue0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLoadingViewGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchQuery
                    viewModelSearchQuery = viewModel.getSearchQuery();
                }
                // Same registration for field 2. A null searchQuery leaves the text to set as
                // null.
                updateLiveDataRegistration(2, viewModelSearchQuery);


                if (viewModelSearchQuery != null) {
                    // read viewModel.searchQuery.getValue()
                    viewModelSearchQueryGetValue = viewModelSearchQuery.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full invalidation, so the root's keyboard handling and the inverse
            // text listener are installed once rather than on each value change.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.hideKeyboardOnFocus(this.mboundView0, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchETandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Only the loading flag is passed; the adapter's other parameters are left null.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.progressBar, viewModelShowLoadingViewGetValue0, (java.lang.Boolean)null, (android.view.animation.Animation)null, (android.view.animation.Animation)null, (java.lang.Long)null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Re-applies the query text whenever the query or the view model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchET, viewModelSearchQueryGetValue);
        }
        // The included binding runs its own pending bindings here, whatever the dirty bits above.
        executeBindingsOn(emptyViewMyBooking);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showLoadingView
        flag 1 (0x2L): emptyViewMyBooking
        flag 2 (0x4L): viewModel.searchQuery
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
