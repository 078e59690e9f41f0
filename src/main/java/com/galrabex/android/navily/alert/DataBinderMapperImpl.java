/*
 * Maps the five alert-screen layouts to their generated bindings. getDataBinder turns a layout
 * resource id into a local constant 1 to 5 through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against the string expected for that layout, and constructs the matching binding.
 * getLayoutId reverses the tag step through InnerLayoutIdLookup, and convertBrIdToString names BR
 * ids through InnerBrLookup. collectDependencies returns four further mappers.
 */
package com.galrabex.android.navily.alert;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.alert.databinding.SosAlertCreateFragmentBindingImpl;
import com.galrabex.android.navily.alert.databinding.SosAlertDetailFragmentBindingImpl;
import com.galrabex.android.navily.alert.databinding.SosAlertTypeFragmentBindingImpl;
import com.galrabex.android.navily.alert.databinding.SpotAlertCreateFragmentBindingImpl;
import com.galrabex.android.navily.alert.databinding.SpotAlertTypeFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids 1 to 5 must stay above 0, since INTERNAL_LAYOUT_ID_LOOKUP returns 0 for a resource
   * id it does not hold.
   */
  private static final int LAYOUT_SOSALERTCREATEFRAGMENT = 1;

  private static final int LAYOUT_SOSALERTDETAILFRAGMENT = 2;

  private static final int LAYOUT_SOSALERTTYPEFRAGMENT = 3;

  private static final int LAYOUT_SPOTALERTCREATEFRAGMENT = 4;

  private static final int LAYOUT_SPOTALERTTYPEFRAGMENT = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sos_alert_create_fragment, LAYOUT_SOSALERTCREATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sos_alert_detail_fragment, LAYOUT_SOSALERTDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sos_alert_type_fragment, LAYOUT_SOSALERTTYPEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spot_alert_create_fragment, LAYOUT_SPOTALERTCREATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spot_alert_type_fragment, LAYOUT_SPOTALERTTYPEFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.sos_alert_detail_fragment reads 2 and picks the second case; a resource id
    // from another module reads 0 and returns null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A recognised layout with an untagged root is treated as an error rather than a miss.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's _0 tag; the right layout id with any other tag
      // throws IllegalArgumentException naming the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_SOSALERTCREATEFRAGMENT: {
          if ("layout/sos_alert_create_fragment_0".equals(tag)) {
            return new SosAlertCreateFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sos_alert_create_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SOSALERTDETAILFRAGMENT: {
          if ("layout/sos_alert_detail_fragment_0".equals(tag)) {
            return new SosAlertDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sos_alert_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SOSALERTTYPEFRAGMENT: {
          if ("layout/sos_alert_type_fragment_0".equals(tag)) {
            return new SosAlertTypeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sos_alert_type_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SPOTALERTCREATEFRAGMENT: {
          if ("layout/spot_alert_create_fragment_0".equals(tag)) {
            return new SpotAlertCreateFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spot_alert_create_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SPOTALERTTYPEFRAGMENT: {
          if ("layout/spot_alert_type_fragment_0".equals(tag)) {
            return new SpotAlertTypeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spot_alert_type_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids not in INTERNAL_LAYOUT_ID_LOOKUP, since every case above
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below is always present.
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
    // Even a known layout with a tagged first view gets null from this overload; no binding is
    // built from several views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, as does any tag missing from InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/spot_alert_type_fragment_0" gives R.layout.spot_alert_type_fragment, while
    // "layout/spot_alert_type_fragment_1" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: BR.spot, 12, gives "spot", while BR.coordinate, 2, has no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 equals the four mappers added; all four also appear in the app-level mapper's
    // list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.corepresentation.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.libspot.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.shared.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keys are written as this package's BR constants, so they follow those values if the numbering
   * changes.
   */
  private static class InnerBrLookup {
    /**
     * Only six names, keyed by their BR ids, so convertBrIdToString of any other id returns null
     * in this mapper.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.navigationManager, "navigationManager");
      sKeys.put(BR.spot, "spot");
      sKeys.put(BR.unitsFormatter, "unitsFormatter");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Inverse of the tag check in getDataBinder, with one entry per layout in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/sos_alert_create_fragment_0", R.layout.sos_alert_create_fragment);
      sKeys.put("layout/sos_alert_detail_fragment_0", R.layout.sos_alert_detail_fragment);
      sKeys.put("layout/sos_alert_type_fragment_0", R.layout.sos_alert_type_fragment);
      sKeys.put("layout/spot_alert_create_fragment_0", R.layout.spot_alert_create_fragment);
      sKeys.put("layout/spot_alert_type_fragment_0", R.layout.spot_alert_type_fragment);
    }
  }
}
