/*
 * Concrete binding for the seagrass detail layout. It fills the superclass's view fields from a
 * 20-slot array built by mapBindings and keeps no observed fields and no variables. mDirtyFlags
 * has one meaning: a rebind was requested by invalidateAll. executeBindings only clears that flag,
 * since there is nothing to bind.
 */
package com.galrabex.android.navily.mooring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.mooring.R;

public class SeagrassDetailFragmentBindingImpl extends SeagrassDetailFragmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because this layout maps no included bound layouts.
    sIncludes = null;
    // Slots 1 to 19 are found by view id. Slot 0 is the root NestedScrollView, which is not
    // listed.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerBg, 1);
    sViewsWithIds.put(R.id.seaGrassTitleTV, 2);
    sViewsWithIds.put(R.id.seaGrassDescriptionTV, 3);
    sViewsWithIds.put(R.id.icFirstTitle, 4);
    sViewsWithIds.put(R.id.firstSectionTitle, 5);
    sViewsWithIds.put(R.id.oxygenLRTIV, 6);
    sViewsWithIds.put(R.id.purifyWaterLRTIV, 7);
    sViewsWithIds.put(R.id.nurseryLRTIV, 8);
    sViewsWithIds.put(R.id.protectLRTIV, 9);
    sViewsWithIds.put(R.id.icSecondTitle, 10);
    sViewsWithIds.put(R.id.SecondSectionTitle, 11);
    sViewsWithIds.put(R.id.anchorLRTIV, 12);
    sViewsWithIds.put(R.id.buoyLRTIV, 13);
    sViewsWithIds.put(R.id.warningLRTIV, 14);
    sViewsWithIds.put(R.id.chooseMooringLRTIV, 15);
    sViewsWithIds.put(R.id.cautionCard, 16);
    sViewsWithIds.put(R.id.cautionTitleTV, 17);
    sViewsWithIds.put(R.id.startGuideline, 18);
    sViewsWithIds.put(R.id.endGuideline, 19);
  }
  /**
   * Starts at -1, which counts as pending, until the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public SeagrassDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 20 slots run from 0, the root scrollView, to 19, the endGuideline.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private SeagrassDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observed fields, which is why onFieldChange can always return false. The
    // slots are passed in the superclass constructor's parameter order, not in slot order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView) bindings[12]
        , (com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView) bindings[13]
        , (com.google.android.material.card.MaterialCardView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView) bindings[15]
        , (androidx.constraintlayout.widget.Guideline) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView) bindings[8]
        , (com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView) bindings[6]
        , (com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView) bindings[9]
        , (com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView) bindings[7]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[18]
        , (com.galrabex.android.navily.corepresentation.ui.ListRowTitleInfoView) bindings[14]
        );
    // Only the root's tag is cleared, because no other view here is marked by tag.
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit this class uses.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Non-zero only between invalidateAll and the next executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for any id, although the value is neither stored nor bound.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No LiveData or observable fields are registered, so no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to apply. Clearing the flag is what makes hasPendingBindings
      // return false afterwards.
      mDirtyFlags = 0;
    }
  }
}
