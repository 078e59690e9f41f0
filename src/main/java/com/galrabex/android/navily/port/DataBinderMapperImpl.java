/*
 * Connects this module's layout resources to their binding classes for the data-binding runtime. A
 * static SparseIntArray turns an R.layout id into a local constant from 1 to 14. getDataBinder
 * checks the root view's tag against the expected "layout/<name>_0" string and builds the matching
 * binding, returning null for layouts not in the table. getLayoutId goes from a tag string back to
 * the R.layout id, and convertBrIdToString turns BR ids into names. collectDependencies lists the
 * mappers of the other modules this one is combined with.
 */
package com.galrabex.android.navily.port;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.port.databinding.CellBookablePortNearbyBindingImpl;
import com.galrabex.android.navily.port.databinding.CellPortMooringTypeBindingImpl;
import com.galrabex.android.navily.port.databinding.EquipmentDetailItemViewLayoutIncludeBindingImpl;
import com.galrabex.android.navily.port.databinding.EquipmentListFragmentBindingImpl;
import com.galrabex.android.navily.port.databinding.FragmentPortContactBindingImpl;
import com.galrabex.android.navily.port.databinding.GasStationEditFragmentBindingImpl;
import com.galrabex.android.navily.port.databinding.PortActivityFragmentBindingImpl;
import com.galrabex.android.navily.port.databinding.PortCommentFragmentBindingImpl;
import com.galrabex.android.navily.port.databinding.PortEditFragmentBindingImpl;
import com.galrabex.android.navily.port.databinding.PortFragmentBindingImpl;
import com.galrabex.android.navily.port.databinding.PortGlobalRatingLayoutBindingImpl;
import com.galrabex.android.navily.port.databinding.PortHoursFragmentBindingImpl;
import com.galrabex.android.navily.port.databinding.PortPlanViewerFragmentBindingImpl;
import com.galrabex.android.navily.port.databinding.PortShopFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean "not a layout of this module".
   */
  private static final int LAYOUT_CELLBOOKABLEPORTNEARBY = 1;

  private static final int LAYOUT_CELLPORTMOORINGTYPE = 2;

  private static final int LAYOUT_EQUIPMENTDETAILITEMVIEWLAYOUTINCLUDE = 3;

  private static final int LAYOUT_EQUIPMENTLISTFRAGMENT = 4;

  private static final int LAYOUT_FRAGMENTPORTCONTACT = 5;

  private static final int LAYOUT_GASSTATIONEDITFRAGMENT = 6;

  private static final int LAYOUT_PORTACTIVITYFRAGMENT = 7;

  private static final int LAYOUT_PORTCOMMENTFRAGMENT = 8;

  private static final int LAYOUT_PORTEDITFRAGMENT = 9;

  private static final int LAYOUT_PORTFRAGMENT = 10;

  private static final int LAYOUT_PORTGLOBALRATINGLAYOUT = 11;

  private static final int LAYOUT_PORTHOURSFRAGMENT = 12;

  private static final int LAYOUT_PORTPLANVIEWERFRAGMENT = 13;

  private static final int LAYOUT_PORTSHOPFRAGMENT = 14;

  /**
   * The capacity of 14 matches the fourteen layouts registered below; the table is filled once,
   * when the class is initialised.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Adding a layout means adding a constant, an entry here, a case in getDataBinder and a tag in
    // InnerLayoutIdLookup; if any one of these is missing, that layout either gets no binding or
    // throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.android.navily.port.R.layout.cell_bookable_port_nearby, LAYOUT_CELLBOOKABLEPORTNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.android.navily.port.R.layout.cell_port_mooring_type, LAYOUT_CELLPORTMOORINGTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.android.navily.port.R.layout.equipment_detail_item_view_layout_include, LAYOUT_EQUIPMENTDETAILITEMVIEWLAYOUTINCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.android.navily.port.R.layout.equipment_list_fragment, LAYOUT_EQUIPMENTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.android.navily.port.R.layout.fragment_port_contact, LAYOUT_FRAGMENTPORTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.android.navily.port.R.layout.gas_station_edit_fragment, LAYOUT_GASSTATIONEDITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.android.navily.port.R.layout.port_activity_fragment, LAYOUT_PORTACTIVITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.android.navily.port.R.layout.port_comment_fragment, LAYOUT_PORTCOMMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.android.navily.port.R.layout.port_edit_fragment, LAYOUT_PORTEDITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.android.navily.port.R.layout.port_fragment, LAYOUT_PORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.android.navily.port.R.layout.port_global_rating_layout, LAYOUT_PORTGLOBALRATINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.android.navily.port.R.layout.port_hours_fragment, LAYOUT_PORTHOURSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.android.navily.port.R.layout.port_plan_viewer_fragment, LAYOUT_PORTPLANVIEWERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.android.navily.port.R.layout.port_shop_fragment, LAYOUT_PORTSHOPFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module gets 0 here, skips the whole block and reaches the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag carries the "layout/<name>_0" marker that identifies which layout the
      // view was inflated from.
      final Object tag = view.getTag();
      if(tag == null) {
        // The null check comes before the switch, so a known layout whose root has no tag fails
        // with a RuntimeException instead of yielding null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CELLBOOKABLEPORTNEARBY: {
          // equals is called on the literal, so a tag of another type or another layout's name
          // falls through to the IllegalArgumentException instead of a ClassCastException.
          if ("layout/cell_bookable_port_nearby_0".equals(tag)) {
            return new CellBookablePortNearbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_bookable_port_nearby is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLPORTMOORINGTYPE: {
          if ("layout/cell_port_mooring_type_0".equals(tag)) {
            return new CellPortMooringTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_port_mooring_type is invalid. Received: " + tag);
        }
        case  LAYOUT_EQUIPMENTDETAILITEMVIEWLAYOUTINCLUDE: {
          if ("layout/equipment_detail_item_view_layout_include_0".equals(tag)) {
            return new EquipmentDetailItemViewLayoutIncludeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for equipment_detail_item_view_layout_include is invalid. Received: " + tag);
        }
        case  LAYOUT_EQUIPMENTLISTFRAGMENT: {
          if ("layout/equipment_list_fragment_0".equals(tag)) {
            return new EquipmentListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for equipment_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPORTCONTACT: {
          if ("layout/fragment_port_contact_0".equals(tag)) {
            return new FragmentPortContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_port_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_GASSTATIONEDITFRAGMENT: {
          if ("layout/gas_station_edit_fragment_0".equals(tag)) {
            return new GasStationEditFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gas_station_edit_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PORTACTIVITYFRAGMENT: {
          if ("layout/port_activity_fragment_0".equals(tag)) {
            return new PortActivityFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for port_activity_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PORTCOMMENTFRAGMENT: {
          if ("layout/port_comment_fragment_0".equals(tag)) {
            return new PortCommentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for port_comment_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PORTEDITFRAGMENT: {
          if ("layout/port_edit_fragment_0".equals(tag)) {
            return new PortEditFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for port_edit_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PORTFRAGMENT: {
          if ("layout/port_fragment_0".equals(tag)) {
            return new PortFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for port_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PORTGLOBALRATINGLAYOUT: {
          if ("layout/port_global_rating_layout_0".equals(tag)) {
            // This binding's constructor takes a View array, so the single root is wrapped in a
            // one-element array; it is the only case in this method built that way.
            return new PortGlobalRatingLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for port_global_rating_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PORTHOURSFRAGMENT: {
          if ("layout/port_hours_fragment_0".equals(tag)) {
            return new PortHoursFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for port_hours_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PORTPLANVIEWERFRAGMENT: {
          if ("layout/port_plan_viewer_fragment_0".equals(tag)) {
            return new PortPlanViewerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for port_plan_viewer_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PORTSHOPFRAGMENT: {
          if ("layout/port_shop_fragment_0".equals(tag)) {
            return new PortShopFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for port_shop_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the lookup, because each of the fourteen constants
    // has a case that either returns or throws.
    return null;
  }

  /**
   * Variant for a layout given as several root views; only port_global_rating_layout is handled,
   * with the first view's tag identifying the layout and the whole array passed to the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Returning early on a null or empty array keeps views[0] below from throwing an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of the other views in the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Any other known layout matches no case and ends at return null; for example,
      // port_fragment's id maps to 10 but gets no binding here.
      switch(localizedLayoutId) {
        case  LAYOUT_PORTGLOBALRATINGLAYOUT: {
          if ("layout/port_global_rating_layout_0".equals(tag)) {
            return new PortGlobalRatingLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for port_global_rating_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the lookup, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/port_fragment_0" gives R.layout.port_fragment, while a tag of a layout
    // not listed here gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, so an unknown tag returns 0 instead of throwing a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id that has no entry, and that null is passed straight
    // to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is built anew on each call, with a capacity of 5 matching the five mappers added to
    // it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The base adapters mapper from the data-binding library comes first, followed by the mappers
    // of four other modules of the app.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.corepresentation.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.libspot.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.shared.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.shop.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table used only by convertBrIdToString. It holds 13 entries, keyed by this module's
   * BR ids, and is the sole source of the returned names.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.callbackListener, "callbackListener");
      sKeys.put(BR.coordinate, "coordinate");
      sKeys.put(BR.isOffline, "isOffline");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.itineraryViewModel, "itineraryViewModel");
      sKeys.put(BR.labelText, "labelText");
      sKeys.put(BR.navigationManager, "navigationManager");
      sKeys.put(BR.showItinerary, "showItinerary");
      sKeys.put(BR.showTopContributorViews, "showTopContributorViews");
      sKeys.put(BR.userLocationSentence, "userLocationSentence");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.wizardViewModel, "wizardViewModel");
    }
  }

  /**
   * Maps each tag string to its R.layout id and is used only by getLayoutId; its keys have to stay
   * identical to the tag literals in getDataBinder, or a layout resolved by tag would be rejected
   * when its binding is built.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 14 matches the fourteen tags; the map is filled once, when this nested class
     * is first used.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/cell_bookable_port_nearby_0", com.galrabex.android.navily.port.R.layout.cell_bookable_port_nearby);
      sKeys.put("layout/cell_port_mooring_type_0", com.galrabex.android.navily.port.R.layout.cell_port_mooring_type);
      sKeys.put("layout/equipment_detail_item_view_layout_include_0", com.galrabex.android.navily.port.R.layout.equipment_detail_item_view_layout_include);
      sKeys.put("layout/equipment_list_fragment_0", com.galrabex.android.navily.port.R.layout.equipment_list_fragment);
      sKeys.put("layout/fragment_port_contact_0", com.galrabex.android.navily.port.R.layout.fragment_port_contact);
      sKeys.put("layout/gas_station_edit_fragment_0", com.galrabex.android.navily.port.R.layout.gas_station_edit_fragment);
      sKeys.put("layout/port_activity_fragment_0", com.galrabex.android.navily.port.R.layout.port_activity_fragment);
      sKeys.put("layout/port_comment_fragment_0", com.galrabex.android.navily.port.R.layout.port_comment_fragment);
      sKeys.put("layout/port_edit_fragment_0", com.galrabex.android.navily.port.R.layout.port_edit_fragment);
      sKeys.put("layout/port_fragment_0", com.galrabex.android.navily.port.R.layout.port_fragment);
      sKeys.put("layout/port_global_rating_layout_0", com.galrabex.android.navily.port.R.layout.port_global_rating_layout);
      sKeys.put("layout/port_hours_fragment_0", com.galrabex.android.navily.port.R.layout.port_hours_fragment);
      sKeys.put("layout/port_plan_viewer_fragment_0", com.galrabex.android.navily.port.R.layout.port_plan_viewer_fragment);
      sKeys.put("layout/port_shop_fragment_0", com.galrabex.android.navily.port.R.layout.port_shop_fragment);
    }
  }
}
