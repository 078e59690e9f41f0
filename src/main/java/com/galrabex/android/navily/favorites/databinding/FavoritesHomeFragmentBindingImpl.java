/*
 * Binds the favourites home screen: a MultiStateView root holding a ConstraintLayout,
 * NestedScrollView, RecyclerView and empty view, all reached by id. setViewModel stores the model
 * and sets a dirty bit. executeBindings then reads the model's showEmptyView LiveData, keeps
 * observing it as local field 0, and passes the empty view and the list opposite booleans. When
 * that LiveData changes, onFieldChange sets its own bit and the same block runs again.
 */
package com.galrabex.android.navily.favorites.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.favorites.BR;
import com.galrabex.android.navily.favorites.R;

/**
 * Generated-style binding for favorites_home_fragment: the views come by id; viewModel.showEmptyView
 * shows the empty view and hides the list, as the edit screen's binding does. The navigation
 * manager is only stored.
 */
public class FavoritesHomeFragmentBindingImpl extends FavoritesHomeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids 1 to 4 plus the root at 0 give the five slots passed to mapBindings; the constructor
        // below must cast the same slots.
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.favoritesListRV, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
    }

    public FavoritesHomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FavoritesHomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the showEmptyView LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.galrabex.android.navily.corepresentation.ui.EmptyView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.kennyc.view.MultiStateView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            );
        this.multiStatesView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and lies inside the 0xb mask, so a full
                // invalidation redoes the visibility block.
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
        // Unknown ids return false so the caller knows this binding lacks the variable. A value of
        // the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.favorites.home.FavoritesHomeViewModel) variable);
        }
        else if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.favorites.home.FavoritesHomeNavigation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galrabex.android.navily.favorites.home.FavoritesHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model, so the next pass re-reads and re-registers its
            // showEmptyView.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setNavigationManager(@Nullable com.galrabex.android.navily.favorites.home.FavoritesHomeNavigation NavigationManager) {
        // Sets no dirty bit and requests no rebind, because executeBindings never reads this
        // value.
        this.mNavigationManager = NavigationManager;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowEmptyView((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyView(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShowEmptyView, int fieldId) {
        // Only a BR._all change marks bit 0x1 and returns true, signalling that a rebind is
        // needed; other field ids are ignored.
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
        // Flags are copied and cleared under the lock, so a change arriving while views are
        // written sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelShowEmptyView = null;
        boolean showEmpty = false;
        com.galrabex.android.navily.favorites.home.FavoritesHomeViewModel viewModel = mViewModel;

        // 0xb is 0x1 | 0x2 | 0x8, so a new LiveData value, a new model or a full invalidation each
        // rerun this block.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.showEmptyView
                    viewModelShowEmptyView = viewModel.getShowEmptyView();
                }
                // Runs even with a null model, so a replaced or removed model stops the old
                // LiveData from staying observed in slot 0.
                updateLiveDataRegistration(0, viewModelShowEmptyView);
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmptyView.getValue())
            showEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyView != null ? viewModelShowEmptyView.getValue() : null);
            // showEmpty comes from safeUnbox, which turns a null model, LiveData or value into
            // false, so emptyView gets false and favoritesListRV true. A value of true swaps the
            // two.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.emptyView, showEmpty, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.favoritesListRV, !showEmpty, (java.lang.Boolean) null, (android.view.animation.Animation) null, (android.view.animation.Animation) null, (java.lang.Long) null);
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showEmptyView
        flag 1 (0x2L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
