/*
 * Resolves this module's layouts to their binding classes for the Android data binding library. A
 * layout id is first mapped to a local constant, then the root view's tag is checked, and the
 * matching binding implementation is built. It also answers the reverse lookups from tag to layout
 * id and from BR id to property name. It lists the mappers of dependent modules so that ids they
 * own can be resolved too.
 */
package com.galrabex.android.navily.profilepayment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.profilepayment.databinding.PendingPaymentFragmentBindingImpl;
import com.galrabex.android.navily.profilepayment.databinding.ProfilePaymentFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_PENDINGPAYMENTFRAGMENT = 1;

  private static final int LAYOUT_PROFILEPAYMENTFRAGMENT = 2;

  /**
   * Maps R.layout ids to the local constants 1 and 2; SparseIntArray.get returns 0 for an unknown
   * id, which is why callers test for a value above zero.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pending_payment_fragment, LAYOUT_PENDINGPAYMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_payment_fragment, LAYOUT_PROFILEPAYMENTFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view is matched by its tag, so a view with no tag throws here instead of yielding
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PENDINGPAYMENTFRAGMENT: {
          // The tag must match exactly; a view of this layout id with any other tag is rejected
          // with IllegalArgumentException.
          if("layout/pending_payment_fragment_0".equals(tag)) {
            return new PendingPaymentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pending_payment_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEPAYMENTFRAGMENT: {
          if("layout/profile_payment_fragment_0".equals(tag)) {
            return new ProfilePaymentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_payment_fragment is invalid. Received: " + tag);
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
    // For multi-root views only the first view's tag is checked, and every path that does not
    // throw returns null.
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
    // Reverse of the table used in getDataBinder; a null or unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only four BR ids are registered here, so any other id, such as BR.spot, returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added: the base adapters library and two sibling
    // modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.corepresentation.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.shared.DataBinderMapperImpl());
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
      sKeys.put("layout/pending_payment_fragment_0", R.layout.pending_payment_fragment);
      sKeys.put("layout/profile_payment_fragment_0", R.layout.profile_payment_fragment);
    }
  }
}
