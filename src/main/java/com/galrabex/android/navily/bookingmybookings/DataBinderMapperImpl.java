/*
 * Resolves layouts of the my-bookings module to their binding classes for data binding's merged
 * mapper. A layout resource id is first turned into a local constant from 1 to 5, and the root
 * view's tag must then equal that layout's tag string, or the call throws. Layouts from other
 * modules yield null, which lets other mappers answer, and collectDependencies lists the mappers
 * of the modules this one depends on. The two nested tables convert tags back to layout ids and
 * variable ids back to names.
 */
package com.galrabex.android.navily.bookingmybookings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.bookingmybookings.databinding.BookingNotificationViewBindingImpl;
import com.galrabex.android.navily.bookingmybookings.databinding.MyBookingViewLayoutBindingImpl;
import com.galrabex.android.navily.bookingmybookings.databinding.MyBookingsDatesFilterViewLayoutBindingImpl;
import com.galrabex.android.navily.bookingmybookings.databinding.MyBookingsFragmentBindingImpl;
import com.galrabex.android.navily.bookingmybookings.databinding.MyBookingsFragmentEmptyViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BOOKINGNOTIFICATIONVIEW = 1;

  private static final int LAYOUT_MYBOOKINGVIEWLAYOUT = 2;

  private static final int LAYOUT_MYBOOKINGSDATESFILTERVIEWLAYOUT = 3;

  private static final int LAYOUT_MYBOOKINGSFRAGMENT = 4;

  private static final int LAYOUT_MYBOOKINGSFRAGMENTEMPTYVIEW = 5;

  /**
   * Keyed by resource id. SparseIntArray.get returns 0 for a missing key, and no local constant is
   * 0, so 0 means the layout is not in this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.android.navily.bookingmybookings.R.layout.booking_notification_view, LAYOUT_BOOKINGNOTIFICATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.android.navily.bookingmybookings.R.layout.my_booking_view_layout, LAYOUT_MYBOOKINGVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.android.navily.bookingmybookings.R.layout.my_bookings_dates_filter_view_layout, LAYOUT_MYBOOKINGSDATESFILTERVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.android.navily.bookingmybookings.R.layout.my_bookings_fragment, LAYOUT_MYBOOKINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.android.navily.bookingmybookings.R.layout.my_bookings_fragment_empty_view, LAYOUT_MYBOOKINGSFRAGMENTEMPTYVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout from another module gives 0 and falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is an error here rather than a null result, because the layout id has
        // already matched this module.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOOKINGNOTIFICATIONVIEW: {
          // Tags are compared exactly; a root tagged "layout/booking_notification_view_0" gets a
          // BookingNotificationViewBindingImpl, and any other tag throws with the received tag in
          // the message.
          if ("layout/booking_notification_view_0".equals(tag)) {
            return new BookingNotificationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_notification_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MYBOOKINGVIEWLAYOUT: {
          if ("layout/my_booking_view_layout_0".equals(tag)) {
            // This layout's binding takes an array of roots, so the single view is wrapped in a
            // one-element array.
            return new MyBookingViewLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for my_booking_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MYBOOKINGSDATESFILTERVIEWLAYOUT: {
          if ("layout/my_bookings_dates_filter_view_layout_0".equals(tag)) {
            return new MyBookingsDatesFilterViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_bookings_dates_filter_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MYBOOKINGSFRAGMENT: {
          if ("layout/my_bookings_fragment_0".equals(tag)) {
            return new MyBookingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_bookings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYBOOKINGSFRAGMENTEMPTYVIEW: {
          if ("layout/my_bookings_fragment_empty_view_0".equals(tag)) {
            return new MyBookingsFragmentEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_bookings_fragment_empty_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input has no root to read a tag from, so it yields null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The first view's tag decides the layout for the whole array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Only my_booking_view_layout accepts several root views; any other matched layout leaves
        // the switch and returns null.
        case  LAYOUT_MYBOOKINGVIEWLAYOUT: {
          if ("layout/my_booking_view_layout_0".equals(tag)) {
            return new MyBookingViewLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for my_booking_view_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null or unknown tags map to 0, the same value that means no layout elsewhere in this class.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/my_bookings_fragment_0" gives R.layout.my_bookings_fragment, which
    // getDataBinder then maps to local constant 4.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 16 have names, so 9 gives "navigationManager"; any other id gives null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below; each call builds new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.corepresentation.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.libspot.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holder class whose static table is built only when the class is first used, on the first
     * convertBrIdToString call.
     */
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

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of the layout lookup, from tag string to layout resource id, built on the first
     * getLayoutId call.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/booking_notification_view_0", com.galrabex.android.navily.bookingmybookings.R.layout.booking_notification_view);
      sKeys.put("layout/my_booking_view_layout_0", com.galrabex.android.navily.bookingmybookings.R.layout.my_booking_view_layout);
      sKeys.put("layout/my_bookings_dates_filter_view_layout_0", com.galrabex.android.navily.bookingmybookings.R.layout.my_bookings_dates_filter_view_layout);
      sKeys.put("layout/my_bookings_fragment_0", com.galrabex.android.navily.bookingmybookings.R.layout.my_bookings_fragment);
      sKeys.put("layout/my_bookings_fragment_empty_view_0", com.galrabex.android.navily.bookingmybookings.R.layout.my_bookings_fragment_empty_view);
    }
  }
}
