/*
 * Maps this module's layout resources to their generated binding classes for the data binding
 * runtime. A layout id is first turned into a local number from 1 to 7 through a sparse lookup.
 * The root view's tag is then checked against the expected "layout/<name>_0" string before the
 * matching binding is built. Reverse lookups turn a tag back into a layout id and a BR id into its
 * property name. collectDependencies names the mappers of the modules this one relies on.
 */
package com.galrabex.android.navily.profilesettings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.profilesettings.databinding.BlocklistFragmentBindingImpl;
import com.galrabex.android.navily.profilesettings.databinding.BlocklistItemBindingImpl;
import com.galrabex.android.navily.profilesettings.databinding.InvisiblePolicyFragmentBindingImpl;
import com.galrabex.android.navily.profilesettings.databinding.ProfileSettingsAdsFragmentBindingImpl;
import com.galrabex.android.navily.profilesettings.databinding.ProfileSettingsConfidentialityFragmentBindingImpl;
import com.galrabex.android.navily.profilesettings.databinding.ProfileSettingsGeneralFragmentBindingImpl;
import com.galrabex.android.navily.profilesettings.databinding.ProfileSettingsHomeFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * that the layout is not one of this module's.
   */
  private static final int LAYOUT_BLOCKLISTFRAGMENT = 1;

  private static final int LAYOUT_BLOCKLISTITEM = 2;

  private static final int LAYOUT_INVISIBLEPOLICYFRAGMENT = 3;

  private static final int LAYOUT_PROFILESETTINGSADSFRAGMENT = 4;

  private static final int LAYOUT_PROFILESETTINGSCONFIDENTIALITYFRAGMENT = 5;

  private static final int LAYOUT_PROFILESETTINGSGENERALFRAGMENT = 6;

  private static final int LAYOUT_PROFILESETTINGSHOMEFRAGMENT = 7;

  /**
   * Keyed by R.layout id and valued by the local constants above, sized for its seven entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.android.navily.profilesettings.R.layout.blocklist_fragment, LAYOUT_BLOCKLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.android.navily.profilesettings.R.layout.blocklist_item, LAYOUT_BLOCKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.android.navily.profilesettings.R.layout.invisible_policy_fragment, LAYOUT_INVISIBLEPOLICYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.android.navily.profilesettings.R.layout.profile_settings_ads_fragment, LAYOUT_PROFILESETTINGSADSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.android.navily.profilesettings.R.layout.profile_settings_confidentiality_fragment, LAYOUT_PROFILESETTINGSCONFIDENTIALITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.android.navily.profilesettings.R.layout.profile_settings_general_fragment, LAYOUT_PROFILESETTINGSGENERALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.android.navily.profilesettings.R.layout.profile_settings_home_fragment, LAYOUT_PROFILESETTINGSHOMEFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module yields 0 here, and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout the view was inflated from, so a view without one cannot be
      // matched to a binding and a null tag is a hard error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BLOCKLISTFRAGMENT: {
          // Example: a view inflated from blocklist_fragment carries the tag
          // "layout/blocklist_fragment_0", so equals succeeds and a BlocklistFragmentBindingImpl
          // is built. A view from another layout passed with this layout id reaches the throw
          // below.
          if ("layout/blocklist_fragment_0".equals(tag)) {
            return new BlocklistFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for blocklist_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKLISTITEM: {
          if ("layout/blocklist_item_0".equals(tag)) {
            return new BlocklistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for blocklist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INVISIBLEPOLICYFRAGMENT: {
          if ("layout/invisible_policy_fragment_0".equals(tag)) {
            return new InvisiblePolicyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invisible_policy_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILESETTINGSADSFRAGMENT: {
          if ("layout/profile_settings_ads_fragment_0".equals(tag)) {
            return new ProfileSettingsAdsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_settings_ads_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILESETTINGSCONFIDENTIALITYFRAGMENT: {
          if ("layout/profile_settings_confidentiality_fragment_0".equals(tag)) {
            return new ProfileSettingsConfidentialityFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_settings_confidentiality_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILESETTINGSGENERALFRAGMENT: {
          if ("layout/profile_settings_general_fragment_0".equals(tag)) {
            return new ProfileSettingsGeneralFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_settings_general_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILESETTINGSHOMEFRAGMENT: {
          if ("layout/profile_settings_home_fragment_0".equals(tag)) {
            return new ProfileSettingsHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_settings_home_fragment is invalid. Received: " + tag);
        }
      }
    }
    // null tells the caller that this mapper does not handle the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form takes several root views, and a null or empty array has no first root to read
    // a tag from.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module has a case here. Once a known layout's first view carries a tag,
      // the method returns null, and only a null tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null or unknown tag, the same "not found" value INTERNAL_LAYOUT_ID_LOOKUP
    // uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only four BR ids are registered below, so any other id, such as BR.spot, yields null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each listed mapper covers bindings from another module, so lookups this mapper cannot answer
    // can be served by them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.corepresentation.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.shared.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of the BR ids used by this module's layouts. As a nested class, its table is
   * built only when convertBrIdToString first touches it.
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
   * The inverse of the tag check in getDataBinder: each tag string maps to the R.layout id whose
   * binding expects it. The keys must stay identical to the strings compared there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/blocklist_fragment_0", com.galrabex.android.navily.profilesettings.R.layout.blocklist_fragment);
      sKeys.put("layout/blocklist_item_0", com.galrabex.android.navily.profilesettings.R.layout.blocklist_item);
      sKeys.put("layout/invisible_policy_fragment_0", com.galrabex.android.navily.profilesettings.R.layout.invisible_policy_fragment);
      sKeys.put("layout/profile_settings_ads_fragment_0", com.galrabex.android.navily.profilesettings.R.layout.profile_settings_ads_fragment);
      sKeys.put("layout/profile_settings_confidentiality_fragment_0", com.galrabex.android.navily.profilesettings.R.layout.profile_settings_confidentiality_fragment);
      sKeys.put("layout/profile_settings_general_fragment_0", com.galrabex.android.navily.profilesettings.R.layout.profile_settings_general_fragment);
      sKeys.put("layout/profile_settings_home_fragment_0", com.galrabex.android.navily.profilesettings.R.layout.profile_settings_home_fragment);
    }
  }
}
