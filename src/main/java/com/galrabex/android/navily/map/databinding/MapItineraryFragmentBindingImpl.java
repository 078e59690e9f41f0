/*
 * Connects the itinerary screen's views to a view model. It finds the views in the inflated
 * layout, observes ten LiveData values of the view model, and pushes their current values into
 * button texts, colors, an enabled state and an icon. All methods share one 64-bit dirty mask.
 * LiveData change callbacks, setViewModel and invalidateAll set bits under the object's lock, and
 * executeBindings takes and clears the mask, then refreshes only the views whose bits are set.
 * Clicks on seven views go through numbered listeners to _internalCallbackOnClick, which calls the
 * matching view model method.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galrabex.android.navily.map.BR;
import com.galrabex.android.navily.map.R;

/**
 * Each click listener is built with this object and an id from 1 to 7, and
 * _internalCallbackOnClick dispatches on that id.
 */
public class MapItineraryFragmentBindingImpl extends MapItineraryFragmentBinding implements com.galrabex.android.navily.map.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, keyed to their slot in the bindings
        // array (9 to 17). They sit after slot 0 (the root) and slots 1 to 8, which hold the views
        // bound in code.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navBarLayout, 9);
        sViewsWithIds.put(R.id.headerLayout, 10);
        sViewsWithIds.put(R.id.startGuideline, 11);
        sViewsWithIds.put(R.id.endGuideline, 12);
        sViewsWithIds.put(R.id.topGuideline, 13);
        sViewsWithIds.put(R.id.itineraryStartEndArrowIV, 14);
        sViewsWithIds.put(R.id.itinerarySectionView, 15);
        sViewsWithIds.put(R.id.itineraryTipsTV, 16);
        sViewsWithIds.put(R.id.itineraryRV, 17);
    }
    /**
     * One click listener per clickable view. The number in each field name does not match its id:
     * mCallback36 carries id 1 and mCallback42 carries id 7, so follow the constructor rather than
     * the names.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x1000.
     * Bits 0x1 to 0x200 stand for the ten observed LiveData (local field ids 0 to 9), 0x800 for
     * the view model and 0x1000 for a full refresh.
     */
    private long mDirtyFlags = -1L;

    public MapItineraryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 18 slots: 0 is the root bottom-sheet layout, 1 to 8 are the views bound in
        // code, and 9 to 17 are the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MapItineraryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local fields, one per LiveData watched through
        // updateLiveDataRegistration and onFieldChange. The casts below take bindings slots in the
        // order the parent constructor expects its parameters, not in index order.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.galrabex.android.navily.corepresentation.ui.SectionView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            );
        // Once the bound views are stored in their fields, their tags are reset to null, and
        // setRootTag associates the root view with this binding.
        this.distancePositionTV.setTag(null);
        this.itineraryArrivalLocBT.setTag(null);
        this.itineraryBottomSheetLayout.setTag(null);
        this.itineraryCloseIB.setTag(null);
        this.itineraryInfoIB.setTag(null);
        this.itineraryStartLocBT.setTag(null);
        this.itineraryTitleTV.setTag(null);
        this.showDetailsTV.setTag(null);
        this.toggleBottomSheetBT.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.galrabex.android.navily.map.generated.callback.OnClickListener(this, 4);
        mCallback42 = new com.galrabex.android.navily.map.generated.callback.OnClickListener(this, 7);
        mCallback36 = new com.galrabex.android.navily.map.generated.callback.OnClickListener(this, 1);
        mCallback37 = new com.galrabex.android.navily.map.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.galrabex.android.navily.map.generated.callback.OnClickListener(this, 5);
        mCallback38 = new com.galrabex.android.navily.map.generated.callback.OnClickListener(this, 3);
        mCallback41 = new com.galrabex.android.navily.map.generated.callback.OnClickListener(this, 6);
        // Must come after the listeners are created, since the pass it schedules attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x1000 alone. Every mask tested in executeBindings
                // includes 0x1000, so the next pass re-reads all ten LiveData and re-attaches the
                // click listeners.
                mDirtyFlags = 4096L;
        }
        // requestRebind schedules executeBindings rather than running it inline, so several
        // invalidations before the pass runs are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting -1, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. A value of the wrong type for a known id fails its cast with
        // ClassCastException, while an unknown id returns false and changes nothing.
        if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.map.itinerary.MapItineraryNavigation) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.map.itinerary.MapItineraryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigationManager(@Nullable com.galrabex.android.navily.map.itinerary.MapItineraryNavigation NavigationManager) {
        this.mNavigationManager = NavigationManager;
    }
    @Override
    public void setViewModel(@Nullable com.galrabex.android.navily.map.itinerary.MapItineraryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is part of all ten per-LiveData masks but not of 0x1000 alone. The next
            // pass therefore re-reads and re-registers every LiveData of the new (or null) view
            // model without re-attaching click listeners.
            mDirtyFlags |= 0x800L;
        }
        // Reports the change of this binding's own viewModel property; the refresh of the views
        // happens later, in the scheduled pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field id to its dirty bit: id n sets bit 1 << n. For example, id 5 (the
        // total distance label) sets 0x20. Ids outside 0 to 9 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDepartSpotStrokeColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShowDetailsOrMapIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelDepartSpotLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowInfoViews((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelArrivalSpotStrokeColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelTotalDistanceLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowDetailsOrMapLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelArrivalSpotLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelArrivalSpotTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelDepartSpotTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDepartSpotStrokeColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDepartSpotStrokeColor, int fieldId) {
        // Only BR._all marks the field dirty; any other fieldId returns false and leaves the mask
        // alone. Each handler below follows the same rule with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDetailsOrMapIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelShowDetailsOrMapIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepartSpotLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelDepartSpotLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowInfoViews(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowInfoViews, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArrivalSpotStrokeColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelArrivalSpotStrokeColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalDistanceLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelTotalDistanceLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDetailsOrMapLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelShowDetailsOrMapLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArrivalSpotLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelArrivalSpotLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArrivalSpotTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelArrivalSpotTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepartSpotTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDepartSpotTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a change that arrives while views are
        // being set adds fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelDepartSpotStrokeColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDepartSpotLabel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowInfoViews = null;
        // Reads mViewModel once, so every read in this pass comes from the same view model even if
        // setViewModel runs meanwhile.
        com.galrabex.android.navily.map.itinerary.MapItineraryViewModel viewModel = mViewModel;
        java.lang.String viewModelTotalDistanceLabelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelArrivalSpotStrokeColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelArrivalSpotStrokeColor1 = null;
        java.lang.Integer viewModelArrivalSpotTextColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDepartSpotStrokeColor = null;
        java.lang.Integer viewModelArrivalSpotStrokeColorGetValue = null;
        int viewModelDepartSpotTextColorGet = 0;
        int viewModelArrivalSpotTextColorGet = 0;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelShowDetailsOrMapIcon = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelShowDetailsOrMapIcon1 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDepartSpotTextColor = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelArrivalSpotLabel = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelArrivalSpotLabel1 = null;
        java.lang.String viewModelShowDetailsOrMapLabelGetValue = null;
        java.lang.String viewModelDepartSpotLabelGetValue = null;
        android.graphics.drawable.Drawable viewModelShowDetailsOrMapIconGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDepartSpotStrokeColor1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDepartSpotLabel1 = null;
        java.lang.Boolean viewModelShowInfoViewsGetValue = null;
        boolean viewModelShowInfoViewsGet = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTotalDistanceLabel = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTotalDistanceLabel1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowInfoViews1 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDepartSpotTextColor1 = null;
        java.lang.Integer viewModelDepartSpotTextColorGetValue = null;
        java.lang.String viewModelArrivalSpotLabelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelShowDetailsOrMapLabel = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelShowDetailsOrMapLabel1 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelArrivalSpotTextColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelArrivalSpotTextColor1 = null;

        // 0x1bff covers the ten LiveData bits plus 0x800 and 0x1000, so no value is read unless
        // one of them is set.
        if ((dirtyFlags & 0x1bffL) != 0) {


            // Each block tests 0x1800 plus its own bit, so it runs if its LiveData changed, the
            // view model was replaced, or everything was invalidated. Example: a departSpotLabel
            // change sets only 0x4, so only the 0x1804 block reads a value and only
            // itineraryStartLocBT's text is set below.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.departSpotStrokeColor
                        viewModelDepartSpotStrokeColor = viewModel.getDepartSpotStrokeColor();
                    }
                    viewModelDepartSpotStrokeColor1 = viewModelDepartSpotStrokeColor;
                    // Registration runs even when the view model is null. Passing null drops the
                    // observer on local field 0, so LiveData of a discarded view model no longer
                    // marks this binding dirty.
                    updateLiveDataRegistration(0, viewModelDepartSpotStrokeColor1);


                    // A null LiveData or a null value leaves the color null; the stroke color
                    // update below unboxes it with safeUnbox, giving 0.
                    if (viewModelDepartSpotStrokeColor1 != null) {
                        // read viewModel.departSpotStrokeColor.getValue()
                        viewModelDepartSpotStrokeColorGetValue = viewModelDepartSpotStrokeColor1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDetailsOrMapIcon
                        viewModelShowDetailsOrMapIcon = viewModel.getShowDetailsOrMapIcon();
                    }
                    viewModelShowDetailsOrMapIcon1 = viewModelShowDetailsOrMapIcon;
                    // The observer on field 1 follows whatever LiveData the current view model
                    // returns; the icon value stays null if there is none.
                    updateLiveDataRegistration(1, viewModelShowDetailsOrMapIcon1);


                    if (viewModelShowDetailsOrMapIcon1 != null) {
                        // read viewModel.showDetailsOrMapIcon.getValue()
                        viewModelShowDetailsOrMapIconGetValue = viewModelShowDetailsOrMapIcon1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.departSpotLabel
                        viewModelDepartSpotLabel = viewModel.getDepartSpotLabel();
                    }
                    viewModelDepartSpotLabel1 = viewModelDepartSpotLabel;
                    updateLiveDataRegistration(2, viewModelDepartSpotLabel1);


                    if (viewModelDepartSpotLabel1 != null) {
                        // read viewModel.departSpotLabel.getValue()
                        viewModelDepartSpotLabelGetValue = viewModelDepartSpotLabel1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showInfoViews
                        viewModelShowInfoViews = viewModel.getShowInfoViews();
                    }
                    viewModelShowInfoViews1 = viewModelShowInfoViews;
                    updateLiveDataRegistration(3, viewModelShowInfoViews1);


                    if (viewModelShowInfoViews1 != null) {
                        // read viewModel.showInfoViews.getValue()
                        viewModelShowInfoViewsGetValue = viewModelShowInfoViews1.getValue();
                    }


                    // read safeUnbox(viewModel.showInfoViews.getValue())
                    viewModelShowInfoViewsGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowInfoViewsGetValue);
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.arrivalSpotStrokeColor
                        viewModelArrivalSpotStrokeColor = viewModel.getArrivalSpotStrokeColor();
                    }
                    viewModelArrivalSpotStrokeColor1 = viewModelArrivalSpotStrokeColor;
                    updateLiveDataRegistration(4, viewModelArrivalSpotStrokeColor1);


                    if (viewModelArrivalSpotStrokeColor1 != null) {
                        // read viewModel.arrivalSpotStrokeColor.getValue()
                        viewModelArrivalSpotStrokeColorGetValue = viewModelArrivalSpotStrokeColor1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalDistanceLabel
                        viewModelTotalDistanceLabel = viewModel.getTotalDistanceLabel();
                    }
                    viewModelTotalDistanceLabel1 = viewModelTotalDistanceLabel;
                    updateLiveDataRegistration(5, viewModelTotalDistanceLabel1);


                    if (viewModelTotalDistanceLabel1 != null) {
                        // read viewModel.totalDistanceLabel.getValue()
                        viewModelTotalDistanceLabelGetValue = viewModelTotalDistanceLabel1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDetailsOrMapLabel
                        viewModelShowDetailsOrMapLabel = viewModel.getShowDetailsOrMapLabel();
                    }
                    viewModelShowDetailsOrMapLabel1 = viewModelShowDetailsOrMapLabel;
                    updateLiveDataRegistration(6, viewModelShowDetailsOrMapLabel1);


                    if (viewModelShowDetailsOrMapLabel1 != null) {
                        // read viewModel.showDetailsOrMapLabel.getValue()
                        viewModelShowDetailsOrMapLabelGetValue = viewModelShowDetailsOrMapLabel1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.arrivalSpotLabel
                        viewModelArrivalSpotLabel = viewModel.getArrivalSpotLabel();
                    }
                    viewModelArrivalSpotLabel1 = viewModelArrivalSpotLabel;
                    updateLiveDataRegistration(7, viewModelArrivalSpotLabel1);


                    if (viewModelArrivalSpotLabel1 != null) {
                        // read viewModel.arrivalSpotLabel.getValue()
                        viewModelArrivalSpotLabelGetValue = viewModelArrivalSpotLabel1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.arrivalSpotTextColor
                        viewModelArrivalSpotTextColor = viewModel.getArrivalSpotTextColor();
                    }
                    viewModelArrivalSpotTextColor1 = viewModelArrivalSpotTextColor;
                    updateLiveDataRegistration(8, viewModelArrivalSpotTextColor1);


                    if (viewModelArrivalSpotTextColor1 != null) {
                        // read viewModel.arrivalSpotTextColor.getValue()
                        viewModelArrivalSpotTextColorGetValue = viewModelArrivalSpotTextColor1.getValue();
                    }


                    // read safeUnbox(viewModel.arrivalSpotTextColor.getValue())
                    viewModelArrivalSpotTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelArrivalSpotTextColorGetValue);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.departSpotTextColor
                        viewModelDepartSpotTextColor = viewModel.getDepartSpotTextColor();
                    }
                    viewModelDepartSpotTextColor1 = viewModelDepartSpotTextColor;
                    // Field 9 is the last local field. The registrations use ids 0 to 9, matching
                    // the cases in onFieldChange and the bits 0x1 to 0x200.
                    updateLiveDataRegistration(9, viewModelDepartSpotTextColor1);


                    if (viewModelDepartSpotTextColor1 != null) {
                        // read viewModel.departSpotTextColor.getValue()
                        viewModelDepartSpotTextColorGetValue = viewModelDepartSpotTextColor1.getValue();
                    }


                    // read safeUnbox(viewModel.departSpotTextColor.getValue())
                    viewModelDepartSpotTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDepartSpotTextColorGetValue);
            }
        }
        // Each view update is guarded by the same mask as the read that produced its value, so a
        // value is applied only in a pass that actually fetched it.
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distancePositionTV, viewModelTotalDistanceLabelGetValue);
        }
        // Runs only when 0x1000 is set, that is after invalidateAll, so LiveData or view model
        // changes do not re-attach listeners.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.itineraryArrivalLocBT.setOnClickListener(mCallback41);
            this.itineraryCloseIB.setOnClickListener(mCallback37);
            this.itineraryInfoIB.setOnClickListener(mCallback39);
            this.itineraryStartLocBT.setOnClickListener(mCallback40);
            this.itineraryTitleTV.setOnClickListener(mCallback38);
            this.showDetailsTV.setOnClickListener(mCallback42);
            // getDimension returns the content_padding_16 dimension already converted to pixels,
            // as a float.
            com.galrabex.android.navily.corepresentation.databinding.BindingAdaptersKt.increaseTouch(this.toggleBottomSheetBT, this.toggleBottomSheetBT.getResources().getDimension(R.dimen.content_padding_16));
            this.toggleBottomSheetBT.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // The arrival button takes its text, text color and stroke color from three separate
            // LiveData, so each can change alone. A new arrival text color sets only 0x100, so
            // only the 0x1900 update runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itineraryArrivalLocBT, viewModelArrivalSpotLabelGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            this.itineraryArrivalLocBT.setTextColor(viewModelArrivalSpotTextColorGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // setStrokeColor takes a ColorStateList, so the single color int is wrapped; a missing
            // color becomes 0 through safeUnbox.
            this.itineraryArrivalLocBT.setStrokeColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidx.databinding.ViewDataBinding.safeUnbox(viewModelArrivalSpotStrokeColorGetValue)));
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // The start button mirrors the arrival button with the depart fields: label bit 0x4,
            // text color bit 0x200, stroke color bit 0x1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itineraryStartLocBT, viewModelDepartSpotLabelGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.itineraryStartLocBT.setTextColor(viewModelDepartSpotTextColorGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.itineraryStartLocBT.setStrokeColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidx.databinding.ViewDataBinding.safeUnbox(viewModelDepartSpotStrokeColorGetValue)));
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // showDetailsTV takes its enabled state, label and icon from three fields, with bits
            // 0x8, 0x40 and 0x2.
            this.showDetailsTV.setEnabled(viewModelShowInfoViewsGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showDetailsTV, viewModelShowDetailsOrMapLabelGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // With no view model or no drawable value, null is passed to setIcon, which clears the
            // icon.
            this.showDetailsTV.setIcon(viewModelShowDetailsOrMapIconGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.galrabex.android.navily.map.itinerary.MapItineraryViewModel viewModel = mViewModel;



        // Ids 1 and 7 both call onToggleBottomSheetExpansionClick, so toggleBottomSheetBT and
        // showDetailsTV behave alike. Id 3 comes from itineraryTitleTV, and ids outside 1 to 7 are
        // ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onToggleBottomSheetExpansionClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCloseItineraryClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSavvyNavvyLogoClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onShowItineraryInfoClick();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEditStartLocationClick();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEditArrivalLocationClick();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onToggleBottomSheetExpansionClick();
                }
                break;
            }
        }
    }
}
