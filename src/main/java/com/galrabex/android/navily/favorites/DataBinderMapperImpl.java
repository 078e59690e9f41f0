/*
 * Resolves views of the five favourites layouts to their binding classes, and translates between
 * layout tags, layout resource ids and variable ids. INTERNAL_LAYOUT_ID_LOOKUP first turns a
 * layout resource id into a small local number. The root view's tag must then equal the matching
 * "layout/<name>_0" string before a binding is built. getLayoutId goes the other way, from that
 * tag string to the resource id. Unknown layouts give null or 0, and collectDependencies lists the
 * other mappers for everything else.
 */
package com.galrabex.android.navily.favorites;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.favorites.databinding.FavoritesEditFragmentBindingImpl;
import com.galrabex.android.navily.favorites.databinding.FavoritesEditListingItemBindingImpl;
import com.galrabex.android.navily.favorites.databinding.FavoritesHomeCreateListingItemBindingImpl;
import com.galrabex.android.navily.favorites.databinding.FavoritesHomeFragmentBindingImpl;
import com.galrabex.android.navily.favorites.databinding.FavoritesHomeListingItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is kept
   * to mean a layout this mapper does not own.
   */
  private static final int LAYOUT_FAVORITESEDITFRAGMENT = 1;

  private static final int LAYOUT_FAVORITESEDITLISTINGITEM = 2;

  private static final int LAYOUT_FAVORITESHOMECREATELISTINGITEM = 3;

  private static final int LAYOUT_FAVORITESHOMEFRAGMENT = 4;

  private static final int LAYOUT_FAVORITESHOMELISTINGITEM = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.android.navily.favorites.R.layout.favorites_edit_fragment, LAYOUT_FAVORITESEDITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.android.navily.favorites.R.layout.favorites_edit_listing_item, LAYOUT_FAVORITESEDITLISTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.android.navily.favorites.R.layout.favorites_home_create_listing_item, LAYOUT_FAVORITESHOMECREATELISTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.android.navily.favorites.R.layout.favorites_home_fragment, LAYOUT_FAVORITESHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.android.navily.favorites.R.layout.favorites_home_listing_item, LAYOUT_FAVORITESHOMELISTINGITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.favorites_home_fragment maps to 4 and its tag
    // "layout/favorites_home_fragment_0" passes case 4, so a FavoritesHomeFragmentBindingImpl is
    // returned. An unknown id maps to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagged root is required, so a view without the binding tag fails here instead of
      // yielding a binding over the wrong views.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FAVORITESEDITFRAGMENT: {
          if ("layout/favorites_edit_fragment_0".equals(tag)) {
            return new FavoritesEditFragmentBindingImpl(component, view);
          }
          // Any other tag string on a view with this layout id is rejected rather than bound.
          throw new IllegalArgumentException("The tag for favorites_edit_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITESEDITLISTINGITEM: {
          if ("layout/favorites_edit_listing_item_0".equals(tag)) {
            return new FavoritesEditListingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorites_edit_listing_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITESHOMECREATELISTINGITEM: {
          if ("layout/favorites_home_create_listing_item_0".equals(tag)) {
            return new FavoritesHomeCreateListingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorites_home_create_listing_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITESHOMEFRAGMENT: {
          if ("layout/favorites_home_fragment_0".equals(tag)) {
            return new FavoritesHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorites_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITESHOMELISTINGITEM: {
          if ("layout/favorites_home_listing_item_0".equals(tag)) {
            return new FavoritesHomeListingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorites_home_listing_item is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not handle the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked. No layout here has a case in this overload, so every
    // call ends in null or the missing-tag exception.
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
    if (tag == null) {
      return 0;
    }
    // Keys are the same "layout/<name>_0" strings that getDataBinder tests. An unknown tag yields
    // 0, as null does.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 16.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These further mappers are consulted for layouts and variables this mapper answers with null.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.corepresentation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the table is filled only when convertBrIdToString first touches it. Its
   * entries must stay equal to the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "callbackListener");
      sKeys.put(2, "coordinate");
      sKeys.put(3, "deleteClickListener");
      sKeys.put(4, "isOffline");
      sKeys.put(5, "item");
      sKeys.put(6, "itineraryViewModel");
      sKeys.put(7, "labelText");
      sKeys.put(8, "mediaFileData");
      sKeys.put(9, "navigationManager");
      sKeys.put(10, "showItinerary");
      sKeys.put(11, "showTopContributorViews");
      sKeys.put(12, "spot");
      sKeys.put(13, "unitsFormatter");
      sKeys.put(14, "userLocationSentence");
      sKeys.put(15, "viewModel");
      sKeys.put(16, "wizardViewModel");
    }
  }

  /**
   * Keys must match the tags tested in getDataBinder, or the two lookups disagree about which
   * layout a tag belongs to.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/favorites_edit_fragment_0", com.galrabex.android.navily.favorites.R.layout.favorites_edit_fragment);
      sKeys.put("layout/favorites_edit_listing_item_0", com.galrabex.android.navily.favorites.R.layout.favorites_edit_listing_item);
      sKeys.put("layout/favorites_home_create_listing_item_0", com.galrabex.android.navily.favorites.R.layout.favorites_home_create_listing_item);
      sKeys.put("layout/favorites_home_fragment_0", com.galrabex.android.navily.favorites.R.layout.favorites_home_fragment);
      sKeys.put("layout/favorites_home_listing_item_0", com.galrabex.android.navily.favorites.R.layout.favorites_home_listing_item);
    }
  }
}
