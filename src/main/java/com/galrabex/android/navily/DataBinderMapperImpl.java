/*
 * Resolves layout resource ids to generated bindings for this module's only layout, main_activity,
 * and returns the mappers of the modules it depends on. getDataBinder turns the resource id into a
 * small local constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before
 * building MainActivityBindingImpl. getLayoutId and convertBrIdToString work in the other
 * direction. One maps a tag string to a resource id, the other a BR number to its name, each
 * through a nested holder class that the JVM initialises only on first use.
 */
package com.galrabex.android.navily;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.databinding.MainActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because a missing key in INTERNAL_LAYOUT_ID_LOOKUP reads back as 0, which
   * the callers treat as a layout that is not this module's.
   */
  private static final int LAYOUT_MAINACTIVITY = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any layout id not registered here, for example one from a dependency module, skips the
    // switch and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A recognised layout whose root has no tag is an error, not a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MAINACTIVITY: {
          // The tag must equal this exact string; any other tag for the same layout id throws
          // below instead of returning null.
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload builds nothing: for a known layout it only requires a tag on the first view,
    // then returns null as it does for an unknown one.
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
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Only "layout/main_activity_0" is a key, so for example "layout/main_activity_1" yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for a missing key, so ids outside 0 to 16 return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 30 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(30);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lorlebex.android.navily.profiledocuments.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.alert.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.booking.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.bookinghome.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.bookingmybookings.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.bookingrequest.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.chat.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.comment.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.corepresentation.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.favorites.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.libspot.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.login.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.main.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.map.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.mooring.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.offline.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.port.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.premium.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.profile.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.profileabout.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.profilepassword.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.profilepayment.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.profilesettings.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.profiletutorials.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.report.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.shared.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.shop.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.spotphotos.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.user.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for BR ids 0 to 16, using the same numbers as this package's BR class; both must be kept
   * in step when a variable is added.
   */
  private static class InnerBrLookup {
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

  /**
   * Inverse of the tag check in getDataBinder: maps the root view's tag string to the layout
   * resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
    }
  }
}
