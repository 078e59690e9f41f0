/*
 * Binds the conversation screen layout to a ConversationViewModel and sends user input back to it.
 * The constructor collects the views, creates four click callbacks and marks everything dirty.
 * Setting a view model, or a change in one of its five observed LiveData values, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock, reads only the values whose bits are set, re-registers their observers and pushes the
 * results into the views. Text typed into newMessageET flows back through
 * newMessageETandroidTextAttrChanged, and clicks reach the view model through
 * _internalCallbackOnClick by callback id.
 */
package com.galrabex.android.navily.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrabex.android.navily.chat.BR;
import com.galrabex.android.navily.chat.R;

public class ConversationFragmentBindingImpl extends ConversationFragmentBinding implements com.galrabex.android.navily.chat.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included in this one, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no binding expression to their slots 10 to 17 in
     * the bindings array; slots 0 to 9 hold the views that take part in bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.startGuideline, 10);
        sViewsWithIds.put(R.id.endGuideline, 11);
        sViewsWithIds.put(R.id.emptyView, 12);
        sViewsWithIds.put(R.id.emptyViewInsideLayout, 13);
        sViewsWithIds.put(R.id.emptyImageIV, 14);
        sViewsWithIds.put(R.id.emptyTextTV, 15);
        sViewsWithIds.put(R.id.newMessageBackgroundView, 16);
        sViewsWithIds.put(R.id.newMessageCharCounterTV, 17);
    }
    /**
     * Each listener carries an id that _internalCallbackOnClick dispatches on: 1 share picture, 2
     * share spot, 3 share user location, 4 send.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    // Two-way binding: pushes the edited text back into viewModel.getNewMessageText()
    private androidx.databinding.InverseBindingListener newMessageETandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newMessageET);
            // localize variables for thread safety
            com.galrabex.android.navily.chat.conversation.detail.ConversationViewModel viewModel = mViewModel;
            // viewModel.getNewMessageText()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewMessageText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getNewMessageText() != null
            boolean viewModelNewMessageTextJavaLangObjectNull = false;

            // With no view model, or a null newMessageText LiveData, the typed text is simply
            // dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNewMessageText = viewModel.getNewMessageText();

                viewModelNewMessageTextJavaLangObjectNull = (viewModelNewMessageText) != (null);
                if (viewModelNewMessageTextJavaLangObjectNull) {
                    viewModelNewMessageText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit map of pending work: 0x1 contentViewState, 0x2 sendButtonEnabled, 0x4 newMessageText,
     * 0x8 interactionsEnabled, 0x10 conversation, 0x40 viewModel, 0x80 full invalidation. The
     * all-ones start value is replaced by 0x80 in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ConversationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 18 slots, one per collected view, and fills them from the tagged views plus
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ConversationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots observed through updateLiveDataRegistration and
        // onFieldChange, indices 0 to 4.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.view.View) bindings[8]
            , (com.kennyc.view.MultiStateView) bindings[0]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            );
        // Clears the tags the bound views were located by, leaving them free for other use.
        this.headerBgView.setTag(null);
        this.multiStatesView.setTag(null);
        this.newMessageET.setTag(null);
        this.recyclerView.setTag(null);
        this.rootLayout.setTag(null);
        this.seeAlertDetailsBT.setTag(null);
        this.sendBT.setTag(null);
        this.sharePicIV.setTag(null);
        this.shareSpotIV.setTag(null);
        this.shareUserLocIV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.galrabex.android.navily.chat.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.galrabex.android.navily.chat.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.galrabex.android.navily.chat.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.galrabex.android.navily.chat.generated.callback.OnClickListener(this, 3);
        // Must come after the callbacks are created, because the first executeBindings installs
        // them on the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is needed: every mask tested in executeBindings includes it, so this
                // one bit forces every view update, including the one-time listener setup.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change not yet bound, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id. A value of the wrong type throws ClassCastException from
        // the cast.
        boolean variableSet = true;
        if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.chat.conversation.detail.ConversationNavigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.chat.conversation.detail.ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigationManager(@Nullable com.galrabex.android.navily.chat.conversation.detail.ConversationNavigation NavigationManager) {
        // Only stores the reference. executeBindings never reads it, so no dirty bit is set and no
        // rebind is requested.
        this.mNavigationManager = NavigationManager;
    }
    @Override
    public void setViewModel(@Nullable com.galrabex.android.navily.chat.conversation.detail.ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every LiveData mask, so a new view model re-reads and re-registers
            // all five LiveData on the next pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
        // Each case sets that LiveData's own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentViewState((androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState>) object, fieldId);
            case 1 :
                return onChangeViewModelSendButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNewMessageText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInteractionsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelConversation((androidx.lifecycle.MediatorLiveData<com.galrabex.android.navily.model.chat.Conversation>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentViewState(androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState> ViewModelContentViewState, int fieldId) {
        // LiveData changes arrive as BR._all. Any other field id is ignored and returns false, so
        // no rebind follows.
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
    private boolean onChangeViewModelInteractionsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelInteractionsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConversation(androidx.lifecycle.MediatorLiveData<com.galrabex.android.navily.model.chat.Conversation> ViewModelConversation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock lets changes that arrive during this pass
        // set fresh bits for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<com.galrabex.android.navily.model.chat.Conversation> viewModelConversation = null;
        java.lang.String viewModelNewMessageTextGetValue = null;
        androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState> viewModelContentViewState = null;
        com.galrabex.android.navily.model.chat.Conversation viewModelConversationGetValue = null;
        boolean viewModelSendButtonEnabledJavaLangBooleanUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSendButtonEnabled = null;
        com.kennyc.view.MultiStateView.ViewState viewModelContentViewStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelInteractionsEnabled = null;
        boolean viewModelInteractionsEnabledJavaLangBooleanUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewMessageText = null;
        float recyclerViewViewModelConversationBooleanRecyclerViewConvers = 0;
        boolean viewModelConversationGetAlertGetActive = false;
        boolean viewModelConversationBoolean = false;
        com.galrabex.android.navily.model.alert.SimplifiedAlert viewModelConversationGetAlert = null;
        boolean seeAlertDetailsVisible = false;
        com.galrabex.android.navily.chat.conversation.detail.ConversationViewModel viewModel = mViewModel;

        // 0xdf is the union of all masks below. If only local branch bits could be set, the whole
        // read phase is skipped.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xc1 = full invalidation, view model changed, or content state changed. The same
            // pattern repeats for bits 0x2, 0x4, 0x8 and 0x10.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getContentViewState()
                        viewModelContentViewState = viewModel.getContentViewState();
                    }
                    // Points observer slot 0 at the current LiveData, or drops it when the view
                    // model is null. Without this, a replaced view model's LiveData would keep
                    // driving the views.
                    updateLiveDataRegistration(0, viewModelContentViewState);

                    if (viewModelContentViewState != null) {
                        // read viewModel.getContentViewState().getValue()
                        viewModelContentViewStateGetValue = viewModelContentViewState.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSendButtonEnabled()
                        viewModelSendButtonEnabled = viewModel.getSendButtonEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelSendButtonEnabled);

                    // read viewModel.getSendButtonEnabled().getValue()
                    viewModelSendButtonEnabledJavaLangBooleanUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendButtonEnabled != null ? viewModelSendButtonEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNewMessageText()
                        viewModelNewMessageText = viewModel.getNewMessageText();
                    }
                    updateLiveDataRegistration(2, viewModelNewMessageText);

                    if (viewModelNewMessageText != null) {
                        // read viewModel.getNewMessageText().getValue()
                        viewModelNewMessageTextGetValue = viewModelNewMessageText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getInteractionsEnabled()
                        viewModelInteractionsEnabled = viewModel.getInteractionsEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelInteractionsEnabled);

                    // read viewModel.getInteractionsEnabled().getValue()
                    viewModelInteractionsEnabledJavaLangBooleanUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInteractionsEnabled != null ? viewModelInteractionsEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getConversation()
                        viewModelConversation = viewModel.getConversation();
                    }
                    updateLiveDataRegistration(4, viewModelConversation);

                    if (viewModelConversation != null) {
                        // read viewModel.getConversation().getValue()
                        viewModelConversationGetValue = viewModelConversation.getValue();
                    }
                    // A null conversation value counts as a normal, non-alert conversation.
                    if (viewModelConversationGetValue != null) {
                        // read viewModel.getConversation().getValue().isAlertConversation()
                        viewModelConversationBoolean = viewModelConversationGetValue.isAlertConversation();
                    }
                // Bits 0x100 to 0x800 are local branch markers added to this pass's copy only. Of
                // them, only 0x200 (alert branch) is tested, to decide whether the alert is read.
                if (viewModelConversationBoolean) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                    // read isAlertConversation() ? conversation_padding_top_alert : conversation_padding_top_normal
                    recyclerViewViewModelConversationBooleanRecyclerViewConvers = recyclerView.getResources().getDimension(viewModelConversationBoolean ? R.dimen.conversation_padding_top_alert : R.dimen.conversation_padding_top_normal);
            }
        }
        // Reads the alert only on the alert branch, so a normal conversation never touches
        // getAlert.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModelConversationGetValue != null) {
                    // read viewModel.getConversation().getValue().getAlert()
                    viewModelConversationGetAlert = viewModelConversationGetValue.getAlert();
                }
                if (viewModelConversationGetAlert != null) {
                    // read viewModel.getConversation().getValue().getAlert().isActive()
                    viewModelConversationGetAlertGetActive = viewModelConversationGetAlert.isActive();
                }
        }
        // Example: an alert conversation whose alert is inactive gives true && false = false and
        // marks 0x1000. A normal conversation with an active alert is also false, because the
        // alert was never read.
        if ((dirtyFlags & 0xd0L) != 0) {
                // the alert only counts as active inside an alert conversation
                viewModelConversationGetAlertGetActive = (viewModelConversationBoolean) && (viewModelConversationGetAlertGetActive);
                if (viewModelConversationGetAlertGetActive) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
        }
        else {
                viewModelConversationGetAlertGetActive = false;
        }
        // 0x2000 is set only when the conversation is an alert one and its alert is active. A null
        // alert counts as not expired, so the button would show.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModelConversationGetValue != null) {
                    // read viewModel.getConversation().getValue().getAlert()
                    viewModelConversationGetAlert = viewModelConversationGetValue.getAlert();
                }
                // details are shown only while the alert is not expired
                seeAlertDetailsVisible = !(viewModelConversationGetAlert != null ? viewModelConversationGetAlert.isExpired() : false);
        }
        // Worked case: alert conversation, active alert, not expired gives visible = !false =
        // true. An inactive or expired alert, or a normal conversation, gives false.
        if ((dirtyFlags & 0xd0L) == 0 || !viewModelConversationGetAlertGetActive) {
                seeAlertDetailsVisible = false;
        }

        // The header background, the list padding and the details button all depend only on the
        // conversation, so they update together under bit 0x10 (or 0x40/0x80). setVisibility is
        // called with no animations.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.headerBgView, viewModelConversationBoolean, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.recyclerView, recyclerViewViewModelConversationBooleanRecyclerViewConvers);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.seeAlertDetailsBT, seeAlertDetailsVisible, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.multiStatesView.setViewState(viewModelContentViewStateGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.newMessageET.setEnabled(viewModelInteractionsEnabledJavaLangBooleanUnbox);
            this.sharePicIV.setEnabled(viewModelInteractionsEnabledJavaLangBooleanUnbox);
            this.shareSpotIV.setEnabled(viewModelInteractionsEnabledJavaLangBooleanUnbox);
            this.shareUserLocIV.setEnabled(viewModelInteractionsEnabledJavaLangBooleanUnbox);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newMessageET, viewModelNewMessageTextGetValue);
        }
        // Runs only on full invalidation, so the text watcher and click listeners are installed
        // once and survive later view model changes. The callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newMessageET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newMessageETandroidTextAttrChanged);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.hideKeyboardOnFocus(this.rootLayout, true);
            // Callback ids per view: send 4, picture 1, spot 2, user location 3.
            this.sendBT.setOnClickListener(mCallback4);
            this.sharePicIV.setOnClickListener(mCallback1);
            this.shareSpotIV.setOnClickListener(mCallback2);
            this.shareUserLocIV.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.sendBT.setEnabled(viewModelSendButtonEnabledJavaLangBooleanUnbox);
        }
    }
    /**
     * Reads mViewModel once into a local, so a concurrent setViewModel cannot swap it between the
     * null check and the call. With no view model, the click does nothing, and an unknown id falls
     * through the switch.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galrabex.android.navily.chat.conversation.detail.ConversationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSharePictureClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onShareSpotClick();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onShareUserLocationClick();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSendClick();
                }
                break;
            }
        }
    }
}
