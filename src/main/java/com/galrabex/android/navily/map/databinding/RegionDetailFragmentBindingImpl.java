/*
 * Binds the region detail layout to its view model: it maps the layout's views into slots and
 * keeps a bit mask of pending changes. It refreshes the multi-state view from the view model's
 * content-state LiveData. Setting the view model, a change in that LiveData and invalidateAll each
 * set a dirty bit and request a rebind. executeBindings then takes a snapshot of the bits and
 * clears them, re-subscribes to the current LiveData, and pushes its value into multiStatesView.
 * The navigation manager is only stored.
 */
package com.galrabex.android.navily.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.map.BR;
import com.galrabex.android.navily.map.R;

public class RegionDetailFragmentBindingImpl extends RegionDetailFragmentBinding {

  /**
   * Null because this layout includes no other binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view id to its index in the bindings array that mapBindings fills.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Indices 1 to 22 come from ids; index 0 is left for the view that mapBindings finds as the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 1);
    sViewsWithIds.put(R.id.rootView, 2);
    sViewsWithIds.put(R.id.toolbarImage, 3);
    sViewsWithIds.put(R.id.regionIV, 4);
    sViewsWithIds.put(R.id.countMooring, 5);
    sViewsWithIds.put(R.id.countPort, 6);
    sViewsWithIds.put(R.id.countComment, 7);
    sViewsWithIds.put(R.id.countMedia, 8);
    sViewsWithIds.put(R.id.titleAndDescriptionLL, 9);
    sViewsWithIds.put(R.id.regionNameTV, 10);
    sViewsWithIds.put(R.id.countryNameTV, 11);
    sViewsWithIds.put(R.id.presentationTV, 12);
    sViewsWithIds.put(R.id.presentationLengthLL, 13);
    sViewsWithIds.put(R.id.presentationLengthTV, 14);
    sViewsWithIds.put(R.id.presentationLengthIV, 15);
    sViewsWithIds.put(R.id.bestMooringsLL, 16);
    sViewsWithIds.put(R.id.mooringRV, 17);
    sViewsWithIds.put(R.id.bestPortsLL, 18);
    sViewsWithIds.put(R.id.portRV, 19);
    sViewsWithIds.put(R.id.appBarLayout, 20);
    sViewsWithIds.put(R.id.collapsingToolBarLayout, 21);
    sViewsWithIds.put(R.id.toolbar, 22);
  }

  public RegionDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 slots are the root at index 0 plus the 22 id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private RegionDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observer slot 0 for the view model's contentViewState
    // LiveData. Each bindings index is cast to the type its constructor parameter expects.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[18]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[21]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (com.kennyc.view.MultiStateView) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (com.google.android.material.textview.MaterialTextView) bindings[12]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        );
    // Clears the tag on the slot-0 view. setRootTag then links this binding to the root so a later
    // bind on that view can find it.
    this.multiStatesView.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings applies the current state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit, and it falls inside the 0xd mask that executeBindings
        // tests.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the all-ones start value, means a rebind is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for variable ids this layout does not declare, so callers can tell the
    // assignment was ignored.
    boolean variableSet = true;
    if (BR.navigationManager == variableId) {
      setNavigationManager((com.galrabex.android.navily.map.region.RegionDetailNavigation) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.galrabex.android.navily.map.region.RegionDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNavigationManager(@Nullable com.galrabex.android.navily.map.region.RegionDetailNavigation NavigationManager) {
    // Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
    // never reads it.
    this.mNavigationManager = NavigationManager;
  }

  @Override
  public void setViewModel(@Nullable com.galrabex.android.navily.map.region.RegionDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 records that the view model itself changed, so the LiveData must be looked up
      // again.
      mDirtyFlags |= 0x4L;
    }
    // Lets observers of this binding see the variable change before the rebind request goes out.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the contentViewState LiveData registered in executeBindings. Other ids are
    // not watched and return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelContentViewState((androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelContentViewState(androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState> ViewModelContentViewState, int fieldId) {
    // Only the BR._all notification marks bit 0x1. Returning true lets the base class schedule a
    // rebind.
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
    // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
    // during binding sets fresh bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.galrabex.android.navily.map.region.RegionDetailViewModel viewModel = mViewModel;
    com.kennyc.view.MultiStateView.ViewState viewModelContentViewStateGetValue = null;
    androidx.lifecycle.MediatorLiveData<com.kennyc.view.MultiStateView.ViewState> viewModelContentViewState = null;

    // 0xd covers bits 0x1, 0x4 and 0x8. For example, setViewModel leaves 0x4, and 0x4 & 0xd = 4,
    // so the block runs; the all-ones start value passes too.
    if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentViewState
                    viewModelContentViewState = viewModel.getContentViewState();
                }
        // Points observer slot 0 at the current LiveData, which is null when there is no view
        // model, so later value changes reach onFieldChange.
        updateLiveDataRegistration(0, viewModelContentViewState);


                // With no view model or no LiveData, the value stays null and null is passed to
                // setViewState.
                if (viewModelContentViewState != null) {
                    // read viewModel.contentViewState.getValue()
                    viewModelContentViewStateGetValue = viewModelContentViewState.getValue();
                }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // Applies the content state read above. This runs on every dirty pass, even when the state
        // value is unchanged.
        this.multiStatesView.setViewState(viewModelContentViewStateGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.contentViewState
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
