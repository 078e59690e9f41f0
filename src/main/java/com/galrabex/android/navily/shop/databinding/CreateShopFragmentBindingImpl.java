/*
 * Binds the create-shop screen layout to a CreateShopViewModel, and the one bound value is the
 * view model's searchLoading live data, which drives the progress bar's visibility. The
 * constructor maps the inflated view tree into typed view fields and calls invalidateAll, so a
 * first binding pass is queued even before a view model is set. Later changes come through
 * setViewModel or through live-data notifications routed to onFieldChange. Each of these sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under
 * the object lock and reapplies the visibility.
 */
package com.galrabex.android.navily.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.android.navily.shop.BR;
import com.galrabex.android.navily.shop.R;
import com.galrabex.android.navily.shop.create.CreateShopViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class CreateShopFragmentBindingImpl extends CreateShopFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the bindings array that mapBindings fills. Slots 0
        // and 1 (scroll view and progress bar) are absent here because the library finds those
        // bound views through their binding tags rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.descriptionContent, 2);
        sViewsWithIds.put(R.id.sectionIconIV, 3);
        sViewsWithIds.put(R.id.sectionTitleTV, 4);
        sViewsWithIds.put(R.id.searchResultTitle, 5);
        sViewsWithIds.put(R.id.generalInformation, 6);
        sViewsWithIds.put(R.id.nameTV, 7);
        sViewsWithIds.put(R.id.nameLayout, 8);
        sViewsWithIds.put(R.id.nameET, 9);
        sViewsWithIds.put(R.id.categoryTV, 10);
        sViewsWithIds.put(R.id.categoryLayout, 11);
        sViewsWithIds.put(R.id.categoryET, 12);
        sViewsWithIds.put(R.id.categoriesListRV, 13);
        sViewsWithIds.put(R.id.tagsTV, 14);
        sViewsWithIds.put(R.id.tagsLayout, 15);
        sViewsWithIds.put(R.id.tagsET, 16);
        sViewsWithIds.put(R.id.addressContent, 17);
        sViewsWithIds.put(R.id.AddressIV, 18);
        sViewsWithIds.put(R.id.AddressTitleTV, 19);
        sViewsWithIds.put(R.id.isMovingContent, 20);
        sViewsWithIds.put(R.id.isMovingTV, 21);
        sViewsWithIds.put(R.id.isMovingDescriptionTV, 22);
        sViewsWithIds.put(R.id.inputSwitch, 23);
        sViewsWithIds.put(R.id.mapLayout, 24);
        sViewsWithIds.put(R.id.addressLayout, 25);
        sViewsWithIds.put(R.id.addressET, 26);
        sViewsWithIds.put(R.id.mapContainer, 27);
        sViewsWithIds.put(R.id.selectOnMapBT, 28);
        sViewsWithIds.put(R.id.placesListRV, 29);
        sViewsWithIds.put(R.id.tagsRVContainer, 30);
        sViewsWithIds.put(R.id.selectedTagsContain, 31);
        sViewsWithIds.put(R.id.selectedTagsTV, 32);
        sViewsWithIds.put(R.id.selectedTagsListRV, 33);
        sViewsWithIds.put(R.id.otherTagsContain, 34);
        sViewsWithIds.put(R.id.unSelectedTagsTV, 35);
        sViewsWithIds.put(R.id.notSelectedTagsListRV, 36);
        sViewsWithIds.put(R.id.nextBT, 37);
    }

    /**
     * Bit set of pending changes: 0x1 means searchLoading emitted, 0x2 means the view model was
     * replaced, and 0x4 means a full invalidation. Starting at -1 sets every bit, so a binding is
     * pending from creation.
     */
    private long mDirtyFlags = -1L;
    public CreateShopFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the size of the bindings array, covering slots 0 to 37. It matches the highest
        // index, 37, used in the id map and in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private CreateShopFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single slot 0 that
        // executeBindings registers for searchLoading. The cast indices must pair with the id map,
        // since a wrong index gives a ClassCastException or the wrong view in a field.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[18]
            , (TextView) bindings[19]
            , (ConstraintLayout) bindings[17]
            , (TextInputEditText) bindings[26]
            , (TextInputLayout) bindings[25]
            , (RecyclerView) bindings[13]
            , (TextInputEditText) bindings[12]
            , (TextInputLayout) bindings[11]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[6]
            , (SwitchCompat) bindings[23]
            , (ConstraintLayout) bindings[20]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (MaterialCardView) bindings[27]
            , (ConstraintLayout) bindings[24]
            , (TextInputEditText) bindings[9]
            , (TextInputLayout) bindings[8]
            , (TextView) bindings[7]
            , (Button) bindings[37]
            , (RecyclerView) bindings[36]
            , (ConstraintLayout) bindings[34]
            , (RecyclerView) bindings[29]
            , (ProgressBar) bindings[1]
            , (NestedScrollView) bindings[0]
            , (TextView) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[4]
            , (MaterialButton) bindings[28]
            , (ConstraintLayout) bindings[31]
            , (RecyclerView) bindings[33]
            , (TextView) bindings[32]
            , (TextInputEditText) bindings[16]
            , (TextInputLayout) bindings[15]
            , (ConstraintLayout) bindings[30]
            , (TextView) bindings[14]
            , (TextView) bindings[35]
            );
        // Clearing the binding tags on the two tag-mapped views removes the markers mapBindings
        // used. setRootTag lets this binding be looked up later from the root view.
        this.progressBar.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since the 0x4 bit alone is enough: executeBindings
                // treats any of the three bits the same way.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags. It becomes true again
            // after any setViewModel, invalidateAll or searchLoading change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing. A
        // value of another type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((CreateShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreateShopViewModel ViewModel) {
        // The field is written before the dirty bit, so the next executeBindings reads the new
        // model. Null is allowed and results in the progress bar being bound to false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the searchLoading live data registered in executeBindings; any other
                // slot reports no change.
                return onChangeViewModelSearchLoading((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchLoading(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelSearchLoading, int fieldId) {
        // Only a whole-value notification (BR._all) marks bit 0x1, and the true return lets the
        // base class schedule a rebind. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that lands while this
            // method runs sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelSearchLoading = null;
        com.galrabex.android.navily.shop.create.CreateShopViewModel viewModel = mViewModel;
        boolean viewModelSearchLoadingGetValue = false;

        // Every bit leads to the same work because the progress bar is the only bound view. For
        // example, a searchLoading emission alone gives flags 0x1, and 0x1 & 0x7 is nonzero, so
        // both blocks run.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchLoading
                    viewModelSearchLoading = viewModel.getSearchLoading();
                }
                // Registering on every pass moves observation to the current model's live data.
                // With a null model the value passed is null, and slot 0 stops observing the
                // previous live data.
                updateLiveDataRegistration(0, viewModelSearchLoading);


                if (viewModelSearchLoading != null) {
                    // read viewModel.searchLoading.getValue()
                    viewModelSearchLoadingGetValue = ViewDataBinding.safeUnbox(viewModelSearchLoading.getValue());
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Only the loading flag carries data; null is passed for the adapter's other four
            // parameters.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.progressBar, viewModelSearchLoadingGetValue, (Boolean) null, (Animation) null, (Animation) null, (Long) null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.searchLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
