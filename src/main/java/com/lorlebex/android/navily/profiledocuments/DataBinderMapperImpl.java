/*
 * Connects this module's three layouts to their binding classes. A static SparseIntArray turns a
 * layout resource id into a local index from 1 to 3, and getDataBinder picks a binding class by
 * that index after checking that the root view's tag matches the expected tag string. getLayoutId
 * does the reverse lookup from a tag to a resource id. convertBrIdToString turns a BR id into a
 * variable name. collectDependencies returns two further mappers, one from the androidx base
 * adapters and one from the corepresentation module.
 */
package com.lorlebex.android.navily.profiledocuments;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlebex.android.navily.profiledocuments.databinding.NewDocMediaPageLayoutBindingImpl;
import com.lorlebex.android.navily.profiledocuments.databinding.ProfileDocumentFragmentBindingImpl;
import com.lorlebex.android.navily.profiledocuments.databinding.ProfileDocumentsHomeFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_NEWDOCMEDIAPAGELAYOUT = 1;
  
  private static final int LAYOUT_PROFILEDOCUMENTFRAGMENT = 2;
  
  private static final int LAYOUT_PROFILEDOCUMENTSHOMEFRAGMENT = 3;
  
  /**
   * Values are local indexes 1 to 3; SparseIntArray.get returns 0 for an absent key, so 0 means
   * the layout is not one of this module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);
  
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_doc_media_page_layout, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_document_fragment, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_documents_home_fragment, 3);
  }
  
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id from another module this is 0, the branch is skipped and the method returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The root view needs a tag that exactly equals "layout/<name>_0" for its layout: a null tag
      // throws RuntimeException and any other tag throws IllegalArgumentException.
      Object tag = view.getTag();
      if (tag != null) {
        if (localizedLayoutId != 1) {
          if (localizedLayoutId != 2) {
            if (localizedLayoutId == 3) {
              if ("layout/profile_documents_home_fragment_0".equals(tag))
                return new ProfileDocumentsHomeFragmentBindingImpl(component, view); 
              throw new IllegalArgumentException("The tag for profile_documents_home_fragment is invalid. Received: " + tag);
            }
          } else if ("layout/profile_document_fragment_0".equals(tag)) {
            return new ProfileDocumentFragmentBindingImpl(component, view);
          } else {
            throw new IllegalArgumentException("The tag for profile_document_fragment is invalid. Received: " + tag);
          } 
        } else if ("layout/new_doc_media_page_layout_0".equals(tag)) {
          return new NewDocMediaPageLayoutBindingImpl(component, view);
        } else {
          throw new IllegalArgumentException("The tag for new_doc_media_page_layout is invalid. Received: " + tag);
        } 
      } else {
        throw new RuntimeException("view must have a tag");
      } 
    } 
    return null;
  }
  
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for null or empty arrays, unknown layouts, or a tagged first view; only an
    // untagged first view of a known layout throws, so no binding is ever built from several
    // views.
    if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null)
      return null; 
    throw new RuntimeException("view must have a tag");
  }
  
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same result as an unknown tag.
    if (tag == null)
      return 0; 
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return (layoutId != null) ? layoutId.intValue() : 0;
  }
  
  public String convertBrIdToString(int localId) {
    // Yields null for ids that were never registered, such as BR.coordinate (2).
    return InnerBrLookup.sKeys.get(localId);
  }
  
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(2);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new com.galrabex.android.navily.corepresentation.DataBinderMapperImpl());
    return arrayList;
  }
  
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys;
    
    static {
      // Registers only six of BR's seventeen ids: _all plus the five variables that this module's
      // layouts use.
      SparseArray<String> sparseArray = new SparseArray<String>(6);
      sKeys = sparseArray;
      sparseArray.put(0, "_all");
      sKeys.put(BR.deleteClickListener, "deleteClickListener");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.mediaFileData, "mediaFileData");
      sKeys.put(BR.navigationManager, "navigationManager");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }
  
  private static class InnerLayoutIdLookup {
    /**
     * Keys must match the tag strings checked in getDataBinder, because getLayoutId depends on
     * that match.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);
    
    static {
      sKeys.put("layout/new_doc_media_page_layout_0", Integer.valueOf(R.layout.new_doc_media_page_layout));
      sKeys.put("layout/profile_document_fragment_0", Integer.valueOf(R.layout.profile_document_fragment));
      sKeys.put("layout/profile_documents_home_fragment_0", Integer.valueOf(R.layout.profile_documents_home_fragment));
    }
  }
}
