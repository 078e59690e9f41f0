/*
 * Binds the chat-creation screen layout to a ChatCreateViewModel. It caches the layout's twelve
 * views, observes six LiveData properties of the view model and pushes their values into view text
 * and visibility. Setters and LiveData callbacks record what changed as bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * they cover. The search field is two-way: typed text goes back into the view model's searchQuery.
 * A click on inviteFriendView is routed through this class's click callback to the view model,
 * while the navigation manager is only stored.
 */
package com.galrabex.android.navily.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrabex.android.navily.chat.BR;
import com.galrabex.android.navily.chat.R;

/**
 * Implements the click-listener Listener interface so that mCallback5 can hand clicks back to
 * _internalCallbackOnClick on this instance.
 */
public class ChatCreateFragmentBindingImpl extends ChatCreateFragmentBinding implements com.galrabex.android.navily.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so no included-layout table is given to
        // mapBindings.
        sIncludes = null;
        // Lists views that have ids but no binding expressions, so mapBindings can still place
        // them in the bindings array; here they take slots 10 and 11, after the ten
        // expression-bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selectedUsersView, 10);
        sViewsWithIds.put(R.id.selectedUsersDividerView, 11);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Invoked through the text watcher attached in executeBindings for each change to
        // searchET. If the view model or its searchQuery is null, the typed text is dropped.
        @Override
        public void onChange() {
            // writes the text of searchET back into viewModel.searchQuery
            java.lang.String searchETText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchET);
            com.galrabex.android.navily.chat.create.ChatCreateViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQuery = viewModel.getSearchQuery();
                if (viewModelSearchQuery != null) {
                    viewModelSearchQuery.setValue(searchETText);
                }
            }
        }
    };

    public ChatCreateFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 12-slot array: slots 0–9 hold views
        // found by their binding tags and slots 10–11 hold the ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChatCreateFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable slots, matching local field ids 0–5 used by
        // updateLiveDataRegistration and onFieldChange. Each cast must pair the right slot with
        // the superclass parameter order, or a view lands in the wrong field.
        super(bindingComponent, root, 6
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.galrabex.android.navily.corepresentation.utils.text.ClearableEditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // Clears the tags that mapBindings used to locate each bound view, leaving the views' tag
        // slot free for other code.
        this.emptyView.setTag(null);
        this.inviteFriendView.setTag(null);
        this.noResultsTV.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.rootLayout.setTag(null);
        this.searchET.setTag(null);
        this.selectedUsersCountTV.setTag(null);
        this.selectedUsersEmptyTV.setTag(null);
        this.selectedUsersRecyclerView.setTag(null);
        // Attaches this binding to the root view so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback5 = new com.galrabex.android.navily.chat.generated.callback.OnClickListener(this, 1);
        // Runs last so that every field and listener exists before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone is enough for a full pass. Every
                // mask tested in executeBindings (0x1bf, 0x181 … 0x1a0) contains 0x100, so all
                // reads and all view updates run, including the one-time setup block.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it inline, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because setters and LiveData callbacks may write mDirtyFlags from other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare, so the caller can tell the variable
     * was not accepted. A value of the wrong type for a known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.chat.create.ChatCreateNavigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.chat.create.ChatCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigationManager(@Nullable com.galrabex.android.navily.chat.create.ChatCreateNavigation NavigationManager) {
        this.mNavigationManager = NavigationManager;
    }
    @Override
    public void setViewModel(@Nullable com.galrabex.android.navily.chat.create.ChatCreateViewModel ViewModel) {
        // 0x80 is part of every per-property mask, so a new view model makes the next pass re-read
        // all six LiveData and move their observers to the new instances. The 0x100 setup block is
        // not repeated.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration. A true result
        // means a dirty bit was set and a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedUsersCountText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowResultsEmptyView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowSelectedUsersEmptyView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchResultsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowResultsEmptyViewNoResultLabel((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSearchQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedUsersCountText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectedUsersCountText, int fieldId) {
        // Only fieldId BR._all marks the property dirty. Any other field id leaves mDirtyFlags
        // untouched and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which lets the next pass refresh emptyView and recyclerView together.
     */
    private boolean onChangeViewModelShowResultsEmptyView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowResultsEmptyView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which drives the three selected-users views.
     */
    private boolean onChangeViewModelShowSelectedUsersEmptyView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowSelectedUsersEmptyView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchResultsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSearchResultsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which only affects noResultsTV.
     */
    private boolean onChangeViewModelShowResultsEmptyViewNoResultLabel(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShowResultsEmptyViewNoResultLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20. Text that the inverse listener writes into searchQuery comes back through
     * here and is written to searchET again on the next pass.
     */
    private boolean onChangeViewModelSearchQuery(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchQuery, int fieldId) {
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
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null or false defaults unless their block runs. Each value is
        // computed and applied under the same mask, so a default never reaches a view whose
        // property was not re-read.
        java.lang.String viewModelSelectedUsersCountTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedUsersCountText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowResultsEmptyView = null;
        java.lang.Boolean viewModelShowResultsEmptyViewGetValue = null;
        boolean safeUnboxViewModelShowResultsEmptyView = false;
        boolean notSafeUnboxViewModelShowResultsEmptyView = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowSelectedUsersEmptyView = null;
        java.lang.Boolean viewModelShowSelectedUsersEmptyViewGetValue = null;
        boolean safeUnboxViewModelShowSelectedUsersEmptyView = false;
        boolean notSafeUnboxViewModelShowSelectedUsersEmptyView = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSearchResultsLoading = null;
        java.lang.Boolean viewModelSearchResultsLoadingGetValue = null;
        boolean safeUnboxViewModelSearchResultsLoading = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelShowResultsEmptyViewNoResultLabel = null;
        java.lang.Boolean viewModelShowResultsEmptyViewNoResultLabelGetValue = null;
        boolean safeUnboxViewModelShowResultsEmptyViewNoResultLabel = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQuery = null;
        java.lang.String viewModelSearchQueryGetValue = null;
        // Read once so a concurrent setViewModel cannot switch view models partway through the
        // pass.
        com.galrabex.android.navily.chat.create.ChatCreateViewModel viewModel = mViewModel;

        // 0x1bf is the union of the six property bits, the view model bit 0x80 and the setup bit
        // 0x100; bit 0x40 is not assigned.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Example: if only searchResultsLoading changed, the flags are 0x8. Since 0x8 & 0x181
            // is 0, this block is skipped, while 0x8 & 0x188 is nonzero, so only the loading value
            // is re-read and only progressBar is updated.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedUsersCountText
                        viewModelSelectedUsersCountText = viewModel.getSelectedUsersCountText();
                    }
                    // Moves the observer in slot 0 to the current LiveData and drops the one on
                    // any previous instance; with a null view model the slot ends up unobserved.
                    // The slot number must match case 0 in onFieldChange.
                    updateLiveDataRegistration(0, viewModelSelectedUsersCountText);


                    if (viewModelSelectedUsersCountText != null) {
                        // read viewModel.selectedUsersCountText.getValue()
                        viewModelSelectedUsersCountTextGetValue = viewModelSelectedUsersCountText.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showResultsEmptyView
                        viewModelShowResultsEmptyView = viewModel.getShowResultsEmptyView();
                    }
                    updateLiveDataRegistration(1, viewModelShowResultsEmptyView);


                    // A null LiveData or a null value leaves the Boolean null, and safeUnbox turns
                    // it into false. The negated copy is then true, so emptyView is hidden and
                    // recyclerView shown.
                    if (viewModelShowResultsEmptyView != null) {
                        // read viewModel.showResultsEmptyView.getValue()
                        viewModelShowResultsEmptyViewGetValue = viewModelShowResultsEmptyView.getValue();
                    }


                    // read safeUnbox(viewModel.showResultsEmptyView.getValue())
                    safeUnboxViewModelShowResultsEmptyView = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowResultsEmptyViewGetValue);


                    // read !safeUnbox(viewModel.showResultsEmptyView.getValue())
                    notSafeUnboxViewModelShowResultsEmptyView = !safeUnboxViewModelShowResultsEmptyView;
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSelectedUsersEmptyView
                        viewModelShowSelectedUsersEmptyView = viewModel.getShowSelectedUsersEmptyView();
                    }
                    updateLiveDataRegistration(2, viewModelShowSelectedUsersEmptyView);


                    // As above, a missing value unboxes to false. That makes selectedUsersCountTV
                    // visible, hides selectedUsersEmptyTV and leaves selectedUsersRecyclerView
                    // visible.
                    if (viewModelShowSelectedUsersEmptyView != null) {
                        // read viewModel.showSelectedUsersEmptyView.getValue()
                        viewModelShowSelectedUsersEmptyViewGetValue = viewModelShowSelectedUsersEmptyView.getValue();
                    }


                    // read safeUnbox(viewModel.showSelectedUsersEmptyView.getValue())
                    safeUnboxViewModelShowSelectedUsersEmptyView = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSelectedUsersEmptyViewGetValue);


                    // read !safeUnbox(viewModel.showSelectedUsersEmptyView.getValue())
                    notSafeUnboxViewModelShowSelectedUsersEmptyView = !safeUnboxViewModelShowSelectedUsersEmptyView;
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchResultsLoading
                        viewModelSearchResultsLoading = viewModel.getSearchResultsLoading();
                    }
                    updateLiveDataRegistration(3, viewModelSearchResultsLoading);


                    // A missing loading value unboxes to false, so progressBar is hidden.
                    if (viewModelSearchResultsLoading != null) {
                        // read viewModel.searchResultsLoading.getValue()
                        viewModelSearchResultsLoadingGetValue = viewModelSearchResultsLoading.getValue();
                    }


                    // read safeUnbox(viewModel.searchResultsLoading.getValue())
                    safeUnboxViewModelSearchResultsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchResultsLoadingGetValue);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showResultsEmptyViewNoResultLabel
                        viewModelShowResultsEmptyViewNoResultLabel = viewModel.getShowResultsEmptyViewNoResultLabel();
                    }
                    updateLiveDataRegistration(4, viewModelShowResultsEmptyViewNoResultLabel);


                    // A missing label value unboxes to false, so noResultsTV is hidden.
                    if (viewModelShowResultsEmptyViewNoResultLabel != null) {
                        // read viewModel.showResultsEmptyViewNoResultLabel.getValue()
                        viewModelShowResultsEmptyViewNoResultLabelGetValue = viewModelShowResultsEmptyViewNoResultLabel.getValue();
                    }


                    // read safeUnbox(viewModel.showResultsEmptyViewNoResultLabel.getValue())
                    safeUnboxViewModelShowResultsEmptyViewNoResultLabel = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowResultsEmptyViewNoResultLabelGetValue);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchQuery
                        viewModelSearchQuery = viewModel.getSearchQuery();
                    }
                    updateLiveDataRegistration(5, viewModelSearchQuery);


                    // A null LiveData or value passes null on to searchET's text.
                    if (viewModelSearchQuery != null) {
                        // read viewModel.searchQuery.getValue()
                        viewModelSearchQueryGetValue = viewModelSearchQuery.getValue();
                    }
            }
        }
        // emptyView and recyclerView always receive opposite values of the same flag, so exactly
        // one of them is requested visible.
        if ((dirtyFlags & 0x182L) != 0) {

            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.emptyView, safeUnboxViewModelShowResultsEmptyView, (java.lang.Boolean)null, (android.view.animation.Animation)null, (android.view.animation.Animation)null, (java.lang.Long)null);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.recyclerView, notSafeUnboxViewModelShowResultsEmptyView, (java.lang.Boolean)null, (android.view.animation.Animation)null, (android.view.animation.Animation)null, (java.lang.Long)null);
        }
        // Runs only when 0x100 is set, which happens after invalidateAll. A new view model (0x80)
        // does not attach these listeners again.
        if ((dirtyFlags & 0x100L) != 0) {

            this.inviteFriendView.setOnClickListener(mCallback5);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.hideKeyboardOnFocus(this.rootLayout, true);
            // Only the last argument is non-null, so the watcher does nothing before or during an
            // edit. After each change it calls searchETandroidTextAttrChanged to push the text
            // into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchETandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.noResultsTV, safeUnboxViewModelShowResultsEmptyViewNoResultLabel, (java.lang.Boolean)null, (android.view.animation.Animation)null, (android.view.animation.Animation)null, (java.lang.Long)null);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.progressBar, safeUnboxViewModelSearchResultsLoading, (java.lang.Boolean)null, (android.view.animation.Animation)null, (android.view.animation.Animation)null, (java.lang.Long)null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the content already matches,
            // which stops the two-way loop with the inverse listener from resetting the text on
            // every keystroke.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchET, viewModelSearchQueryGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Shares mask 0x181 with the read above, so the text is only replaced when
            // selectedUsersCountText or the view model changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedUsersCountTV, viewModelSelectedUsersCountTextGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The count label and the empty label get opposite values. The selected-users list
            // goes through setInvisible with the empty flag rather than the visibility adapter.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.selectedUsersCountTV, notSafeUnboxViewModelShowSelectedUsersEmptyView, (java.lang.Boolean)null, (android.view.animation.Animation)null, (android.view.animation.Animation)null, (java.lang.Long)null);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.selectedUsersEmptyTV, safeUnboxViewModelShowSelectedUsersEmptyView, (java.lang.Boolean)null, (android.view.animation.Animation)null, (android.view.animation.Animation)null, (java.lang.Long)null);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setInvisible(this.selectedUsersRecyclerView, safeUnboxViewModelShowSelectedUsersEmptyView, (java.lang.Boolean)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.galrabex.android.navily.chat.create.ChatCreateViewModel viewModel = mViewModel;

        // Reads mViewModel once into a local and checks it. A click while no view model is set
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onInviteFriendClicked();
        }
    }
    /**
     * Created once in the constructor and attached to inviteFriendView only in the setup block of
     * executeBindings.
     */
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedUsersCountText
        flag 1 (0x2L): viewModel.showResultsEmptyView
        flag 2 (0x4L): viewModel.showSelectedUsersEmptyView
        flag 3 (0x8L): viewModel.searchResultsLoading
        flag 4 (0x10L): viewModel.showResultsEmptyViewNoResultLabel
        flag 5 (0x20L): viewModel.searchQuery
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
