/*
 * Maps this module's layout resources to their binding classes for the data binding library.
 * getDataBinder turns a layout id into a local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag string and builds the matching binding. getLayoutId maps a tag string back to a
 * layout id, and convertBrIdToString gives the names of BR ids. collectDependencies lists the
 * mappers of other modules. For layouts and tags it does not know, this mapper returns null or 0.
 */
package com.galrabex.android.navily.shop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.shop.databinding.CreateCongratulationFragmentBindingImpl;
import com.galrabex.android.navily.shop.databinding.CreateShopFragmentBindingImpl;
import com.galrabex.android.navily.shop.databinding.SearchShopFragmentBindingImpl;
import com.galrabex.android.navily.shop.databinding.ShopCompleteInformationFragmentBindingImpl;
import com.galrabex.android.navily.shop.databinding.ShopDetailFragmentBindingImpl;
import com.galrabex.android.navily.shop.databinding.ShopFilterFragmentBindingImpl;
import com.galrabex.android.navily.shop.databinding.ShopHoursFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 7. They only need to be distinct and above 0, because 0 is what the
   * lookup returns for a layout it does not hold.
   */
  private static final int LAYOUT_CREATECONGRATULATIONFRAGMENT = 1;

  private static final int LAYOUT_CREATESHOPFRAGMENT = 2;

  private static final int LAYOUT_SEARCHSHOPFRAGMENT = 3;

  private static final int LAYOUT_SHOPCOMPLETEINFORMATIONFRAGMENT = 4;

  private static final int LAYOUT_SHOPDETAILFRAGMENT = 5;

  private static final int LAYOUT_SHOPFILTERFRAGMENT = 6;

  private static final int LAYOUT_SHOPHOURSFRAGMENT = 7;

  /**
   * Maps R.layout ids to the local codes and is sized for its seven entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_congratulation_fragment, LAYOUT_CREATECONGRATULATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_shop_fragment, LAYOUT_CREATESHOPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_shop_fragment, LAYOUT_SEARCHSHOPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_complete_information_fragment, LAYOUT_SHOPCOMPLETEINFORMATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_detail_fragment, LAYOUT_SHOPDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_filter_fragment, LAYOUT_SHOPFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_hours_fragment, LAYOUT_SHOPHOURSFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout from another module gives 0 and
    // skips to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root is matched by its tag string, so a view without a tag cannot be checked, and this
      // throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CREATECONGRATULATIONFRAGMENT: {
          // The tag must name this exact layout with the suffix _0. For example, a view tagged
          // layout/create_shop_fragment_0 but passed with the congratulation layout id throws here
          // instead of building the wrong binding.
          if("layout/create_congratulation_fragment_0".equals(tag)) {
            return new CreateCongratulationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_congratulation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATESHOPFRAGMENT: {
          if("layout/create_shop_fragment_0".equals(tag)) {
            return new CreateShopFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_shop_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHSHOPFRAGMENT: {
          if("layout/search_shop_fragment_0".equals(tag)) {
            return new SearchShopFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_shop_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPCOMPLETEINFORMATIONFRAGMENT: {
          if("layout/shop_complete_information_fragment_0".equals(tag)) {
            return new ShopCompleteInformationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_complete_information_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPDETAILFRAGMENT: {
          if("layout/shop_detail_fragment_0".equals(tag)) {
            return new ShopDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPFILTERFRAGMENT: {
          if("layout/shop_filter_fragment_0".equals(tag)) {
            return new ShopFilterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_filter_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPHOURSFRAGMENT: {
          if("layout/shop_hours_fragment_0".equals(tag)) {
            return new ShopHoursFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_hours_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own layoutId.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the tag's presence is checked here. Every path of this method ends in null or the
    // exception, so no layout in this module is bound from several root views.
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
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The whole tag string is the key, so layout/shop_hours_fragment_0 gives
    // R.layout.shop_hours_fragment, while a tag with any other suffix is not found and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id the table lacks. Of the seventeen BR constants, deleteClickListener,
    // mediaFileData, spot and unitsFormatter (3, 8, 12 and 13) have no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added, and each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.corepresentation.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.libspot.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.map.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.spotphotos.DataBinderMapperImpl());
    return result;
  }

  /**
   * Thirteen entries keyed by this module's BR ids. convertBrIdToString answers only from this
   * table.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.callbackListener, "callbackListener");
      sKeys.put(BR.coordinate, "coordinate");
      sKeys.put(BR.isOffline, "isOffline");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.itineraryViewModel, "itineraryViewModel");
      sKeys.put(BR.labelText, "labelText");
      sKeys.put(BR.navigationManager, "navigationManager");
      sKeys.put(BR.showItinerary, "showItinerary");
      sKeys.put(BR.showTopContributorViews, "showTopContributorViews");
      sKeys.put(BR.userLocationSentence, "userLocationSentence");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.wizardViewModel, "wizardViewModel");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string and read by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/create_congratulation_fragment_0", R.layout.create_congratulation_fragment);
      sKeys.put("layout/create_shop_fragment_0", R.layout.create_shop_fragment);
      sKeys.put("layout/search_shop_fragment_0", R.layout.search_shop_fragment);
      sKeys.put("layout/shop_complete_information_fragment_0", R.layout.shop_complete_information_fragment);
      sKeys.put("layout/shop_detail_fragment_0", R.layout.shop_detail_fragment);
      sKeys.put("layout/shop_filter_fragment_0", R.layout.shop_filter_fragment);
      sKeys.put("layout/shop_hours_fragment_0", R.layout.shop_hours_fragment);
    }
  }
}
