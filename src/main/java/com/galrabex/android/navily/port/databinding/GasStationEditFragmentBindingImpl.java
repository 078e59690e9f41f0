/*
 * Concrete binding for the gas station edit fragment. mapBindings fills a 4-slot array, with the
 * root NestedScrollView in slot 0 and ids 1 to 3 in the rest, and the private constructor passes
 * those views to the base class. The two variables are stored by plain setters, which are reached
 * directly or through setVariable's BR id dispatch. The setters set no dirty bit and request no
 * rebind, and executeBindings only clears mDirtyFlags.
 */
package com.galrabex.android.navily.port.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.port.BR;
import com.galrabex.android.navily.port.R;
import com.galrabex.android.navily.port.gas.GasStationEditViewModel;
import com.galrabex.android.navily.port.gas.GasStationNavigation;

public class GasStationEditFragmentBindingImpl extends GasStationEditFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The root is not listed because it always takes slot 0.
    sViewsWithIds.put(R.id.startGuideline, 1);
    sViewsWithIds.put(R.id.endGuideline, 2);
    sViewsWithIds.put(R.id.gasStationEditView, 3);
  }

  public GasStationEditFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the three listed ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private GasStationEditFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The casts follow the superclass parameter order: end guideline from slot 2, edit view from
    // slot 3, scroll view from slot 0, start guideline from slot 1.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Guideline) bindings[2], (com.galrabex.android.navily.port.gas.GasStationEditView) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[0], (androidx.constraintlayout.widget.Guideline) bindings[1]);

    this.scrollView.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4L is the only bit this class sets for a full rebind.
      mDirtyFlags = 0x4L;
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
    // Compares against BR ids. A known id with an object of the wrong type fails with a
    // ClassCastException at the cast.
    if (BR.navigationManager == variableId) {
      setNavigationManager((com.galrabex.android.navily.port.gas.GasStationNavigation) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.galrabex.android.navily.port.gas.GasStationEditViewModel) variable);
    }
    else {
      // An id this layout does not declare returns false, so the caller knows the variable was not
      // taken.
      variableSet = false;
    }
    return variableSet;
  }

  public void setNavigationManager(@Nullable GasStationNavigation NavigationManager) {
    // Only stores the reference, which getNavigationManager then returns. No rebind is requested.
    this.mNavigationManager = NavigationManager;
  }

  public void setViewModel(@Nullable GasStationEditViewModel ViewModel) {
    // Same as above: the reference is stored for getViewModel, and no dirty bit changes.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
