/*
 * Concrete binding for the port activity fragment. mapBindings fills an 8-slot array: the root
 * NestedScrollView goes in slot 0, the photo view in slot 1, and the ids listed in sViewsWithIds
 * in slots 2 to 7. The private constructor casts these into the base class fields. The only real
 * binding work is in executeBindings, which applies forceClipToOutline to the photo view when the
 * 0x2 flag is set. The navigation setter stores its reference without touching the flags.
 */
package com.galrabex.android.navily.port.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.port.BR;
import com.galrabex.android.navily.port.PortNavigation;
import com.galrabex.android.navily.port.R;

public class PortActivityFragmentBindingImpl extends PortActivityFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Numbering starts at 2 because slot 1 is filled by mapBindings from the photo view's own
    // binding tag rather than from an id.
    sViewsWithIds.put(R.id.startGuideline, 2);
    sViewsWithIds.put(R.id.endGuideline, 3);
    sViewsWithIds.put(R.id.startTimeCEIV, 4);
    sViewsWithIds.put(R.id.endTimeCEIV, 5);
    sViewsWithIds.put(R.id.mapCardView, 6);
    sViewsWithIds.put(R.id.moreInfoBT, 7);
  }

  public PortActivityFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the root, the tagged photo view and the six listed ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private PortActivityFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The casts follow the superclass parameter order: photo from slot 1, end guideline from slot
    // 3, end time from slot 5, card from slot 6, button from slot 7, scroll view from slot 0,
    // start guideline from slot 2, start time from slot 4.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (com.galrabex.android.navily.libspot.views.info.CardElementInfoView) bindings[5], (androidx.cardview.widget.CardView) bindings[6]
        , (android.widget.Button) bindings[7], (androidx.core.widget.NestedScrollView) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[2], (com.galrabex.android.navily.libspot.views.info.CardElementInfoView) bindings[4]
        );

    // Clears the tags that mapBindings used to find the photo view and the root, before setRootTag
    // attaches this binding.
    this.activityPhotoIV.setTag(null);
    this.scrollView.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2L is the bit executeBindings checks, so every invalidateAll reapplies the photo
      // setting.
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
    // Any other id returns false. A wrong object type for this id fails at the cast.
    if (BR.navigationManager == variableId) {
      setNavigationManager((com.galrabex.android.navily.port.PortNavigation) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setNavigationManager(@Nullable PortNavigation NavigationManager) {
    // Only stores the reference. It sets no dirty bit, so executeBindings does not rerun because
    // of it.
    this.mNavigationManager = NavigationManager;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a rebind requested during this pass
      // sets fresh bits instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // For example, after the constructor's invalidateAll the flags are 0x2, so the call runs; a
    // pass with flags 0 skips it.
    if ((dirtyFlags & 0x2L) != 0) {
      // Called with true on the photo view, and only from this bit check.
      com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.forceClipToOutline(this.activityPhotoIV, true);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
