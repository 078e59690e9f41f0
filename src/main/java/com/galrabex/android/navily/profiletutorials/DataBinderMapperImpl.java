/*
 * Maps this module's two layouts to their binding classes: a layout resource id is first turned
 * into a local constant, the root view's tag is checked against the one tag string expected for
 * that layout, and the matching binding is built. getLayoutId goes the other way, from tag to
 * resource id; convertBrIdToString names BR ids; and collectDependencies lists the mappers of the
 * base adapters and core presentation modules to be consulted too.
 */
package com.galrabex.android.navily.profiletutorials;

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
  private static final int LAYOUT_TUTORIALSLIDESFRAGMENT = 1;

  private static final int LAYOUT_TUTORIALSHOMEFRAGMENT = 2;

  /**
   * SparseIntArray.get returns 0 for an unknown id, which is why the local constants start at 1
   * and callers test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.android.navily.profiletutorials.R.layout.tutorial_slides_fragment, LAYOUT_TUTORIALSLIDESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.android.navily.profiletutorials.R.layout.tutorials_home_fragment, LAYOUT_TUTORIALSHOMEFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Without a tag the layout cannot be checked, so this fails loudly instead of returning
        // null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TUTORIALSHOMEFRAGMENT: {
          // The _0 tag marks the root of tutorials_home_fragment; any other tag throws rather than
          // building this binding on the wrong view.
          if ("layout/tutorials_home_fragment_0".equals(tag)) {
            return new com.galrabex.android.navily.profiletutorials.databinding.TutorialsHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tutorials_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TUTORIALSLIDESFRAGMENT: {
          if ("layout/tutorial_slides_fragment_0".equals(tag)) {
            return new com.galrabex.android.navily.profiletutorials.databinding.TutorialSlidesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tutorial_slides_fragment is invalid. Received: " + tag);
        }
      }
    }
    // null means the layout id is not one of this module's two.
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
    // Past the tag check this always returns null: neither layout here is bound from several root
    // views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives 0, the same not-found value the layout lookup above uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // null for an id not in the table.
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galrabex.android.navily.corepresentation.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
      sKeys.put(BR.navigationManager, "navigationManager");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/tutorial_slides_fragment_0", com.galrabex.android.navily.profiletutorials.R.layout.tutorial_slides_fragment);
      sKeys.put("layout/tutorials_home_fragment_0", com.galrabex.android.navily.profiletutorials.R.layout.tutorials_home_fragment);
    }

  }
}
