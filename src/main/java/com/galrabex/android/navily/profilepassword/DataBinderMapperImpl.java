/*
 * Routes a layout resource id and its inflated root view to the matching binding class for the two
 * password screens. The layout id is first narrowed to a local constant through a sparse lookup.
 * The root view's tag is then checked against the expected layout tag before the concrete binding
 * is built. The nested lookups map tags back to layout ids and variable ids back to names, and
 * collectDependencies lists other modules' mappers so their layouts also resolve.
 */
package com.galrabex.android.navily.profilepassword;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.profilepassword.databinding.LostPasswordFragmentBindingImpl;
import com.galrabex.android.navily.profilepassword.databinding.UpdatePasswordFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because a missing key in the SparseIntArray reads as 0.
   */
  private static final int LAYOUT_LOSTPASSWORDFRAGMENT = 1;

  private static final int LAYOUT_UPDATEPASSWORDFRAGMENT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lost_password_fragment, LAYOUT_LOSTPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_password_fragment, LAYOUT_UPDATEPASSWORDFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from another module reads as 0 here, so the method skips this block and returns
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged view cannot be matched to a layout variant, so the method throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOSTPASSWORDFRAGMENT: {
          // Only the tag ending in _0 is accepted; any other tag for this layout is rejected, and
          // the message shows the received value.
          if ("layout/lost_password_fragment_0".equals(tag)) {
            return new LostPasswordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lost_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_UPDATEPASSWORDFRAGMENT: {
          if ("layout/update_password_fragment_0".equals(tag)) {
            return new UpdatePasswordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for update_password_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This multi-root form checks only the first view's tag, and for every input it ends by
    // returning null.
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
    if (tag == null) {
      return 0;
    }
    // Unknown or null tags yield 0 rather than an exception; a tag for another module's layout is
    // one example.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside the four names stored in InnerBrLookup, for example BR.spot.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The returned mappers are consulted for layouts this one does not know, including the base
    // adapters and the corepresentation module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.corepresentation.DataBinderMapperImpl());
    return result;
  }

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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/lost_password_fragment_0", com.galrabex.android.navily.profilepassword.R.layout.lost_password_fragment);
      sKeys.put("layout/update_password_fragment_0", com.galrabex.android.navily.profilepassword.R.layout.update_password_fragment);
    }
  }
}
