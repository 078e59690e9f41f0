/*
 * Concrete binding for the profile document screen. It observes two LiveData values from the view
 * model. The screen mode decides whether the scroll view or the web view layout is shown, and the
 * media-list flag switches between the empty view and the media list. Two shared click callbacks
 * forward the add-media and send buttons to the view model. setViewModel, the LiveData observers
 * and invalidateAll set bits in mDirtyFlags. executeBindings snapshots and clears them, re-reads
 * only the affected LiveData and re-applies the matching visibilities.
 */
package com.lorlebex.android.navily.profiledocuments.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlebex.android.navily.profiledocuments.BR;
import com.lorlebex.android.navily.profiledocuments.R;

public class ProfileDocumentFragmentBindingImpl extends ProfileDocumentFragmentBinding implements com.lorlebex.android.navily.profiledocuments.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views carry ids but no expressions, so mapBindings finds them by id and
        // stores them at slots 7, 8 and 9; slots 0 to 6 hold the views with bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 7);
        sViewsWithIds.put(R.id.webView, 8);
        sViewsWithIds.put(R.id.webViewProgressBar, 9);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ProfileDocumentFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProfileDocumentFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes screenMode and slot 1 observes showMediasList, as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (com.galrabex.android.navily.corepresentation.ui.EmptyView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.webkit.WebView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            );
        // rootLayout, webView and webViewProgressBar are left out because they were found by id
        // and carry no binding tag to clear.
        this.addMediaBT.setTag(null);
        this.contentLayout.setTag(null);
        this.emptyView.setTag(null);
        this.mediasLayout.setTag(null);
        this.scrollView.setTag(null);
        this.sendDocumentBT.setTag(null);
        this.webViewLayout.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 route clicks to _internalCallbackOnClick. Both callbacks exist before
        // invalidateAll requests the first bind, which installs them in the 0x8 branch.
        mCallback4 = new com.lorlebex.android.navily.profiledocuments.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.lorlebex.android.navily.profiledocuments.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside masks 0xd, 0xe and 0x8, so a full rebind refreshes every view
                // and re-installs both click callbacks.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.lorlebex.android.navily.profiledocuments.document.ProfileDocumentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorlebex.android.navily.profiledocuments.document.ProfileDocumentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model re-reads and re-registers both
            // LiveData values, while the click callbacks (mask 0x8 only) are left as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when an observed LiveData emits; returning true reports that
        // the binding became dirty and needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScreenMode((androidx.lifecycle.LiveData<com.lorlebex.android.navily.profiledocuments.document.ProfileDocumentViewModel.Mode>) object, fieldId);
            case 1 :
                return onChangeViewModelShowMediasList((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScreenMode(androidx.lifecycle.LiveData<com.lorlebex.android.navily.profiledocuments.document.ProfileDocumentViewModel.Mode> ViewModelScreenMode, int fieldId) {
        // Only a whole-object change counts; any other field id is ignored and reported as no
        // change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is only in mask 0xd, so a new mode refreshes the scroll and web view
                    // visibilities without touching the media list views.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMediasList(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowMediasList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is only in mask 0xe, which limits the rebind to the empty view and
                    // the media list.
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
            // Snapshot then clear under the lock, so a change flagged while this pass runs is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lorlebex.android.navily.profiledocuments.document.ProfileDocumentViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowMediasList = null;
        boolean viewModelShowMediasListGetValueBoolean = false;
        androidx.lifecycle.LiveData<com.lorlebex.android.navily.profiledocuments.document.ProfileDocumentViewModel.Mode> viewModelScreenMode = null;
        boolean viewModelShowMediasListGetValue1 = false;
        boolean viewModelShowMediasListGetValueBooleanNotViewModelShowMediasListGetValue = false;
        boolean viewModelScreenModeGetValueDocumentDetail = false;
        boolean viewModelScreenModeGetValueDocumentCreation = false;
        java.lang.Boolean viewModelShowMediasListGetValue = null;
        com.lorlebex.android.navily.profiledocuments.document.ProfileDocumentViewModel.Mode viewModelScreenModeGetValue = null;

        // 0xf covers every bit; the two inner masks decide which LiveData must be read again.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.screenMode
                        viewModelScreenMode = viewModel.getScreenMode();
                    }
                    // Re-points slot 0's observer at the current LiveData; with a null view model
                    // null is passed, the previous observer is dropped and the mode reads as null.
                    updateLiveDataRegistration(0, viewModelScreenMode);


                    if (viewModelScreenMode != null) {
                        // read viewModel.screenMode.getValue()
                        viewModelScreenModeGetValue = viewModelScreenMode.getValue();
                    }


                    // read viewModel.screenMode.getValue() == Mode.DOCUMENT_CREATION
                    viewModelScreenModeGetValueDocumentCreation = (viewModelScreenModeGetValue) == (com.lorlebex.android.navily.profiledocuments.document.ProfileDocumentViewModel.Mode.DOCUMENT_CREATION);
                    // read viewModel.screenMode.getValue() == Mode.DOCUMENT_DETAIL
                    viewModelScreenModeGetValueDocumentDetail = (viewModelScreenModeGetValue) == (com.lorlebex.android.navily.profiledocuments.document.ProfileDocumentViewModel.Mode.DOCUMENT_DETAIL);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMediasList
                        viewModelShowMediasList = viewModel.getShowMediasList();
                    }
                    // Same re-registration for slot 1, so the media-list flag follows whichever
                    // LiveData the current view model exposes.
                    updateLiveDataRegistration(1, viewModelShowMediasList);


                    if (viewModelShowMediasList != null) {
                        // read viewModel.showMediasList.getValue()
                        viewModelShowMediasListGetValue = viewModelShowMediasList.getValue();
                    }


                    // read viewModel.showMediasList.getValue()
                    viewModelShowMediasListGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowMediasListGetValue);
                // read !viewModel.showMediasList.getValue()
                viewModelShowMediasListGetValueBooleanNotViewModelShowMediasListGetValue = !viewModelShowMediasListGetValue1;
                // read viewModel.showMediasList.getValue()
                viewModelShowMediasListGetValueBoolean = viewModelShowMediasListGetValue1;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only under 0x8: the callbacks look up mViewModel at click time, so a later
            // setViewModel needs no re-install.
            this.addMediaBT.setOnClickListener(mCallback4);
            this.sendDocumentBT.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The empty view and the media list always receive opposite flags, computed from the
            // same unboxed value.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.emptyView, viewModelShowMediasListGetValueBooleanNotViewModelShowMediasListGetValue, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.mediasLayout, viewModelShowMediasListGetValueBoolean, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The two mode flags come from separate equality tests, so a mode that is neither
            // value gives false to both views.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.scrollView, viewModelScreenModeGetValueDocumentCreation, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.webViewLayout, viewModelScreenModeGetValueDocumentDetail, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Add-media button: asks the current view model to pick an image; the click is ignored
            // when no view model is set.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.lorlebex.android.navily.profiledocuments.document.ProfileDocumentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.pickMedia(com.galrabex.android.navily.mediapicker.MediaPicker.Type.IMAGE);
                }
                break;
            }
            // Send button: calls sendDocuments on the current view model, doing nothing if none is
            // set.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.lorlebex.android.navily.profiledocuments.document.ProfileDocumentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.sendDocuments();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.screenMode
        flag 1 (0x2L): viewModel.showMediasList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
