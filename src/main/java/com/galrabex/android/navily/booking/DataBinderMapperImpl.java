/*
 * Turns a layout's root view into the matching binding object for this module's four layouts. It
 * also answers reverse lookups from a layout tag to a layout id and from a variable id to its
 * name. Each layout resource id is first reduced to a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root's tag is then checked against the expected "layout/<name>_0"
 * string before the binding is built. Unknown layouts give null or 0, and collectDependencies
 * lists mappers from other modules that can handle them.
 */
package com.galrabex.android.navily.booking;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.booking.databinding.BookingCancelFragmentBindingImpl;
import com.galrabex.android.navily.booking.databinding.BookingFragmentBindingImpl;
import com.galrabex.android.navily.booking.databinding.BookingMessagesFragmentBindingImpl;
import com.galrabex.android.navily.booking.databinding.BookingStatusViewLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder treats as an unknown layout.
   */
  private static final int LAYOUT_BOOKINGCANCELFRAGMENT = 1;

  private static final int LAYOUT_BOOKINGFRAGMENT = 2;

  private static final int LAYOUT_BOOKINGMESSAGESFRAGMENT = 3;

  private static final int LAYOUT_BOOKINGSTATUSVIEWLAYOUT = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_cancel_fragment, LAYOUT_BOOKINGCANCELFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_fragment, LAYOUT_BOOKINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_messages_fragment, LAYOUT_BOOKINGMESSAGESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_status_view_layout, LAYOUT_BOOKINGSTATUSVIEWLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout from another module is absent here, so get returns 0 and the method
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to a layout variant, so this is an error rather
      // than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOOKINGCANCELFRAGMENT: {
          // Only the _0 tag is accepted, and any other tag on a known layout throws with the
          // received tag in the message.
          if ("layout/booking_cancel_fragment_0".equals(tag)) {
            return new BookingCancelFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_cancel_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKINGFRAGMENT: {
          if ("layout/booking_fragment_0".equals(tag)) {
            return new BookingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKINGMESSAGESFRAGMENT: {
          if ("layout/booking_messages_fragment_0".equals(tag)) {
            return new BookingMessagesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_messages_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKINGSTATUSVIEWLAYOUT: {
          if ("layout/booking_status_view_layout_0".equals(tag)) {
            // This binding is built from an array of roots, so the single view is wrapped in a
            // one-element array.
            return new BookingStatusViewLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for booking_status_view_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null before any lookup. The tag is read from the first view only,
    // and only the status view layout is accepted.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOOKINGSTATUSVIEWLAYOUT: {
          if ("layout/booking_status_view_layout_0".equals(tag)) {
            return new BookingStatusViewLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for booking_status_view_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null, and any tag not in InnerLayoutIdLookup, map to 0. A known tag returns its layout
    // resource id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only _all, item, navigationManager and viewModel are registered, so any other id, such as
    // spot, returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds new mapper instances for the base adapters and three other modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.corepresentation.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.libspot.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.shared.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder classes like this one fill their map only on first use.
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

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/booking_cancel_fragment_0", R.layout.booking_cancel_fragment);
      sKeys.put("layout/booking_fragment_0", R.layout.booking_fragment);
      sKeys.put("layout/booking_messages_fragment_0", R.layout.booking_messages_fragment);
      sKeys.put("layout/booking_status_view_layout_0", R.layout.booking_status_view_layout);
    }
  }
}
