/*
 * Maps the chat module's layout resource ids and view tags to the generated binding classes used
 * by the data binding library. A static lookup first turns each R.layout id into a local constant
 * from 1 to 11. getDataBinder then switches on that constant, checks the root view's tag against
 * the expected "layout/<name>_0" string and constructs the matching binding. getLayoutId does the
 * reverse step from tag string to R.layout id, and convertBrIdToString turns a BR id into a
 * property name for the four ids registered here. collectDependencies returns four further
 * mappers, one from the base adapters library and three from other app packages.
 */
package com.galrabex.android.navily.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.chat.databinding.ChatCreateFragmentBindingImpl;
import com.galrabex.android.navily.chat.databinding.ChatCreateSelectedUserItemBindingImpl;
import com.galrabex.android.navily.chat.databinding.ChatHomeFragmentBindingImpl;
import com.galrabex.android.navily.chat.databinding.ChatLocationSheetFragmentBindingImpl;
import com.galrabex.android.navily.chat.databinding.ConversationFragmentBindingImpl;
import com.galrabex.android.navily.chat.databinding.ConversationItemBindingImpl;
import com.galrabex.android.navily.chat.databinding.ConversationShareSheetFragmentBindingImpl;
import com.galrabex.android.navily.chat.databinding.ConversationUsersFragmentBindingImpl;
import com.galrabex.android.navily.chat.databinding.LocationMapFragmentBindingImpl;
import com.galrabex.android.navily.chat.databinding.SearchResultUserItemBindingImpl;
import com.galrabex.android.navily.chat.databinding.UserItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and 0
   * therefore has to mean "not one of this module's layouts".
   */
  private static final int LAYOUT_CHATCREATEFRAGMENT = 1;

  private static final int LAYOUT_CHATCREATESELECTEDUSERITEM = 2;

  private static final int LAYOUT_CHATHOMEFRAGMENT = 3;

  private static final int LAYOUT_CHATLOCATIONSHEETFRAGMENT = 4;

  private static final int LAYOUT_CONVERSATIONFRAGMENT = 5;

  private static final int LAYOUT_CONVERSATIONITEM = 6;

  private static final int LAYOUT_CONVERSATIONSHARESHEETFRAGMENT = 7;

  private static final int LAYOUT_CONVERSATIONUSERSFRAGMENT = 8;

  private static final int LAYOUT_LOCATIONMAPFRAGMENT = 9;

  private static final int LAYOUT_SEARCHRESULTUSERITEM = 10;

  private static final int LAYOUT_USERITEM = 11;

  /**
   * The initial capacity of 11 matches the 11 layouts put into the array below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_create_fragment, LAYOUT_CHATCREATEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_create_selected_user_item, LAYOUT_CHATCREATESELECTEDUSERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_home_fragment, LAYOUT_CHATHOMEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_location_sheet_fragment, LAYOUT_CHATLOCATIONSHEETFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_fragment, LAYOUT_CONVERSATIONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_item, LAYOUT_CONVERSATIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_share_sheet_fragment, LAYOUT_CONVERSATIONSHARESHEETFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_users_fragment, LAYOUT_CONVERSATIONUSERSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_map_fragment, LAYOUT_LOCATIONMAPFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_result_user_item, LAYOUT_SEARCHRESULTUSERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item, LAYOUT_USERITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is absent here, so get yields 0 and the method falls
    // straight through to return null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong to this module. A missing tag on
      // such a view is treated as a hard error rather than as "no binding".
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string of its own layout. For example, with
      // R.layout.user_item the lookup gives 11; a tag of "layout/user_item_0" builds a
      // UserItemBindingImpl, and any other tag throws IllegalArgumentException with the received
      // value.
      switch(localizedLayoutId) {
        case  LAYOUT_CHATCREATEFRAGMENT: {
          if ("layout/chat_create_fragment_0".equals(tag)) {
            return new ChatCreateFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_create_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATCREATESELECTEDUSERITEM: {
          if ("layout/chat_create_selected_user_item_0".equals(tag)) {
            return new ChatCreateSelectedUserItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_create_selected_user_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATHOMEFRAGMENT: {
          if ("layout/chat_home_fragment_0".equals(tag)) {
            return new ChatHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATLOCATIONSHEETFRAGMENT: {
          if ("layout/chat_location_sheet_fragment_0".equals(tag)) {
            return new ChatLocationSheetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_location_sheet_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSATIONFRAGMENT: {
          if ("layout/conversation_fragment_0".equals(tag)) {
            return new ConversationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conversation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSATIONITEM: {
          if ("layout/conversation_item_0".equals(tag)) {
            return new ConversationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conversation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSATIONSHARESHEETFRAGMENT: {
          if ("layout/conversation_share_sheet_fragment_0".equals(tag)) {
            return new ConversationShareSheetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conversation_share_sheet_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSATIONUSERSFRAGMENT: {
          if ("layout/conversation_users_fragment_0".equals(tag)) {
            return new ConversationUsersFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conversation_users_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONMAPFRAGMENT: {
          if ("layout/location_map_fragment_0".equals(tag)) {
            return new LocationMapFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_map_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTUSERITEM: {
          if ("layout/search_result_user_item_0".equals(tag)) {
            return new SearchResultUserItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_user_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEM: {
          if ("layout/user_item_0".equals(tag)) {
            return new UserItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item is invalid. Received: " + tag);
        }
      }
    }
    // Null here means that the layout id is not one of the 11 registered in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so a miss gives null, which is turned into 0 before unboxing
    // to avoid a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only _all, item, navigationManager and viewModel are registered. For example, BR.viewModel
    // (15) gives "viewModel", while BR.spot (12) is missing and SparseArray.get returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, holding one new instance of each of the four mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.corepresentation.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.libspot.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.shared.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a static nested holder, this class is initialised by the JVM only when sKeys is first
   * accessed, so the array is filled on the first convertBrIdToString call.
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
   * The keys are the same tag strings that getDataBinder compares against. A tag resolved by
   * getLayoutId and then passed back to getDataBinder with the same view therefore reaches the
   * matching case.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/chat_create_fragment_0", R.layout.chat_create_fragment);
      sKeys.put("layout/chat_create_selected_user_item_0", R.layout.chat_create_selected_user_item);
      sKeys.put("layout/chat_home_fragment_0", R.layout.chat_home_fragment);
      sKeys.put("layout/chat_location_sheet_fragment_0", R.layout.chat_location_sheet_fragment);
      sKeys.put("layout/conversation_fragment_0", R.layout.conversation_fragment);
      sKeys.put("layout/conversation_item_0", R.layout.conversation_item);
      sKeys.put("layout/conversation_share_sheet_fragment_0", R.layout.conversation_share_sheet_fragment);
      sKeys.put("layout/conversation_users_fragment_0", R.layout.conversation_users_fragment);
      sKeys.put("layout/location_map_fragment_0", R.layout.location_map_fragment);
      sKeys.put("layout/search_result_user_item_0", R.layout.search_result_user_item);
      sKeys.put("layout/user_item_0", R.layout.user_item);
    }
  }
}
