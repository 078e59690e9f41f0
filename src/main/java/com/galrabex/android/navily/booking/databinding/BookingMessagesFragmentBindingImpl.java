/*
 * Binds the booking messages screen to a BookingMessagesViewModel and observes four LiveData
 * values as local fields 0 to 3: content view state, send button enabled, new message text and
 * send view visible. The EditText's text flows back into newMessageText through an inverse
 * listener. setViewModel and LiveData changes mark bits in mDirtyFlags and request a rebind, and
 * executeBindings takes and clears the bits, re-reads only the affected values and applies them.
 * Listeners and keyboard hiding are installed only on a full invalidation, and a click on sendBT
 * reaches viewModel.onSendClick through mCallback1.
 */
package com.galrabex.android.navily.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.booking.BR;
import com.galrabex.android.navily.booking.R;

/**
 * Implementing Listener lets mCallback1 route sendBT clicks to _internalCallbackOnClick.
 */
public class BookingMessagesFragmentBindingImpl extends BookingMessagesFragmentBinding implements com.galrabex.android.navily.booking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only recyclerView is found by id, at slot 4. Slots 0 to 3 are views that carry binding
        // tags because expressions target them.
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    /**
     * Created once in the constructor with source id 1; it forwards clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener newMessageETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newMessageText.getValue()
            //         is viewModel.newMessageText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newMessageET);
            // localize variables for thread safety
            // viewModel
            com.galrabex.android.navily.booking.message.BookingMessagesViewModel viewModel = mViewModel;
            // viewModel.newMessageText.setValue((java.lang.String) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewMessageText = null;
            // viewModel.newMessageText
            viewModelNewMessageText = viewModel != null ? viewModel.getNewMessageText() : null;
            // viewModel != null

            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newMessageText != null

            boolean viewModelNewMessageTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNewMessageTextJavaLangObjectNull = (viewModelNewMessageText) != (null);
                if (viewModelNewMessageTextJavaLangObjectNull) {




                    viewModelNewMessageText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public BookingMessagesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: indices 0 to 3 come from binding tags and 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BookingMessagesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields match the four LiveData slots handled in onFieldChange.
        super(bindingComponent, root, 4
            , (com.kennyc.view.MultiStateView) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            );
        this.multiStatesView.setTag(null);
        this.newMessageET.setTag(null);
        this.rootLayout.setTag(null);
        this.sendBT.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galrabex.android.navily.booking.generated.callback.OnClickListener(this, 1);
        // mCallback1 is assigned first, so the rebind scheduled here can install it on sendBT.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x40, so a full invalidation re-reads
                // every value. It is also the only case that installs the text watcher, keyboard
                // hiding and click listener.
                mDirtyFlags = 0x40L;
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
        if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.booking.message.BookingMessagesNavigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.booking.message.BookingMessagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNavigationManager(@Nullable com.galrabex.android.navily.booking.message.BookingMessagesNavigation NavigationManager) {
        // Field is ignored.
        this.mNavigationManager = NavigationManager;
    }
    /**
     * Bit 0x20 is in every value mask (0x61, 0x62, 0x64, 0x68), so a new view model re-reads and
     * re-registers all four LiveData values but leaves the listeners alone.
     */
    public void setViewModel(@Nullable com.galrabex.android.navily.booking.message.BookingMessagesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentViewState((androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState>) object, fieldId);
            case 1 :
                return onChangeViewModelSendButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNewMessageText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSendViewVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentViewState(androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState> ViewModelContentViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSendButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewMessageText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewMessageText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendViewVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSendViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes arriving mid-pass set
            // new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSendButtonEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewMessageText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSendViewVisible = null;
        androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState> viewModelContentViewState = null;
        java.lang.Boolean viewModelSendButtonEnabledGetValue = null;
        com.kennyc.view.MultiStateView.ViewState viewModelContentViewStateGetValue = null;
        java.lang.Boolean viewModelSendViewVisibleGetValue = null;
        boolean viewModelSendButtonEnabledUnboxed = false;
        boolean viewModelSendViewVisibleUnboxed = false;
        java.lang.String viewModelNewMessageTextGetValue = null;
        com.galrabex.android.navily.booking.message.BookingMessagesViewModel viewModel = mViewModel;

        // 0x6f is 0x1|0x2|0x4|0x8|0x20|0x40, so any change enters, and each inner block then tests
        // its own bit plus 0x20 and 0x40. For example, a sendButtonEnabled change sets 0x2, which
        // passes 0x62 but not 0x61, 0x64 or 0x68, so only that value is re-read.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.contentViewState
                        viewModelContentViewState = viewModel.getContentViewState();
                    }
                    updateLiveDataRegistration(0, viewModelContentViewState);


                    if (viewModelContentViewState != null) {
                        // read viewModel.contentViewState.getValue()
                        viewModelContentViewStateGetValue = viewModelContentViewState.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.sendButtonEnabled
                        viewModelSendButtonEnabled = viewModel.getSendButtonEnabled();
                    }
                    // Re-registering slot 1 moves observation to the current model's LiveData, or
                    // removes it when that is null.
                    updateLiveDataRegistration(1, viewModelSendButtonEnabled);


                    // A null view model, LiveData or value leaves the Boolean null, which
                    // safeUnbox turns into false, so the button ends up disabled.
                    if (viewModelSendButtonEnabled != null) {
                        // read viewModel.sendButtonEnabled.getValue()
                        viewModelSendButtonEnabledGetValue = viewModelSendButtonEnabled.getValue();
                    }


                // unbox viewModel.sendButtonEnabled.getValue()
                viewModelSendButtonEnabledUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendButtonEnabledGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.newMessageText
                        viewModelNewMessageText = viewModel.getNewMessageText();
                    }
                    updateLiveDataRegistration(2, viewModelNewMessageText);


                    if (viewModelNewMessageText != null) {
                        // read viewModel.newMessageText.getValue()
                        viewModelNewMessageTextGetValue = viewModelNewMessageText.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.sendViewVisible
                        viewModelSendViewVisible = viewModel.getSendViewVisible();
                    }
                    updateLiveDataRegistration(3, viewModelSendViewVisible);


                    // Likewise a missing value unboxes to false, and that false is passed for both
                    // views below.
                    if (viewModelSendViewVisible != null) {
                        // read viewModel.sendViewVisible.getValue()
                        viewModelSendViewVisibleGetValue = viewModelSendViewVisible.getValue();
                    }


                // unbox viewModel.sendViewVisible.getValue()
                viewModelSendViewVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendViewVisibleGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newMessageET, viewModelNewMessageTextGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The input field and the send button both follow sendViewVisible.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.newMessageET, viewModelSendViewVisibleUnboxed
            , (java.lang.Boolean)null
            , (android.view.animation.Animation)null
            , (android.view.animation.Animation)null
            , (java.lang.Long)null);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.sendBT, viewModelSendViewVisibleUnboxed
            , (java.lang.Boolean)null
            , (android.view.animation.Animation)null
            , (android.view.animation.Animation)null
            , (java.lang.Long)null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.multiStatesView.setViewState(viewModelContentViewStateGetValue);
        }
        // Runs only on a full invalidation. It attaches the inverse listener so typing reaches the
        // view model, turns on keyboard hiding for rootLayout and sets the click callback on
        // sendBT.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newMessageET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newMessageETandroidTextAttrChanged);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.hideKeyboardOnFocus(this.rootLayout, true);
            this.sendBT.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Uses the unboxed value, so a missing sendButtonEnabled disables the button.
            this.sendBT.setEnabled(viewModelSendButtonEnabledUnboxed);
        }
    }
    /**
     * sourceId is not checked because mCallback1, with id 1, is the only callback, and the click
     * is dropped when no view model is set. mViewModel is read once into a local so the null check
     * and the call see the same object.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.galrabex.android.navily.booking.message.BookingMessagesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSendClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentViewState
        flag 1 (0x2L): viewModel.sendButtonEnabled
        flag 2 (0x4L): viewModel.newMessageText
        flag 3 (0x8L): viewModel.sendViewVisible
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
