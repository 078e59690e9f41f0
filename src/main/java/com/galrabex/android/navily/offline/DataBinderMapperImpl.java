/*
 * Tells the data binding framework how this module maps layouts and binding ids, and points it at
 * the mappers of five other modules through collectDependencies. Both lookup tables are filled
 * only inside this class, and the layout table is empty, so the getDataBinder overloads return
 * null and getLayoutId returns 0 for any input, leaving real layouts to the dependency mappers.
 * The id-to-name table mirrors most of BR.
 */
package com.galrabex.android.navily.offline;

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
     * Empty table, so get falls back to its default of 0 for every layout id.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // With 0 from the lookup this returns null; the throw runs only for a known layout whose
        // root has no tag.
        if (localizedLayoutId <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        int localizedLayoutId;
        // The null and length checks come first so views[0] is never read from a null or empty
        // array.
        if (views == null || views.length == 0 || (localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId)) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag and an unknown tag both give 0, meaning no layout.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // SparseArray.get yields null for ids not put below, such as BR.deleteClickListener (3).
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 5 matches the five mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.galrabex.android.navily.corepresentation.DataBinderMapperImpl());
        result.add(new com.galrabex.android.navily.libspot.DataBinderMapperImpl());
        result.add(new com.galrabex.android.navily.map.DataBinderMapperImpl());
        result.add(new com.galrabex.android.navily.shared.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(13);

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

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(0);
    }
}
