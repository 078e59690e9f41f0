/*
 * Binds the nearby bookable port cell by looking up its views alone: the constructor maps seven
 * child views by id into fields, and no variable or observable is bound, so each rebind only
 * clears the dirty flag.
 */
package com.galrabex.android.navily.port.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.port.R;

public class CellBookablePortNearbyBindingImpl extends CellBookablePortNearbyBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id gets a slot in the bindings array; slot 0 is the root, so mapBindings is asked for 8
    // slots to cover 7 ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mediaImage, 1);
    sViewsWithIds.put(R.id.portNameTextview, 2);
    sViewsWithIds.put(R.id.portRating, 3);
    sViewsWithIds.put(R.id.portCommentsCountTextview, 4);
    sViewsWithIds.put(R.id.distanceTextview, 5);
    sViewsWithIds.put(R.id.portPriceTextview, 6);
    sViewsWithIds.put(R.id.showButton, 7);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * All bits start set, so the binding counts as pending from the outset; the constructor's
   * invalidateAll then narrows this to 0x1.
   */
  private long mDirtyFlags = -1L;

  public CellBookablePortNearbyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private CellBookablePortNearbyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The views are passed in the superclass's field order, which follows the id names
    // alphabetically rather than the slot numbers: distanceTextview in slot 5 comes first. Each
    // cast must match the view type in the layout.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatRatingBar) bindings[3]
        , (android.widget.Button) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's layout tag is cleared, then setRootTag stores this binding on the root view so it
    // can be fetched from that view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Sets the single dirty bit under the lock and then schedules executeBindings.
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
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no bound expressions, executing only resets the flag, after which hasPendingBindings
      // returns false.
      mDirtyFlags = 0;
    }
  }
}
