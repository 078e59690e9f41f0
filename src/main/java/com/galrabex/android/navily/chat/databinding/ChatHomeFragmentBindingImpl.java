/*
 * Binds the chat home screen's views to a ChatHomeViewModel and a ChatHomeNavigation. The two
 * setters and the two LiveData observers each set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under a lock and reads only the values that the
 * set bits cover. It pushes them into the empty view, the list, the multi-state view and, on the
 * first pass only, the click listeners. Both click listeners route through
 * _internalCallbackOnClick by source id, and both ids open chat creation.
 */
package com.galrabex.android.navily.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.android.navily.chat.BR;
import com.galrabex.android.navily.chat.R;
import com.galrabex.android.navily.chat.generated.callback.OnClickListener;
import com.galrabex.android.navily.corepresentation.utils.text.ClearableEditText;
import com.kennyc.view.MultiStateView;

public class ChatHomeFragmentBindingImpl extends ChatHomeFragmentBinding implements com.galrabex.android.navily.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the divider is found by its id, and it lands at index 6 of the bindings array that
        // the super constructor receives.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.newChatDividerIV, 6);
    }
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback6;

    public ChatHomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots of the bindings array match indices 0 to 6 cast in the private constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatHomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two LiveData fields observed under ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (NestedScrollView) bindings[5]
            , (MultiStateView) bindings[0]
            , (View) bindings[6]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (ClearableEditText) bindings[2]
            );
        // Clears the tags used to locate these views during mapping, so the views keep no leftover
        // tag.
        this.emptyView.setTag(null);
        this.multiStatesView.setTag(null);
        this.newChatView.setTag(null);
        this.recyclerView.setTag(null);
        this.rootLayout.setTag(null);
        this.searchET.setTag(null);
        setRootTag(root);
        // Callback id 2 is attached to newChatView and id 1 to searchET; these ids are the cases
        // switched on in _internalCallbackOnClick.
        mCallback7 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites rather than ORs in 0x10, but every mask tested in executeBindings
                // includes 0x10, so every binding runs on the next pass.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one that no branch of executeBindings tests, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id and returns false for any id other than navigationManager and
        // viewModel.
        if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.chat.home.ChatHomeNavigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.chat.home.ChatHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigationManager(@Nullable com.galrabex.android.navily.chat.home.ChatHomeNavigation NavigationManager) {
        // No branch of executeBindings tests bit 0x4; clicks read mNavigationManager at the moment
        // they fire, so a new navigator takes effect without a rebind.
        this.mNavigationManager = NavigationManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.navigationManager);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.galrabex.android.navily.chat.home.ChatHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both masks 0x19 and 0x1a, so a new view model makes the next pass
            // re-read and re-register both of its LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the ids passed to updateLiveDataRegistration in executeBindings:
        // 0 for contentViewState, 1 for showEmptyView.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentViewState((androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState>) object, fieldId);
            case 1 :
                return onChangeViewModelShowEmptyView((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentViewState(androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState> ViewModelContentViewState, int fieldId) {
        // Only a whole-object change marks the field dirty; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyView(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShowEmptyView, int fieldId) {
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
            // Taking and clearing the flags together under the lock means a change that arrives
            // mid-pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState> viewModelContentViewState = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelShowEmptyView = null;
        com.galrabex.android.navily.chat.home.ChatHomeNavigation navigationManager = mNavigationManager;
        com.galrabex.android.navily.chat.home.ChatHomeViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowEmptyViewGetValue = null;
        boolean viewModelShowEmptyViewGetValueBooleanValueAsBoolean1 = false;
        boolean viewModelShowEmptyViewGetValueBooleanValueAsBoolean = false;
        com.kennyc.view.MultiStateView.ViewState viewModelContentViewStateGetValue = null;

        // 0x1b is 0x1, 0x2, 0x8 and 0x10 together; 0x4 is left out because the navigator feeds no
        // view here.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 covers contentViewState, viewModel and the first pass; for example,
            // setViewModel sets 0x8, and both 0x8 & 0x19 and 0x8 & 0x1a are non-zero, so both
            // reads run.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentViewState
                    viewModelContentViewState = viewModel.getContentViewState();
                }
                // Called even when the value is null, so slot 0 always refers to the current view
                // model's LiveData and its changes come back as onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelContentViewState);


                if (viewModelContentViewState != null) {
                    // read viewModel.contentViewState.getValue()
                    viewModelContentViewStateGetValue = viewModelContentViewState.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEmptyView
                        viewModelShowEmptyView = viewModel.getShowEmptyView();
                    }
                    updateLiveDataRegistration(1, viewModelShowEmptyView);


                    if (viewModelShowEmptyView != null) {
                        // read viewModel.showEmptyView.getValue()
                        viewModelShowEmptyViewGetValue = viewModelShowEmptyView.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmptyView.getValue())
                    viewModelShowEmptyViewGetValueBooleanValueAsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyViewGetValue);
                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmptyView.getValue()))
                    viewModelShowEmptyViewGetValueBooleanValueAsBoolean1 = !(viewModelShowEmptyViewGetValueBooleanValueAsBoolean);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // emptyView and recyclerView always receive opposite flags; the four trailing
            // arguments are passed as null.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.emptyView, viewModelShowEmptyViewGetValueBooleanValueAsBoolean, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.recyclerView, viewModelShowEmptyViewGetValueBooleanValueAsBoolean1, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives null when there is no view model or the LiveData holds no value.
            this.multiStatesView.setViewState(viewModelContentViewStateGetValue);
        }
        // Bit 0x10 is set only by invalidateAll, so the listeners and the keyboard hiding are
        // wired on the first pass and after each full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.newChatView.setOnClickListener(mCallback7);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.hideKeyboardOnFocus(this.rootLayout, true);
            this.searchET.setOnClickListener(mCallback6);
        }
    }
    /**
     * Copies mNavigationManager into a local once, so both the null check and the call use the
     * same reference.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // navigationManager
        com.galrabex.android.navily.chat.home.ChatHomeNavigation navigationManager = mNavigationManager;
        // navigationManager != null
        boolean navigationManagerJavaLangObjectNull = false;



        switch(sourceId) {
            // Source id 1 comes from the searchET listener; with no navigator set, the click does
            // nothing.
            case 1: {
                // navigationManager != null
                navigationManagerJavaLangObjectNull = (navigationManager) != (null);
                if (navigationManagerJavaLangObjectNull) {




                    navigationManager.navigateToChatCreate();
                }
                break;
            }
            // Source id 2 comes from the newChatView listener and leads to the same chat creation
            // as id 1.
            case 2: {
                // navigationManager != null
                navigationManagerJavaLangObjectNull = (navigationManager) != (null);
                if (navigationManagerJavaLangObjectNull) {




                    navigationManager.navigateToChatCreate();
                }
                break;
            }
        }
    }
    // 0x1: viewModel.contentViewState, 0x2: viewModel.showEmptyView,
    // 0x4: navigationManager, 0x8: viewModel, 0x10: initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
