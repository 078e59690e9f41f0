/*
 * Binds report_fragment without pushing any values into its views. It locates the message field
 * and send button by id, stores the view model and navigation manager as given, and tracks only
 * whether a first binding pass is still due. invalidateAll marks that with 0x1, and
 * executeBindings just clears it.
 */
package com.galrabex.android.navily.report.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

import com.galrabex.android.navily.report.R;

public class ReportFragmentBindingImpl extends ReportFragmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so the two views with ids take slots 1 and 2, matching the casts in the
    // private constructor.
    sViewsWithIds.put(R.id.messageET, 1);
    sViewsWithIds.put(R.id.sendBT, 2);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ReportFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root plus the two views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ReportFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed fields, so no field change reaches onFieldChange and it reports none.
    super(bindingComponent, root, 0
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (android.widget.Button) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag in use; it keeps hasPendingBindings true until executeBindings runs.
      mDirtyFlags = 0x1L;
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
    // Any other variable id returns false with both fields left as they were.
    if (BR.viewModel == variableId) {
      setViewModel((com.galrabex.android.navily.report.ReportViewModel) variable);
    }
    else if (BR.navigationManager == variableId) {
      setNavigationManager((com.galrabex.android.navily.report.ReportNavigation) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.galrabex.android.navily.report.ReportViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public void setNavigationManager(@Nullable com.galrabex.android.navily.report.ReportNavigation NavigationManager) {
    this.mNavigationManager = NavigationManager;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The pass binds nothing to the views; clearing the flags ends the pending state invalidateAll
    // started.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
