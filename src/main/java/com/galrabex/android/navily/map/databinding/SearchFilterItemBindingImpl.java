/*
 * Binds the search filter item layout: it copies the label string into its TextView. setLabelText
 * and invalidateAll set dirty bits and request a rebind. executeBindings clears the bits and
 * writes the current label. Nothing observable is watched, so the text changes only through the
 * setter.
 */
package com.galrabex.android.navily.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.map.BR;

public class SearchFilterItemBindingImpl extends SearchFilterItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No id map: both views are located by the tags mapBindings reads, giving two slots.
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public SearchFilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root ConstraintLayout and slot 1 is tagItem.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private SearchFilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so no LiveData or observable is ever registered.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears both mapped tags, then links this binding to the root and marks it fully dirty for
    // the first pass.
    this.mboundView0.setTag(null);
    this.tagItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit, which is inside the 0x3 mask.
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
    if (BR.labelText == variableId) {
      setLabelText((java.lang.String) variable);
    }
    else {
      // Any other variable id is ignored, and the method returns false.
      variableSet = false;
    }
    return variableSet;
  }

  public void setLabelText(@Nullable String LabelText) {
    this.mLabelText = LabelText;
    synchronized(this) {
      // Bit 0x1 marks the label as changed. A null label is stored and later written to the
      // TextView as given.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.labelText);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because this binding registers no observed fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot of the flags and clears them under the lock, so updates that arrive
      // during binding wait for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String labelText = mLabelText;

    // 0x3 covers the label bit and the refresh bit. For example, setLabelText leaves 0x1, and 0x1
    // & 0x3 = 1, so the text is written.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagItem, labelText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): labelText
      flag 1 (0x2L): null
    flag mapping end*/
}
