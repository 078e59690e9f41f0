/*
 * Resolves layout resource ids to binding classes for this module's three layouts. getDataBinder
 * maps the resource id to a local constant, checks the root view's tag against the one expected
 * string, and constructs the matching binding implementation. The other overrides cover the
 * reverse lookups: tag to layout id, and variable id to name. collectDependencies lists the
 * mappers of three other modules.
 */
package com.galrabex.android.navily.bookinghome;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.bookinghome.databinding.BookingHomeFragmentBindingImpl;
import com.galrabex.android.navily.bookinghome.databinding.BookingPortCardViewLayoutBindingImpl;
import com.galrabex.android.navily.bookinghome.databinding.BookingSearchResultsFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * marks a layout this module does not know.
   */
  private static final int LAYOUT_BOOKINGHOMEFRAGMENT = 1;

  private static final int LAYOUT_BOOKINGPORTCARDVIEWLAYOUT = 2;

  private static final int LAYOUT_BOOKINGSEARCHRESULTSFRAGMENT = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_home_fragment, LAYOUT_BOOKINGHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_port_card_view_layout, LAYOUT_BOOKINGPORTCARDVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_search_results_fragment, LAYOUT_BOOKINGSEARCHRESULTSFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown layoutId the value is 0, the branch below is skipped, and the method returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched and fails fast instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOOKINGHOMEFRAGMENT: {
          // The tag has to equal the full string exactly; any other tag throws
          // IllegalArgumentException with the received value.
          if ("layout/booking_home_fragment_0".equals(tag)) {
            return new BookingHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKINGPORTCARDVIEWLAYOUT: {
          if ("layout/booking_port_card_view_layout_0".equals(tag)) {
            // This binding's constructor takes an array of roots, so the single view is wrapped in
            // a one-element array.
            return new BookingPortCardViewLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for booking_port_card_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKINGSEARCHRESULTSFRAGMENT: {
          if ("layout/booking_search_results_fragment_0".equals(tag)) {
            return new BookingSearchResultsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_search_results_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null or empty array yields null rather than an
    // exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Only the port card layout is handled here; the two fragment layouts fall through and
        // return null.
        case  LAYOUT_BOOKINGPORTCARDVIEWLAYOUT: {
          if ("layout/booking_port_card_view_layout_0".equals(tag)) {
            return new BookingPortCardViewLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for booking_port_card_view_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only four ids have names, so for example 5 gives "item" while 1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.corepresentation.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.libspot.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The four keys equal the BR constants _all, item, navigationManager and viewModel.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(5, "item");
      sKeys.put(9, "navigationManager");
      sKeys.put(15, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each key is one of the tag strings getDataBinder accepts, so the two lookups stay
     * consistent.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/booking_home_fragment_0", R.layout.booking_home_fragment);
      sKeys.put("layout/booking_port_card_view_layout_0", R.layout.booking_port_card_view_layout);
      sKeys.put("layout/booking_search_results_fragment_0", R.layout.booking_search_results_fragment);
    }
  }
}
