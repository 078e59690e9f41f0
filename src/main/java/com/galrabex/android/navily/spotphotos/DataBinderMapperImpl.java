/*
 * Resolves data binding classes for three layouts of this module. getDataBinder converts a layout
 * resource ID into a small local code and checks that the root view's tag matches the one accepted
 * tag string. Only then does it construct the matching binding implementation. getLayoutId maps
 * such a tag back to a resource ID, and convertBrIdToString maps BR keys to names.
 * collectDependencies returns the mappers of the base adapters library and the corepresentation
 * module for the data binding library to consult as well.
 */
package com.galrabex.android.navily.spotphotos;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.spotphotos.databinding.CropFragmentBindingImpl;
import com.galrabex.android.navily.spotphotos.databinding.SpotPhotosFragmentBindingImpl;
import com.galrabex.android.navily.spotphotos.databinding.SpotPhotosPhotoItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key. A result of 0
   * therefore means that the layout does not belong to this mapper.
   */
  private static final int LAYOUT_CROPFRAGMENT = 1;

  private static final int LAYOUT_SPOTPHOTOSFRAGMENT = 2;

  private static final int LAYOUT_SPOTPHOTOSPHOTOITEM = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crop_fragment, LAYOUT_CROPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spot_photos_fragment, LAYOUT_SPOTPHOTOSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spot_photos_photo_item, LAYOUT_SPOTPHOTOSPHOTOITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout from another module yields 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag records which layout file the view came from, so a view without one cannot be
      // matched to a binding class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CROPFRAGMENT: {
          // Only the exact tag listed for each layout is accepted. Any other tag on a known layout
          // throws IllegalArgumentException rather than returning null.
          if ("layout/crop_fragment_0".equals(tag)) {
            return new CropFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crop_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SPOTPHOTOSFRAGMENT: {
          if ("layout/spot_photos_fragment_0".equals(tag)) {
            return new SpotPhotosFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spot_photos_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SPOTPHOTOSPHOTOITEM: {
          if ("layout/spot_photos_photo_item_0".equals(tag)) {
            return new SpotPhotosPhotoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spot_photos_photo_item is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array means there is no root view to inspect.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any BR key not registered below. For example, BR.coordinate (2) has no
    // entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the two dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.corepresentation.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Registers only four of the seventeen BR keys: _all, item, navigationManager and viewModel.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.navigationManager, "navigationManager");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder accepts, so getLayoutId is the reverse
     * of that check.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/crop_fragment_0", com.galrabex.android.navily.shop.R.layout.crop_fragment);
      sKeys.put("layout/spot_photos_fragment_0", com.galrabex.android.navily.shop.R.layout.spot_photos_fragment);
      sKeys.put("layout/spot_photos_photo_item_0", com.galrabex.android.navily.shop.R.layout.spot_photos_photo_item);
    }
  }
}
