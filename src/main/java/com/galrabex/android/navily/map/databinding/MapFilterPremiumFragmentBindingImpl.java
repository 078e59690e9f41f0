/*
 * Keeps a filter screen's widgets and a MapFilterViewModel in step both ways. LiveData values flow
 * into check boxes, switches, rating bars and radio groups, and user edits flow back through one
 * InverseBindingListener for every observed field except openSeaMap. One long bitmask,
 * mDirtyFlags, records what changed: each of 38 observed LiveData owns a bit (ids 0 to 37), bit 38
 * marks a new view model and bit 39 a full invalidation. onFieldChange and setViewModel set bits;
 * executeBindings swaps the mask out under the object lock, re-reads only the flagged LiveData and
 * writes the views. Icon and listener setup runs only under invalidateAll's bit 39.
 */
package com.galrabex.android.navily.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CompoundButton;
import android.widget.RatingBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.galrabex.android.navily.corepresentation.ui.CheckableFilterTextView;
import com.galrabex.android.navily.corepresentation.ui.CheckableFilterTextViewBindingAdapter;
import com.galrabex.android.navily.corepresentation.ui.ListRowSwitchBindingAdapter;
import com.galrabex.android.navily.corepresentation.utils.maps.MapsDisplayMode;
import com.galrabex.android.navily.map.BR;
import com.galrabex.android.navily.map.R;
import com.galrabex.android.navily.map.filter.MapFilterFormDataLive;
import com.galrabex.android.navily.map.filter.MapFilterViewModel;
import com.galrabex.android.navily.map.filter.bindingadapter.MapFilterBindingAdapterKt;
import com.galrabex.android.navily.model.mooring.Mooring;

/**
 * Every widget field used below is inherited from MapFilterPremiumFragmentBinding and filled by
 * the superclass constructor from the bindings array. mViewModel, also inherited, is the only
 * bound variable, and all view-model state is reached through it. Until setViewModel receives a
 * non-null object, each inverse handler drops the widget's change, and each binding pass writes
 * defaults into the widgets: false for switches and check views, 0.0 for ratings, null for the
 * radio groups and seabed boxes.
 */
