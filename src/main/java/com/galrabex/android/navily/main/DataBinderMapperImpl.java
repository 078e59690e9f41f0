/*
 * Acts as the data-binding mapper for this module: it resolves a layout id to a binding, a view
 * tag to a layout id and a variable id to its name, and lists the other modules' mappers to search
 * as well. Its own layout table is empty, so both getDataBinder overloads return null and
 * getLayoutId returns 0 for every input, which leaves the actual binding to the mappers from
 * collectDependencies. Variable names come from InnerBrLookup, which holds the same 17 id–name
 * pairs as BR.
 */
package com.galrabex.android.navily.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Never filled, so get yields the default 0 for every layout id and the tag checks below never
   * fire.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
  
  /**
   * Would demand a tagged root for a layout known here, but with the empty table it always returns
   * null, so a dependency mapper can answer instead.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && 
      view.getTag() == null)
      throw new RuntimeException("view must have a tag"); 
    return null;
  }
  
  /**
   * Checks the first view of a multi-root layout. Null or empty input, an unknown layout or a
   * tagged first view all give null, and only an untagged first view of a known layout throws.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || 
      views[0].getTag() != null)
      return null; 
    throw new RuntimeException("view must have a tag");
  }
  
  /**
   * A null tag, or one missing from InnerLayoutIdLookup, yields 0, the same value the
   * getDataBinder checks treat as unknown.
   */
  public int getLayoutId(String tag) {
    int layoutId = 0;
    if (tag == null)
      return layoutId; 
    Integer integer = InnerLayoutIdLookup.sKeys.get(tag);
    if (integer != null)
      layoutId = integer.intValue(); 
    return layoutId;
  }
  
  /**
   * SparseArray.get returns null for an id outside 0–16, for example 17.
   */
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }
  
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 28 matches the 28 mappers added below.
    ArrayList<DataBinderMapper> arrayList = new ArrayList(28);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new com.lorlebex.android.navily.profiledocuments.DataBinderMapperImpl());
    arrayList.add(new com.galrabex.android.navily.alert.DataBinderMapperImpl());
    arrayList.add(new com.galrabex.android.navily.booking.DataBinderMapperImpl());
    arrayList.add(new com.galrabex.android.navily.bookinghome.DataBinderMapperImpl());
    arrayList.add(new com.galrabex.android.navily.bookingmybookings.DataBinderMapperImpl());
    arrayList.add(new com.galrabex.android.navily.bookingrequest.DataBinderMapperImpl());
    arrayList.add(new com.galrabex.android.navily.chat.DataBinderMapperImpl());
    arrayList.add(new com.galrabex.android.navily.comment.DataBinderMapperImpl());
    arrayList.add(new com.galrabex.android.navily.corepresentation.DataBinderMapperImpl());
    arrayList.add(new com.galrabex.android.navily.favorites.DataBinderMapperImpl());
    arrayList.add(new com.galrabex.android.navily.login.DataBinderMapperImpl());
    arrayList.add(new com.galrabex.android.navily.map.DataBinderMapperImpl());
    arrayList.add(new com.galrabex.android.navily.mooring.DataBinderMapperImpl());
    arrayList.add(new com.galrabex.android.navily.offline.DataBinderMapperImpl());
    arrayList.add(new com.galrabex.android.navily.port.DataBinderMapperImpl());
    arrayList.add(new com.galrabex.android.navily.premium.DataBinderMapperImpl());
    arrayList.add(new com.galrabex.android.navily.profile.DataBinderMapperImpl());
    arrayList.add(new com.galrabex.android.navily.profileabout.DataBinderMapperImpl());
    arrayList.add(new com.galrabex.android.navily.profilepassword.DataBinderMapperImpl());
    arrayList.add(new com.galrabex.android.navily.profilepayment.DataBinderMapperImpl());
    arrayList.add(new com.galrabex.android.navily.profilesettings.DataBinderMapperImpl());
    arrayList.add(new com.galrabex.android.navily.profiletutorials.DataBinderMapperImpl());
    arrayList.add(new com.galrabex.android.navily.report.DataBinderMapperImpl());
    arrayList.add(new com.galrabex.android.navily.shared.DataBinderMapperImpl());
    arrayList.add(new com.galrabex.android.navily.shop.DataBinderMapperImpl());
    arrayList.add(new com.galrabex.android.navily.spotphotos.DataBinderMapperImpl());
    arrayList.add(new com.galrabex.android.navily.user.DataBinderMapperImpl());
    return arrayList;
  }
  
  /**
   * Nested so that the table is built only on first access to sKeys. Entries must stay in step
   * with BR's constants.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray(17);
    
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
   * Empty, so getLayoutId never finds a tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
