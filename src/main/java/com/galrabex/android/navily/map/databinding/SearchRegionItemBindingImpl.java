/*
 * Binds one search result row to a Country.Region. From the item it reads the media, the name and
 * the country code, and it passes them to the image view, the name TextView and the country
 * picker. setItem and invalidateAll set dirty bits and request a rebind, and executeBindings
 * clears the bits and applies all three values together. The item is not observed, so changes
 * inside it show only after setItem is called again or the binding is invalidated.
 */
package com.galrabex.android.navily.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.map.BR;
import com.galrabex.android.navily.model.region.Country;

public class SearchRegionItemBindingImpl extends SearchRegionItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public SearchRegionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots, all found by tag: the CardView root at 0, placeIV at 1, placeCountryNameTV at 2
    // and countryPicker at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SearchRegionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so nothing is observed and onFieldChange has no work.
    super(bindingComponent, root, 0
        , (com.hbb20.CountryCodePicker) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    // Clears the mapped tags on all four views before linking this binding to the root and marking
    // it fully dirty.
    this.countryPicker.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.placeCountryNameTV.setTag(null);
    this.placeIV.setTag(null);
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
    if (BR.item == variableId) {
      setItem((com.galrabex.android.navily.model.region.Country.Region) variable);
    }
    else {
      // Any other variable id is ignored, and the method returns false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable Country.Region Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 marks the item as changed, whether it was replaced or cleared to null.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observable field is registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot of the flags and clears them under the lock, so a concurrent setItem
      // schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.galrabex.android.navily.model.region.Country.Region item = mItem;
    java.lang.String itemName = null;
    java.lang.String itemCountryCode = null;
    com.galrabex.android.navily.model.Media itemMedia = null;

    // 0x3 covers the item bit and the refresh bit; either one causes all three values to be read
    // again.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the media, the name and the country code all stay null, and
                // those nulls are passed on to the views.
                if (item != null) {
                    // read item.media
                    itemMedia = item.getMedia();
                    // read item.name
                    itemName = item.getName();
                    // read item.countryCode
                    itemCountryCode = item.getCountryCode();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Each dirty pass rewrites all three views, even if only one of the values changed.
        com.galrabex.android.navily.map.search.tools.SearchRegionBindingAdaptersKt.setCountryCode(this.countryPicker, itemCountryCode);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeCountryNameTV, itemName);
        // Only the media is supplied; every other imageMedia argument is passed as null.
        com.galrabex.android.navily.corepresentation.databinding.GlideBindingAdaptersKt.imageMedia(this.placeIV, itemMedia, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Float) null, (java.lang.Boolean) null, (com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>) null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
