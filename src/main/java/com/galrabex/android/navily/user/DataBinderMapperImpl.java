/*
 * Finds the binding class for a layout in this module, and returns the names of the variable ids
 * this module uses. getDataBinder first turns the layout id into a local constant and then checks
 * that the root view's tag matches that layout before it builds the binding. getLayoutId does the
 * reverse step, from a tag string to a layout id. collectDependencies adds the mappers of other
 * modules, so their layouts and ids can be looked up together with these.
 */
package com.galrabex.android.navily.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.user.databinding.UserContributorScoreBindingImpl;
import com.galrabex.android.navily.user.databinding.UserFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_USERCONTRIBUTORSCORE = 1;

  private static final int LAYOUT_USERFRAGMENT = 2;

  /**
   * Keys are R.layout ids and values are the local constants 1 and 2; 0 is never stored, so a 0
   * from get means the layout is not one of this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_contributor_score, LAYOUT_USERCONTRIBUTORSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment, LAYOUT_USERFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout from another module skips the
    // branch below and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag written into the layout's root is what tells this code which layout variant was
        // inflated, so a root view without a tag can't be bound.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_USERCONTRIBUTORSCORE: {
          // Only the "_0" tag variant of each layout is accepted; any other tag for a known layout
          // throws and does not return a wrong binding.
          if ("layout/user_contributor_score_0".equals(tag)) {
            return new UserContributorScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_contributor_score is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENT: {
          if ("layout/user_fragment_0".equals(tag)) {
            return new UserFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Empty or null input returns null before any lookup, which also keeps views[0] below from
    // failing.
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
    // Even when the layout is known and the first view has a tag, this overload returns null for
    // every layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/user_fragment_0" maps to R.layout.user_fragment; an unknown tag, like a
    // null one, gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    if (tmpVal == null) {
      return 0;
    }
    return tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only four ids are registered below, so any other BR id, such as BR.spot, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper and the corepresentation module's mapper are listed so that their
    // layouts and BR ids are resolved along with this module's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.corepresentation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse table from BR id to variable name, holding only the variables that this module's
   * layouts declare.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.navigationManager, "navigationManager");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Maps each root tag string to its layout id, for getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/user_contributor_score_0", com.galrabex.android.navily.user.R.layout.user_contributor_score);
      sKeys.put("layout/user_fragment_0", com.galrabex.android.navily.user.R.layout.user_fragment);
    }
  }
}
