/*
 * Turns clicks on the wizard's navigation buttons and choice rows into calls on
 * AddWizardViewModel. The constructor builds one OnClickListener per clickable view, each carrying
 * a numeric source id. The first binding pass attaches them, and _internalCallbackOnClick switches
 * on that id to choose the action. The view model is looked up at click time rather than at
 * binding time, so nothing needs rebinding after the model changes.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.map.BR;
import com.galrabex.android.navily.map.R;

public class MapWizardAddKindChoiceLayoutBindingImpl extends MapWizardAddKindChoiceLayoutBinding implements com.galrabex.android.navily.map.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only titleTV is found by id, in slot 5, while slots 0 to 4 hold the card root and the
        // four clickable views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleTV, 5);
    }
    // listeners
    private final View.OnClickListener mCallback27;
    /**
     * Each of these is built with its source id: mCallback25 uses 1, 26 uses 2, 27 uses 3 and 28
     * uses 4.
     */
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback26;

    public MapWizardAddKindChoiceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MapWizardAddKindChoiceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: cardLayout 0 (the root), navigationUpIB 1, navigationCloseIB 2,
        // portChoiceLRV 3, mooringChoiceLRV 4, titleTV 5.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.cardLayout.setTag(null);
            this.mooringChoiceLRV.setTag(null);
        this.navigationCloseIB.setTag(null);
        this.navigationUpIB.setTag(null);
            this.portChoiceLRV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.galrabex.android.navily.map.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.galrabex.android.navily.map.generated.callback.OnClickListener(this, 4);
        mCallback25 = new com.galrabex.android.navily.map.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.galrabex.android.navily.map.generated.callback.OnClickListener(this, 2);
        // This runs after the listeners exist, so the first pass attaches real callbacks and not
        // nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which is the one bit executeBindings checks.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted. A value of the wrong type throws ClassCastException, and
        // any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.map.addwizard.AddWizardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galrabex.android.navily.map.addwizard.AddWizardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during the
            // pass schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galrabex.android.navily.map.addwizard.AddWizardViewModel viewModel = mViewModel;

        // Listeners are attached only on full invalidation. setViewModel's bit 0x1 does not need
        // to re-attach them, because each click reads mViewModel when it happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mooringChoiceLRV.setOnClickListener(mCallback28);
            this.navigationCloseIB.setOnClickListener(mCallback26);
            this.navigationUpIB.setOnClickListener(mCallback25);
            this.portChoiceLRV.setOnClickListener(mCallback27);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {



        // Every case reads mViewModel at click time and does nothing when it is null, so clicks
        // made before setViewModel are ignored.
        switch(sourceId) {
            // Source 1 is navigationUpIB, which calls onPreviousWizardStepClick.
            case 1: {
                // previousStepClick
                com.galrabex.android.navily.map.addwizard.AddWizardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPreviousWizardStepClick();
                }
                break;
            }
            // Source 2 is navigationCloseIB, which calls onCloseWizardClick.
            case 2: {
                // closeWizard
                com.galrabex.android.navily.map.addwizard.AddWizardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCloseWizardClick();
                }
                break;
            }
            // Source 3 is portChoiceLRV, which confirms with Kind.PORT. Source 4 does the same
            // with Kind.MOORING for mooringChoiceLRV.
            case 3: {
                // confirmChoice
                com.galrabex.android.navily.map.addwizard.AddWizardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onConfirmSpotKindClick((com.galrabex.android.navily.model.SearchItem.Kind) (com.galrabex.android.navily.model.SearchItem.Kind.PORT));
                }
                break;
            }
            case 4: {
                // confirmChoice
                com.galrabex.android.navily.map.addwizard.AddWizardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onConfirmSpotKindClick((com.galrabex.android.navily.model.SearchItem.Kind) (com.galrabex.android.navily.model.SearchItem.Kind.MOORING));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
