/*
 * Turns layout resource ids and view tags into the generated binding classes for this module's six
 * layouts. INTERNAL_LAYOUT_ID_LOOKUP first maps a layout id to a local number from 1 to 6. The
 * root view's tag must then equal the expected "layout/<name>_0" string before the matching
 * BindingImpl is built. getLayoutId goes the other way, from tag string to resource id, and
 * convertBrIdToString turns a BR id into a variable name. collectDependencies returns the mappers
 * of the three other modules this one builds on.
 */
package com.galrabex.android.navily.bookingrequest;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.bookingrequest.databinding.BookingCancellationPolicyFragmentBindingImpl;
import com.galrabex.android.navily.bookingrequest.databinding.BookingRequestConfirmationFragmentBindingImpl;
import com.galrabex.android.navily.bookingrequest.databinding.BookingRequestDatesFragmentBindingImpl;
import com.galrabex.android.navily.bookingrequest.databinding.BookingRequestMessageFragmentBindingImpl;
import com.galrabex.android.navily.bookingrequest.databinding.BookingRequestStepFooterLayoutBindingImpl;
import com.galrabex.android.navily.bookingrequest.databinding.BookingRequestSummaryFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BOOKINGCANCELLATIONPOLICYFRAGMENT = 1;

  private static final int LAYOUT_BOOKINGREQUESTCONFIRMATIONFRAGMENT = 2;

  private static final int LAYOUT_BOOKINGREQUESTDATESFRAGMENT = 3;

  private static final int LAYOUT_BOOKINGREQUESTMESSAGEFRAGMENT = 4;

  private static final int LAYOUT_BOOKINGREQUESTSTEPFOOTERLAYOUT = 5;

  private static final int LAYOUT_BOOKINGREQUESTSUMMARYFRAGMENT = 6;

  /**
   * Maps each R.layout id to a local constant. Any id not put here reads back as 0, which
   * getDataBinder treats as a layout this mapper does not handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_cancellation_policy_fragment, LAYOUT_BOOKINGCANCELLATIONPOLICYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_request_confirmation_fragment, LAYOUT_BOOKINGREQUESTCONFIRMATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_request_dates_fragment, LAYOUT_BOOKINGREQUESTDATESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_request_message_fragment, LAYOUT_BOOKINGREQUESTMESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_request_step_footer_layout, LAYOUT_BOOKINGREQUESTSTEPFOOTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_request_summary_fragment, LAYOUT_BOOKINGREQUESTSUMMARYFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout from another module is not in the table and yields 0, so the code
    // skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag always throws. A tag that is present but different is reported per layout as
      // an IllegalArgumentException below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOOKINGCANCELLATIONPOLICYFRAGMENT: {
          if ("layout/booking_cancellation_policy_fragment_0".equals(tag)) {
            return new BookingCancellationPolicyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_cancellation_policy_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKINGREQUESTCONFIRMATIONFRAGMENT: {
          if ("layout/booking_request_confirmation_fragment_0".equals(tag)) {
            return new BookingRequestConfirmationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_request_confirmation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKINGREQUESTDATESFRAGMENT: {
          if ("layout/booking_request_dates_fragment_0".equals(tag)) {
            return new BookingRequestDatesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_request_dates_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKINGREQUESTMESSAGEFRAGMENT: {
          if ("layout/booking_request_message_fragment_0".equals(tag)) {
            return new BookingRequestMessageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_request_message_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKINGREQUESTSTEPFOOTERLAYOUT: {
          if ("layout/booking_request_step_footer_layout_0".equals(tag)) {
            // The footer layout is the only one whose binding constructor takes a View array, so
            // the single view is wrapped in a one-element array.
            return new BookingRequestStepFooterLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for booking_request_step_footer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKINGREQUESTSUMMARYFRAGMENT: {
          if ("layout/booking_request_summary_fragment_0".equals(tag)) {
            return new BookingRequestSummaryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_request_summary_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout id is not one of the six known here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and this overload accepts only the footer layout. Any
    // other known layout falls through to null.
    View view = views[0];
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOOKINGREQUESTSTEPFOOTERLAYOUT: {
          if ("layout/booking_request_step_footer_layout_0".equals(tag)) {
            return new BookingRequestStepFooterLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for booking_request_step_footer_layout is invalid. Received: " + tag);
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
    // A null tag and an unknown tag both give 0 instead of throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only four BR ids are registered in InnerBrLookup, so any other id, such as BR.spot, returns
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a fresh list with new instances of the three mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.corepresentation.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.libspot.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because the tables live in nested classes, each one is filled only when its sKeys is first
   * read, not when DataBinderMapperImpl loads.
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
   * The keys are the same tag strings getDataBinder compares against, so each entry maps one tag
   * back to its R.layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/booking_cancellation_policy_fragment_0", R.layout.booking_cancellation_policy_fragment);
      sKeys.put("layout/booking_request_confirmation_fragment_0", R.layout.booking_request_confirmation_fragment);
      sKeys.put("layout/booking_request_dates_fragment_0", R.layout.booking_request_dates_fragment);
      sKeys.put("layout/booking_request_message_fragment_0", R.layout.booking_request_message_fragment);
      sKeys.put("layout/booking_request_step_footer_layout_0", R.layout.booking_request_step_footer_layout);
      sKeys.put("layout/booking_request_summary_fragment_0", R.layout.booking_request_summary_fragment);
    }
  }
}
