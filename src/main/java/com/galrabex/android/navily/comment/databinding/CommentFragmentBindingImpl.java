/*
 * Concrete binding for the comment screen. A static table gives slots 1 to 8 to the views with
 * ids, and the constructor casts them into the superclass fields and stores the root privately.
 * The view model and navigation manager are plain references. A one-bit dirty mask under the
 * instance lock marks a pending bind; invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without writing any view.
 */
package com.galrabex.android.navily.comment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

import com.galrabex.android.navily.comment.R;

public class CommentFragmentBindingImpl extends CommentFragmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Assigns slots to the eight views with ids; slot 0 is the root layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 1);
    sViewsWithIds.put(R.id.ratingBar, 2);
    sViewsWithIds.put(R.id.messageET, 3);
    sViewsWithIds.put(R.id.mainActionBT, 4);
    sViewsWithIds.put(R.id.reviewFooterEditBT, 5);
    sViewsWithIds.put(R.id.reviewFooterConfirmBT, 6);
    sViewsWithIds.put(R.id.reviewFooterGroup, 7);
    sViewsWithIds.put(R.id.contentLoadingPB, 8);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public CommentFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Uses 9 slots, the root plus eight ids, enough for the largest index, 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private CommentFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass order, so each index must match the table: contentLoadingPB
    // is slot 8, and scrollView is slot 1.
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[8]
        , (android.widget.Button) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (android.widget.RatingBar) bindings[2]
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[5]
        , (androidx.constraintlayout.widget.Group) bindings[7]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the layout/comment_fragment_0 marker that the mapper checked.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves bit 0x1 set, so a bind is pending from the start.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // The ids are read from the base adapters' BR class, so BR.viewModel and BR.navigationManager
    // must be defined there.
    if (BR.viewModel == variableId) {
      setViewModel((com.galrabex.android.navily.comment.CommentViewModel) variable);
    }
    else if (BR.navigationManager == variableId) {
      setNavigationManager((com.galrabex.android.navily.comment.CommentNavigation) variable);
    }
    else {
      // Unknown ids store nothing and are reported with false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.galrabex.android.navily.comment.CommentViewModel ViewModel) {
    // Only stores the reference: no dirty bit is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setNavigationManager(@Nullable com.galrabex.android.navily.comment.CommentNavigation NavigationManager) {
    this.mNavigationManager = NavigationManager;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there is never an observed field to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the mask, after which hasPendingBindings reports false; no view is written.
      mDirtyFlags = 0;
    }
  }
}
