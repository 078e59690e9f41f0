/*
 * Turns a layout resource id and its inflated root view into the matching binding object for this
 * module's two layouts. It also answers the reverse lookups, from a root tag string to a layout id
 * and from a variable id to its name. getDataBinder first maps the resource id to a small local
 * code, then checks the root view's tag before building the binding. Unknown layouts give null,
 * which lets the caller try the mappers returned by collectDependencies.
 */
package com.galrabex.android.navily.premium;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.premium.databinding.PremiumAccountFragmentBindingImpl;
import com.galrabex.android.navily.premium.databinding.PremiumInfoFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout does not belong to this module.
   */
  private static final int LAYOUT_PREMIUMACCOUNTFRAGMENT = 1;

  private static final int LAYOUT_PREMIUMINFOFRAGMENT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premium_account_fragment, LAYOUT_PREMIUMACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premium_info_fragment, LAYOUT_PREMIUMINFOFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, R.layout.premium_info_fragment maps to 2 and takes the second case, while any
    // other id gives 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PREMIUMACCOUNTFRAGMENT: {
          // A root with any other tag throws instead of building a binding over views it does not
          // match.
          if ("layout/premium_account_fragment_0".equals(tag)) {
            return new PremiumAccountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for premium_account_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PREMIUMINFOFRAGMENT: {
          if ("layout/premium_info_fragment_0".equals(tag)) {
            return new PremiumInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for premium_info_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here is bound from several root views, so this switch has no cases and a known
      // layout with an array of roots still returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags give 0, the same "not found" value the local layout lookup uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only four ids are registered, so other ids such as BR.spot give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These mappers are consulted for layouts and variable ids that this class does not handle.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.corepresentation.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.navigationManager, "navigationManager");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/premium_account_fragment_0", R.layout.premium_account_fragment);
      sKeys.put("layout/premium_info_fragment_0", R.layout.premium_info_fragment);
    }
  }
}
