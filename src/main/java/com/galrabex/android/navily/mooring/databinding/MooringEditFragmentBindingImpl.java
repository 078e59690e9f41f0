/*
 * Concrete binding for mooring_edit_fragment. It takes the scroll view and the practical-info view
 * from the array filled by mapBindings, stores the two bindable variables, and tracks pending work
 * in mDirtyFlags. The constructor marks the binding dirty and requests a rebind, and
 * executeBindings then clears the flags without updating any view.
 */
package com.galrabex.android.navily.mooring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.mooring.BR;
import com.galrabex.android.navily.mooring.R;
import com.galrabex.android.navily.mooring.edit.MooringEditNavigation;
import com.galrabex.android.navily.mooring.edit.MooringEditViewModel;
import com.galrabex.android.navily.mooring.edit.MooringPracticalInfoEditView;

public class MooringEditFragmentBindingImpl extends MooringEditFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view id to its slot in the bindings array. Slot 0 holds the scroll view, as the
   * constructor's cast shows.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * The field starts at -1, with every bit set, so the binding counts as pending even before the
   * constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mooringPracticalInfoEditView, 1);
  }

  public MooringEditFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 2 is the size of the bindings array, one slot for the scroll view and one for the
    // practical-info view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private MooringEditFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MooringPracticalInfoEditView) bindings[1]
        , (NestedScrollView) bindings[0]
        );
    // The plain layout tag was needed only for DataBinderMapperImpl to pick this class; setRootTag
    // then records this binding on the root.
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value keeps hasPendingBindings true until executeBindings resets the flags to
      // 0.
      mDirtyFlags = 4;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids this layout does not declare, such as BR.item, return false so the caller knows the
    // variable was not taken. A value of the wrong type for a known id throws ClassCastException.
    boolean variableSet = true;
    if (BR.navigationManager == variableId) {
      setNavigationManager((MooringEditNavigation) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((MooringEditViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNavigationManager(@Nullable MooringEditNavigation NavigationManager) {
    this.mNavigationManager = NavigationManager;
  }

  @Override
  public void setViewModel(@Nullable MooringEditViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
