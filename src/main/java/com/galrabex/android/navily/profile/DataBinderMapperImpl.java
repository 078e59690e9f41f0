/*
 * Maps the six layouts of this package to their binding classes and back. getDataBinder first
 * turns a layout resource id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks that the root view carries the exact tag string of that layout and builds the matching
 * binding. getLayoutId goes the other way, from a tag to a resource id, through
 * InnerLayoutIdLookup. convertBrIdToString names BR ids, and collectDependencies lists three more
 * mappers for the layouts this one does not know.
 */
package com.galrabex.android.navily.profile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.profile.databinding.BoatDimensionDialogViewLayoutBindingImpl;
import com.galrabex.android.navily.profile.databinding.BoatFragmentBindingImpl;
import com.galrabex.android.navily.profile.databinding.BoatYearDialogViewLayoutBindingImpl;
import com.galrabex.android.navily.profile.databinding.ProfileCompletionFragmentBindingImpl;
import com.galrabex.android.navily.profile.databinding.ProfileHomeFragmentBindingImpl;
import com.galrabex.android.navily.profile.databinding.SkipperFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so a 0 can only
   * mean an unknown layout.
   */
  private static final int LAYOUT_BOATDIMENSIONDIALOGVIEWLAYOUT = 1;

  private static final int LAYOUT_BOATFRAGMENT = 2;

  private static final int LAYOUT_BOATYEARDIALOGVIEWLAYOUT = 3;

  private static final int LAYOUT_PROFILECOMPLETIONFRAGMENT = 4;

  private static final int LAYOUT_PROFILEHOMEFRAGMENT = 5;

  private static final int LAYOUT_SKIPPERFRAGMENT = 6;

  /**
   * Keyed by layout resource id; the capacity of 6 matches the six entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boat_dimension_dialog_view_layout, LAYOUT_BOATDIMENSIONDIALOGVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boat_fragment, LAYOUT_BOATFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boat_year_dialog_view_layout, LAYOUT_BOATYEARDIALOGVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_completion_fragment, LAYOUT_PROFILECOMPLETIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_home_fragment, LAYOUT_PROFILEHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skipper_fragment, LAYOUT_SKIPPERFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.boat_fragment yields 2 and reaches the LAYOUT_BOATFRAGMENT case, while the
    // resource id of any other layout yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag identifies which layout was inflated, so a known layout whose root has no tag
      // fails at once instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOATDIMENSIONDIALOGVIEWLAYOUT: {
          // The tag must equal the whole string; a known layout with any other tag throws instead
          // of falling back to null.
          if("layout/boat_dimension_dialog_view_layout_0".equals(tag)) {
            return new BoatDimensionDialogViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for boat_dimension_dialog_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOATFRAGMENT: {
          if("layout/boat_fragment_0".equals(tag)) {
            return new BoatFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for boat_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOATYEARDIALOGVIEWLAYOUT: {
          if("layout/boat_year_dialog_view_layout_0".equals(tag)) {
            return new BoatYearDialogViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for boat_year_dialog_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILECOMPLETIONFRAGMENT: {
          if("layout/profile_completion_fragment_0".equals(tag)) {
            return new ProfileCompletionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_completion_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEHOMEFRAGMENT: {
          if("layout/profile_home_fragment_0".equals(tag)) {
            return new ProfileHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SKIPPERFRAGMENT: {
          if("layout/skipper_fragment_0".equals(tag)) {
            return new SkipperFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skipper_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not know the layout, which leaves the lookup to other mappers
    // such as those returned by collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup. For a known layout this overload only
    // checks that the first view has a tag, and then returns null whether or not the layout is
    // known.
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
    // A null tag and a tag missing from InnerLayoutIdLookup both give 0; checking tmpVal for null
    // keeps the auto-unboxing from throwing.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only five BR ids are registered, so an id such as BR.spot (12) gives null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call; its capacity of 3 fits the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.corepresentation.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.shared.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so its table is filled on the first use of InnerBrLookup rather than when
   * DataBinderMapperImpl loads; keys are BR ids and values are the same names as strings.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.navigationManager, "navigationManager");
      sKeys.put(BR.unitsFormatter, "unitsFormatter");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Maps each tag string checked in getDataBinder to its layout resource id, so this table,
   * INTERNAL_LAYOUT_ID_LOOKUP and the switch must all list the same six layouts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/boat_dimension_dialog_view_layout_0", com.galrabex.android.navily.profile.R.layout.boat_dimension_dialog_view_layout);
      sKeys.put("layout/boat_fragment_0", com.galrabex.android.navily.profile.R.layout.boat_fragment);
      sKeys.put("layout/boat_year_dialog_view_layout_0", com.galrabex.android.navily.profile.R.layout.boat_year_dialog_view_layout);
      sKeys.put("layout/profile_completion_fragment_0", com.galrabex.android.navily.profile.R.layout.profile_completion_fragment);
      sKeys.put("layout/profile_home_fragment_0", com.galrabex.android.navily.profile.R.layout.profile_home_fragment);
      sKeys.put("layout/skipper_fragment_0", com.galrabex.android.navily.profile.R.layout.skipper_fragment);
    }
  }
}
