/*
 * Maps this module's layout resources to the binding classes that wrap their inflated views, and
 * maps tag strings and binding-variable ids back to layout ids and names. A layout resource id is
 * first turned into a small internal number from 1 to 37 through a sparse table. A switch on that
 * number then checks the root view's tag against one expected string, and only then builds the
 * matching binding. getLayoutId runs the other way, from a tag string to the resource id, and
 * convertBrIdToString turns a variable id into its field name. The three lookup tables are static,
 * filled once and only read afterwards, and the two nested ones are built on first use;
 * collectDependencies lists three further mappers, while this class returns null for layouts
 * outside its table.
 */
package com.galrabex.android.navily.map;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.map.databinding.AskLocationSheetFragmentBindingImpl;
import com.galrabex.android.navily.map.databinding.CellOfflineAreaSelectionBindingImpl;
import com.galrabex.android.navily.map.databinding.LocationPickerFragmentBindingImpl;
import com.galrabex.android.navily.map.databinding.MapFilterPremiumFragmentBindingImpl;
import com.galrabex.android.navily.map.databinding.MapFilterRegularFragmentBindingImpl;
import com.galrabex.android.navily.map.databinding.MapFragmentBindingImpl;
import com.galrabex.android.navily.map.databinding.MapItineraryFragmentBindingImpl;
import com.galrabex.android.navily.map.databinding.MapItineraryInfoFragmentBindingImpl;
import com.galrabex.android.navily.map.databinding.MapItineraryWaypointItemBindingImpl;
import com.galrabex.android.navily.map.databinding.MapLegendFragmentBindingImpl;
import com.galrabex.android.navily.map.databinding.MapPreviewCampaignItemBindingImpl;
import com.galrabex.android.navily.map.databinding.MapPreviewMooringItemBindingImpl;
import com.galrabex.android.navily.map.databinding.MapPreviewPortItemBindingImpl;
import com.galrabex.android.navily.map.databinding.MapPreviewRegionItemBindingImpl;
import com.galrabex.android.navily.map.databinding.MapPreviewUserItemBindingImpl;
import com.galrabex.android.navily.map.databinding.MapSearchFragmentBindingImpl;
import com.galrabex.android.navily.map.databinding.MapSearchHistoricItemBindingImpl;
import com.galrabex.android.navily.map.databinding.MapSearchPlaceHistoricItemBindingImpl;
import com.galrabex.android.navily.map.databinding.MapSearchPlaceItemBindingImpl;
import com.galrabex.android.navily.map.databinding.MapSearchPlaceUserBindingImpl;
import com.galrabex.android.navily.map.databinding.MapSearchPortItemBindingImpl;
import com.galrabex.android.navily.map.databinding.MapSearchRegionItemBindingImpl;
import com.galrabex.android.navily.map.databinding.MapSearchSearchLocationItemBindingImpl;
import com.galrabex.android.navily.map.databinding.MapSearchSectionItemBindingImpl;
import com.galrabex.android.navily.map.databinding.MapSearchShopItemBindingImpl;
import com.galrabex.android.navily.map.databinding.MapWizardAddKindChoiceLayoutBindingImpl;
import com.galrabex.android.navily.map.databinding.MapWizardAddMooringInfoLayoutBindingImpl;
import com.galrabex.android.navily.map.databinding.MapWizardAddNearbyItemsLayoutBindingImpl;
import com.galrabex.android.navily.map.databinding.MapWizardAddPointLocationLayoutBindingImpl;
import com.galrabex.android.navily.map.databinding.MapWizardAddPortNameLayoutBindingImpl;
import com.galrabex.android.navily.map.databinding.MapWizardAddProtectionLayoutBindingImpl;
import com.galrabex.android.navily.map.databinding.MapWizardCongratsFragmentBindingImpl;
import com.galrabex.android.navily.map.databinding.MooringItemBindingImpl;
import com.galrabex.android.navily.map.databinding.PortItemBindingImpl;
import com.galrabex.android.navily.map.databinding.RegionDetailFragmentBindingImpl;
import com.galrabex.android.navily.map.databinding.SearchFilterItemBindingImpl;
import com.galrabex.android.navily.map.databinding.SearchRegionItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each public method overrides the library's mapper. No method keeps per-instance state, so any
 * number of instances behave alike because they share the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers for the 37 layouts, running from 1 to 37 without gaps. They must stay unique,
   * because each is a switch case label. They must stay above zero, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder treats 0 as a layout it does not know. Adding a
   * layout needs four matching edits: a constant here, a put in the static block, a case in
   * getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ASKLOCATIONSHEETFRAGMENT = 1;

  private static final int LAYOUT_CELLOFFLINEAREASELECTION = 2;

  private static final int LAYOUT_LOCATIONPICKERFRAGMENT = 3;

  private static final int LAYOUT_MAPFILTERPREMIUMFRAGMENT = 4;

  private static final int LAYOUT_MAPFILTERREGULARFRAGMENT = 5;

  private static final int LAYOUT_MAPFRAGMENT = 6;

  private static final int LAYOUT_MAPITINERARYFRAGMENT = 7;

  private static final int LAYOUT_MAPITINERARYINFOFRAGMENT = 8;

  private static final int LAYOUT_MAPITINERARYWAYPOINTITEM = 9;

  private static final int LAYOUT_MAPLEGENDFRAGMENT = 10;

  private static final int LAYOUT_MAPPREVIEWCAMPAIGNITEM = 11;

  private static final int LAYOUT_MAPPREVIEWMOORINGITEM = 12;

  private static final int LAYOUT_MAPPREVIEWPORTITEM = 13;

  private static final int LAYOUT_MAPPREVIEWREGIONITEM = 14;

  private static final int LAYOUT_MAPPREVIEWUSERITEM = 15;

  private static final int LAYOUT_MAPSEARCHFRAGMENT = 16;

  private static final int LAYOUT_MAPSEARCHHISTORICITEM = 17;

  private static final int LAYOUT_MAPSEARCHPLACEHISTORICITEM = 18;

  private static final int LAYOUT_MAPSEARCHPLACEITEM = 19;

  private static final int LAYOUT_MAPSEARCHPLACEUSER = 20;

  private static final int LAYOUT_MAPSEARCHPORTITEM = 21;

  private static final int LAYOUT_MAPSEARCHREGIONITEM = 22;

  private static final int LAYOUT_MAPSEARCHSEARCHLOCATIONITEM = 23;

  private static final int LAYOUT_MAPSEARCHSECTIONITEM = 24;

  private static final int LAYOUT_MAPSEARCHSHOPITEM = 25;

  private static final int LAYOUT_MAPWIZARDADDKINDCHOICELAYOUT = 26;

  private static final int LAYOUT_MAPWIZARDADDMOORINGINFOLAYOUT = 27;

  private static final int LAYOUT_MAPWIZARDADDNEARBYITEMSLAYOUT = 28;

  private static final int LAYOUT_MAPWIZARDADDPOINTLOCATIONLAYOUT = 29;

  private static final int LAYOUT_MAPWIZARDADDPORTNAMELAYOUT = 30;

  private static final int LAYOUT_MAPWIZARDADDPROTECTIONLAYOUT = 31;

  private static final int LAYOUT_MAPWIZARDCONGRATSFRAGMENT = 32;

  private static final int LAYOUT_MOORINGITEM = 33;

  private static final int LAYOUT_PORTITEM = 34;

  private static final int LAYOUT_REGIONDETAILFRAGMENT = 35;

  private static final int LAYOUT_SEARCHFILTERITEM = 36;

  /**
   * The last value, 37, is also the count of layouts, which is the capacity passed to the lookup
   * below.
   */
  private static final int LAYOUT_SEARCHREGIONITEM = 37;

  /**
   * Maps an R.layout resource id to the internal number. The constructor argument is only an
   * initial capacity: 37 slots hold all 37 puts without growing, and further puts would still work
   * by growing the arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Filled once when the class is initialized, before any method can run, and never written
    // afterwards. Keys are resource ids, so their order here does not matter, and a second put
    // with the same key would replace the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ask_location_sheet_fragment, LAYOUT_ASKLOCATIONSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_offline_area_selection, LAYOUT_CELLOFFLINEAREASELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_picker_fragment, LAYOUT_LOCATIONPICKERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_filter_premium_fragment, LAYOUT_MAPFILTERPREMIUMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_filter_regular_fragment, LAYOUT_MAPFILTERREGULARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_fragment, LAYOUT_MAPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_itinerary_fragment, LAYOUT_MAPITINERARYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_itinerary_info_fragment, LAYOUT_MAPITINERARYINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_itinerary_waypoint_item, LAYOUT_MAPITINERARYWAYPOINTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_legend_fragment, LAYOUT_MAPLEGENDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_preview_campaign_item, LAYOUT_MAPPREVIEWCAMPAIGNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_preview_mooring_item, LAYOUT_MAPPREVIEWMOORINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_preview_port_item, LAYOUT_MAPPREVIEWPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_preview_region_item, LAYOUT_MAPPREVIEWREGIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_preview_user_item, LAYOUT_MAPPREVIEWUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_search_fragment, LAYOUT_MAPSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_search_historic_item, LAYOUT_MAPSEARCHHISTORICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_search_place_historic_item, LAYOUT_MAPSEARCHPLACEHISTORICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_search_place_item, LAYOUT_MAPSEARCHPLACEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_search_place_user, LAYOUT_MAPSEARCHPLACEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_search_port_item, LAYOUT_MAPSEARCHPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_search_region_item, LAYOUT_MAPSEARCHREGIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_search_search_location_item, LAYOUT_MAPSEARCHSEARCHLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_search_section_item, LAYOUT_MAPSEARCHSECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_search_shop_item, LAYOUT_MAPSEARCHSHOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_wizard_add_kind_choice_layout, LAYOUT_MAPWIZARDADDKINDCHOICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_wizard_add_mooring_info_layout, LAYOUT_MAPWIZARDADDMOORINGINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_wizard_add_nearby_items_layout, LAYOUT_MAPWIZARDADDNEARBYITEMSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_wizard_add_point_location_layout, LAYOUT_MAPWIZARDADDPOINTLOCATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_wizard_add_port_name_layout, LAYOUT_MAPWIZARDADDPORTNAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_wizard_add_protection_layout, LAYOUT_MAPWIZARDADDPROTECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_wizard_congrats_fragment, LAYOUT_MAPWIZARDCONGRATSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mooring_item, LAYOUT_MOORINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.port_item, LAYOUT_PORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.region_detail_fragment, LAYOUT_REGIONDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_filter_item, LAYOUT_SEARCHFILTERITEM);
    // Last of 37 puts, one per constant; a constant without a put here could never be reached by
    // the switch, since its layout would look up as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_region_item, LAYOUT_SEARCHREGIONITEM);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. Example: for
   * R.layout.map_fragment the lookup gives 6, case 6 requires the tag "layout/map_fragment_0", and
   * a MapFragmentBindingImpl is returned. A layout id that is not in the table gives 0, and the
   * method returns null, which is how this mapper reports a layout it does not know.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields SparseIntArray's default of 0 and never a negative number, so the
    // positive test below separates known layouts from unknown ones.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; an unknown layout returns null even when its view
      // has no tag.
      final Object tag = view.getTag();
      // A null tag on a known layout throws a RuntimeException instead of returning null, so an
      // untagged view is never mistaken for a layout this mapper does not own.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. The tag must equal exactly the layout's expected string,
      // and the literal's equals is called, so a tag of any type is accepted as input and a
      // non-String simply fails to match. Any other value throws IllegalArgumentException naming
      // the layout and the tag received. No case falls through, since each one either returns or
      // throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ASKLOCATIONSHEETFRAGMENT: {
          // A tag ending in a different suffix, or the tag string of another layout, reaches the
          // throw below rather than returning null.
          if ("layout/ask_location_sheet_fragment_0".equals(tag)) {
            return new AskLocationSheetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ask_location_sheet_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLOFFLINEAREASELECTION: {
          if ("layout/cell_offline_area_selection_0".equals(tag)) {
            return new CellOfflineAreaSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_offline_area_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONPICKERFRAGMENT: {
          if ("layout/location_picker_fragment_0".equals(tag)) {
            return new LocationPickerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_picker_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPFILTERPREMIUMFRAGMENT: {
          if ("layout/map_filter_premium_fragment_0".equals(tag)) {
            return new MapFilterPremiumFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_filter_premium_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPFILTERREGULARFRAGMENT: {
          if ("layout/map_filter_regular_fragment_0".equals(tag)) {
            return new MapFilterRegularFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_filter_regular_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPFRAGMENT: {
          if ("layout/map_fragment_0".equals(tag)) {
            return new MapFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPITINERARYFRAGMENT: {
          if ("layout/map_itinerary_fragment_0".equals(tag)) {
            return new MapItineraryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_itinerary_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPITINERARYINFOFRAGMENT: {
          if ("layout/map_itinerary_info_fragment_0".equals(tag)) {
            return new MapItineraryInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_itinerary_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPITINERARYWAYPOINTITEM: {
          if ("layout/map_itinerary_waypoint_item_0".equals(tag)) {
            return new MapItineraryWaypointItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_itinerary_waypoint_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPLEGENDFRAGMENT: {
          if ("layout/map_legend_fragment_0".equals(tag)) {
            return new MapLegendFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_legend_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPPREVIEWCAMPAIGNITEM: {
          if ("layout/map_preview_campaign_item_0".equals(tag)) {
            return new MapPreviewCampaignItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_preview_campaign_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPPREVIEWMOORINGITEM: {
          if ("layout/map_preview_mooring_item_0".equals(tag)) {
            return new MapPreviewMooringItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_preview_mooring_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPPREVIEWPORTITEM: {
          if ("layout/map_preview_port_item_0".equals(tag)) {
            return new MapPreviewPortItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_preview_port_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPPREVIEWREGIONITEM: {
          if ("layout/map_preview_region_item_0".equals(tag)) {
            return new MapPreviewRegionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_preview_region_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPPREVIEWUSERITEM: {
          if ("layout/map_preview_user_item_0".equals(tag)) {
            return new MapPreviewUserItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_preview_user_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPSEARCHFRAGMENT: {
          if ("layout/map_search_fragment_0".equals(tag)) {
            return new MapSearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPSEARCHHISTORICITEM: {
          if ("layout/map_search_historic_item_0".equals(tag)) {
            return new MapSearchHistoricItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_search_historic_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPSEARCHPLACEHISTORICITEM: {
          if ("layout/map_search_place_historic_item_0".equals(tag)) {
            return new MapSearchPlaceHistoricItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_search_place_historic_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPSEARCHPLACEITEM: {
          if ("layout/map_search_place_item_0".equals(tag)) {
            return new MapSearchPlaceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_search_place_item is invalid. Received: " + tag);
        }
        // This tag lacks the _item ending that most of its neighbours have. It must still match
        // both the layout name and the key put for R.layout.map_search_place_user in
        // InnerLayoutIdLookup.
        case  LAYOUT_MAPSEARCHPLACEUSER: {
          if ("layout/map_search_place_user_0".equals(tag)) {
            return new MapSearchPlaceUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_search_place_user is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPSEARCHPORTITEM: {
          if ("layout/map_search_port_item_0".equals(tag)) {
            return new MapSearchPortItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_search_port_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPSEARCHREGIONITEM: {
          if ("layout/map_search_region_item_0".equals(tag)) {
            return new MapSearchRegionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_search_region_item is invalid. Received: " + tag);
        }
        // The doubled "search" comes from the layout name map_search_search_location_item. The
        // literal must be copied exactly, or every inflation of that layout throws.
        case  LAYOUT_MAPSEARCHSEARCHLOCATIONITEM: {
          if ("layout/map_search_search_location_item_0".equals(tag)) {
            return new MapSearchSearchLocationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_search_search_location_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPSEARCHSECTIONITEM: {
          if ("layout/map_search_section_item_0".equals(tag)) {
            return new MapSearchSectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_search_section_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPSEARCHSHOPITEM: {
          if ("layout/map_search_shop_item_0".equals(tag)) {
            return new MapSearchShopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_search_shop_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPWIZARDADDKINDCHOICELAYOUT: {
          if ("layout/map_wizard_add_kind_choice_layout_0".equals(tag)) {
            return new MapWizardAddKindChoiceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_wizard_add_kind_choice_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPWIZARDADDMOORINGINFOLAYOUT: {
          if ("layout/map_wizard_add_mooring_info_layout_0".equals(tag)) {
            return new MapWizardAddMooringInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_wizard_add_mooring_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPWIZARDADDNEARBYITEMSLAYOUT: {
          if ("layout/map_wizard_add_nearby_items_layout_0".equals(tag)) {
            return new MapWizardAddNearbyItemsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_wizard_add_nearby_items_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPWIZARDADDPOINTLOCATIONLAYOUT: {
          if ("layout/map_wizard_add_point_location_layout_0".equals(tag)) {
            return new MapWizardAddPointLocationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_wizard_add_point_location_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPWIZARDADDPORTNAMELAYOUT: {
          if ("layout/map_wizard_add_port_name_layout_0".equals(tag)) {
            return new MapWizardAddPortNameLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_wizard_add_port_name_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPWIZARDADDPROTECTIONLAYOUT: {
          if ("layout/map_wizard_add_protection_layout_0".equals(tag)) {
            return new MapWizardAddProtectionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_wizard_add_protection_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPWIZARDCONGRATSFRAGMENT: {
          if ("layout/map_wizard_congrats_fragment_0".equals(tag)) {
            return new MapWizardCongratsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_wizard_congrats_fragment is invalid. Received: " + tag);
        }
        // These tags carry no map_ prefix because the layout names have none; the exact-match rule
        // is unchanged.
        case  LAYOUT_MOORINGITEM: {
          if ("layout/mooring_item_0".equals(tag)) {
            return new MooringItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mooring_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PORTITEM: {
          if ("layout/port_item_0".equals(tag)) {
            return new PortItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for port_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REGIONDETAILFRAGMENT: {
          if ("layout/region_detail_fragment_0".equals(tag)) {
            return new RegionDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for region_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFILTERITEM: {
          if ("layout/search_filter_item_0".equals(tag)) {
            return new SearchFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHREGIONITEM: {
          if ("layout/search_region_item_0".equals(tag)) {
            return new SearchRegionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_region_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the lookup. Each number from 1 to 37 has a case that
    // returns or throws, so a known layout never ends up here.
    return null;
  }

  /**
   * Variant for a layout whose inflation gives several root views. For a known layout the first
   * view must carry a tag, or a RuntimeException is thrown. After that check every path still
   * returns null, so none of the 37 layouts yields a binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning before views[0] is read keeps a null or empty array from throwing
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The same positive test as in the single-view method decides whether the tag is checked at
    // all.
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; the other views in the array are never touched.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: given a root view's tag string, returns the
   * R.layout id, or 0 when no layout matches. For "layout/port_item_0" it returns
   * R.layout.port_item.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same result an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    // The first call initializes InnerLayoutIdLookup and runs its static block, so that table is
    // built only if a tag is ever looked up. HashMap.get returns null for a missing key, which is
    // why the result is held as an Integer and tested before unboxing; unboxing a null would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the field name for a binding-variable id; for example, BR.viewModel gives "viewModel".
   * The first call initializes InnerBrLookup, so its 13 entries are built only on demand.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put. Any localId not in the table gives
    // null, not an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the base adapters library and of two other app modules. A new list and
   * three new mapper objects are made on every call, and the order of the adds is the order in
   * which a caller iterates them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds, so the list never grows inside this method.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.corepresentation.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.shared.DataBinderMapperImpl());
    // The returned ArrayList is a fresh, modifiable list that belongs to the caller.
    return result;
  }

  /**
   * Turns a binding-variable id of this module's BR back into its name. The size hint of 13 is
   * the number of entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Keys are the int fields of BR, and each value is the field's own name spelled the same
      // way. Adding a variable to BR without a line here leaves its name unreachable through
      // convertBrIdToString.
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
   * Maps a tag string to an R.layout id, the reverse of the string checks in getDataBinder. As a
   * nested static class it is initialized on its first use in getLayoutId, not when the outer
   * class loads. HashMap rounds the capacity of 37 up to a table of 64 buckets, which at the
   * default load factor of 0.75 holds 48 entries before resizing, so the 37 puts never trigger a
   * resize.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Each key must equal, character for character, the literal in the matching getDataBinder
      // case. A mismatch would make getLayoutId return 0 for a tag that getDataBinder accepts, or
      // return an id for a tag it rejects.
      sKeys.put("layout/ask_location_sheet_fragment_0", R.layout.ask_location_sheet_fragment);
      sKeys.put("layout/cell_offline_area_selection_0", R.layout.cell_offline_area_selection);
      sKeys.put("layout/location_picker_fragment_0", R.layout.location_picker_fragment);
      sKeys.put("layout/map_filter_premium_fragment_0", R.layout.map_filter_premium_fragment);
      sKeys.put("layout/map_filter_regular_fragment_0", R.layout.map_filter_regular_fragment);
      sKeys.put("layout/map_fragment_0", R.layout.map_fragment);
      sKeys.put("layout/map_itinerary_fragment_0", R.layout.map_itinerary_fragment);
      sKeys.put("layout/map_itinerary_info_fragment_0", R.layout.map_itinerary_info_fragment);
      sKeys.put("layout/map_itinerary_waypoint_item_0", R.layout.map_itinerary_waypoint_item);
      sKeys.put("layout/map_legend_fragment_0", R.layout.map_legend_fragment);
      sKeys.put("layout/map_preview_campaign_item_0", R.layout.map_preview_campaign_item);
      sKeys.put("layout/map_preview_mooring_item_0", R.layout.map_preview_mooring_item);
      sKeys.put("layout/map_preview_port_item_0", R.layout.map_preview_port_item);
      sKeys.put("layout/map_preview_region_item_0", R.layout.map_preview_region_item);
      sKeys.put("layout/map_preview_user_item_0", R.layout.map_preview_user_item);
      sKeys.put("layout/map_search_fragment_0", R.layout.map_search_fragment);
      sKeys.put("layout/map_search_historic_item_0", R.layout.map_search_historic_item);
      sKeys.put("layout/map_search_place_historic_item_0", R.layout.map_search_place_historic_item);
      sKeys.put("layout/map_search_place_item_0", R.layout.map_search_place_item);
      sKeys.put("layout/map_search_place_user_0", R.layout.map_search_place_user);
      sKeys.put("layout/map_search_port_item_0", R.layout.map_search_port_item);
      sKeys.put("layout/map_search_region_item_0", R.layout.map_search_region_item);
      sKeys.put("layout/map_search_search_location_item_0", R.layout.map_search_search_location_item);
      sKeys.put("layout/map_search_section_item_0", R.layout.map_search_section_item);
      sKeys.put("layout/map_search_shop_item_0", R.layout.map_search_shop_item);
      sKeys.put("layout/map_wizard_add_kind_choice_layout_0", R.layout.map_wizard_add_kind_choice_layout);
      sKeys.put("layout/map_wizard_add_mooring_info_layout_0", R.layout.map_wizard_add_mooring_info_layout);
      sKeys.put("layout/map_wizard_add_nearby_items_layout_0", R.layout.map_wizard_add_nearby_items_layout);
      sKeys.put("layout/map_wizard_add_point_location_layout_0", R.layout.map_wizard_add_point_location_layout);
      sKeys.put("layout/map_wizard_add_port_name_layout_0", R.layout.map_wizard_add_port_name_layout);
      sKeys.put("layout/map_wizard_add_protection_layout_0", R.layout.map_wizard_add_protection_layout);
      sKeys.put("layout/map_wizard_congrats_fragment_0", R.layout.map_wizard_congrats_fragment);
      sKeys.put("layout/mooring_item_0", R.layout.mooring_item);
      sKeys.put("layout/port_item_0", R.layout.port_item);
      sKeys.put("layout/region_detail_fragment_0", R.layout.region_detail_fragment);
      sKeys.put("layout/search_filter_item_0", R.layout.search_filter_item);
      // Last of 37 entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP, with one entry per layout
      // constant.
      sKeys.put("layout/search_region_item_0", R.layout.search_region_item);
    }
  }
}
