/*
 * Concrete binding for the location picker layout. It has no variables or observed fields, so its
 * binding cycle only tracks a dirty flag. The constructor maps the inflated tree into an
 * eight-slot array, hands the views to the parent class, tags the root and marks everything dirty.
 * executeBindings then just clears the flag.
 */
package com.galrabex.android.navily.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.map.R;

public class LocationPickerFragmentBindingImpl extends LocationPickerFragmentBinding {
  /**
   * Nonzero until the first executeBindings resets it to 0, so hasPendingBindings reports true
   * until then.
   */
  private long mDirtyFlags = -1L;
  
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  public LocationPickerFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: index 0 is the root FrameLayout, and 1–7 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  
  private LocationPickerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow sViewsWithIds. For example, R.id.confirmBT maps to slot 7, so bindings[7]
    // becomes confirmBT.
    super(bindingComponent, root, 0, (AppCompatImageView)bindings[1], (CardView)bindings[2], (Button)bindings[7], (ImageButton)bindings[4], (ImageButton)bindings[3], (FrameLayout)bindings[0], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[5]);
    // Clears the tag left by inflation before setRootTag stores this binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  /**
   * Accepts any id and value without storing anything, because the class has no variable fields.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
  
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.addPointMarkerIV, 1);
    sViewsWithIds.put(R.id.cardLayout, 2);
    sViewsWithIds.put(R.id.navigationUpIB, 3);
    sViewsWithIds.put(R.id.navigationCloseIB, 4);
    sViewsWithIds.put(R.id.titleTV, 5);
    sViewsWithIds.put(R.id.textTV, 6);
    sViewsWithIds.put(R.id.confirmBT, 7);
  }
}