public class MapFilterPremiumFragmentBindingImpl extends MapFilterPremiumFragmentBinding  {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has nothing of
     * that kind to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry no bound expression. These
     * fill slots 46 to 67; slots 0 to 45 are the views that take part in binding, such as
     * switches, rating bars and check views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twenty-two entries follow, slots 46 to 67; together with slots 0 to 45 they make up the
        // 68 slots requested from mapBindings in the public constructor.
        sViewsWithIds = new SparseIntArray();
        // Slot 46 is cast to NestedScrollView in the private constructor. A slot number changed
        // here must be changed in that cast list too, or a view of another type is cast and
        // construction fails.
        sViewsWithIds.put(R.id.scrollView, 46);
        sViewsWithIds.put(R.id.portsSectionTitle, 47);
        sViewsWithIds.put(R.id.portsRatingTypeLabel, 48);
        sViewsWithIds.put(R.id.portsMooringTypeLabel, 49);
        sViewsWithIds.put(R.id.portsMooringTypeLayout, 50);
        sViewsWithIds.put(R.id.portsServicesLabel, 51);
        sViewsWithIds.put(R.id.portsServiceGroup, 52);
        sViewsWithIds.put(R.id.portsDraughtLabel, 53);
        sViewsWithIds.put(R.id.portsDraughtPicker, 54);
        sViewsWithIds.put(R.id.portsFiltersGroup, 55);
        sViewsWithIds.put(R.id.portsBottomBarrier, 56);
        // Slots 57 to 66 hold the moorings section's labels, layouts, barrier and group; none of
        // them is read or written anywhere in this class after construction.
        sViewsWithIds.put(R.id.mooringsSectionTitle, 57);
        sViewsWithIds.put(R.id.mooringsRatingLabel, 58);
        sViewsWithIds.put(R.id.mooringsTypeLabel, 59);
        sViewsWithIds.put(R.id.mooringsFacilitiesLabel, 60);
        sViewsWithIds.put(R.id.mooringsFacilitiesLayout, 61);
        sViewsWithIds.put(R.id.mooringsProtectionLabel, 62);
        sViewsWithIds.put(R.id.mooringsSeabedLabel, 63);
        sViewsWithIds.put(R.id.mooringsSeabedLayout, 64);
        sViewsWithIds.put(R.id.showMooringsBottomBarrier, 65);
        sViewsWithIds.put(R.id.mooringsFiltersGroup, 66);
        // Slot 67, the highest, is the validate Button and the last argument of the superclass
        // call. A view added past it would need the 68 passed to mapBindings raised to 69.
        sViewsWithIds.put(R.id.validateBT, 67);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener facilitiesOptionBeachRBandroidCheckedAttrChanged = new InverseBindingListener() {
        // Copies the beach facility view's checked state into
        // viewModel.mapFilterFormDataLive.mooringFacilitiesOptionBeach. isChecked() is read first;
        // then view model, form data and LiveData are each tested for null. If any link is null,
        // the user's change is dropped silently and the LiveData keeps its old value. This handler
        // is attached only during a binding pass that has bit 39 set.
        @Override
        public void onChange() {
            // Inverse of viewModel.mapFilterFormDataLive.mooringFacilitiesOptionBeach
            boolean callbackArg_0 = facilitiesOptionBeachRB.isChecked();
            // localize variables for thread safety
            // viewModel
            MapFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mapFilterFormDataLive.mooringFacilitiesOptionBeach
            MutableLiveData<Boolean> viewModelMapFilterFormDataLiveMooringFacilitiesOptionBeach = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.mapFilterFormDataLive
            MapFilterFormDataLive viewModelMapFilterFormDataLive = null;
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                // The getter is called on every change rather than cached, so if the view model
                // starts returning another form object, the next toggle writes into that one.
                viewModelMapFilterFormDataLive = viewModel.getMapFilterFormDataLive();

                // viewModel.mapFilterFormDataLive != null
                boolean viewModelMapFilterFormDataLiveJavaLangObjectNull = (viewModelMapFilterFormDataLive) != (null);
                // viewModel.mapFilterFormDataLive.mooringFacilitiesOptionBeach != null
                boolean viewModelMapFilterFormDataLiveMooringFacilitiesOptionBeachJavaLangObjectNull = false;
                // A null form object ends the handler here with nothing written; the widget then
                // shows a state the view model does not hold until a later binding pass writes a
                // value back.
                if (viewModelMapFilterFormDataLiveJavaLangObjectNull) {


                    // executeBindings fetches the observed LiveData through this same getter,
                    // under local id 14. When both calls return the same object, the write below
                    // is observed and comes back as bit 0x4000L through onFieldChange case 14.
                    viewModelMapFilterFormDataLiveMooringFacilitiesOptionBeach = viewModelMapFilterFormDataLive.getMooringFacilitiesOptionBeach();

                    viewModelMapFilterFormDataLiveMooringFacilitiesOptionBeachJavaLangObjectNull = (viewModelMapFilterFormDataLiveMooringFacilitiesOptionBeach) != (null);
                    if (viewModelMapFilterFormDataLiveMooringFacilitiesOptionBeachJavaLangObjectNull) {




                        // LiveData.setValue delivers synchronously and must run on the main
                        // thread, where widget callbacks arrive. The primitive is boxed to a
                        // Boolean for the MutableLiveData.
                        viewModelMapFilterFormDataLiveMooringFacilitiesOptionBeach.setValue(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the dock facility view's checked state into mooringFacilitiesOptionDock, with the
     * same null-guarded walk as the beach handler: view model, form data, LiveData, and no write
     * if any is null. executeBindings observes this LiveData under local id 32, whose bit is
     * 0x100000000L. That value needs the long type because 1 shifted left 32 places no longer fits
     * in an int.
     */
    private InverseBindingListener facilitiesOptionDockRBandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapFilterFormDataLive.mooringFacilitiesOptionDock
            boolean callbackArg_0 = facilitiesOptionDockRB.isChecked();
            // localize variables for thread safety
            // viewModel
            MapFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mapFilterFormDataLive.mooringFacilitiesOptionDock
            MutableLiveData<Boolean> viewModelMapFilterFormDataLiveMooringFacilitiesOptionDock = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.mapFilterFormDataLive
            MapFilterFormDataLive viewModelMapFilterFormDataLive = null;
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                viewModelMapFilterFormDataLive = viewModel.getMapFilterFormDataLive();

                // viewModel.mapFilterFormDataLive != null
                boolean viewModelMapFilterFormDataLiveJavaLangObjectNull = (viewModelMapFilterFormDataLive) != (null);
                // viewModel.mapFilterFormDataLive.mooringFacilitiesOptionDock != null
                boolean viewModelMapFilterFormDataLiveMooringFacilitiesOptionDockJavaLangObjectNull = false;
                if (viewModelMapFilterFormDataLiveJavaLangObjectNull) {


                    // Same getter that executeBindings uses for id 32, so a write here is reported
                    // back on that id when both return the same object.
                    viewModelMapFilterFormDataLiveMooringFacilitiesOptionDock = viewModelMapFilterFormDataLive.getMooringFacilitiesOptionDock();

                    viewModelMapFilterFormDataLiveMooringFacilitiesOptionDockJavaLangObjectNull = (viewModelMapFilterFormDataLiveMooringFacilitiesOptionDock) != (null);
                    if (viewModelMapFilterFormDataLiveMooringFacilitiesOptionDockJavaLangObjectNull) {




                        // A value written here is read back in executeBindings when bit 32 is set
                        // and passed to setChecked on this same view, closing the two-way loop.
                        viewModelMapFilterFormDataLiveMooringFacilitiesOptionDock.setValue(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Mirrors the shops facility view into mooringFacilitiesOptionShops. The checked state is read
     * before any null test, so the widget is queried even when the write is then skipped. The
     * matching observer uses local id 20, bit 0x100000L, which onFieldChange case 20 sets.
     */
    private InverseBindingListener facilitiesOptionShopsRBandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapFilterFormDataLive.mooringFacilitiesOptionShops
            boolean callbackArg_0 = facilitiesOptionShopsRB.isChecked();
            // localize variables for thread safety
            // viewModel
            MapFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mapFilterFormDataLive.mooringFacilitiesOptionShops
            MutableLiveData<Boolean> viewModelMapFilterFormDataLiveMooringFacilitiesOptionShops = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.mapFilterFormDataLive
            MapFilterFormDataLive viewModelMapFilterFormDataLive = null;
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                viewModelMapFilterFormDataLive = viewModel.getMapFilterFormDataLive();

                // viewModel.mapFilterFormDataLive != null
                boolean viewModelMapFilterFormDataLiveJavaLangObjectNull = (viewModelMapFilterFormDataLive) != (null);
                // viewModel.mapFilterFormDataLive.mooringFacilitiesOptionShops != null
                boolean viewModelMapFilterFormDataLiveMooringFacilitiesOptionShopsJavaLangObjectNull = false;
                if (viewModelMapFilterFormDataLiveJavaLangObjectNull) {


                    viewModelMapFilterFormDataLiveMooringFacilitiesOptionShops = viewModelMapFilterFormDataLive.getMooringFacilitiesOptionShops();

                    viewModelMapFilterFormDataLiveMooringFacilitiesOptionShopsJavaLangObjectNull = (viewModelMapFilterFormDataLiveMooringFacilitiesOptionShops) != (null);
                    if (viewModelMapFilterFormDataLiveMooringFacilitiesOptionShopsJavaLangObjectNull) {




                        // If getMooringFacilitiesOptionShops returns null this line is skipped;
                        // executeBindings then also sees null there, unboxes it to false and
                        // unchecks the view on its next pass over bit 20.
                        viewModelMapFilterFormDataLiveMooringFacilitiesOptionShops.setValue(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes the water facility view's checked state to mooringFacilitiesOptionWater through the
     * same three null checks. Its observer slot is local id 27, bit 0x8000000L. A change of that
     * LiveData sets only that bit, so the next pass re-reads and re-applies this one value and no
     * other field.
     */
    private InverseBindingListener facilitiesOptionWaterRBandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapFilterFormDataLive.mooringFacilitiesOptionWater
            boolean callbackArg_0 = facilitiesOptionWaterRB.isChecked();
            // localize variables for thread safety
            // viewModel
            MapFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mapFilterFormDataLive.mooringFacilitiesOptionWater
            MutableLiveData<Boolean> viewModelMapFilterFormDataLiveMooringFacilitiesOptionWater = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.mapFilterFormDataLive
            MapFilterFormDataLive viewModelMapFilterFormDataLive = null;
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                viewModelMapFilterFormDataLive = viewModel.getMapFilterFormDataLive();

                // viewModel.mapFilterFormDataLive != null
                boolean viewModelMapFilterFormDataLiveJavaLangObjectNull = (viewModelMapFilterFormDataLive) != (null);
                // viewModel.mapFilterFormDataLive.mooringFacilitiesOptionWater != null
                boolean viewModelMapFilterFormDataLiveMooringFacilitiesOptionWaterJavaLangObjectNull = false;
                if (viewModelMapFilterFormDataLiveJavaLangObjectNull) {


                    viewModelMapFilterFormDataLiveMooringFacilitiesOptionWater = viewModelMapFilterFormDataLive.getMooringFacilitiesOptionWater();

                    viewModelMapFilterFormDataLiveMooringFacilitiesOptionWaterJavaLangObjectNull = (viewModelMapFilterFormDataLiveMooringFacilitiesOptionWater) != (null);
                    if (viewModelMapFilterFormDataLiveMooringFacilitiesOptionWaterJavaLangObjectNull) {




                        // Example: unchecking the view writes false, case 27 sets 0x8000000L, and
                        // the next pass calls setChecked(false) on facilitiesOptionWaterRB.
                        viewModelMapFilterFormDataLiveMooringFacilitiesOptionWater.setValue(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Reads the selected map display mode from the radio group through
     * BindingAdaptersKt.getMapsDisplayMode and stores it in viewModel.mapsDisplayMode. This
     * LiveData hangs directly off the view model, so there are only two null checks and
     * getMapFilterFormDataLive is never called. Whatever MapsDisplayMode the helper returns is
     * stored without a check on the value itself.
     */
    private InverseBindingListener mapStyleRadioGroupmapDisplayModeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapsDisplayMode
            com.galrabex.android.navily.corepresentation.utils.maps.MapsDisplayMode callbackArg_0 = BindingAdaptersKt.getMapsDisplayMode(mapStyleRadioGroup);
            // localize variables for thread safety
            // viewModel
            MapFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mapsDisplayMode
            MutableLiveData<com.galrabex.android.navily.corepresentation.utils.maps.MapsDisplayMode> viewModelMapsDisplayMode = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With a null view model the chosen mode is discarded, and the group keeps showing it
            // until a pass with bit 5, 38 or 39 sets the group again.
            if (viewModelJavaLangObjectNull) {


                // Observed under local id 5, bit 0x20L. The form-data mask 0xffffdfffdfL in
                // executeBindings leaves bit 5 out because this value does not depend on the form
                // data object.
                viewModelMapsDisplayMode = viewModel.getMapsDisplayMode();

                // viewModel.mapsDisplayMode != null
                if (viewModelMapsDisplayMode != null) {
                    // setValue reaches the observer for id 5, and the next pass calls
                    // setMapsDisplayMode on the group with the value just read from it.
                    viewModelMapsDisplayMode.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the mooring rating bar's float rating into mooringRating. RatingBar.getRating returns
     * the current rating, for example 3.5 when the step size allows halves, and that exact float
     * is stored. The observer is local id 17, bit 0x20000L; a null Float in the LiveData is later
     * unboxed to 0.0 and shown as an empty bar.
     */
    private InverseBindingListener mooringsRatingBarandroidRatingAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapFilterFormDataLive.mooringRating
            float callbackArg_0 = mooringsRatingBar.getRating();
            // localize variables for thread safety
            // viewModel
            MapFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mapFilterFormDataLive.mooringRating
            MutableLiveData<Float> viewModelMapFilterFormDataLiveMooringRating = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.mapFilterFormDataLive
            MapFilterFormDataLive viewModelMapFilterFormDataLive = null;
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                // The rating is taken from the bar before this getter runs, so a null form object
                // still costs the read but stores nothing.
                viewModelMapFilterFormDataLive = viewModel.getMapFilterFormDataLive();

                // viewModel.mapFilterFormDataLive != null
                boolean viewModelMapFilterFormDataLiveJavaLangObjectNull = (viewModelMapFilterFormDataLive) != (null);
                // viewModel.mapFilterFormDataLive.mooringRating != null
                boolean viewModelMapFilterFormDataLiveMooringRatingJavaLangObjectNull = false;
                if (viewModelMapFilterFormDataLiveJavaLangObjectNull) {


                    viewModelMapFilterFormDataLiveMooringRating = viewModelMapFilterFormDataLive.getMooringRating();

                    viewModelMapFilterFormDataLiveMooringRatingJavaLangObjectNull = (viewModelMapFilterFormDataLiveMooringRating) != (null);
                    if (viewModelMapFilterFormDataLiveMooringRatingJavaLangObjectNull) {




                        // The value comes back through RatingBarBindingAdapter.setRating on the
                        // next pass over bit 17; this handler applies no range or step check of
                        // its own.
                        viewModelMapFilterFormDataLiveMooringRating.setValue(((float) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Turns the mooring type radio group's current selection into a Mooring.MooringType through
     * MapFilterBindingAdapterKt.getMooringType and stores it in mooringTypeOption. That LiveData
     * is a MediatorLiveData, which still accepts setValue. The binding observes it under local id
     * 12, bit 0x1000L, and this handler is attached by setMooringTypeChanged during a bit-39 pass.
     */
    private InverseBindingListener mooringsTypeRadioGroupmooringTypeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapFilterFormDataLive.mooringTypeOption
            com.galrabex.android.navily.model.mooring.Mooring.MooringType callbackArg_0 = MapFilterBindingAdapterKt.getMooringType(mooringsTypeRadioGroup);
            // localize variables for thread safety
            // viewModel
            MapFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mapFilterFormDataLive.mooringTypeOption
            MediatorLiveData<com.galrabex.android.navily.model.mooring.Mooring.MooringType> viewModelMapFilterFormDataLiveMooringTypeOption = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.mapFilterFormDataLive
            MapFilterFormDataLive viewModelMapFilterFormDataLive = null;
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                viewModelMapFilterFormDataLive = viewModel.getMapFilterFormDataLive();

                // viewModel.mapFilterFormDataLive != null
                boolean viewModelMapFilterFormDataLiveJavaLangObjectNull = (viewModelMapFilterFormDataLive) != (null);
                // viewModel.mapFilterFormDataLive.mooringTypeOption != null
                boolean viewModelMapFilterFormDataLiveMooringTypeOptionJavaLangObjectNull = false;
                if (viewModelMapFilterFormDataLiveJavaLangObjectNull) {


                    // This getter returns the MediatorLiveData type, and executeBindings declares
                    // its local with the same type, unlike the 37 other fields, which are
                    // MutableLiveData.
                    viewModelMapFilterFormDataLiveMooringTypeOption = viewModelMapFilterFormDataLive.getMooringTypeOption();

                    viewModelMapFilterFormDataLiveMooringTypeOptionJavaLangObjectNull = (viewModelMapFilterFormDataLiveMooringTypeOption) != (null);
                    if (viewModelMapFilterFormDataLiveMooringTypeOptionJavaLangObjectNull) {




                        // The enum is stored as returned, with no check on the value itself;
                        // whatever is stored, null included, reaches setMooringType unchanged on
                        // the next pass over bit 12.
                        viewModelMapFilterFormDataLiveMooringTypeOption.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Stores the alongside mooring view's checked state in portMooringTypeAlongside. Its observer
     * sits at local id 37, the highest id, bit 0x2000000000L. The matching read mask in
     * executeBindings is 0xe000000000L: that bit plus bits 38 and 39.
     */
    private InverseBindingListener portsMooringAlongsideTypeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapFilterFormDataLive.portMooringTypeAlongside
            boolean callbackArg_0 = portsMooringAlongsideType.isChecked();
            // localize variables for thread safety
            // viewModel.mapFilterFormDataLive
            MapFilterFormDataLive viewModelMapFilterFormDataLive = null;
            // viewModel
            MapFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mapFilterFormDataLive.portMooringTypeAlongside
            MutableLiveData<Boolean> viewModelMapFilterFormDataLivePortMooringTypeAlongside = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMapFilterFormDataLive = viewModel.getMapFilterFormDataLive();

                // viewModel.mapFilterFormDataLive != null
                boolean viewModelMapFilterFormDataLiveJavaLangObjectNull = (viewModelMapFilterFormDataLive) != (null);
                // viewModel.mapFilterFormDataLive.portMooringTypeAlongside != null
                boolean viewModelMapFilterFormDataLivePortMooringTypeAlongsideJavaLangObjectNull = false;
                if (viewModelMapFilterFormDataLiveJavaLangObjectNull) {


                    viewModelMapFilterFormDataLivePortMooringTypeAlongside = viewModelMapFilterFormDataLive.getPortMooringTypeAlongside();

                    viewModelMapFilterFormDataLivePortMooringTypeAlongsideJavaLangObjectNull = (viewModelMapFilterFormDataLivePortMooringTypeAlongside) != (null);
                    if (viewModelMapFilterFormDataLivePortMooringTypeAlongsideJavaLangObjectNull) {




                        // Example: the user checks the view, true is written, case 37 sets
                        // 0x2000000000L, and the next pass reads true and calls setChecked(true)
                        // on the same view.
                        viewModelMapFilterFormDataLivePortMooringTypeAlongside.setValue(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Mirrors the anchor port mooring view into portMooringTypeAnchor through the same
     * null-guarded chain, observed under local id 7, bit 0x80L. This view is a different widget
     * from mooringTypeOptionAnchorRB, which belongs to the mooring type radio group and is handled
     * by that group's handler instead of one of its own.
     */
    private InverseBindingListener portsMooringAnchorTypeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapFilterFormDataLive.portMooringTypeAnchor
            boolean callbackArg_0 = portsMooringAnchorType.isChecked();
            // localize variables for thread safety
            // viewModel.mapFilterFormDataLive
            MapFilterFormDataLive viewModelMapFilterFormDataLive = null;
            // viewModel
            MapFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mapFilterFormDataLive.portMooringTypeAnchor
            MutableLiveData<Boolean> viewModelMapFilterFormDataLivePortMooringTypeAnchor = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMapFilterFormDataLive = viewModel.getMapFilterFormDataLive();

                // viewModel.mapFilterFormDataLive != null
                boolean viewModelMapFilterFormDataLiveJavaLangObjectNull = (viewModelMapFilterFormDataLive) != (null);
                // viewModel.mapFilterFormDataLive.portMooringTypeAnchor != null
                boolean viewModelMapFilterFormDataLivePortMooringTypeAnchorJavaLangObjectNull = false;
                if (viewModelMapFilterFormDataLiveJavaLangObjectNull) {


                    viewModelMapFilterFormDataLivePortMooringTypeAnchor = viewModelMapFilterFormDataLive.getPortMooringTypeAnchor();

                    viewModelMapFilterFormDataLivePortMooringTypeAnchorJavaLangObjectNull = (viewModelMapFilterFormDataLivePortMooringTypeAnchor) != (null);
                    if (viewModelMapFilterFormDataLivePortMooringTypeAnchorJavaLangObjectNull) {




                        // Skipped when the LiveData is null; the next pass over bit 7 would then
                        // unbox null to false and clear the view.
                        viewModelMapFilterFormDataLivePortMooringTypeAnchor.setValue(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the buoy port mooring view's checked state into portMooringTypeBuoy. Observed under
     * local id 24, bit 0x1000000L, read again under mask 0xc001000000L. Each null test uses its
     * own boolean local, but only the two inner ones decide whether the write happens.
     */
    private InverseBindingListener portsMooringBuoyTypeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapFilterFormDataLive.portMooringTypeBuoy
            boolean callbackArg_0 = portsMooringBuoyType.isChecked();
            // localize variables for thread safety
            // viewModel
            MapFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mapFilterFormDataLive.portMooringTypeBuoy
            MutableLiveData<Boolean> viewModelMapFilterFormDataLivePortMooringTypeBuoy = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.mapFilterFormDataLive
            MapFilterFormDataLive viewModelMapFilterFormDataLive = null;
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                viewModelMapFilterFormDataLive = viewModel.getMapFilterFormDataLive();

                // viewModel.mapFilterFormDataLive != null
                boolean viewModelMapFilterFormDataLiveJavaLangObjectNull = (viewModelMapFilterFormDataLive) != (null);
                // viewModel.mapFilterFormDataLive.portMooringTypeBuoy != null
                boolean viewModelMapFilterFormDataLivePortMooringTypeBuoyJavaLangObjectNull = false;
                if (viewModelMapFilterFormDataLiveJavaLangObjectNull) {


                    viewModelMapFilterFormDataLivePortMooringTypeBuoy = viewModelMapFilterFormDataLive.getPortMooringTypeBuoy();

                    viewModelMapFilterFormDataLivePortMooringTypeBuoyJavaLangObjectNull = (viewModelMapFilterFormDataLivePortMooringTypeBuoy) != (null);
                    if (viewModelMapFilterFormDataLivePortMooringTypeBuoyJavaLangObjectNull) {




                        // Written synchronously; if the pass triggered by this write runs before
                        // the next user toggle, the view is set to the value it already shows.
                        viewModelMapFilterFormDataLivePortMooringTypeBuoy.setValue(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Stores the catway view's checked state in portMooringTypeCatway. Its observer is local id 0,
     * the lowest bit of the mask, 0x1L, and executeBindings reads it under 0xc000000001L, which is
     * bit 0 plus bits 38 and 39.
     */
    private InverseBindingListener portsMooringCatwayTypeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapFilterFormDataLive.portMooringTypeCatway
            boolean callbackArg_0 = portsMooringCatwayType.isChecked();
            // localize variables for thread safety
            // viewModel
            MapFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mapFilterFormDataLive.portMooringTypeCatway
            MutableLiveData<Boolean> viewModelMapFilterFormDataLivePortMooringTypeCatway = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.mapFilterFormDataLive
            MapFilterFormDataLive viewModelMapFilterFormDataLive = null;
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                viewModelMapFilterFormDataLive = viewModel.getMapFilterFormDataLive();

                // viewModel.mapFilterFormDataLive != null
                boolean viewModelMapFilterFormDataLiveJavaLangObjectNull = (viewModelMapFilterFormDataLive) != (null);
                // viewModel.mapFilterFormDataLive.portMooringTypeCatway != null
                boolean viewModelMapFilterFormDataLivePortMooringTypeCatwayJavaLangObjectNull = false;
                if (viewModelMapFilterFormDataLiveJavaLangObjectNull) {


                    viewModelMapFilterFormDataLivePortMooringTypeCatway = viewModelMapFilterFormDataLive.getPortMooringTypeCatway();

                    viewModelMapFilterFormDataLivePortMooringTypeCatwayJavaLangObjectNull = (viewModelMapFilterFormDataLivePortMooringTypeCatway) != (null);
                    if (viewModelMapFilterFormDataLivePortMooringTypeCatwayJavaLangObjectNull) {




                        // A write here comes back through onFieldChange case 0, which ORs 0x1L
                        // into mDirtyFlags.
                        viewModelMapFilterFormDataLivePortMooringTypeCatway.setValue(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Mirrors the cradle view into portMooringTypeCradle. Local id 1, bit 0x2L. This handler
     * declares its form-data and LiveData locals before the view model local; the order of
     * declarations does not change what it writes.
     */
    private InverseBindingListener portsMooringCradleTypeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapFilterFormDataLive.portMooringTypeCradle
            boolean callbackArg_0 = portsMooringCradleType.isChecked();
            // localize variables for thread safety
            // viewModel.mapFilterFormDataLive
            MapFilterFormDataLive viewModelMapFilterFormDataLive = null;
            // viewModel.mapFilterFormDataLive.portMooringTypeCradle
            MutableLiveData<Boolean> viewModelMapFilterFormDataLivePortMooringTypeCradle = null;
            // viewModel
            MapFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMapFilterFormDataLive = viewModel.getMapFilterFormDataLive();

                // viewModel.mapFilterFormDataLive != null
                boolean viewModelMapFilterFormDataLiveJavaLangObjectNull = (viewModelMapFilterFormDataLive) != (null);
                // viewModel.mapFilterFormDataLive.portMooringTypeCradle != null
                boolean viewModelMapFilterFormDataLivePortMooringTypeCradleJavaLangObjectNull = false;
                if (viewModelMapFilterFormDataLiveJavaLangObjectNull) {


                    viewModelMapFilterFormDataLivePortMooringTypeCradle = viewModelMapFilterFormDataLive.getPortMooringTypeCradle();

                    viewModelMapFilterFormDataLivePortMooringTypeCradleJavaLangObjectNull = (viewModelMapFilterFormDataLivePortMooringTypeCradle) != (null);
                    if (viewModelMapFilterFormDataLivePortMooringTypeCradleJavaLangObjectNull) {




                        // Same single setValue as the other checked-state handlers; no value other
                        // than the view's own checked state is written.
                        viewModelMapFilterFormDataLivePortMooringTypeCradle.setValue(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the line port mooring view's checked state into portMooringTypeLine, observed under
     * local id 28, bit 0x10000000L. The view, the form field and the observer slot are tied
     * together only by this handler and the id-28 block in executeBindings.
     */
    private InverseBindingListener portsMooringLineTypeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapFilterFormDataLive.portMooringTypeLine
            boolean callbackArg_0 = portsMooringLineType.isChecked();
            // localize variables for thread safety
            // viewModel
            MapFilterViewModel viewModel = mViewModel;
            // viewModel.mapFilterFormDataLive.portMooringTypeLine
            MutableLiveData<Boolean> viewModelMapFilterFormDataLivePortMooringTypeLine = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mapFilterFormDataLive
            MapFilterFormDataLive viewModelMapFilterFormDataLive = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMapFilterFormDataLive = viewModel.getMapFilterFormDataLive();

                // viewModel.mapFilterFormDataLive != null
                boolean viewModelMapFilterFormDataLiveJavaLangObjectNull = (viewModelMapFilterFormDataLive) != (null);
                // viewModel.mapFilterFormDataLive.portMooringTypeLine != null
                boolean viewModelMapFilterFormDataLivePortMooringTypeLineJavaLangObjectNull = false;
                if (viewModelMapFilterFormDataLiveJavaLangObjectNull) {


                    viewModelMapFilterFormDataLivePortMooringTypeLine = viewModelMapFilterFormDataLive.getPortMooringTypeLine();

                    viewModelMapFilterFormDataLivePortMooringTypeLineJavaLangObjectNull = (viewModelMapFilterFormDataLivePortMooringTypeLine) != (null);
                    if (viewModelMapFilterFormDataLivePortMooringTypeLineJavaLangObjectNull) {




                        // Returning after this write does not refresh the view by itself; the
                        // refresh comes from the id-28 observer scheduling a rebind.
                        viewModelMapFilterFormDataLivePortMooringTypeLine.setValue(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Mirrors portsMooringRacksType into portMooringTypeRack. The observer is local id 10, bit
     * 0x400L, read again under mask 0xc000000400L.
     */
    private InverseBindingListener portsMooringRacksTypeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapFilterFormDataLive.portMooringTypeRack
            boolean callbackArg_0 = portsMooringRacksType.isChecked();
            // localize variables for thread safety
            // viewModel
            MapFilterViewModel viewModel = mViewModel;
            // viewModel.mapFilterFormDataLive.portMooringTypeRack
            MutableLiveData<Boolean> viewModelMapFilterFormDataLivePortMooringTypeRack = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mapFilterFormDataLive
            MapFilterFormDataLive viewModelMapFilterFormDataLive = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMapFilterFormDataLive = viewModel.getMapFilterFormDataLive();

                // viewModel.mapFilterFormDataLive != null
                boolean viewModelMapFilterFormDataLiveJavaLangObjectNull = (viewModelMapFilterFormDataLive) != (null);
                // viewModel.mapFilterFormDataLive.portMooringTypeRack != null
                boolean viewModelMapFilterFormDataLivePortMooringTypeRackJavaLangObjectNull = false;
                if (viewModelMapFilterFormDataLiveJavaLangObjectNull) {


                    viewModelMapFilterFormDataLivePortMooringTypeRack = viewModelMapFilterFormDataLive.getPortMooringTypeRack();

                    viewModelMapFilterFormDataLivePortMooringTypeRackJavaLangObjectNull = (viewModelMapFilterFormDataLivePortMooringTypeRack) != (null);
                    if (viewModelMapFilterFormDataLivePortMooringTypeRackJavaLangObjectNull) {




                        // A null LiveData here leaves the rack value unchanged while the view
                        // shows the user's new state.
                        viewModelMapFilterFormDataLivePortMooringTypeRack.setValue(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the rafted-up view's checked state into portMooringTypeRaftedUp. Local id 13, bit
     * 0x2000L; the binding pass writes it back with setChecked when bit 13, 38 or 39 is set.
     */
    private InverseBindingListener portsMooringRaftedUpTypeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapFilterFormDataLive.portMooringTypeRaftedUp
            boolean callbackArg_0 = portsMooringRaftedUpType.isChecked();
            // localize variables for thread safety
            // viewModel
            MapFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mapFilterFormDataLive.portMooringTypeRaftedUp
            MutableLiveData<Boolean> viewModelMapFilterFormDataLivePortMooringTypeRaftedUp = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.mapFilterFormDataLive
            MapFilterFormDataLive viewModelMapFilterFormDataLive = null;
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                viewModelMapFilterFormDataLive = viewModel.getMapFilterFormDataLive();

                // viewModel.mapFilterFormDataLive != null
                boolean viewModelMapFilterFormDataLiveJavaLangObjectNull = (viewModelMapFilterFormDataLive) != (null);
                // viewModel.mapFilterFormDataLive.portMooringTypeRaftedUp != null
                boolean viewModelMapFilterFormDataLivePortMooringTypeRaftedUpJavaLangObjectNull = false;
                if (viewModelMapFilterFormDataLiveJavaLangObjectNull) {


                    viewModelMapFilterFormDataLivePortMooringTypeRaftedUp = viewModelMapFilterFormDataLive.getPortMooringTypeRaftedUp();

                    viewModelMapFilterFormDataLivePortMooringTypeRaftedUpJavaLangObjectNull = (viewModelMapFilterFormDataLivePortMooringTypeRaftedUp) != (null);
                    if (viewModelMapFilterFormDataLivePortMooringTypeRaftedUpJavaLangObjectNull) {




                        // Stores the primitive boolean boxed as Boolean.TRUE or Boolean.FALSE.
                        viewModelMapFilterFormDataLivePortMooringTypeRaftedUp.setValue(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Mirrors the pile mooring view into portMooringTypePile. Observed under local id 6, bit
     * 0x40L. Id 5, between id 4 and this one, belongs to mapsDisplayMode, which is read outside
     * the form-data block.
     */
    private InverseBindingListener portsPileMooringTypeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapFilterFormDataLive.portMooringTypePile
            boolean callbackArg_0 = portsPileMooringType.isChecked();
            // localize variables for thread safety
            // viewModel
            MapFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mapFilterFormDataLive.portMooringTypePile
            MutableLiveData<Boolean> viewModelMapFilterFormDataLivePortMooringTypePile = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.mapFilterFormDataLive
            MapFilterFormDataLive viewModelMapFilterFormDataLive = null;
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                viewModelMapFilterFormDataLive = viewModel.getMapFilterFormDataLive();

                // viewModel.mapFilterFormDataLive != null
                boolean viewModelMapFilterFormDataLiveJavaLangObjectNull = (viewModelMapFilterFormDataLive) != (null);
                // viewModel.mapFilterFormDataLive.portMooringTypePile != null
                boolean viewModelMapFilterFormDataLivePortMooringTypePileJavaLangObjectNull = false;
                if (viewModelMapFilterFormDataLiveJavaLangObjectNull) {


                    viewModelMapFilterFormDataLivePortMooringTypePile = viewModelMapFilterFormDataLive.getPortMooringTypePile();

                    viewModelMapFilterFormDataLivePortMooringTypePileJavaLangObjectNull = (viewModelMapFilterFormDataLivePortMooringTypePile) != (null);
                    if (viewModelMapFilterFormDataLivePortMooringTypePileJavaLangObjectNull) {




                        // Written only when view model, form data and this LiveData are all
                        // non-null.
                        viewModelMapFilterFormDataLivePortMooringTypePile.setValue(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the quay dock view's checked state into portMooringTypeQuayDock. Local id 11, bit
     * 0x800L, read under mask 0xc000000800L.
     */
    private InverseBindingListener portsQuayDockTypeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapFilterFormDataLive.portMooringTypeQuayDock
            boolean callbackArg_0 = portsQuayDockType.isChecked();
            // localize variables for thread safety
            // viewModel
            MapFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mapFilterFormDataLive.portMooringTypeQuayDock
            MutableLiveData<Boolean> viewModelMapFilterFormDataLivePortMooringTypeQuayDock = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.mapFilterFormDataLive
            MapFilterFormDataLive viewModelMapFilterFormDataLive = null;
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                viewModelMapFilterFormDataLive = viewModel.getMapFilterFormDataLive();

                // viewModel.mapFilterFormDataLive != null
                boolean viewModelMapFilterFormDataLiveJavaLangObjectNull = (viewModelMapFilterFormDataLive) != (null);
                // viewModel.mapFilterFormDataLive.portMooringTypeQuayDock != null
                boolean viewModelMapFilterFormDataLivePortMooringTypeQuayDockJavaLangObjectNull = false;
                if (viewModelMapFilterFormDataLiveJavaLangObjectNull) {


                    viewModelMapFilterFormDataLivePortMooringTypeQuayDock = viewModelMapFilterFormDataLive.getPortMooringTypeQuayDock();

                    viewModelMapFilterFormDataLivePortMooringTypeQuayDockJavaLangObjectNull = (viewModelMapFilterFormDataLivePortMooringTypeQuayDock) != (null);
                    if (viewModelMapFilterFormDataLivePortMooringTypeQuayDockJavaLangObjectNull) {




                        // The write reaches onFieldChange case 11, which marks 0x800L for the next
                        // pass.
                        viewModelMapFilterFormDataLivePortMooringTypeQuayDock.setValue(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the port rating bar's float into portRating. Observed under local id 15, bit 0x8000L.
     * Like the mooring rating handler it stores the raw float, so a bar moved to 4.0 writes 4.0F
     * and the next pass sets the bar to 4.0 again.
     */
    private InverseBindingListener portsRatingBarandroidRatingAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapFilterFormDataLive.portRating
            float callbackArg_0 = portsRatingBar.getRating();
            // localize variables for thread safety
            // viewModel
            MapFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mapFilterFormDataLive.portRating
            MutableLiveData<Float> viewModelMapFilterFormDataLivePortRating = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.mapFilterFormDataLive
            MapFilterFormDataLive viewModelMapFilterFormDataLive = null;
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                viewModelMapFilterFormDataLive = viewModel.getMapFilterFormDataLive();

                // viewModel.mapFilterFormDataLive != null
                boolean viewModelMapFilterFormDataLiveJavaLangObjectNull = (viewModelMapFilterFormDataLive) != (null);
                // viewModel.mapFilterFormDataLive.portRating != null
                boolean viewModelMapFilterFormDataLivePortRatingJavaLangObjectNull = false;
                if (viewModelMapFilterFormDataLiveJavaLangObjectNull) {


                    viewModelMapFilterFormDataLivePortRating = viewModelMapFilterFormDataLive.getPortRating();

                    viewModelMapFilterFormDataLivePortRatingJavaLangObjectNull = (viewModelMapFilterFormDataLivePortRating) != (null);
                    if (viewModelMapFilterFormDataLivePortRatingJavaLangObjectNull) {




                        // No range check; the bar's own limits are the only bound on the stored
                        // rating.
                        viewModelMapFilterFormDataLivePortRating.setValue(((float) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Mirrors the camera service view into portEquipmentCamera. Local id 26, bit 0x4000000L. The
     * service views share this pattern: a checked state read from the view, three null tests, one
     * setValue.
     */
    private InverseBindingListener portsServiceCameraRBandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapFilterFormDataLive.portEquipmentCamera
            boolean callbackArg_0 = portsServiceCameraRB.isChecked();
            // localize variables for thread safety
            // viewModel
            MapFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mapFilterFormDataLive.portEquipmentCamera
            MutableLiveData<Boolean> viewModelMapFilterFormDataLivePortEquipmentCamera = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.mapFilterFormDataLive
            MapFilterFormDataLive viewModelMapFilterFormDataLive = null;
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                viewModelMapFilterFormDataLive = viewModel.getMapFilterFormDataLive();

                // viewModel.mapFilterFormDataLive != null
                boolean viewModelMapFilterFormDataLiveJavaLangObjectNull = (viewModelMapFilterFormDataLive) != (null);
                // viewModel.mapFilterFormDataLive.portEquipmentCamera != null
                boolean viewModelMapFilterFormDataLivePortEquipmentCameraJavaLangObjectNull = false;
                if (viewModelMapFilterFormDataLiveJavaLangObjectNull) {


                    viewModelMapFilterFormDataLivePortEquipmentCamera = viewModelMapFilterFormDataLive.getPortEquipmentCamera();

                    viewModelMapFilterFormDataLivePortEquipmentCameraJavaLangObjectNull = (viewModelMapFilterFormDataLivePortEquipmentCamera) != (null);
                    if (viewModelMapFilterFormDataLivePortEquipmentCameraJavaLangObjectNull) {




                        // Skipped on any null link, leaving the camera value as it was.
                        viewModelMapFilterFormDataLivePortEquipmentCamera.setValue(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the crane service view into portEquipmentCrane. Observer id 9, bit 0x200L, read under
     * 0xc000000200L.
     */
    private InverseBindingListener portsServiceCraneRBandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapFilterFormDataLive.portEquipmentCrane
            boolean callbackArg_0 = portsServiceCraneRB.isChecked();
            // localize variables for thread safety
            // viewModel
            MapFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mapFilterFormDataLive.portEquipmentCrane
            MutableLiveData<Boolean> viewModelMapFilterFormDataLivePortEquipmentCrane = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.mapFilterFormDataLive
            MapFilterFormDataLive viewModelMapFilterFormDataLive = null;
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                viewModelMapFilterFormDataLive = viewModel.getMapFilterFormDataLive();

                // viewModel.mapFilterFormDataLive != null
                boolean viewModelMapFilterFormDataLiveJavaLangObjectNull = (viewModelMapFilterFormDataLive) != (null);
                // viewModel.mapFilterFormDataLive.portEquipmentCrane != null
                boolean viewModelMapFilterFormDataLivePortEquipmentCraneJavaLangObjectNull = false;
                if (viewModelMapFilterFormDataLiveJavaLangObjectNull) {


                    viewModelMapFilterFormDataLivePortEquipmentCrane = viewModelMapFilterFormDataLive.getPortEquipmentCrane();

                    viewModelMapFilterFormDataLivePortEquipmentCraneJavaLangObjectNull = (viewModelMapFilterFormDataLivePortEquipmentCrane) != (null);
                    if (viewModelMapFilterFormDataLivePortEquipmentCraneJavaLangObjectNull) {




                        // The next pass over bit 9 calls setChecked on portsServiceCraneRB with
                        // the value stored here.
                        viewModelMapFilterFormDataLivePortEquipmentCrane.setValue(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the electricity service view into portEquipmentElectricity. Local id 22, bit
     * 0x400000L. Id 21, just below it, is openSeaMap, which has no inverse handler here.
     */
    private InverseBindingListener portsServiceElectricityRBandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapFilterFormDataLive.portEquipmentElectricity
            boolean callbackArg_0 = portsServiceElectricityRB.isChecked();
            // localize variables for thread safety
            // viewModel
            MapFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mapFilterFormDataLive.portEquipmentElectricity
            MutableLiveData<Boolean> viewModelMapFilterFormDataLivePortEquipmentElectricity = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.mapFilterFormDataLive
            MapFilterFormDataLive viewModelMapFilterFormDataLive = null;
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                viewModelMapFilterFormDataLive = viewModel.getMapFilterFormDataLive();

                // viewModel.mapFilterFormDataLive != null
                boolean viewModelMapFilterFormDataLiveJavaLangObjectNull = (viewModelMapFilterFormDataLive) != (null);
                // viewModel.mapFilterFormDataLive.portEquipmentElectricity != null
                boolean viewModelMapFilterFormDataLivePortEquipmentElectricityJavaLangObjectNull = false;
                if (viewModelMapFilterFormDataLiveJavaLangObjectNull) {


                    viewModelMapFilterFormDataLivePortEquipmentElectricity = viewModelMapFilterFormDataLive.getPortEquipmentElectricity();

                    viewModelMapFilterFormDataLivePortEquipmentElectricityJavaLangObjectNull = (viewModelMapFilterFormDataLivePortEquipmentElectricity) != (null);
                    if (viewModelMapFilterFormDataLivePortEquipmentElectricityJavaLangObjectNull) {




                        // Written from the main-thread widget callback, as LiveData.setValue
                        // requires.
                        viewModelMapFilterFormDataLivePortEquipmentElectricity.setValue(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Mirrors the fuel service view into portEquipmentFuel. Local id 2, bit 0x4L, read under mask
     * 0xc000000004L.
     */
    private InverseBindingListener portsServiceFuelRBandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapFilterFormDataLive.portEquipmentFuel
            boolean callbackArg_0 = portsServiceFuelRB.isChecked();
            // localize variables for thread safety
            // viewModel
            MapFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mapFilterFormDataLive.portEquipmentFuel
            MutableLiveData<Boolean> viewModelMapFilterFormDataLivePortEquipmentFuel = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.mapFilterFormDataLive
            MapFilterFormDataLive viewModelMapFilterFormDataLive = null;
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                viewModelMapFilterFormDataLive = viewModel.getMapFilterFormDataLive();

                // viewModel.mapFilterFormDataLive != null
                boolean viewModelMapFilterFormDataLiveJavaLangObjectNull = (viewModelMapFilterFormDataLive) != (null);
                // viewModel.mapFilterFormDataLive.portEquipmentFuel != null
                boolean viewModelMapFilterFormDataLivePortEquipmentFuelJavaLangObjectNull = false;
                if (viewModelMapFilterFormDataLiveJavaLangObjectNull) {


                    viewModelMapFilterFormDataLivePortEquipmentFuel = viewModelMapFilterFormDataLive.getPortEquipmentFuel();

                    viewModelMapFilterFormDataLivePortEquipmentFuelJavaLangObjectNull = (viewModelMapFilterFormDataLivePortEquipmentFuel) != (null);
                    if (viewModelMapFilterFormDataLivePortEquipmentFuelJavaLangObjectNull) {




                        // A write here sets bit 0x4L through onFieldChange case 2 when the
                        // LiveData is observed.
                        viewModelMapFilterFormDataLivePortEquipmentFuel.setValue(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the shower service view into portEquipmentShower. Observer id 36, bit 0x1000000000L;
     * executeBindings reads it under 0xd000000000L, whose top hex digit 0xd is binary 1101,
     * covering bits 39, 38 and 36.
     */
    private InverseBindingListener portsServiceShowerRBandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapFilterFormDataLive.portEquipmentShower
            boolean callbackArg_0 = portsServiceShowerRB.isChecked();
            // localize variables for thread safety
            // viewModel.mapFilterFormDataLive
            MapFilterFormDataLive viewModelMapFilterFormDataLive = null;
            // viewModel
            MapFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mapFilterFormDataLive.portEquipmentShower
            MutableLiveData<Boolean> viewModelMapFilterFormDataLivePortEquipmentShower = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMapFilterFormDataLive = viewModel.getMapFilterFormDataLive();

                // viewModel.mapFilterFormDataLive != null
                boolean viewModelMapFilterFormDataLiveJavaLangObjectNull = (viewModelMapFilterFormDataLive) != (null);
                // viewModel.mapFilterFormDataLive.portEquipmentShower != null
                boolean viewModelMapFilterFormDataLivePortEquipmentShowerJavaLangObjectNull = false;
                if (viewModelMapFilterFormDataLiveJavaLangObjectNull) {


                    viewModelMapFilterFormDataLivePortEquipmentShower = viewModelMapFilterFormDataLive.getPortEquipmentShower();

                    viewModelMapFilterFormDataLivePortEquipmentShowerJavaLangObjectNull = (viewModelMapFilterFormDataLivePortEquipmentShower) != (null);
                    if (viewModelMapFilterFormDataLivePortEquipmentShowerJavaLangObjectNull) {




                        // Only this one LiveData is written; other service values are unaffected.
                        viewModelMapFilterFormDataLivePortEquipmentShower.setValue(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Mirrors the water service view into portEquipmentWater. Local id 34, bit 0x400000000L. This
     * is a different LiveData from mooringFacilitiesOptionWater, which the facility water view
     * writes.
     */
    private InverseBindingListener portsServiceWaterRBandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapFilterFormDataLive.portEquipmentWater
            boolean callbackArg_0 = portsServiceWaterRB.isChecked();
            // localize variables for thread safety
            // viewModel.mapFilterFormDataLive
            MapFilterFormDataLive viewModelMapFilterFormDataLive = null;
            // viewModel
            MapFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mapFilterFormDataLive.portEquipmentWater
            MutableLiveData<Boolean> viewModelMapFilterFormDataLivePortEquipmentWater = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMapFilterFormDataLive = viewModel.getMapFilterFormDataLive();

                // viewModel.mapFilterFormDataLive != null
                boolean viewModelMapFilterFormDataLiveJavaLangObjectNull = (viewModelMapFilterFormDataLive) != (null);
                // viewModel.mapFilterFormDataLive.portEquipmentWater != null
                boolean viewModelMapFilterFormDataLivePortEquipmentWaterJavaLangObjectNull = false;
                if (viewModelMapFilterFormDataLiveJavaLangObjectNull) {


                    viewModelMapFilterFormDataLivePortEquipmentWater = viewModelMapFilterFormDataLive.getPortEquipmentWater();

                    viewModelMapFilterFormDataLivePortEquipmentWaterJavaLangObjectNull = (viewModelMapFilterFormDataLivePortEquipmentWater) != (null);
                    if (viewModelMapFilterFormDataLivePortEquipmentWaterJavaLangObjectNull) {




                        // Example: checking the view writes true, case 34 sets 0x400000000L, and
                        // the next pass re-checks portsServiceWaterRB.
                        viewModelMapFilterFormDataLivePortEquipmentWater.setValue(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the wc service view into portEquipmentWc. Local id 29, bit 0x20000000L, read under
     * 0xc020000000L.
     */
    private InverseBindingListener portsServiceWcRBandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapFilterFormDataLive.portEquipmentWc
            boolean callbackArg_0 = portsServiceWcRB.isChecked();
            // localize variables for thread safety
            // viewModel.mapFilterFormDataLive
            MapFilterFormDataLive viewModelMapFilterFormDataLive = null;
            // viewModel
            MapFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mapFilterFormDataLive.portEquipmentWc
            MutableLiveData<Boolean> viewModelMapFilterFormDataLivePortEquipmentWc = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMapFilterFormDataLive = viewModel.getMapFilterFormDataLive();

                // viewModel.mapFilterFormDataLive != null
                boolean viewModelMapFilterFormDataLiveJavaLangObjectNull = (viewModelMapFilterFormDataLive) != (null);
                // viewModel.mapFilterFormDataLive.portEquipmentWc != null
                boolean viewModelMapFilterFormDataLivePortEquipmentWcJavaLangObjectNull = false;
                if (viewModelMapFilterFormDataLiveJavaLangObjectNull) {


                    viewModelMapFilterFormDataLivePortEquipmentWc = viewModelMapFilterFormDataLive.getPortEquipmentWc();

                    viewModelMapFilterFormDataLivePortEquipmentWcJavaLangObjectNull = (viewModelMapFilterFormDataLivePortEquipmentWc) != (null);
                    if (viewModelMapFilterFormDataLivePortEquipmentWcJavaLangObjectNull) {




                        // Skipped when any link in the chain is null.
                        viewModelMapFilterFormDataLivePortEquipmentWc.setValue(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Mirrors the wifi service view into portEquipmentWifi. Local id 18, bit 0x40000L.
     */
    private InverseBindingListener portsServiceWifiRBandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapFilterFormDataLive.portEquipmentWifi
            boolean callbackArg_0 = portsServiceWifiRB.isChecked();
            // localize variables for thread safety
            // viewModel.mapFilterFormDataLive
            MapFilterFormDataLive viewModelMapFilterFormDataLive = null;
            // viewModel
            MapFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mapFilterFormDataLive.portEquipmentWifi
            MutableLiveData<Boolean> viewModelMapFilterFormDataLivePortEquipmentWifi = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMapFilterFormDataLive = viewModel.getMapFilterFormDataLive();

                // viewModel.mapFilterFormDataLive != null
                boolean viewModelMapFilterFormDataLiveJavaLangObjectNull = (viewModelMapFilterFormDataLive) != (null);
                // viewModel.mapFilterFormDataLive.portEquipmentWifi != null
                boolean viewModelMapFilterFormDataLivePortEquipmentWifiJavaLangObjectNull = false;
                if (viewModelMapFilterFormDataLiveJavaLangObjectNull) {


                    viewModelMapFilterFormDataLivePortEquipmentWifi = viewModelMapFilterFormDataLive.getPortEquipmentWifi();

                    viewModelMapFilterFormDataLivePortEquipmentWifiJavaLangObjectNull = (viewModelMapFilterFormDataLivePortEquipmentWifi) != (null);
                    if (viewModelMapFilterFormDataLivePortEquipmentWifiJavaLangObjectNull) {




                        // The stored value comes back to portsServiceWifiRB through setChecked on
                        // the next pass over bit 18.
                        viewModelMapFilterFormDataLivePortEquipmentWifi.setValue(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the stranding view's checked state into portMooringTypeStranding. Observer id 33, bit
     * 0x200000000L, beyond the int range.
     */
    private InverseBindingListener portsStrandingTypeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapFilterFormDataLive.portMooringTypeStranding
            boolean callbackArg_0 = portsStrandingType.isChecked();
            // localize variables for thread safety
            // viewModel
            MapFilterViewModel viewModel = mViewModel;
            // viewModel.mapFilterFormDataLive.portMooringTypeStranding
            MutableLiveData<Boolean> viewModelMapFilterFormDataLivePortMooringTypeStranding = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mapFilterFormDataLive
            MapFilterFormDataLive viewModelMapFilterFormDataLive = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMapFilterFormDataLive = viewModel.getMapFilterFormDataLive();

                // viewModel.mapFilterFormDataLive != null
                boolean viewModelMapFilterFormDataLiveJavaLangObjectNull = (viewModelMapFilterFormDataLive) != (null);
                // viewModel.mapFilterFormDataLive.portMooringTypeStranding != null
                boolean viewModelMapFilterFormDataLivePortMooringTypeStrandingJavaLangObjectNull = false;
                if (viewModelMapFilterFormDataLiveJavaLangObjectNull) {


                    viewModelMapFilterFormDataLivePortMooringTypeStranding = viewModelMapFilterFormDataLive.getPortMooringTypeStranding();

                    viewModelMapFilterFormDataLivePortMooringTypeStrandingJavaLangObjectNull = (viewModelMapFilterFormDataLivePortMooringTypeStranding) != (null);
                    if (viewModelMapFilterFormDataLivePortMooringTypeStrandingJavaLangObjectNull) {




                        // Only this LiveData changes; the other port mooring types keep their
                        // values.
                        viewModelMapFilterFormDataLivePortMooringTypeStranding.setValue(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Reads the mud seabed check box through getGSCChecked from the add-wizard adapter and stores
     * the result in mooringSeabedMud. Local id 25, bit 0x2000000L. This handler writes a primitive
     * boolean, while executeBindings reads the value back as a Boolean object without unboxing, so
     * a null placed in this LiveData elsewhere reaches the box as null.
     */
    private InverseBindingListener seabedMudRBgSCCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapFilterFormDataLive.mooringSeabedMud
            boolean callbackArg_0 = com.galrabex.android.navily.map.addwizard.mooring.mooringinfo.adapter.BindingAdaptersKt.getGSCChecked(seabedMudRB);
            // localize variables for thread safety
            // viewModel
            MapFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mapFilterFormDataLive.mooringSeabedMud
            MutableLiveData<Boolean> viewModelMapFilterFormDataLiveMooringSeabedMud = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.mapFilterFormDataLive
            MapFilterFormDataLive viewModelMapFilterFormDataLive = null;
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                viewModelMapFilterFormDataLive = viewModel.getMapFilterFormDataLive();

                // viewModel.mapFilterFormDataLive != null
                boolean viewModelMapFilterFormDataLiveJavaLangObjectNull = (viewModelMapFilterFormDataLive) != (null);
                // viewModel.mapFilterFormDataLive.mooringSeabedMud != null
                boolean viewModelMapFilterFormDataLiveMooringSeabedMudJavaLangObjectNull = false;
                if (viewModelMapFilterFormDataLiveJavaLangObjectNull) {


                    viewModelMapFilterFormDataLiveMooringSeabedMud = viewModelMapFilterFormDataLive.getMooringSeabedMud();

                    viewModelMapFilterFormDataLiveMooringSeabedMudJavaLangObjectNull = (viewModelMapFilterFormDataLiveMooringSeabedMud) != (null);
                    if (viewModelMapFilterFormDataLiveMooringSeabedMudJavaLangObjectNull) {




                        // Writes true or false only; this handler never stores null.
                        viewModelMapFilterFormDataLiveMooringSeabedMud.setValue(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the rock seabed box into mooringSeabedRocks through getGSCChecked. Observer id 19,
     * bit 0x80000L, read under 0xc000080000L.
     */
    private InverseBindingListener seabedRockRBgSCCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapFilterFormDataLive.mooringSeabedRocks
            boolean callbackArg_0 = com.galrabex.android.navily.map.addwizard.mooring.mooringinfo.adapter.BindingAdaptersKt.getGSCChecked(seabedRockRB);
            // localize variables for thread safety
            // viewModel
            MapFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mapFilterFormDataLive.mooringSeabedRocks
            MutableLiveData<Boolean> viewModelMapFilterFormDataLiveMooringSeabedRocks = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.mapFilterFormDataLive
            MapFilterFormDataLive viewModelMapFilterFormDataLive = null;
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                viewModelMapFilterFormDataLive = viewModel.getMapFilterFormDataLive();

                // viewModel.mapFilterFormDataLive != null
                boolean viewModelMapFilterFormDataLiveJavaLangObjectNull = (viewModelMapFilterFormDataLive) != (null);
                // viewModel.mapFilterFormDataLive.mooringSeabedRocks != null
                boolean viewModelMapFilterFormDataLiveMooringSeabedRocksJavaLangObjectNull = false;
                if (viewModelMapFilterFormDataLiveJavaLangObjectNull) {


                    viewModelMapFilterFormDataLiveMooringSeabedRocks = viewModelMapFilterFormDataLive.getMooringSeabedRocks();

                    viewModelMapFilterFormDataLiveMooringSeabedRocksJavaLangObjectNull = (viewModelMapFilterFormDataLiveMooringSeabedRocks) != (null);
                    if (viewModelMapFilterFormDataLiveMooringSeabedRocksJavaLangObjectNull) {




                        // The next pass hands the stored Boolean to setGSCChecked on seabedRockRB.
                        viewModelMapFilterFormDataLiveMooringSeabedRocks.setValue(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Mirrors the sand seabed box into mooringSeabedSand. Local id 35, bit 0x800000000L.
     */
    private InverseBindingListener seabedSandRBgSCCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapFilterFormDataLive.mooringSeabedSand
            boolean callbackArg_0 = com.galrabex.android.navily.map.addwizard.mooring.mooringinfo.adapter.BindingAdaptersKt.getGSCChecked(seabedSandRB);
            // localize variables for thread safety
            // viewModel
            MapFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mapFilterFormDataLive.mooringSeabedSand
            MutableLiveData<Boolean> viewModelMapFilterFormDataLiveMooringSeabedSand = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.mapFilterFormDataLive
            MapFilterFormDataLive viewModelMapFilterFormDataLive = null;
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                viewModelMapFilterFormDataLive = viewModel.getMapFilterFormDataLive();

                // viewModel.mapFilterFormDataLive != null
                boolean viewModelMapFilterFormDataLiveJavaLangObjectNull = (viewModelMapFilterFormDataLive) != (null);
                // viewModel.mapFilterFormDataLive.mooringSeabedSand != null
                boolean viewModelMapFilterFormDataLiveMooringSeabedSandJavaLangObjectNull = false;
                if (viewModelMapFilterFormDataLiveJavaLangObjectNull) {


                    viewModelMapFilterFormDataLiveMooringSeabedSand = viewModelMapFilterFormDataLive.getMooringSeabedSand();

                    viewModelMapFilterFormDataLiveMooringSeabedSandJavaLangObjectNull = (viewModelMapFilterFormDataLiveMooringSeabedSand) != (null);
                    if (viewModelMapFilterFormDataLiveMooringSeabedSandJavaLangObjectNull) {




                        // Skipped on any null link; the sand value then stays as it was.
                        viewModelMapFilterFormDataLiveMooringSeabedSand.setValue(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the seaweed seabed box into mooringSeabedSeaweed. Local id 8, bit 0x100L, read under
     * 0xc000000100L and passed back without unboxing.
     */
    private InverseBindingListener seabedSeaWeedRBgSCCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapFilterFormDataLive.mooringSeabedSeaweed
            boolean callbackArg_0 = com.galrabex.android.navily.map.addwizard.mooring.mooringinfo.adapter.BindingAdaptersKt.getGSCChecked(seabedSeaWeedRB);
            // localize variables for thread safety
            // viewModel
            MapFilterViewModel viewModel = mViewModel;
            // viewModel.mapFilterFormDataLive.mooringSeabedSeaweed
            MutableLiveData<Boolean> viewModelMapFilterFormDataLiveMooringSeabedSeaweed = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mapFilterFormDataLive
            MapFilterFormDataLive viewModelMapFilterFormDataLive = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMapFilterFormDataLive = viewModel.getMapFilterFormDataLive();

                // viewModel.mapFilterFormDataLive != null
                boolean viewModelMapFilterFormDataLiveJavaLangObjectNull = (viewModelMapFilterFormDataLive) != (null);
                // viewModel.mapFilterFormDataLive.mooringSeabedSeaweed != null
                boolean viewModelMapFilterFormDataLiveMooringSeabedSeaweedJavaLangObjectNull = false;
                if (viewModelMapFilterFormDataLiveJavaLangObjectNull) {


                    viewModelMapFilterFormDataLiveMooringSeabedSeaweed = viewModelMapFilterFormDataLive.getMooringSeabedSeaweed();

                    viewModelMapFilterFormDataLiveMooringSeabedSeaweedJavaLangObjectNull = (viewModelMapFilterFormDataLiveMooringSeabedSeaweed) != (null);
                    if (viewModelMapFilterFormDataLiveMooringSeabedSeaweedJavaLangObjectNull) {




                        // Same single write as the other seabed handlers.
                        viewModelMapFilterFormDataLiveMooringSeabedSeaweed.setValue(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the bookable-ports switch into its form LiveData. Observer id 3, bit 0x8L. Like the
     * other switch handlers it reads isChecked() directly on the ListRowSwitchView and is attached
     * through ListRowSwitchBindingAdapter.setListeners.
     */
    private InverseBindingListener showBookablePortsSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapFilterFormDataLive.portBookableWithNavily
            boolean callbackArg_0 = showBookablePortsSwitch.isChecked();
            // localize variables for thread safety
            // viewModel.mapFilterFormDataLive.portBookableWithNavily
            MutableLiveData<Boolean> viewModelMapFilterFormDataLivePortBookableWithNavily = null;
            // viewModel
            MapFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mapFilterFormDataLive
            MapFilterFormDataLive viewModelMapFilterFormDataLive = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMapFilterFormDataLive = viewModel.getMapFilterFormDataLive();

                // viewModel.mapFilterFormDataLive != null
                boolean viewModelMapFilterFormDataLiveJavaLangObjectNull = (viewModelMapFilterFormDataLive) != (null);
                // viewModel.mapFilterFormDataLive.portBookableWithNavily != null
                boolean viewModelMapFilterFormDataLivePortBookableWithNavilyJavaLangObjectNull = false;
                if (viewModelMapFilterFormDataLiveJavaLangObjectNull) {


                    viewModelMapFilterFormDataLivePortBookableWithNavily = viewModelMapFilterFormDataLive.getPortBookableWithNavily();

                    viewModelMapFilterFormDataLivePortBookableWithNavilyJavaLangObjectNull = (viewModelMapFilterFormDataLivePortBookableWithNavily) != (null);
                    if (viewModelMapFilterFormDataLivePortBookableWithNavilyJavaLangObjectNull) {




                        // The next pass over bit 3 sets the switch back through
                        // ListRowSwitchBindingAdapter.setChecked.
                        viewModelMapFilterFormDataLivePortBookableWithNavily.setValue(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Mirrors the show-moorings switch into showMoorings. Local id 16, bit 0x10000L, read under
     * 0xc000010000L.
     */
    private InverseBindingListener showMooringsSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapFilterFormDataLive.showMoorings
            boolean callbackArg_0 = showMooringsSwitch.isChecked();
            // localize variables for thread safety
            // viewModel
            MapFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mapFilterFormDataLive.showMoorings
            MutableLiveData<Boolean> viewModelMapFilterFormDataLiveShowMoorings = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.mapFilterFormDataLive
            MapFilterFormDataLive viewModelMapFilterFormDataLive = null;
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                viewModelMapFilterFormDataLive = viewModel.getMapFilterFormDataLive();

                // viewModel.mapFilterFormDataLive != null
                boolean viewModelMapFilterFormDataLiveJavaLangObjectNull = (viewModelMapFilterFormDataLive) != (null);
                // viewModel.mapFilterFormDataLive.showMoorings != null
                boolean viewModelMapFilterFormDataLiveShowMooringsJavaLangObjectNull = false;
                if (viewModelMapFilterFormDataLiveJavaLangObjectNull) {


                    viewModelMapFilterFormDataLiveShowMoorings = viewModelMapFilterFormDataLive.getShowMoorings();

                    viewModelMapFilterFormDataLiveShowMooringsJavaLangObjectNull = (viewModelMapFilterFormDataLiveShowMoorings) != (null);
                    if (viewModelMapFilterFormDataLiveShowMooringsJavaLangObjectNull) {




                        // Skipped when the form object or its LiveData is null.
                        viewModelMapFilterFormDataLiveShowMoorings.setValue(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the multihull switch into portMultiHull. Local id 4, bit 0x10L.
     */
    private InverseBindingListener showMultihullSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapFilterFormDataLive.portMultiHull
            boolean callbackArg_0 = showMultihullSwitch.isChecked();
            // localize variables for thread safety
            // viewModel
            MapFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mapFilterFormDataLive.portMultiHull
            MutableLiveData<Boolean> viewModelMapFilterFormDataLivePortMultiHull = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.mapFilterFormDataLive
            MapFilterFormDataLive viewModelMapFilterFormDataLive = null;
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                viewModelMapFilterFormDataLive = viewModel.getMapFilterFormDataLive();

                // viewModel.mapFilterFormDataLive != null
                boolean viewModelMapFilterFormDataLiveJavaLangObjectNull = (viewModelMapFilterFormDataLive) != (null);
                // viewModel.mapFilterFormDataLive.portMultiHull != null
                boolean viewModelMapFilterFormDataLivePortMultiHullJavaLangObjectNull = false;
                if (viewModelMapFilterFormDataLiveJavaLangObjectNull) {


                    viewModelMapFilterFormDataLivePortMultiHull = viewModelMapFilterFormDataLive.getPortMultiHull();

                    viewModelMapFilterFormDataLivePortMultiHullJavaLangObjectNull = (viewModelMapFilterFormDataLivePortMultiHull) != (null);
                    if (viewModelMapFilterFormDataLivePortMultiHullJavaLangObjectNull) {




                        // A write here marks 0x10L through onFieldChange case 4.
                        viewModelMapFilterFormDataLivePortMultiHull.setValue(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Mirrors the show-ports switch into showPorts. Observer id 31, bit 0x80000000L.
     */
    private InverseBindingListener showPortsSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapFilterFormDataLive.showPorts
            boolean callbackArg_0 = showPortsSwitch.isChecked();
            // localize variables for thread safety
            // viewModel
            MapFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mapFilterFormDataLive.showPorts
            MutableLiveData<Boolean> viewModelMapFilterFormDataLiveShowPorts = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.mapFilterFormDataLive
            MapFilterFormDataLive viewModelMapFilterFormDataLive = null;
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                viewModelMapFilterFormDataLive = viewModel.getMapFilterFormDataLive();

                // viewModel.mapFilterFormDataLive != null
                boolean viewModelMapFilterFormDataLiveJavaLangObjectNull = (viewModelMapFilterFormDataLive) != (null);
                // viewModel.mapFilterFormDataLive.showPorts != null
                boolean viewModelMapFilterFormDataLiveShowPortsJavaLangObjectNull = false;
                if (viewModelMapFilterFormDataLiveJavaLangObjectNull) {


                    viewModelMapFilterFormDataLiveShowPorts = viewModelMapFilterFormDataLive.getShowPorts();

                    viewModelMapFilterFormDataLiveShowPortsJavaLangObjectNull = (viewModelMapFilterFormDataLiveShowPorts) != (null);
                    if (viewModelMapFilterFormDataLiveShowPortsJavaLangObjectNull) {




                        // The value returns to showPortsSwitch through setChecked when bit 31 is
                        // next processed.
                        viewModelMapFilterFormDataLiveShowPorts.setValue(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the top-spots switch into topSpots. Local id 23, bit 0x800000L, read under
     * 0xc000800000L.
     */
    private InverseBindingListener showTopSpotsSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapFilterFormDataLive.topSpots
            boolean callbackArg_0 = showTopSpotsSwitch.isChecked();
            // localize variables for thread safety
            // viewModel.mapFilterFormDataLive.topSpots
            MutableLiveData<Boolean> viewModelMapFilterFormDataLiveTopSpots = null;
            // viewModel
            MapFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mapFilterFormDataLive
            MapFilterFormDataLive viewModelMapFilterFormDataLive = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMapFilterFormDataLive = viewModel.getMapFilterFormDataLive();

                // viewModel.mapFilterFormDataLive != null
                boolean viewModelMapFilterFormDataLiveJavaLangObjectNull = (viewModelMapFilterFormDataLive) != (null);
                // viewModel.mapFilterFormDataLive.topSpots != null
                boolean viewModelMapFilterFormDataLiveTopSpotsJavaLangObjectNull = false;
                if (viewModelMapFilterFormDataLiveJavaLangObjectNull) {


                    viewModelMapFilterFormDataLiveTopSpots = viewModelMapFilterFormDataLive.getTopSpots();

                    viewModelMapFilterFormDataLiveTopSpotsJavaLangObjectNull = (viewModelMapFilterFormDataLiveTopSpots) != (null);
                    if (viewModelMapFilterFormDataLiveTopSpotsJavaLangObjectNull) {




                        // Only written when every link from view model to LiveData is non-null.
                        viewModelMapFilterFormDataLiveTopSpots.setValue(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Mirrors the show-users switch into showUsers. Local id 30, bit 0x40000000L.
     */
    private InverseBindingListener showUsersSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mapFilterFormDataLive.showUsers
            boolean callbackArg_0 = showUsersSwitch.isChecked();
            // localize variables for thread safety
            // viewModel
            MapFilterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mapFilterFormDataLive.showUsers
            MutableLiveData<Boolean> viewModelMapFilterFormDataLiveShowUsers = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.mapFilterFormDataLive
            MapFilterFormDataLive viewModelMapFilterFormDataLive = null;
            // viewModel != null
            if (viewModelJavaLangObjectNull) {


                viewModelMapFilterFormDataLive = viewModel.getMapFilterFormDataLive();

                // viewModel.mapFilterFormDataLive != null
                boolean viewModelMapFilterFormDataLiveJavaLangObjectNull = (viewModelMapFilterFormDataLive) != (null);
                // viewModel.mapFilterFormDataLive.showUsers != null
                boolean viewModelMapFilterFormDataLiveShowUsersJavaLangObjectNull = false;
                if (viewModelMapFilterFormDataLiveJavaLangObjectNull) {


                    viewModelMapFilterFormDataLiveShowUsers = viewModelMapFilterFormDataLive.getShowUsers();

                    viewModelMapFilterFormDataLiveShowUsersJavaLangObjectNull = (viewModelMapFilterFormDataLiveShowUsers) != (null);
                    if (viewModelMapFilterFormDataLiveShowUsersJavaLangObjectNull) {




                        // Example: turning the switch off writes false, case 30 sets 0x40000000L,
                        // and the next pass calls setChecked(false) on showUsersSwitch.
                        viewModelMapFilterFormDataLiveShowUsers.setValue(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Entry point after inflation: mapBindings walks the root view once and fills a 68-slot array,
     * slots 0 to 45 for the binding views and 46 to 67 from sViewsWithIds. The private constructor
     * then casts each slot to its widget type.
     */
    public MapFilterPremiumFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // sIncludes is null, so no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. Each slot must hold a view of the cast type or construction fails
     * with ClassCastException, so the layout and this cast list change together.
     */
    private MapFilterPremiumFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 38 is the number of local observable slots, ids 0 to 37, used by
        // updateLiveDataRegistration and onFieldChange; it matches the highest id 37 plus one.
        super(bindingComponent, root, 38
            , (com.galrabex.android.navily.corepresentation.ui.CheckableFilterTextView) bindings[38]
            , (com.galrabex.android.navily.corepresentation.ui.CheckableFilterTextView) bindings[40]
            , (com.galrabex.android.navily.corepresentation.ui.CheckableFilterTextView) bindings[37]
            , (com.galrabex.android.navily.corepresentation.ui.CheckableFilterTextView) bindings[39]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (com.galrabex.android.navily.map.filter.tools.ToggleableRadioButton) bindings[33]
            , (com.galrabex.android.navily.map.filter.tools.ToggleableRadioButton) bindings[34]
            , (com.galrabex.android.navily.map.filter.tools.ToggleableRadioButton) bindings[36]
            , (com.galrabex.android.navily.map.filter.tools.ToggleableRadioButton) bindings[35]
            , (android.widget.TextView) bindings[60]
            , (android.widget.LinearLayout) bindings[61]
            , (androidx.constraintlayout.widget.Group) bindings[66]
            , (android.widget.TextView) bindings[62]
            , (com.galrabex.android.navily.corepresentation.ui.protection.ProtectionsView) bindings[41]
            , (android.widget.RatingBar) bindings[31]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[63]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[59]
            , (android.widget.RadioGroup) bindings[32]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowSwitchView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[56]
            , (android.widget.TextView) bindings[53]
            , (com.galrabex.android.navily.map.filter.draught.DraughtPicker) bindings[54]
            , (androidx.constraintlayout.widget.Group) bindings[55]
            , (com.galrabex.android.navily.corepresentation.ui.CheckableFilterTextView) bindings[15]
            , (com.galrabex.android.navily.corepresentation.ui.CheckableFilterTextView) bindings[11]
            , (com.galrabex.android.navily.corepresentation.ui.CheckableFilterTextView) bindings[12]
            , (com.galrabex.android.navily.corepresentation.ui.CheckableFilterTextView) bindings[14]
            , (com.galrabex.android.navily.corepresentation.ui.CheckableFilterTextView) bindings[18]
            , (com.galrabex.android.navily.corepresentation.ui.CheckableFilterTextView) bindings[13]
            , (com.galrabex.android.navily.corepresentation.ui.CheckableFilterTextView) bindings[17]
            , (com.galrabex.android.navily.corepresentation.ui.CheckableFilterTextView) bindings[16]
            , (android.widget.TextView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (com.galrabex.android.navily.corepresentation.ui.CheckableFilterTextView) bindings[21]
            , (com.galrabex.android.navily.corepresentation.ui.CheckableFilterTextView) bindings[20]
            , (android.widget.RatingBar) bindings[10]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (com.galrabex.android.navily.corepresentation.ui.CheckableFilterTextView) bindings[28]
            , (com.galrabex.android.navily.corepresentation.ui.CheckableFilterTextView) bindings[29]
            , (com.galrabex.android.navily.corepresentation.ui.CheckableFilterTextView) bindings[22]
            , (com.galrabex.android.navily.corepresentation.ui.CheckableFilterTextView) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[52]
            , (com.galrabex.android.navily.corepresentation.ui.CheckableFilterTextView) bindings[24]
            , (com.galrabex.android.navily.corepresentation.ui.CheckableFilterTextView) bindings[23]
            , (com.galrabex.android.navily.corepresentation.ui.CheckableFilterTextView) bindings[25]
            , (com.galrabex.android.navily.corepresentation.ui.CheckableFilterTextView) bindings[27]
            , (android.widget.TextView) bindings[51]
            , (com.galrabex.android.navily.corepresentation.ui.CheckableFilterTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[46]
            , (com.galrabex.android.navily.map.addwizard.GreyScaleCheckBox) bindings[42]
            , (com.galrabex.android.navily.map.addwizard.GreyScaleCheckBox) bindings[43]
            , (com.galrabex.android.navily.map.addwizard.GreyScaleCheckBox) bindings[44]
            , (com.galrabex.android.navily.map.addwizard.GreyScaleCheckBox) bindings[45]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowSwitchView) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[65]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowSwitchView) bindings[30]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowSwitchView) bindings[9]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowSwitchView) bindings[7]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowSwitchView) bindings[5]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowSwitchView) bindings[6]
            , (android.widget.Button) bindings[67]
            );
        // Clears each binding view's tag once its slot is filled, so later getTag calls on these
        // views return null.
        this.facilitiesOptionBeachRB.setTag(null);
        this.facilitiesOptionDockRB.setTag(null);
        this.facilitiesOptionShopsRB.setTag(null);
        this.facilitiesOptionWaterRB.setTag(null);
        this.mapStyleRadioGroup.setTag(null);
        // The two map style buttons instead keep fixed string tags, SATELLITE and STANDARD, which
        // stay on the views for any code that reads them.
        this.mapStyleSatelliteButton.setTag("SATELLITE");
        this.mapStyleStandardButton.setTag("STANDARD");
        // The four mooring type buttons also keep word tags (ANCHOR, BUOYS, LINE, STERN). Together
        // with the two map style buttons they are the only views here that end construction with a
        // non-null tag.
        this.mooringTypeOptionAnchorRB.setTag("ANCHOR");
        this.mooringTypeOptionBuoysRB.setTag("BUOYS");
        this.mooringTypeOptionLineRB.setTag("LINE");
        this.mooringTypeOptionSternRB.setTag("STERN");
        this.mooringsProtectionsView.setTag(null);
        this.mooringsRatingBar.setTag(null);
        this.mooringsTypeRadioGroup.setTag(null);
        this.openSeaMapSwitch.setTag(null);
        this.portsMooringAlongsideType.setTag(null);
        this.portsMooringAnchorType.setTag(null);
        this.portsMooringBuoyType.setTag(null);
        this.portsMooringCatwayType.setTag(null);
        this.portsMooringCradleType.setTag(null);
        this.portsMooringLineType.setTag(null);
        this.portsMooringRacksType.setTag(null);
        this.portsMooringRaftedUpType.setTag(null);
        this.portsPileMooringType.setTag(null);
        this.portsQuayDockType.setTag(null);
        this.portsRatingBar.setTag(null);
        this.portsServiceCameraRB.setTag(null);
        this.portsServiceCraneRB.setTag(null);
        this.portsServiceElectricityRB.setTag(null);
        this.portsServiceFuelRB.setTag(null);
        this.portsServiceShowerRB.setTag(null);
        this.portsServiceWaterRB.setTag(null);
        this.portsServiceWcRB.setTag(null);
        this.portsServiceWifiRB.setTag(null);
        this.portsStrandingType.setTag(null);
        // The root layout's tag is cleared like the others before setRootTag attaches this binding
        // to the root view.
        this.rootLayout.setTag(null);
        this.seabedMudRB.setTag(null);
        this.seabedRockRB.setTag(null);
        this.seabedSandRB.setTag(null);
        this.seabedSeaWeedRB.setTag(null);
        this.showBookablePortsSwitch.setTag(null);
        this.showMooringsSwitch.setTag(null);
        this.showMultihullSwitch.setTag(null);
        this.showPortsSwitch.setTag(null);
        this.showTopSpotsSwitch.setTag(null);
        this.showUsersSwitch.setTag(null);
        // Lets the binding be found again from the root view.
        setRootTag(root);
        // Sets bit 39 and schedules the first binding pass, the only kind of pass that attaches
        // icons and inverse handlers; without it no widget edit would reach the view model.
        invalidateAll();
    }

    /**
     * Requests a full refresh: every bound value and the one-time widget setup.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against executeBindings, which swaps it out under the same
        // monitor.
        synchronized(this) {
                // Replaces the mask rather than ORing: only bit 39 remains. Every field block in
                // executeBindings tests bit 39 as well, because each mask starts 0xc0..., bits 38
                // and 39, so this one bit re-reads all values and also runs the setup block
                // guarded by 0x8000000000L. The all-ones value mDirtyFlags starts with is
                // overwritten here during construction.
                mDirtyFlags = 0x8000000000L;
        }
        // Asks the library to schedule a binding pass.
        requestRebind();
    }

    /**
     * True while any bit from 0 to 39 waits for a pass. After executeBindings clears the mask this
     * returns false until a LiveData change, setViewModel or invalidateAll sets a bit again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock, so a bit set concurrently is either seen now or set after the
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter called with a BR id. Only BR.viewModel is known: it delegates to setViewModel
     * and returns true. Any other id returns false and changes nothing, not even the dirty mask.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for an object that is not a MapFilterViewModel;
            // null passes the cast and unbinds the view model.
            setViewModel((com.galrabex.android.navily.map.filter.MapFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the bound view model. It ORs in bit 38, 0x4000000000L, which every field mask in
     * executeBindings includes, so the next pass re-reads all 38 LiveData from the new object and
     * moves each observer onto them. Bit 39 is not set, so icons and handlers are not attached
     * again.
     */
    @Override
    public void setViewModel(com.galrabex.android.navily.map.filter.MapFilterViewModel ViewModel) {
        // Written before the lock is taken. executeBindings copies mViewModel into a local once at
        // its start, so a pass already running keeps the object it began with.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000L;
        }
        // Tells observers of this binding that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules the pass that consumes bit 38.
        super.requestRebind();
    }

    /**
     * Called for the LiveData observers registered in executeBindings. localFieldId is the id
     * given to updateLiveDataRegistration, 0 to 37, and each case forwards to a handler that sets
     * bit 1L << localFieldId; for example id 12, mooringTypeOption, sets 0x1000L. A true result
     * tells the library a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the LiveData class registered under that id; the element type is not
        // checked at run time, so only a change of LiveData class would fail the cast.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMapFilterFormDataLivePortMooringTypeCatway((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMapFilterFormDataLivePortMooringTypeCradle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMapFilterFormDataLivePortEquipmentFuel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMapFilterFormDataLivePortBookableWithNavily((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelMapFilterFormDataLivePortMultiHull((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                // Id 5 comes straight from the view model rather than from mapFilterFormDataLive;
                // id 21 is the only other case like it.
                return onChangeViewModelMapsDisplayMode((androidx.lifecycle.MutableLiveData<com.galrabex.android.navily.corepresentation.utils.maps.MapsDisplayMode>) object, fieldId);
            case 6 :
                return onChangeViewModelMapFilterFormDataLivePortMooringTypePile((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelMapFilterFormDataLivePortMooringTypeAnchor((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelMapFilterFormDataLiveMooringSeabedSeaweed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelMapFilterFormDataLivePortEquipmentCrane((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelMapFilterFormDataLivePortMooringTypeRack((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelMapFilterFormDataLivePortMooringTypeQuayDock((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                // Id 12 is the one observed field of class MediatorLiveData.
                return onChangeViewModelMapFilterFormDataLiveMooringTypeOption((androidx.lifecycle.MediatorLiveData<com.galrabex.android.navily.model.mooring.Mooring.MooringType>) object, fieldId);
            case 13 :
                return onChangeViewModelMapFilterFormDataLivePortMooringTypeRaftedUp((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelMapFilterFormDataLiveMooringFacilitiesOptionBeach((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelMapFilterFormDataLivePortRating((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 16 :
                return onChangeViewModelMapFilterFormDataLiveShowMoorings((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelMapFilterFormDataLiveMooringRating((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 18 :
                return onChangeViewModelMapFilterFormDataLivePortEquipmentWifi((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelMapFilterFormDataLiveMooringSeabedRocks((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelMapFilterFormDataLiveMooringFacilitiesOptionShops((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                // Id 21, openSeaMap, also comes from the view model itself.
                return onChangeViewModelOpenSeaMap((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeViewModelMapFilterFormDataLivePortEquipmentElectricity((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeViewModelMapFilterFormDataLiveTopSpots((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onChangeViewModelMapFilterFormDataLivePortMooringTypeBuoy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeViewModelMapFilterFormDataLiveMooringSeabedMud((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 26 :
                return onChangeViewModelMapFilterFormDataLivePortEquipmentCamera((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 27 :
                return onChangeViewModelMapFilterFormDataLiveMooringFacilitiesOptionWater((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 28 :
                return onChangeViewModelMapFilterFormDataLivePortMooringTypeLine((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 29 :
                return onChangeViewModelMapFilterFormDataLivePortEquipmentWc((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 30 :
                return onChangeViewModelMapFilterFormDataLiveShowUsers((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 31 :
                return onChangeViewModelMapFilterFormDataLiveShowPorts((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 32 :
                return onChangeViewModelMapFilterFormDataLiveMooringFacilitiesOptionDock((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 33 :
                return onChangeViewModelMapFilterFormDataLivePortMooringTypeStranding((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 34 :
                return onChangeViewModelMapFilterFormDataLivePortEquipmentWater((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 35 :
                return onChangeViewModelMapFilterFormDataLiveMooringSeabedSand((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 36 :
                return onChangeViewModelMapFilterFormDataLivePortEquipmentShower((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 37 :
                // Id 37 is the last case. Bits 38 and 39 belong to setViewModel and invalidateAll
                // and never arrive here.
                return onChangeViewModelMapFilterFormDataLivePortMooringTypeAlongside((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Any other id is ignored and reports no change.
        return false;
    }
    /**
     * Id 0 handler. On a whole-object change, fieldId equal to BR._all, it ORs 0x1L into the mask
     * and returns true; any other fieldId leaves the mask alone and returns false, so no rebind is
     * requested for it.
     */
    private boolean onChangeViewModelMapFilterFormDataLivePortMooringTypeCatway(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapFilterFormDataLivePortMooringTypeCatway, int fieldId) {
        // Only BR._all counts; property-level ids are not tracked for LiveData fields.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Done under the lock so executeBindings cannot swap the mask out between the
                    // read and the write of this OR.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 handler, bit 0x2L. Marks only the cradle bit, so the next pass re-reads
     * portMooringTypeCradle and re-checks its view, leaving the other values untouched unless
     * their bits are set too.
     */
    private boolean onChangeViewModelMapFilterFormDataLivePortMooringTypeCradle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapFilterFormDataLivePortMooringTypeCradle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 handler: ORs 0x4L for portEquipmentFuel on a whole-object change.
     */
    private boolean onChangeViewModelMapFilterFormDataLivePortEquipmentFuel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapFilterFormDataLivePortEquipmentFuel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 handler: ORs 0x8L, the bookable-ports switch value.
     */
    private boolean onChangeViewModelMapFilterFormDataLivePortBookableWithNavily(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapFilterFormDataLivePortBookableWithNavily, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 handler: ORs 0x10L for portMultiHull.
     */
    private boolean onChangeViewModelMapFilterFormDataLivePortMultiHull(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapFilterFormDataLivePortMultiHull, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 handler, bit 0x20L. That bit lies outside the form-data mask 0xffffdfffdfL, so when it
     * is the only change the pass skips getMapFilterFormDataLive and runs just the display-mode
     * block.
     */
    private boolean onChangeViewModelMapsDisplayMode(androidx.lifecycle.MutableLiveData<com.galrabex.android.navily.corepresentation.utils.maps.MapsDisplayMode> ViewModelMapsDisplayMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 handler: ORs 0x40L for portMooringTypePile.
     */
    private boolean onChangeViewModelMapFilterFormDataLivePortMooringTypePile(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapFilterFormDataLivePortMooringTypePile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 handler: ORs 0x80L for portMooringTypeAnchor.
     */
    private boolean onChangeViewModelMapFilterFormDataLivePortMooringTypeAnchor(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapFilterFormDataLivePortMooringTypeAnchor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8 handler, 0x100L. The pass it triggers reads mooringSeabedSeaweed as a Boolean object
     * without unboxing.
     */
    private boolean onChangeViewModelMapFilterFormDataLiveMooringSeabedSeaweed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapFilterFormDataLiveMooringSeabedSeaweed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9 handler: ORs 0x200L for portEquipmentCrane.
     */
    private boolean onChangeViewModelMapFilterFormDataLivePortEquipmentCrane(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapFilterFormDataLivePortEquipmentCrane, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10 handler: ORs 0x400L for portMooringTypeRack.
     */
    private boolean onChangeViewModelMapFilterFormDataLivePortMooringTypeRack(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapFilterFormDataLivePortMooringTypeRack, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11 handler: ORs 0x800L for portMooringTypeQuayDock.
     */
    private boolean onChangeViewModelMapFilterFormDataLivePortMooringTypeQuayDock(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapFilterFormDataLivePortMooringTypeQuayDock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12 handler, 0x1000L. Takes the MediatorLiveData; its value is passed to setMooringType as
     * an object, null included.
     */
    private boolean onChangeViewModelMapFilterFormDataLiveMooringTypeOption(androidx.lifecycle.MediatorLiveData<com.galrabex.android.navily.model.mooring.Mooring.MooringType> ViewModelMapFilterFormDataLiveMooringTypeOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13 handler: ORs 0x2000L for portMooringTypeRaftedUp.
     */
    private boolean onChangeViewModelMapFilterFormDataLivePortMooringTypeRaftedUp(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapFilterFormDataLivePortMooringTypeRaftedUp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14 handler: ORs 0x4000L for mooringFacilitiesOptionBeach.
     */
    private boolean onChangeViewModelMapFilterFormDataLiveMooringFacilitiesOptionBeach(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapFilterFormDataLiveMooringFacilitiesOptionBeach, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15 handler, 0x8000L. The pass unboxes portRating, turning a null Float into 0.0F.
     */
    private boolean onChangeViewModelMapFilterFormDataLivePortRating(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelMapFilterFormDataLivePortRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16 handler: ORs 0x10000L for showMoorings.
     */
    private boolean onChangeViewModelMapFilterFormDataLiveShowMoorings(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapFilterFormDataLiveShowMoorings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 17 handler: ORs 0x20000L for mooringRating.
     */
    private boolean onChangeViewModelMapFilterFormDataLiveMooringRating(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelMapFilterFormDataLiveMooringRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 18 handler: ORs 0x40000L for portEquipmentWifi.
     */
    private boolean onChangeViewModelMapFilterFormDataLivePortEquipmentWifi(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapFilterFormDataLivePortEquipmentWifi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 19 handler: ORs 0x80000L for mooringSeabedRocks.
     */
    private boolean onChangeViewModelMapFilterFormDataLiveMooringSeabedRocks(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapFilterFormDataLiveMooringSeabedRocks, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 20 handler: ORs 0x100000L for mooringFacilitiesOptionShops.
     */
    private boolean onChangeViewModelMapFilterFormDataLiveMooringFacilitiesOptionShops(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapFilterFormDataLiveMooringFacilitiesOptionShops, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 21 handler, 0x200000L. Like id 5 this bit is outside the form-data mask, so an openSeaMap
     * change alone does not fetch the form data.
     */
    private boolean onChangeViewModelOpenSeaMap(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOpenSeaMap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 22 handler: ORs 0x400000L for portEquipmentElectricity.
     */
    private boolean onChangeViewModelMapFilterFormDataLivePortEquipmentElectricity(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapFilterFormDataLivePortEquipmentElectricity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 23 handler: ORs 0x800000L for topSpots.
     */
    private boolean onChangeViewModelMapFilterFormDataLiveTopSpots(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapFilterFormDataLiveTopSpots, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 24 handler: ORs 0x1000000L for portMooringTypeBuoy.
     */
    private boolean onChangeViewModelMapFilterFormDataLivePortMooringTypeBuoy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapFilterFormDataLivePortMooringTypeBuoy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 25 handler: ORs 0x2000000L for mooringSeabedMud.
     */
    private boolean onChangeViewModelMapFilterFormDataLiveMooringSeabedMud(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapFilterFormDataLiveMooringSeabedMud, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 26 handler: ORs 0x4000000L for portEquipmentCamera.
     */
    private boolean onChangeViewModelMapFilterFormDataLivePortEquipmentCamera(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapFilterFormDataLivePortEquipmentCamera, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 27 handler: ORs 0x8000000L for mooringFacilitiesOptionWater.
     */
    private boolean onChangeViewModelMapFilterFormDataLiveMooringFacilitiesOptionWater(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapFilterFormDataLiveMooringFacilitiesOptionWater, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 28 handler: ORs 0x10000000L for portMooringTypeLine.
     */
    private boolean onChangeViewModelMapFilterFormDataLivePortMooringTypeLine(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapFilterFormDataLivePortMooringTypeLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 29 handler: ORs 0x20000000L for portEquipmentWc.
     */
    private boolean onChangeViewModelMapFilterFormDataLivePortEquipmentWc(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapFilterFormDataLivePortEquipmentWc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 30 handler: ORs 0x40000000L for showUsers.
     */
    private boolean onChangeViewModelMapFilterFormDataLiveShowUsers(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapFilterFormDataLiveShowUsers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 31 handler. The L suffix matters: as an int, 0x80000000 is negative and would sign-extend
     * to 0xFFFFFFFF80000000, setting bits 31 to 63 at once.
     */
    private boolean onChangeViewModelMapFilterFormDataLiveShowPorts(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapFilterFormDataLiveShowPorts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 32 handler, 0x100000000L: the first bit beyond the int range.
     */
    private boolean onChangeViewModelMapFilterFormDataLiveMooringFacilitiesOptionDock(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapFilterFormDataLiveMooringFacilitiesOptionDock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 33 handler: ORs 0x200000000L for portMooringTypeStranding.
     */
    private boolean onChangeViewModelMapFilterFormDataLivePortMooringTypeStranding(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapFilterFormDataLivePortMooringTypeStranding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 34 handler: ORs 0x400000000L for portEquipmentWater.
     */
    private boolean onChangeViewModelMapFilterFormDataLivePortEquipmentWater(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapFilterFormDataLivePortEquipmentWater, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 35 handler: ORs 0x800000000L for mooringSeabedSand.
     */
    private boolean onChangeViewModelMapFilterFormDataLiveMooringSeabedSand(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapFilterFormDataLiveMooringSeabedSand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 36 handler: ORs 0x1000000000L for portEquipmentShower.
     */
    private boolean onChangeViewModelMapFilterFormDataLivePortEquipmentShower(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapFilterFormDataLivePortEquipmentShower, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 37 handler, 0x2000000000L, the highest field bit; bits 38 and 39 above it are set by
     * setViewModel and invalidateAll.
     */
    private boolean onChangeViewModelMapFilterFormDataLivePortMooringTypeAlongside(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMapFilterFormDataLivePortMooringTypeAlongside, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. The read phase fetches each flagged LiveData,
     * re-registers its observer and keeps the value in a local. The write phase pushes those
     * locals into the widgets. A block runs when its own bit, bit 38 or bit 39 is set, and the
     * icon and handler setup runs only under bit 39.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapped under the lock: a bit set by onFieldChange after this point survives for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass sees one view model even if setViewModel runs meanwhile.
        com.galrabex.android.navily.map.filter.MapFilterViewModel ViewModel = mViewModel;
        // Stays null when the view model is null or when only bits 5 and 21 are dirty; every form
        // block then registers null and falls back to a default.
        MapFilterFormDataLive mapFilterFormDataLive = null;
        // Primitive defaults are what the widgets receive when a LiveData or its value is null:
        // false for the boolean fields, 0.0F for the two ratings.
        boolean portMooringTypeCatwayValue = false;
        boolean portMooringTypeCradleValue = false;
        boolean portEquipmentFuelValue = false;
        boolean portBookableWithNavilyValue = false;
        boolean portMultiHullValue = false;
        MapsDisplayMode mapsDisplayModeValue = null;
        boolean portMooringTypePileValue = false;
        boolean portMooringTypeAnchorValue = false;
        // The four seabed values, mooringTypeOptionValue and mapsDisplayModeValue stay objects, so
        // a null is passed on as null instead of being unboxed.
        Boolean mooringSeabedSeaweedValue = null;
        boolean portEquipmentCraneValue = false;
        boolean portMooringTypeRackValue = false;
        boolean portMooringTypeQuayDockValue = false;
        Mooring.MooringType mooringTypeOptionValue = null;
        boolean portMooringTypeRaftedUpValue = false;
        boolean mooringFacilitiesOptionBeachValue = false;
        float portRatingValue = 0.0F;
        boolean showMooringsValue = false;
        float mooringRatingValue = 0.0F;
        boolean portEquipmentWifiValue = false;
        Boolean mooringSeabedRocksValue = null;
        boolean mooringFacilitiesOptionShopsValue = false;
        boolean openSeaMapValue = false;
        boolean portEquipmentElectricityValue = false;
        boolean topSpotsValue = false;
        boolean portMooringTypeBuoyValue = false;
        Boolean mooringSeabedMudValue = null;
        boolean portEquipmentCameraValue = false;
        boolean mooringFacilitiesOptionWaterValue = false;
        boolean portMooringTypeLineValue = false;
        boolean portEquipmentWcValue = false;
        boolean showUsersValue = false;
        boolean showPortsValue = false;
        boolean mooringFacilitiesOptionDockValue = false;
        boolean portMooringTypeStrandingValue = false;
        boolean portEquipmentWaterValue = false;
        Boolean mooringSeabedSandValue = null;
        boolean portEquipmentShowerValue = false;
        boolean portMooringTypeAlongsideValue = false;

        // 0xffffffffffL covers bits 0 to 39, every bit this class uses. With an empty snapshot the
        // read phase is skipped, and every write test below checks a subset of these bits, so
        // nothing is written either.
        if ((dirtyFlags & 0xffffffffffL) != 0) {


            // Every bit except 5 and 21: 0xdf in bits 0 to 7 clears bit 5 and 0xdf in bits 16 to
            // 23 clears bit 21. Those two LiveData come straight from the view model. Example: a
            // snapshot of 0x200000L, bit 21 alone, gives 0 here and goes straight to the
            // openSeaMap block.
            if ((dirtyFlags & 0xffffdfffdfL) != 0) {

                    // With a null view model the form data stays null, each form LiveData below is
                    // null, and every registration is cleared.
                    if (ViewModel != null) {
                        // read viewModel.mapFilterFormDataLive
                        mapFilterFormDataLive = ViewModel.getMapFilterFormDataLive();
                    }


                // Mask 0xc000000001L is bit 0 plus bits 38 and 39, so the catway value is re-read
                // when it changed, when the view model changed, or after invalidateAll. Each
                // following block uses the same pattern with its own bit.
                if ((dirtyFlags & 0xc000000001L) != 0) {
                        MutableLiveData<Boolean> mapFilterFormDataLivePortMooringTypeCatway = null;
                        if (mapFilterFormDataLive != null) {
                            // read viewModel.mapFilterFormDataLive.portMooringTypeCatway
                            mapFilterFormDataLivePortMooringTypeCatway = mapFilterFormDataLive.getPortMooringTypeCatway();
                        }
                        // Re-registers the observer for id 0 on the LiveData just fetched; null
                        // removes the observer for that id. Without this call a replaced LiveData
                        // would never report changes.
                        updateLiveDataRegistration(0, mapFilterFormDataLivePortMooringTypeCatway);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapFilterFormDataLive.portMooringTypeCatway.getValue())
                        portMooringTypeCatwayValue = androidx.databinding.ViewDataBinding.safeUnbox(mapFilterFormDataLivePortMooringTypeCatway != null ? mapFilterFormDataLivePortMooringTypeCatway.getValue() : null);
                }
                // Bit 1 plus 38 and 39. safeUnbox turns both a null LiveData and a null value into
                // false.
                if ((dirtyFlags & 0xc000000002L) != 0) {
                        MutableLiveData<Boolean> mapFilterFormDataLivePortMooringTypeCradle = null;
                        if (mapFilterFormDataLive != null) {
                            // read viewModel.mapFilterFormDataLive.portMooringTypeCradle
                            mapFilterFormDataLivePortMooringTypeCradle = mapFilterFormDataLive.getPortMooringTypeCradle();
                        }
                        updateLiveDataRegistration(1, mapFilterFormDataLivePortMooringTypeCradle);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapFilterFormDataLive.portMooringTypeCradle.getValue())
                        portMooringTypeCradleValue = androidx.databinding.ViewDataBinding.safeUnbox(mapFilterFormDataLivePortMooringTypeCradle != null ? mapFilterFormDataLivePortMooringTypeCradle.getValue() : null);
                }
                // Fuel block: bit 2 plus 38 and 39, observer id 2.
                if ((dirtyFlags & 0xc000000004L) != 0) {
                        MutableLiveData<Boolean> mapFilterFormDataLivePortEquipmentFuel = null;
                        if (mapFilterFormDataLive != null) {
                            // read viewModel.mapFilterFormDataLive.portEquipmentFuel
                            mapFilterFormDataLivePortEquipmentFuel = mapFilterFormDataLive.getPortEquipmentFuel();
                        }
                        updateLiveDataRegistration(2, mapFilterFormDataLivePortEquipmentFuel);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapFilterFormDataLive.portEquipmentFuel.getValue())
                        portEquipmentFuelValue = androidx.databinding.ViewDataBinding.safeUnbox(mapFilterFormDataLivePortEquipmentFuel != null ? mapFilterFormDataLivePortEquipmentFuel.getValue() : null);
                }
                // Bookable-ports block: bit 3, observer id 3, unboxed to false when absent.
                if ((dirtyFlags & 0xc000000008L) != 0) {
                        MutableLiveData<Boolean> mapFilterFormDataLivePortBookableWithNavily = null;
                        if (mapFilterFormDataLive != null) {
                            // read viewModel.mapFilterFormDataLive.portBookableWithNavily
                            mapFilterFormDataLivePortBookableWithNavily = mapFilterFormDataLive.getPortBookableWithNavily();
                        }
                        updateLiveDataRegistration(3, mapFilterFormDataLivePortBookableWithNavily);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapFilterFormDataLive.portBookableWithNavily.getValue())
                        portBookableWithNavilyValue = androidx.databinding.ViewDataBinding.safeUnbox(mapFilterFormDataLivePortBookableWithNavily != null ? mapFilterFormDataLivePortBookableWithNavily.getValue() : null);
                }
                // Multihull block: bit 4, observer id 4.
                if ((dirtyFlags & 0xc000000010L) != 0) {
                        MutableLiveData<Boolean> portMultiHull = null;
                        if (mapFilterFormDataLive != null) {
                            // read viewModel.mapFilterFormDataLive.portMultiHull
                            portMultiHull = mapFilterFormDataLive.getPortMultiHull();
                        }
                        updateLiveDataRegistration(4, portMultiHull);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapFilterFormDataLive.portMultiHull.getValue())
                        portMultiHullValue = androidx.databinding.ViewDataBinding.safeUnbox(portMultiHull != null ? portMultiHull.getValue() : null);
                }
                // Pile block: bit 6. Bit 5 is handled after the form-data block because it does
                // not need the form object.
                if ((dirtyFlags & 0xc000000040L) != 0) {
                        MutableLiveData<Boolean> mapFilterFormDataLivePortMooringTypePile = null;
                        if (mapFilterFormDataLive != null) {
                            // read viewModel.mapFilterFormDataLive.portMooringTypePile
                            mapFilterFormDataLivePortMooringTypePile = mapFilterFormDataLive.getPortMooringTypePile();
                        }
                        updateLiveDataRegistration(6, mapFilterFormDataLivePortMooringTypePile);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapFilterFormDataLive.portMooringTypePile.getValue())
                        portMooringTypePileValue = androidx.databinding.ViewDataBinding.safeUnbox(mapFilterFormDataLivePortMooringTypePile != null ? mapFilterFormDataLivePortMooringTypePile.getValue() : null);
                }
                // Anchor block: bit 7, observer id 7.
                if ((dirtyFlags & 0xc000000080L) != 0) {
                        MutableLiveData<Boolean> mapFilterFormDataLivePortMooringTypeAnchor = null;
                        if (mapFilterFormDataLive != null) {
                            // read viewModel.mapFilterFormDataLive.portMooringTypeAnchor
                            mapFilterFormDataLivePortMooringTypeAnchor = mapFilterFormDataLive.getPortMooringTypeAnchor();
                        }
                        updateLiveDataRegistration(7, mapFilterFormDataLivePortMooringTypeAnchor);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapFilterFormDataLive.portMooringTypeAnchor.getValue())
                        portMooringTypeAnchorValue = androidx.databinding.ViewDataBinding.safeUnbox(mapFilterFormDataLivePortMooringTypeAnchor != null ? mapFilterFormDataLivePortMooringTypeAnchor.getValue() : null);
                }
                // Seaweed block: bit 8. No unboxing here; the Boolean, null included, goes to
                // setGSCChecked.
                if ((dirtyFlags & 0xc000000100L) != 0) {
                        MutableLiveData<Boolean> mapFilterFormDataLiveMooringSeabedSeaweed = null;
                        if (mapFilterFormDataLive != null) {
                            // read viewModel.mapFilterFormDataLive.mooringSeabedSeaweed
                            mapFilterFormDataLiveMooringSeabedSeaweed = mapFilterFormDataLive.getMooringSeabedSeaweed();
                        }
                        updateLiveDataRegistration(8, mapFilterFormDataLiveMooringSeabedSeaweed);


                        // Guards only the LiveData; the value it holds may itself be null and is
                        // kept as is.
                        if (mapFilterFormDataLiveMooringSeabedSeaweed != null) {
                            // read viewModel.mapFilterFormDataLive.mooringSeabedSeaweed.getValue()
                            mooringSeabedSeaweedValue = mapFilterFormDataLiveMooringSeabedSeaweed.getValue();
                        }
                }
                // Crane block: bit 9, observer id 9.
                if ((dirtyFlags & 0xc000000200L) != 0) {
                        MutableLiveData<Boolean> mapFilterFormDataLivePortEquipmentCrane = null;
                        if (mapFilterFormDataLive != null) {
                            // read viewModel.mapFilterFormDataLive.portEquipmentCrane
                            mapFilterFormDataLivePortEquipmentCrane = mapFilterFormDataLive.getPortEquipmentCrane();
                        }
                        updateLiveDataRegistration(9, mapFilterFormDataLivePortEquipmentCrane);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapFilterFormDataLive.portEquipmentCrane.getValue())
                        portEquipmentCraneValue = androidx.databinding.ViewDataBinding.safeUnbox(mapFilterFormDataLivePortEquipmentCrane != null ? mapFilterFormDataLivePortEquipmentCrane.getValue() : null);
                }
                // Rack block: bit 10, observer id 10.
                if ((dirtyFlags & 0xc000000400L) != 0) {
                        MutableLiveData<Boolean> mapFilterFormDataLivePortMooringTypeRack = null;
                        if (mapFilterFormDataLive != null) {
                            // read viewModel.mapFilterFormDataLive.portMooringTypeRack
                            mapFilterFormDataLivePortMooringTypeRack = mapFilterFormDataLive.getPortMooringTypeRack();
                        }
                        updateLiveDataRegistration(10, mapFilterFormDataLivePortMooringTypeRack);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapFilterFormDataLive.portMooringTypeRack.getValue())
                        portMooringTypeRackValue = androidx.databinding.ViewDataBinding.safeUnbox(mapFilterFormDataLivePortMooringTypeRack != null ? mapFilterFormDataLivePortMooringTypeRack.getValue() : null);
                }
                // Quay dock block: bit 11, observer id 11.
                if ((dirtyFlags & 0xc000000800L) != 0) {
                        MutableLiveData<Boolean> mapFilterFormDataLivePortMooringTypeQuayDock = null;
                        if (mapFilterFormDataLive != null) {
                            // read viewModel.mapFilterFormDataLive.portMooringTypeQuayDock
                            mapFilterFormDataLivePortMooringTypeQuayDock = mapFilterFormDataLive.getPortMooringTypeQuayDock();
                        }
                        updateLiveDataRegistration(11, mapFilterFormDataLivePortMooringTypeQuayDock);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapFilterFormDataLive.portMooringTypeQuayDock.getValue())
                        portMooringTypeQuayDockValue = androidx.databinding.ViewDataBinding.safeUnbox(mapFilterFormDataLivePortMooringTypeQuayDock != null ? mapFilterFormDataLivePortMooringTypeQuayDock.getValue() : null);
                }
                // Mooring type block: bit 12. The value stays an enum object and may be null.
                if ((dirtyFlags & 0xc000001000L) != 0) {
                        MediatorLiveData<Mooring.MooringType> mapFilterFormDataLiveMooringTypeOption = null;
                        if (mapFilterFormDataLive != null) {
                            // read viewModel.mapFilterFormDataLive.mooringTypeOption
                            mapFilterFormDataLiveMooringTypeOption = mapFilterFormDataLive.getMooringTypeOption();
                        }
                        // Id 12 is registered on a MediatorLiveData and observed like the
                        // MutableLiveData fields.
                        updateLiveDataRegistration(12, mapFilterFormDataLiveMooringTypeOption);


                        if (mapFilterFormDataLiveMooringTypeOption != null) {
                            // read viewModel.mapFilterFormDataLive.mooringTypeOption.getValue()
                            mooringTypeOptionValue = mapFilterFormDataLiveMooringTypeOption.getValue();
                        }
                }
                // Rafted-up block: bit 13, observer id 13.
                if ((dirtyFlags & 0xc000002000L) != 0) {
                        MutableLiveData<Boolean> mapFilterFormDataLivePortMooringTypeRaftedUp = null;
                        if (mapFilterFormDataLive != null) {
                            // read viewModel.mapFilterFormDataLive.portMooringTypeRaftedUp
                            mapFilterFormDataLivePortMooringTypeRaftedUp = mapFilterFormDataLive.getPortMooringTypeRaftedUp();
                        }
                        updateLiveDataRegistration(13, mapFilterFormDataLivePortMooringTypeRaftedUp);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapFilterFormDataLive.portMooringTypeRaftedUp.getValue())
                        portMooringTypeRaftedUpValue = androidx.databinding.ViewDataBinding.safeUnbox(mapFilterFormDataLivePortMooringTypeRaftedUp != null ? mapFilterFormDataLivePortMooringTypeRaftedUp.getValue() : null);
                }
                // Beach block: bit 14, observer id 14.
                if ((dirtyFlags & 0xc000004000L) != 0) {
                        MutableLiveData<Boolean> mapFilterFormDataLiveMooringFacilitiesOptionBeach = null;
                        if (mapFilterFormDataLive != null) {
                            // read viewModel.mapFilterFormDataLive.mooringFacilitiesOptionBeach
                            mapFilterFormDataLiveMooringFacilitiesOptionBeach = mapFilterFormDataLive.getMooringFacilitiesOptionBeach();
                        }
                        updateLiveDataRegistration(14, mapFilterFormDataLiveMooringFacilitiesOptionBeach);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapFilterFormDataLive.mooringFacilitiesOptionBeach.getValue())
                        mooringFacilitiesOptionBeachValue = androidx.databinding.ViewDataBinding.safeUnbox(mapFilterFormDataLiveMooringFacilitiesOptionBeach != null ? mapFilterFormDataLiveMooringFacilitiesOptionBeach.getValue() : null);
                }
                // Port rating block: bit 15. safeUnbox turns a null Float into 0.0F, which the bar
                // shows as no stars.
                if ((dirtyFlags & 0xc000008000L) != 0) {
                        MutableLiveData<Float> mapFilterFormDataLivePortRating = null;
                        if (mapFilterFormDataLive != null) {
                            // read viewModel.mapFilterFormDataLive.portRating
                            mapFilterFormDataLivePortRating = mapFilterFormDataLive.getPortRating();
                        }
                        updateLiveDataRegistration(15, mapFilterFormDataLivePortRating);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapFilterFormDataLive.portRating.getValue())
                        portRatingValue = androidx.databinding.ViewDataBinding.safeUnbox(mapFilterFormDataLivePortRating != null ? mapFilterFormDataLivePortRating.getValue() : null);
                }
                // Show-moorings block: bit 16, observer id 16.
                if ((dirtyFlags & 0xc000010000L) != 0) {
                        MutableLiveData<Boolean> mapFilterFormDataLiveShowMoorings = null;
                        if (mapFilterFormDataLive != null) {
                            // read viewModel.mapFilterFormDataLive.showMoorings
                            mapFilterFormDataLiveShowMoorings = mapFilterFormDataLive.getShowMoorings();
                        }
                        updateLiveDataRegistration(16, mapFilterFormDataLiveShowMoorings);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapFilterFormDataLive.showMoorings.getValue())
                        showMooringsValue = androidx.databinding.ViewDataBinding.safeUnbox(mapFilterFormDataLiveShowMoorings != null ? mapFilterFormDataLiveShowMoorings.getValue() : null);
                }
                // Mooring rating block: bit 17, unboxed like the port rating.
                if ((dirtyFlags & 0xc000020000L) != 0) {
                        MutableLiveData<Float> mapFilterFormDataLiveMooringRating = null;
                        if (mapFilterFormDataLive != null) {
                            // read viewModel.mapFilterFormDataLive.mooringRating
                            mapFilterFormDataLiveMooringRating = mapFilterFormDataLive.getMooringRating();
                        }
                        updateLiveDataRegistration(17, mapFilterFormDataLiveMooringRating);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapFilterFormDataLive.mooringRating.getValue())
                        mooringRatingValue = androidx.databinding.ViewDataBinding.safeUnbox(mapFilterFormDataLiveMooringRating != null ? mapFilterFormDataLiveMooringRating.getValue() : null);
                }
                // Wifi block: bit 18, observer id 18.
                if ((dirtyFlags & 0xc000040000L) != 0) {
                        MutableLiveData<Boolean> mapFilterFormDataLivePortEquipmentWifi = null;
                        if (mapFilterFormDataLive != null) {
                            // read viewModel.mapFilterFormDataLive.portEquipmentWifi
                            mapFilterFormDataLivePortEquipmentWifi = mapFilterFormDataLive.getPortEquipmentWifi();
                        }
                        updateLiveDataRegistration(18, mapFilterFormDataLivePortEquipmentWifi);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapFilterFormDataLive.portEquipmentWifi.getValue())
                        portEquipmentWifiValue = androidx.databinding.ViewDataBinding.safeUnbox(mapFilterFormDataLivePortEquipmentWifi != null ? mapFilterFormDataLivePortEquipmentWifi.getValue() : null);
                }
                // Rocks block: bit 19, kept as a Boolean object.
                if ((dirtyFlags & 0xc000080000L) != 0) {
                        MutableLiveData<Boolean> mapFilterFormDataLiveMooringSeabedRocks = null;
                        if (mapFilterFormDataLive != null) {
                            // read viewModel.mapFilterFormDataLive.mooringSeabedRocks
                            mapFilterFormDataLiveMooringSeabedRocks = mapFilterFormDataLive.getMooringSeabedRocks();
                        }
                        updateLiveDataRegistration(19, mapFilterFormDataLiveMooringSeabedRocks);


                        if (mapFilterFormDataLiveMooringSeabedRocks != null) {
                            // read viewModel.mapFilterFormDataLive.mooringSeabedRocks.getValue()
                            mooringSeabedRocksValue = mapFilterFormDataLiveMooringSeabedRocks.getValue();
                        }
                }
                // Shops block: bit 20. Bit 21 is skipped here because openSeaMap is read from the
                // view model below.
                if ((dirtyFlags & 0xc000100000L) != 0) {
                        MutableLiveData<Boolean> mapFilterFormDataLiveMooringFacilitiesOptionShops = null;
                        if (mapFilterFormDataLive != null) {
                            // read viewModel.mapFilterFormDataLive.mooringFacilitiesOptionShops
                            mapFilterFormDataLiveMooringFacilitiesOptionShops = mapFilterFormDataLive.getMooringFacilitiesOptionShops();
                        }
                        updateLiveDataRegistration(20, mapFilterFormDataLiveMooringFacilitiesOptionShops);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapFilterFormDataLive.mooringFacilitiesOptionShops.getValue())
                        mooringFacilitiesOptionShopsValue = androidx.databinding.ViewDataBinding.safeUnbox(mapFilterFormDataLiveMooringFacilitiesOptionShops != null ? mapFilterFormDataLiveMooringFacilitiesOptionShops.getValue() : null);
                }
                // Electricity block: bit 22, observer id 22.
                if ((dirtyFlags & 0xc000400000L) != 0) {
                        MutableLiveData<Boolean> mapFilterFormDataLivePortEquipmentElectricity = null;
                        if (mapFilterFormDataLive != null) {
                            // read viewModel.mapFilterFormDataLive.portEquipmentElectricity
                            mapFilterFormDataLivePortEquipmentElectricity = mapFilterFormDataLive.getPortEquipmentElectricity();
                        }
                        updateLiveDataRegistration(22, mapFilterFormDataLivePortEquipmentElectricity);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapFilterFormDataLive.portEquipmentElectricity.getValue())
                        portEquipmentElectricityValue = androidx.databinding.ViewDataBinding.safeUnbox(mapFilterFormDataLivePortEquipmentElectricity != null ? mapFilterFormDataLivePortEquipmentElectricity.getValue() : null);
                }
                // Top-spots block: bit 23, observer id 23.
                if ((dirtyFlags & 0xc000800000L) != 0) {
                        MutableLiveData<Boolean> mapFilterFormDataLiveTopSpots = null;
                        if (mapFilterFormDataLive != null) {
                            // read viewModel.mapFilterFormDataLive.topSpots
                            mapFilterFormDataLiveTopSpots = mapFilterFormDataLive.getTopSpots();
                        }
                        updateLiveDataRegistration(23, mapFilterFormDataLiveTopSpots);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapFilterFormDataLive.topSpots.getValue())
                        topSpotsValue = androidx.databinding.ViewDataBinding.safeUnbox(mapFilterFormDataLiveTopSpots != null ? mapFilterFormDataLiveTopSpots.getValue() : null);
                }
                // Buoy block: bit 24, observer id 24.
                if ((dirtyFlags & 0xc001000000L) != 0) {
                        MutableLiveData<Boolean> mapFilterFormDataLivePortMooringTypeBuoy = null;
                        if (mapFilterFormDataLive != null) {
                            // read viewModel.mapFilterFormDataLive.portMooringTypeBuoy
                            mapFilterFormDataLivePortMooringTypeBuoy = mapFilterFormDataLive.getPortMooringTypeBuoy();
                        }
                        updateLiveDataRegistration(24, mapFilterFormDataLivePortMooringTypeBuoy);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapFilterFormDataLive.portMooringTypeBuoy.getValue())
                        portMooringTypeBuoyValue = androidx.databinding.ViewDataBinding.safeUnbox(mapFilterFormDataLivePortMooringTypeBuoy != null ? mapFilterFormDataLivePortMooringTypeBuoy.getValue() : null);
                }
                // Mud block: bit 25, kept as a Boolean object.
                if ((dirtyFlags & 0xc002000000L) != 0) {
                        MutableLiveData<Boolean> mapFilterFormDataLiveMooringSeabedMud = null;
                        if (mapFilterFormDataLive != null) {
                            // read viewModel.mapFilterFormDataLive.mooringSeabedMud
                            mapFilterFormDataLiveMooringSeabedMud = mapFilterFormDataLive.getMooringSeabedMud();
                        }
                        updateLiveDataRegistration(25, mapFilterFormDataLiveMooringSeabedMud);


                        if (mapFilterFormDataLiveMooringSeabedMud != null) {
                            // read viewModel.mapFilterFormDataLive.mooringSeabedMud.getValue()
                            mooringSeabedMudValue = mapFilterFormDataLiveMooringSeabedMud.getValue();
                        }
                }
                // Camera block: bit 26, observer id 26.
                if ((dirtyFlags & 0xc004000000L) != 0) {
                        MutableLiveData<Boolean> mapFilterFormDataLivePortEquipmentCamera = null;
                        if (mapFilterFormDataLive != null) {
                            // read viewModel.mapFilterFormDataLive.portEquipmentCamera
                            mapFilterFormDataLivePortEquipmentCamera = mapFilterFormDataLive.getPortEquipmentCamera();
                        }
                        updateLiveDataRegistration(26, mapFilterFormDataLivePortEquipmentCamera);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapFilterFormDataLive.portEquipmentCamera.getValue())
                        portEquipmentCameraValue = androidx.databinding.ViewDataBinding.safeUnbox(mapFilterFormDataLivePortEquipmentCamera != null ? mapFilterFormDataLivePortEquipmentCamera.getValue() : null);
                }
                // Facility water block: bit 27, observer id 27.
                if ((dirtyFlags & 0xc008000000L) != 0) {
                        MutableLiveData<Boolean> mapFilterFormDataLiveMooringFacilitiesOptionWater = null;
                        if (mapFilterFormDataLive != null) {
                            // read viewModel.mapFilterFormDataLive.mooringFacilitiesOptionWater
                            mapFilterFormDataLiveMooringFacilitiesOptionWater = mapFilterFormDataLive.getMooringFacilitiesOptionWater();
                        }
                        updateLiveDataRegistration(27, mapFilterFormDataLiveMooringFacilitiesOptionWater);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapFilterFormDataLive.mooringFacilitiesOptionWater.getValue())
                        mooringFacilitiesOptionWaterValue = androidx.databinding.ViewDataBinding.safeUnbox(mapFilterFormDataLiveMooringFacilitiesOptionWater != null ? mapFilterFormDataLiveMooringFacilitiesOptionWater.getValue() : null);
                }
                // Line block: bit 28, observer id 28.
                if ((dirtyFlags & 0xc010000000L) != 0) {
                        MutableLiveData<Boolean> mapFilterFormDataLivePortMooringTypeLine = null;
                        if (mapFilterFormDataLive != null) {
                            // read viewModel.mapFilterFormDataLive.portMooringTypeLine
                            mapFilterFormDataLivePortMooringTypeLine = mapFilterFormDataLive.getPortMooringTypeLine();
                        }
                        updateLiveDataRegistration(28, mapFilterFormDataLivePortMooringTypeLine);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapFilterFormDataLive.portMooringTypeLine.getValue())
                        portMooringTypeLineValue = androidx.databinding.ViewDataBinding.safeUnbox(mapFilterFormDataLivePortMooringTypeLine != null ? mapFilterFormDataLivePortMooringTypeLine.getValue() : null);
                }
                // Wc block: bit 29, observer id 29.
                if ((dirtyFlags & 0xc020000000L) != 0) {
                        MutableLiveData<Boolean> mapFilterFormDataLivePortEquipmentWc = null;
                        if (mapFilterFormDataLive != null) {
                            // read viewModel.mapFilterFormDataLive.portEquipmentWc
                            mapFilterFormDataLivePortEquipmentWc = mapFilterFormDataLive.getPortEquipmentWc();
                        }
                        updateLiveDataRegistration(29, mapFilterFormDataLivePortEquipmentWc);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapFilterFormDataLive.portEquipmentWc.getValue())
                        portEquipmentWcValue = androidx.databinding.ViewDataBinding.safeUnbox(mapFilterFormDataLivePortEquipmentWc != null ? mapFilterFormDataLivePortEquipmentWc.getValue() : null);
                }
                // Show-users block: bit 30, observer id 30.
                if ((dirtyFlags & 0xc040000000L) != 0) {
                        MutableLiveData<Boolean> showUsers = null;
                        if (mapFilterFormDataLive != null) {
                            // read viewModel.mapFilterFormDataLive.showUsers
                            showUsers = mapFilterFormDataLive.getShowUsers();
                        }
                        updateLiveDataRegistration(30, showUsers);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapFilterFormDataLive.showUsers.getValue())
                        showUsersValue = androidx.databinding.ViewDataBinding.safeUnbox(showUsers != null ? showUsers.getValue() : null);
                }
                // Show-ports block: bit 31, observer id 31.
                if ((dirtyFlags & 0xc080000000L) != 0) {
                        MutableLiveData<Boolean> showPorts = null;
                        if (mapFilterFormDataLive != null) {
                            // read viewModel.mapFilterFormDataLive.showPorts
                            showPorts = mapFilterFormDataLive.getShowPorts();
                        }
                        updateLiveDataRegistration(31, showPorts);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapFilterFormDataLive.showPorts.getValue())
                        showPortsValue = androidx.databinding.ViewDataBinding.safeUnbox(showPorts != null ? showPorts.getValue() : null);
                }
                // Dock block: bit 32, observer id 32, the first above the int range.
                if ((dirtyFlags & 0xc100000000L) != 0) {
                        MutableLiveData<Boolean> mapFilterFormDataLiveMooringFacilitiesOptionDock = null;
                        if (mapFilterFormDataLive != null) {
                            // read viewModel.mapFilterFormDataLive.mooringFacilitiesOptionDock
                            mapFilterFormDataLiveMooringFacilitiesOptionDock = mapFilterFormDataLive.getMooringFacilitiesOptionDock();
                        }
                        updateLiveDataRegistration(32, mapFilterFormDataLiveMooringFacilitiesOptionDock);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapFilterFormDataLive.mooringFacilitiesOptionDock.getValue())
                        mooringFacilitiesOptionDockValue = androidx.databinding.ViewDataBinding.safeUnbox(mapFilterFormDataLiveMooringFacilitiesOptionDock != null ? mapFilterFormDataLiveMooringFacilitiesOptionDock.getValue() : null);
                }
                // Stranding block: bit 33, observer id 33.
                if ((dirtyFlags & 0xc200000000L) != 0) {
                        MutableLiveData<Boolean> mapFilterFormDataLivePortMooringTypeStranding = null;
                        if (mapFilterFormDataLive != null) {
                            // read viewModel.mapFilterFormDataLive.portMooringTypeStranding
                            mapFilterFormDataLivePortMooringTypeStranding = mapFilterFormDataLive.getPortMooringTypeStranding();
                        }
                        updateLiveDataRegistration(33, mapFilterFormDataLivePortMooringTypeStranding);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapFilterFormDataLive.portMooringTypeStranding.getValue())
                        portMooringTypeStrandingValue = androidx.databinding.ViewDataBinding.safeUnbox(mapFilterFormDataLivePortMooringTypeStranding != null ? mapFilterFormDataLivePortMooringTypeStranding.getValue() : null);
                }
                // Service water block: bit 34, observer id 34.
                if ((dirtyFlags & 0xc400000000L) != 0) {
                        MutableLiveData<Boolean> portEquipmentWater = null;
                        if (mapFilterFormDataLive != null) {
                            // read viewModel.mapFilterFormDataLive.portEquipmentWater
                            portEquipmentWater = mapFilterFormDataLive.getPortEquipmentWater();
                        }
                        updateLiveDataRegistration(34, portEquipmentWater);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapFilterFormDataLive.portEquipmentWater.getValue())
                        portEquipmentWaterValue = androidx.databinding.ViewDataBinding.safeUnbox(portEquipmentWater != null ? portEquipmentWater.getValue() : null);
                }
                // Sand block: bit 35, kept as a Boolean object.
                if ((dirtyFlags & 0xc800000000L) != 0) {
                        MutableLiveData<Boolean> mapFilterFormDataLiveMooringSeabedSand = null;
                        if (mapFilterFormDataLive != null) {
                            // read viewModel.mapFilterFormDataLive.mooringSeabedSand
                            mapFilterFormDataLiveMooringSeabedSand = mapFilterFormDataLive.getMooringSeabedSand();
                        }
                        updateLiveDataRegistration(35, mapFilterFormDataLiveMooringSeabedSand);


                        if (mapFilterFormDataLiveMooringSeabedSand != null) {
                            // read viewModel.mapFilterFormDataLive.mooringSeabedSand.getValue()
                            mooringSeabedSandValue = mapFilterFormDataLiveMooringSeabedSand.getValue();
                        }
                }
                // 0xd000000000L is bit 36 plus bits 38 and 39: the top hex digit 0xd is binary
                // 1101, so bit 37 is not included.
                if ((dirtyFlags & 0xd000000000L) != 0) {
                        MutableLiveData<Boolean> mapFilterFormDataLivePortEquipmentShower = null;
                        if (mapFilterFormDataLive != null) {
                            // read viewModel.mapFilterFormDataLive.portEquipmentShower
                            mapFilterFormDataLivePortEquipmentShower = mapFilterFormDataLive.getPortEquipmentShower();
                        }
                        updateLiveDataRegistration(36, mapFilterFormDataLivePortEquipmentShower);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapFilterFormDataLive.portEquipmentShower.getValue())
                        portEquipmentShowerValue = androidx.databinding.ViewDataBinding.safeUnbox(mapFilterFormDataLivePortEquipmentShower != null ? mapFilterFormDataLivePortEquipmentShower.getValue() : null);
                }
                // 0xe000000000L: the top digit 0xe is binary 1110, bits 39, 38 and 37.
                if ((dirtyFlags & 0xe000000000L) != 0) {
                        MutableLiveData<Boolean> mapFilterFormDataLivePortMooringTypeAlongside = null;
                        if (mapFilterFormDataLive != null) {
                            // read viewModel.mapFilterFormDataLive.portMooringTypeAlongside
                            mapFilterFormDataLivePortMooringTypeAlongside = mapFilterFormDataLive.getPortMooringTypeAlongside();
                        }
                        updateLiveDataRegistration(37, mapFilterFormDataLivePortMooringTypeAlongside);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mapFilterFormDataLive.portMooringTypeAlongside.getValue())
                        portMooringTypeAlongsideValue = androidx.databinding.ViewDataBinding.safeUnbox(mapFilterFormDataLivePortMooringTypeAlongside != null ? mapFilterFormDataLivePortMooringTypeAlongside.getValue() : null);
                }
            }
            // Outside the form-data block: mapsDisplayMode is fetched from the view model directly
            // under bit 5 plus 38 and 39.
            if ((dirtyFlags & 0xc000000020L) != 0) {
                    MutableLiveData<MapsDisplayMode> mapsDisplayMode = null;
                    if (ViewModel != null) {
                        // read viewModel.mapsDisplayMode
                        mapsDisplayMode = ViewModel.getMapsDisplayMode();
                    }
                    // Re-registered each time, so a view model change moves the id-5 observer to
                    // the new object's LiveData.
                    updateLiveDataRegistration(5, mapsDisplayMode);


                    if (mapsDisplayMode != null) {
                        // read viewModel.mapsDisplayMode.getValue()
                        mapsDisplayModeValue = mapsDisplayMode.getValue();
                    }
            }
            // openSeaMap block: bit 21 plus 38 and 39, read from the view model itself.
            if ((dirtyFlags & 0xc000200000L) != 0) {
                    MutableLiveData<Boolean> openSeaMap = null;
                    if (ViewModel != null) {
                        // read viewModel.openSeaMap
                        openSeaMap = ViewModel.getOpenSeaMap();
                    }
                    // Observer id 21; the value is then unboxed to false when the LiveData or its
                    // value is null.
                    updateLiveDataRegistration(21, openSeaMap);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.openSeaMap.getValue())
                    openSeaMapValue = androidx.databinding.ViewDataBinding.safeUnbox(openSeaMap != null ? openSeaMap.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc000004000L) != 0) {
            // Write phase. Each widget is updated only when its own bit, 38 or 39 is set, using
            // the value read above. The beach view is written here, ahead of the setup block, so
            // on the first pass its checked state is set before its handler is attached.
            CheckableFilterTextViewBindingAdapter.setChecked(this.facilitiesOptionBeachRB, mooringFacilitiesOptionBeachValue);
        }
        // Runs only when bit 39 is set, which only invalidateAll does, so icons, colours and
        // handlers are applied once per full invalidation and not on setViewModel or LiveData
        // changes.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            // Top icon for the beach view, sized by input_select_item_icon_size and tinted by the
            // checkbox_item_color_selector colour. The port mooring views below use
            // checkable_textview_big_drawable and pass a null tint instead.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setTopCompoundDrawableSize(this.facilitiesOptionBeachRB, this.facilitiesOptionBeachRB.getResources().getDimension(R.dimen.input_select_item_icon_size), getColorFromResource(this.facilitiesOptionBeachRB, R.color.checkbox_item_color_selector), AppCompatResources.getDrawable(this.facilitiesOptionBeachRB.getContext(), R.drawable.ic_maritime_tree_palm));
            // Attaches the inverse handler; the null first argument chains no extra checked-change
            // listener.
            CheckableFilterTextViewBindingAdapter.setListeners(this.facilitiesOptionBeachRB, (CheckableFilterTextView.OnCheckedChangeListener) null, facilitiesOptionBeachRBandroidCheckedAttrChanged);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setTopCompoundDrawableSize(this.facilitiesOptionDockRB, this.facilitiesOptionDockRB.getResources().getDimension(R.dimen.input_select_item_icon_size), getColorFromResource(this.facilitiesOptionDockRB, R.color.checkbox_item_color_selector), AppCompatResources.getDrawable(this.facilitiesOptionDockRB.getContext(), R.drawable.ic_maritime_dock));
            CheckableFilterTextViewBindingAdapter.setListeners(this.facilitiesOptionDockRB, (CheckableFilterTextView.OnCheckedChangeListener) null, facilitiesOptionDockRBandroidCheckedAttrChanged);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setTopCompoundDrawableSize(this.facilitiesOptionShopsRB, this.facilitiesOptionShopsRB.getResources().getDimension(R.dimen.input_select_item_icon_size), getColorFromResource(this.facilitiesOptionShopsRB, R.color.checkbox_item_color_selector), AppCompatResources.getDrawable(this.facilitiesOptionShopsRB.getContext(), R.drawable.ic_services_fork_knife));
            CheckableFilterTextViewBindingAdapter.setListeners(this.facilitiesOptionShopsRB, (CheckableFilterTextView.OnCheckedChangeListener) null, facilitiesOptionShopsRBandroidCheckedAttrChanged);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setTopCompoundDrawableSize(this.facilitiesOptionWaterRB, this.facilitiesOptionWaterRB.getResources().getDimension(R.dimen.input_select_item_icon_size), getColorFromResource(this.facilitiesOptionWaterRB, R.color.checkbox_item_color_selector), AppCompatResources.getDrawable(this.facilitiesOptionWaterRB.getContext(), R.drawable.ic_services_faucet));
            CheckableFilterTextViewBindingAdapter.setListeners(this.facilitiesOptionWaterRB, (CheckableFilterTextView.OnCheckedChangeListener) null, facilitiesOptionWaterRBandroidCheckedAttrChanged);
            // Hooks the map style handler into the radio group, whose value is read by
            // getMapsDisplayMode and written by setMapsDisplayMode.
            BindingAdaptersKt.setMapsDisplayModeChanged(this.mapStyleRadioGroup, mapStyleRadioGroupmapDisplayModeAttrChanged);
            // Both map style buttons are forced to clip to their outline.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.forceClipToOutline(this.mapStyleSatelliteButton, true);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.forceClipToOutline(this.mapStyleStandardButton, true);
            // The four mooring type buttons get icons only; their selection is handled through the
            // group's handler at setMooringTypeChanged.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setTopCompoundDrawableSize(this.mooringTypeOptionAnchorRB, this.mooringTypeOptionAnchorRB.getResources().getDimension(R.dimen.input_select_item_icon_size), getColorFromResource(this.mooringTypeOptionAnchorRB, R.color.checkbox_item_color_selector), AppCompatResources.getDrawable(this.mooringTypeOptionAnchorRB.getContext(), R.drawable.ic_maritime_anchor));
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setTopCompoundDrawableSize(this.mooringTypeOptionBuoysRB, this.mooringTypeOptionBuoysRB.getResources().getDimension(R.dimen.input_select_item_icon_size), getColorFromResource(this.mooringTypeOptionBuoysRB, R.color.checkbox_item_color_selector), AppCompatResources.getDrawable(this.mooringTypeOptionBuoysRB.getContext(), R.drawable.ic_maritime_mooring));
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setTopCompoundDrawableSize(this.mooringTypeOptionLineRB, this.mooringTypeOptionLineRB.getResources().getDimension(R.dimen.input_select_item_icon_size), getColorFromResource(this.mooringTypeOptionLineRB, R.color.checkbox_item_color_selector), AppCompatResources.getDrawable(this.mooringTypeOptionLineRB.getContext(), R.drawable.ic_maritime_lines_ashore));
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setTopCompoundDrawableSize(this.mooringTypeOptionSternRB, this.mooringTypeOptionSternRB.getResources().getDimension(R.dimen.input_select_item_icon_size), getColorFromResource(this.mooringTypeOptionSternRB, R.color.checkbox_item_color_selector), AppCompatResources.getDrawable(this.mooringTypeOptionSternRB.getContext(), R.drawable.ic_maritime_stern_to));
            // 4 is the value of View.INVISIBLE.
            this.mooringsProtectionsView.setCenterViewVisibility(4);
            // Selected slices of the protections view use the cerulean colour; this view takes no
            // other bound value.
            this.mooringsProtectionsView.setSliceColorSelected(getColorFromResource(this.mooringsProtectionsView, R.color.cerulean));
            // User rating changes reach mooringRating through this handler; the null argument
            // chains no other rating listener.
            RatingBarBindingAdapter.setListeners(this.mooringsRatingBar, (RatingBar.OnRatingBarChangeListener) null, mooringsRatingBarandroidRatingAttrChanged);
            // Attaches the mooring type handler to the group.
            MapFilterBindingAdapterKt.setMooringTypeChanged(this.mooringsTypeRadioGroup, mooringsTypeRadioGroupmooringTypeAttrChanged);
            // The open sea map switch's visibility comes from the boolean resource
            // show_open_sea_map_filter, not from the view model; the other four arguments are
            // passed as null. Since this sits in the bit-39 block, the resource is read once per
            // full invalidation.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setVisibility(this.openSeaMapSwitch, this.openSeaMapSwitch.getResources().getBoolean(R.bool.show_open_sea_map_filter), (Boolean) null, (Animation) null, (Animation) null, (Long) null);
            // Port mooring views get larger icons and no tint colour.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setTopCompoundDrawableSize(this.portsMooringAlongsideType, this.portsMooringAlongsideType.getResources().getDimension(R.dimen.checkable_textview_big_drawable), (Integer) null, AppCompatResources.getDrawable(this.portsMooringAlongsideType.getContext(), R.drawable.ic_alongside_inactive));
            CheckableFilterTextViewBindingAdapter.setListeners(this.portsMooringAlongsideType, (CheckableFilterTextView.OnCheckedChangeListener) null, portsMooringAlongsideTypeandroidCheckedAttrChanged);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setTopCompoundDrawableSize(this.portsMooringAnchorType, this.portsMooringAnchorType.getResources().getDimension(R.dimen.checkable_textview_big_drawable), (Integer) null, AppCompatResources.getDrawable(this.portsMooringAnchorType.getContext(), R.drawable.ic_anchor_inactive));
            CheckableFilterTextViewBindingAdapter.setListeners(this.portsMooringAnchorType, (CheckableFilterTextView.OnCheckedChangeListener) null, portsMooringAnchorTypeandroidCheckedAttrChanged);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setTopCompoundDrawableSize(this.portsMooringBuoyType, this.portsMooringBuoyType.getResources().getDimension(R.dimen.checkable_textview_big_drawable), (Integer) null, AppCompatResources.getDrawable(this.portsMooringBuoyType.getContext(), R.drawable.ic_buoys_inactive));
            CheckableFilterTextViewBindingAdapter.setListeners(this.portsMooringBuoyType, (CheckableFilterTextView.OnCheckedChangeListener) null, portsMooringBuoyTypeandroidCheckedAttrChanged);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setTopCompoundDrawableSize(this.portsMooringCatwayType, this.portsMooringCatwayType.getResources().getDimension(R.dimen.checkable_textview_big_drawable), (Integer) null, AppCompatResources.getDrawable(this.portsMooringCatwayType.getContext(), R.drawable.ic_catway_inactive));
            CheckableFilterTextViewBindingAdapter.setListeners(this.portsMooringCatwayType, (CheckableFilterTextView.OnCheckedChangeListener) null, portsMooringCatwayTypeandroidCheckedAttrChanged);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setTopCompoundDrawableSize(this.portsMooringCradleType, this.portsMooringCradleType.getResources().getDimension(R.dimen.checkable_textview_big_drawable), (Integer) null, AppCompatResources.getDrawable(this.portsMooringCradleType.getContext(), R.drawable.ic_cradle_inactive));
            CheckableFilterTextViewBindingAdapter.setListeners(this.portsMooringCradleType, (CheckableFilterTextView.OnCheckedChangeListener) null, portsMooringCradleTypeandroidCheckedAttrChanged);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setTopCompoundDrawableSize(this.portsMooringLineType, this.portsMooringLineType.getResources().getDimension(R.dimen.checkable_textview_big_drawable), (Integer) null, AppCompatResources.getDrawable(this.portsMooringLineType.getContext(), R.drawable.ic_quay_dock_inactive));
            CheckableFilterTextViewBindingAdapter.setListeners(this.portsMooringLineType, (CheckableFilterTextView.OnCheckedChangeListener) null, portsMooringLineTypeandroidCheckedAttrChanged);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setTopCompoundDrawableSize(this.portsMooringRacksType, this.portsMooringRacksType.getResources().getDimension(R.dimen.checkable_textview_big_drawable), (Integer) null, AppCompatResources.getDrawable(this.portsMooringRacksType.getContext(), R.drawable.ic_racks_inactive));
            CheckableFilterTextViewBindingAdapter.setListeners(this.portsMooringRacksType, (CheckableFilterTextView.OnCheckedChangeListener) null, portsMooringRacksTypeandroidCheckedAttrChanged);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setTopCompoundDrawableSize(this.portsMooringRaftedUpType, this.portsMooringRaftedUpType.getResources().getDimension(R.dimen.checkable_textview_big_drawable), (Integer) null, AppCompatResources.getDrawable(this.portsMooringRaftedUpType.getContext(), R.drawable.ic_rafted_up_inactive));
            CheckableFilterTextViewBindingAdapter.setListeners(this.portsMooringRaftedUpType, (CheckableFilterTextView.OnCheckedChangeListener) null, portsMooringRaftedUpTypeandroidCheckedAttrChanged);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setTopCompoundDrawableSize(this.portsPileMooringType, this.portsPileMooringType.getResources().getDimension(R.dimen.checkable_textview_big_drawable), (Integer) null, AppCompatResources.getDrawable(this.portsPileMooringType.getContext(), R.drawable.ic_pile_mooring_inactive));
            CheckableFilterTextViewBindingAdapter.setListeners(this.portsPileMooringType, (CheckableFilterTextView.OnCheckedChangeListener) null, portsPileMooringTypeandroidCheckedAttrChanged);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setTopCompoundDrawableSize(this.portsQuayDockType, this.portsQuayDockType.getResources().getDimension(R.dimen.checkable_textview_big_drawable), (Integer) null, AppCompatResources.getDrawable(this.portsQuayDockType.getContext(), R.drawable.ic_quay_dock_inactive));
            CheckableFilterTextViewBindingAdapter.setListeners(this.portsQuayDockType, (CheckableFilterTextView.OnCheckedChangeListener) null, portsQuayDockTypeandroidCheckedAttrChanged);
            // Port rating changes reach portRating through this handler.
            RatingBarBindingAdapter.setListeners(this.portsRatingBar, (RatingBar.OnRatingBarChangeListener) null, portsRatingBarandroidRatingAttrChanged);
            // Service views use the smaller icon size and the selector tint, like the facility
            // views.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setTopCompoundDrawableSize(this.portsServiceCameraRB, this.portsServiceCameraRB.getResources().getDimension(R.dimen.input_select_item_icon_size), getColorFromResource(this.portsServiceCameraRB, R.color.checkbox_item_color_selector), AppCompatResources.getDrawable(this.portsServiceCameraRB.getContext(), R.drawable.ic_security_security_camera));
            CheckableFilterTextViewBindingAdapter.setListeners(this.portsServiceCameraRB, (CheckableFilterTextView.OnCheckedChangeListener) null, portsServiceCameraRBandroidCheckedAttrChanged);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setTopCompoundDrawableSize(this.portsServiceCraneRB, this.portsServiceCraneRB.getResources().getDimension(R.dimen.input_select_item_icon_size), getColorFromResource(this.portsServiceCraneRB, R.color.checkbox_item_color_selector), AppCompatResources.getDrawable(this.portsServiceCraneRB.getContext(), R.drawable.ic_transport_crane));
            CheckableFilterTextViewBindingAdapter.setListeners(this.portsServiceCraneRB, (CheckableFilterTextView.OnCheckedChangeListener) null, portsServiceCraneRBandroidCheckedAttrChanged);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setTopCompoundDrawableSize(this.portsServiceElectricityRB, this.portsServiceElectricityRB.getResources().getDimension(R.dimen.input_select_item_icon_size), getColorFromResource(this.portsServiceElectricityRB, R.color.checkbox_item_color_selector), AppCompatResources.getDrawable(this.portsServiceElectricityRB.getContext(), R.drawable.ic_services_power_cord));
            CheckableFilterTextViewBindingAdapter.setListeners(this.portsServiceElectricityRB, (CheckableFilterTextView.OnCheckedChangeListener) null, portsServiceElectricityRBandroidCheckedAttrChanged);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setTopCompoundDrawableSize(this.portsServiceFuelRB, this.portsServiceFuelRB.getResources().getDimension(R.dimen.input_select_item_icon_size), getColorFromResource(this.portsServiceFuelRB, R.color.checkbox_item_color_selector), AppCompatResources.getDrawable(this.portsServiceFuelRB.getContext(), R.drawable.ic_transport_gas_load));
            CheckableFilterTextViewBindingAdapter.setListeners(this.portsServiceFuelRB, (CheckableFilterTextView.OnCheckedChangeListener) null, portsServiceFuelRBandroidCheckedAttrChanged);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setTopCompoundDrawableSize(this.portsServiceShowerRB, this.portsServiceShowerRB.getResources().getDimension(R.dimen.input_select_item_icon_size), getColorFromResource(this.portsServiceShowerRB, R.color.checkbox_item_color_selector), AppCompatResources.getDrawable(this.portsServiceShowerRB.getContext(), R.drawable.ic_services_shower));
            CheckableFilterTextViewBindingAdapter.setListeners(this.portsServiceShowerRB, (CheckableFilterTextView.OnCheckedChangeListener) null, portsServiceShowerRBandroidCheckedAttrChanged);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setTopCompoundDrawableSize(this.portsServiceWaterRB, this.portsServiceWaterRB.getResources().getDimension(R.dimen.input_select_item_icon_size), getColorFromResource(this.portsServiceWaterRB, R.color.checkbox_item_color_selector), AppCompatResources.getDrawable(this.portsServiceWaterRB.getContext(), R.drawable.ic_services_faucet));
            CheckableFilterTextViewBindingAdapter.setListeners(this.portsServiceWaterRB, (CheckableFilterTextView.OnCheckedChangeListener) null, portsServiceWaterRBandroidCheckedAttrChanged);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setTopCompoundDrawableSize(this.portsServiceWcRB, this.portsServiceWcRB.getResources().getDimension(R.dimen.input_select_item_icon_size), getColorFromResource(this.portsServiceWcRB, R.color.checkbox_item_color_selector), AppCompatResources.getDrawable(this.portsServiceWcRB.getContext(), R.drawable.ic_services_toilet));
            CheckableFilterTextViewBindingAdapter.setListeners(this.portsServiceWcRB, (CheckableFilterTextView.OnCheckedChangeListener) null, portsServiceWcRBandroidCheckedAttrChanged);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setTopCompoundDrawableSize(this.portsServiceWifiRB, this.portsServiceWifiRB.getResources().getDimension(R.dimen.input_select_item_icon_size), getColorFromResource(this.portsServiceWifiRB, R.color.checkbox_item_color_selector), AppCompatResources.getDrawable(this.portsServiceWifiRB.getContext(), R.drawable.ic_communication_wifi));
            CheckableFilterTextViewBindingAdapter.setListeners(this.portsServiceWifiRB, (CheckableFilterTextView.OnCheckedChangeListener) null, portsServiceWifiRBandroidCheckedAttrChanged);
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.setTopCompoundDrawableSize(this.portsStrandingType, this.portsStrandingType.getResources().getDimension(R.dimen.checkable_textview_big_drawable), (Integer) null, AppCompatResources.getDrawable(this.portsStrandingType.getContext(), R.drawable.ic_stranding_inactive));
            CheckableFilterTextViewBindingAdapter.setListeners(this.portsStrandingType, (CheckableFilterTextView.OnCheckedChangeListener) null, portsStrandingTypeandroidCheckedAttrChanged);
            // Seabed boxes take only the inverse handler, through the add-wizard adapter, with no
            // chained listener argument.
            com.galrabex.android.navily.map.addwizard.mooring.mooringinfo.adapter.BindingAdaptersKt.setListeners(this.seabedMudRB, seabedMudRBgSCCheckedAttrChanged);
            com.galrabex.android.navily.map.addwizard.mooring.mooringinfo.adapter.BindingAdaptersKt.setListeners(this.seabedRockRB, seabedRockRBgSCCheckedAttrChanged);
            com.galrabex.android.navily.map.addwizard.mooring.mooringinfo.adapter.BindingAdaptersKt.setListeners(this.seabedSandRB, seabedSandRBgSCCheckedAttrChanged);
            com.galrabex.android.navily.map.addwizard.mooring.mooringinfo.adapter.BindingAdaptersKt.setListeners(this.seabedSeaWeedRB, seabedSeaWeedRBgSCCheckedAttrChanged);
            // Switches use ListRowSwitchBindingAdapter, with the CompoundButton listener slot left
            // null.
            ListRowSwitchBindingAdapter.setListeners(this.showBookablePortsSwitch, (CompoundButton.OnCheckedChangeListener) null, showBookablePortsSwitchandroidCheckedAttrChanged);
            ListRowSwitchBindingAdapter.setListeners(this.showMooringsSwitch, (CompoundButton.OnCheckedChangeListener) null, showMooringsSwitchandroidCheckedAttrChanged);
            ListRowSwitchBindingAdapter.setListeners(this.showMultihullSwitch, (CompoundButton.OnCheckedChangeListener) null, showMultihullSwitchandroidCheckedAttrChanged);
            ListRowSwitchBindingAdapter.setListeners(this.showPortsSwitch, (CompoundButton.OnCheckedChangeListener) null, showPortsSwitchandroidCheckedAttrChanged);
            ListRowSwitchBindingAdapter.setListeners(this.showTopSpotsSwitch, (CompoundButton.OnCheckedChangeListener) null, showTopSpotsSwitchandroidCheckedAttrChanged);
            ListRowSwitchBindingAdapter.setListeners(this.showUsersSwitch, (CompoundButton.OnCheckedChangeListener) null, showUsersSwitchandroidCheckedAttrChanged);
        }
        // Dock value written under bit 32, 38 or 39.
        if ((dirtyFlags & 0xc100000000L) != 0) {
            CheckableFilterTextViewBindingAdapter.setChecked(this.facilitiesOptionDockRB, mooringFacilitiesOptionDockValue);
        }
        if ((dirtyFlags & 0xc000100000L) != 0) {
            CheckableFilterTextViewBindingAdapter.setChecked(this.facilitiesOptionShopsRB, mooringFacilitiesOptionShopsValue);
        }
        if ((dirtyFlags & 0xc008000000L) != 0) {
            CheckableFilterTextViewBindingAdapter.setChecked(this.facilitiesOptionWaterRB, mooringFacilitiesOptionWaterValue);
        }
        // The value may be null when the view model or its LiveData is null, and it is passed on
        // as null.
        if ((dirtyFlags & 0xc000000020L) != 0) {
            BindingAdaptersKt.setMapsDisplayMode(this.mapStyleRadioGroup, mapsDisplayModeValue);
        }
        if ((dirtyFlags & 0xc000020000L) != 0) {
            // Mooring rating bar set from the unboxed float, 0.0F by default.
            RatingBarBindingAdapter.setRating(this.mooringsRatingBar, mooringRatingValue);
        }
        if ((dirtyFlags & 0xc000001000L) != 0) {
            // The group receives the enum object, null included.
            MapFilterBindingAdapterKt.setMooringType(this.mooringsTypeRadioGroup, mooringTypeOptionValue);
        }
        if ((dirtyFlags & 0xc000200000L) != 0) {
            // Written one way only: no inverse handler is attached to this switch, so user changes
            // to it are not copied into openSeaMap by this class.
            ListRowSwitchBindingAdapter.setChecked(this.openSeaMapSwitch, openSeaMapValue);
        }
        // Uses the same 0xe000000000L mask as the alongside read block.
        if ((dirtyFlags & 0xe000000000L) != 0) {
            CheckableFilterTextViewBindingAdapter.setChecked(this.portsMooringAlongsideType, portMooringTypeAlongsideValue);
        }
        if ((dirtyFlags & 0xc000000080L) != 0) {
            CheckableFilterTextViewBindingAdapter.setChecked(this.portsMooringAnchorType, portMooringTypeAnchorValue);
        }
        if ((dirtyFlags & 0xc001000000L) != 0) {
            CheckableFilterTextViewBindingAdapter.setChecked(this.portsMooringBuoyType, portMooringTypeBuoyValue);
        }
        if ((dirtyFlags & 0xc000000001L) != 0) {
            CheckableFilterTextViewBindingAdapter.setChecked(this.portsMooringCatwayType, portMooringTypeCatwayValue);
        }
        if ((dirtyFlags & 0xc000000002L) != 0) {
            CheckableFilterTextViewBindingAdapter.setChecked(this.portsMooringCradleType, portMooringTypeCradleValue);
        }
        if ((dirtyFlags & 0xc010000000L) != 0) {
            CheckableFilterTextViewBindingAdapter.setChecked(this.portsMooringLineType, portMooringTypeLineValue);
        }
        if ((dirtyFlags & 0xc000000400L) != 0) {
            CheckableFilterTextViewBindingAdapter.setChecked(this.portsMooringRacksType, portMooringTypeRackValue);
        }
        if ((dirtyFlags & 0xc000002000L) != 0) {
            CheckableFilterTextViewBindingAdapter.setChecked(this.portsMooringRaftedUpType, portMooringTypeRaftedUpValue);
        }
        if ((dirtyFlags & 0xc000000040L) != 0) {
            CheckableFilterTextViewBindingAdapter.setChecked(this.portsPileMooringType, portMooringTypePileValue);
        }
        if ((dirtyFlags & 0xc000000800L) != 0) {
            CheckableFilterTextViewBindingAdapter.setChecked(this.portsQuayDockType, portMooringTypeQuayDockValue);
        }
        if ((dirtyFlags & 0xc000008000L) != 0) {
            // Port rating bar set from the unboxed float, 0.0F by default.
            RatingBarBindingAdapter.setRating(this.portsRatingBar, portRatingValue);
        }
        if ((dirtyFlags & 0xc004000000L) != 0) {
            CheckableFilterTextViewBindingAdapter.setChecked(this.portsServiceCameraRB, portEquipmentCameraValue);
        }
        if ((dirtyFlags & 0xc000000200L) != 0) {
            CheckableFilterTextViewBindingAdapter.setChecked(this.portsServiceCraneRB, portEquipmentCraneValue);
        }
        if ((dirtyFlags & 0xc000400000L) != 0) {
            CheckableFilterTextViewBindingAdapter.setChecked(this.portsServiceElectricityRB, portEquipmentElectricityValue);
        }
        if ((dirtyFlags & 0xc000000004L) != 0) {
            CheckableFilterTextViewBindingAdapter.setChecked(this.portsServiceFuelRB, portEquipmentFuelValue);
        }
        // Uses the same 0xd000000000L mask as the shower read block.
        if ((dirtyFlags & 0xd000000000L) != 0) {
            CheckableFilterTextViewBindingAdapter.setChecked(this.portsServiceShowerRB, portEquipmentShowerValue);
        }
        if ((dirtyFlags & 0xc400000000L) != 0) {
            CheckableFilterTextViewBindingAdapter.setChecked(this.portsServiceWaterRB, portEquipmentWaterValue);
        }
        if ((dirtyFlags & 0xc020000000L) != 0) {
            CheckableFilterTextViewBindingAdapter.setChecked(this.portsServiceWcRB, portEquipmentWcValue);
        }
        if ((dirtyFlags & 0xc000040000L) != 0) {
            CheckableFilterTextViewBindingAdapter.setChecked(this.portsServiceWifiRB, portEquipmentWifiValue);
        }
        if ((dirtyFlags & 0xc200000000L) != 0) {
            CheckableFilterTextViewBindingAdapter.setChecked(this.portsStrandingType, portMooringTypeStrandingValue);
        }
        if ((dirtyFlags & 0xc002000000L) != 0) {
            // Passed as a Boolean; null reaches setGSCChecked when the LiveData or its value is
            // null.
            com.galrabex.android.navily.map.addwizard.mooring.mooringinfo.adapter.BindingAdaptersKt.setGSCChecked(this.seabedMudRB, mooringSeabedMudValue);
        }
        if ((dirtyFlags & 0xc000080000L) != 0) {
            com.galrabex.android.navily.map.addwizard.mooring.mooringinfo.adapter.BindingAdaptersKt.setGSCChecked(this.seabedRockRB, mooringSeabedRocksValue);
        }
        if ((dirtyFlags & 0xc800000000L) != 0) {
            com.galrabex.android.navily.map.addwizard.mooring.mooringinfo.adapter.BindingAdaptersKt.setGSCChecked(this.seabedSandRB, mooringSeabedSandValue);
        }
        if ((dirtyFlags & 0xc000000100L) != 0) {
            com.galrabex.android.navily.map.addwizard.mooring.mooringinfo.adapter.BindingAdaptersKt.setGSCChecked(this.seabedSeaWeedRB, mooringSeabedSeaweedValue);
        }
        if ((dirtyFlags & 0xc000000008L) != 0) {
            // Bookable-ports switch under bit 3, 38 or 39.
            ListRowSwitchBindingAdapter.setChecked(this.showBookablePortsSwitch, portBookableWithNavilyValue);
        }
        if ((dirtyFlags & 0xc000010000L) != 0) {
            ListRowSwitchBindingAdapter.setChecked(this.showMooringsSwitch, showMooringsValue);
        }
        if ((dirtyFlags & 0xc000000010L) != 0) {
            ListRowSwitchBindingAdapter.setChecked(this.showMultihullSwitch, portMultiHullValue);
        }
        if ((dirtyFlags & 0xc080000000L) != 0) {
            ListRowSwitchBindingAdapter.setChecked(this.showPortsSwitch, showPortsValue);
        }
        if ((dirtyFlags & 0xc000800000L) != 0) {
            ListRowSwitchBindingAdapter.setChecked(this.showTopSpotsSwitch, topSpotsValue);
        }
        if ((dirtyFlags & 0xc040000000L) != 0) {
            // Last write of the pass; after it the widgets match the snapshot taken at the start,
            // and any bits set meanwhile wait in mDirtyFlags for the next pass.
            ListRowSwitchBindingAdapter.setChecked(this.showUsersSwitch, showUsersValue);
        }
    }
/* flag mapping
  flag 0 (0x1L): viewModel.mapFilterFormDataLive.portMooringTypeCatway
  flag 1 (0x2L): viewModel.mapFilterFormDataLive.portMooringTypeCradle
  flag 2 (0x4L): viewModel.mapFilterFormDataLive.portEquipmentFuel
  flag 3 (0x8L): viewModel.mapFilterFormDataLive.portBookableWithNavily
  flag 4 (0x10L): viewModel.mapFilterFormDataLive.portMultiHull
  flag 5 (0x20L): viewModel.mapsDisplayMode
  flag 6 (0x40L): viewModel.mapFilterFormDataLive.portMooringTypePile
  flag 7 (0x80L): viewModel.mapFilterFormDataLive.portMooringTypeAnchor
  flag 8 (0x100L): viewModel.mapFilterFormDataLive.mooringSeabedSeaweed
  flag 9 (0x200L): viewModel.mapFilterFormDataLive.portEquipmentCrane
  flag 10 (0x400L): viewModel.mapFilterFormDataLive.portMooringTypeRack
  flag 11 (0x800L): viewModel.mapFilterFormDataLive.portMooringTypeQuayDock
  flag 12 (0x1000L): viewModel.mapFilterFormDataLive.mooringTypeOption
  flag 13 (0x2000L): viewModel.mapFilterFormDataLive.portMooringTypeRaftedUp
  flag 14 (0x4000L): viewModel.mapFilterFormDataLive.mooringFacilitiesOptionBeach
  flag 15 (0x8000L): viewModel.mapFilterFormDataLive.portRating
  flag 16 (0x10000L): viewModel.mapFilterFormDataLive.showMoorings
  flag 17 (0x20000L): viewModel.mapFilterFormDataLive.mooringRating
  flag 18 (0x40000L): viewModel.mapFilterFormDataLive.portEquipmentWifi
  flag 19 (0x80000L): viewModel.mapFilterFormDataLive.mooringSeabedRocks
  flag 20 (0x100000L): viewModel.mapFilterFormDataLive.mooringFacilitiesOptionShops
  flag 21 (0x200000L): viewModel.openSeaMap
  flag 22 (0x400000L): viewModel.mapFilterFormDataLive.portEquipmentElectricity
  flag 23 (0x800000L): viewModel.mapFilterFormDataLive.topSpots
  flag 24 (0x1000000L): viewModel.mapFilterFormDataLive.portMooringTypeBuoy
  flag 25 (0x2000000L): viewModel.mapFilterFormDataLive.mooringSeabedMud
  flag 26 (0x4000000L): viewModel.mapFilterFormDataLive.portEquipmentCamera
  flag 27 (0x8000000L): viewModel.mapFilterFormDataLive.mooringFacilitiesOptionWater
  flag 28 (0x10000000L): viewModel.mapFilterFormDataLive.portMooringTypeLine
  flag 29 (0x20000000L): viewModel.mapFilterFormDataLive.portEquipmentWc
  flag 30 (0x40000000L): viewModel.mapFilterFormDataLive.showUsers
  flag 31 (0x80000000L): viewModel.mapFilterFormDataLive.showPorts
  flag 32 (0x100000000L): viewModel.mapFilterFormDataLive.mooringFacilitiesOptionDock
  flag 33 (0x200000000L): viewModel.mapFilterFormDataLive.portMooringTypeStranding
  flag 34 (0x400000000L): viewModel.mapFilterFormDataLive.portEquipmentWater
  flag 35 (0x800000000L): viewModel.mapFilterFormDataLive.mooringSeabedSand
  flag 36 (0x1000000000L): viewModel.mapFilterFormDataLive.portEquipmentShower
  flag 37 (0x2000000000L): viewModel.mapFilterFormDataLive.portMooringTypeAlongside
  flag 38 (0x4000000000L): viewModel
  flag 39 (0x8000000000L): null
flag mapping end*/
}
