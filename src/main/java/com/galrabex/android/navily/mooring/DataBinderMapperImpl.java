/*
 * Maps this module's three data-binding layouts to their binding classes and translates between
 * layout ids, root-view tags and variable-id names. getDataBinder takes a resource layout id,
 * turns it into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag and builds the matching binding. getLayoutId and convertBrIdToString answer the reverse
 * lookups from the two nested tables. collectDependencies returns the mappers of other modules for
 * layouts this one does not own.
 */
package com.galrabex.android.navily.mooring;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.mooring.databinding.MooringEditFragmentBindingImpl;
import com.galrabex.android.navily.mooring.databinding.MooringFragmentBindingImpl;
import com.galrabex.android.navily.mooring.databinding.SeagrassDetailFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_MOORINGEDITFRAGMENT = 1;

  private static final int LAYOUT_MOORINGFRAGMENT = 2;

  private static final int LAYOUT_SEAGRASSDETAILFRAGMENT = 3;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and 0 means
   * the layout is not one of this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.android.navily.mooring.R.layout.mooring_edit_fragment, LAYOUT_MOORINGEDITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.android.navily.mooring.R.layout.mooring_fragment, LAYOUT_MOORINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.android.navily.mooring.R.layout.seagrass_detail_fragment, LAYOUT_SEAGRASSDETAILFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from another module looks up as 0, skips the switch and returns null.
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // The inflated root carries a tag naming the layout file and its variant, and the switch
      // needs that tag to choose a binding class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MOORINGEDITFRAGMENT: {
          // The tag must match exactly. For example, a root tagged
          // "layout/mooring_edit_fragment_0" gets a MooringEditFragmentBindingImpl, while any
          // other tag on that layout throws.
          if("layout/mooring_edit_fragment_0".equals(tag)) {
            return new MooringEditFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mooring_edit_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MOORINGFRAGMENT: {
          if("layout/mooring_fragment_0".equals(tag)) {
            return new MooringFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mooring_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEAGRASSDETAILFRAGMENT: {
          if("layout/seagrass_detail_fragment_0".equals(tag)) {
            return new SeagrassDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seagrass_detail_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which keeps the views[0] read below
    // from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as a tag missing from the table, so callers get 0 for
    // any unknown layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that has no entry in InnerBrLookup.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.corepresentation.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.libspot.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.shared.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.shop.DataBinderMapperImpl());
    return result;
  }

  /**
   * Java initializes a nested class only when it is first used, so this table is built the first
   * time sKeys is read and not when the outer class loads.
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

  private static class InnerLayoutIdLookup {
    /**
     * This is the reverse of the tag check in getDataBinder: each tag string maps to its resource
     * layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/mooring_edit_fragment_0", com.galrabex.android.navily.mooring.R.layout.mooring_edit_fragment);
      sKeys.put("layout/mooring_fragment_0", com.galrabex.android.navily.mooring.R.layout.mooring_fragment);
      sKeys.put("layout/seagrass_detail_fragment_0", com.galrabex.android.navily.mooring.R.layout.seagrass_detail_fragment);
    }
  }
}
