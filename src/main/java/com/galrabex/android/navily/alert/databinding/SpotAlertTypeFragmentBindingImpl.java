/*
 * Binds the alert-type selection screen by wiring six list-row views to click callbacks that each
 * open alert creation for the current spot with a fixed alert type, and by loading a radar
 * background image. The constructor maps the layout into a view array and passes the views to the
 * superclass. It then creates the six click wrappers and calls invalidateAll, which schedules one
 * executeBindings pass that attaches those listeners. The navigationManager and spot setters only
 * store and flag their values, because the click handler reads the fields when a click happens.
 * mDirtyFlags, guarded by synchronizing on this, records what still needs binding.
 */
package com.galrabex.android.navily.alert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrabex.android.navily.alert.BR;
import com.galrabex.android.navily.alert.R;
import com.galrabex.android.navily.alert.generated.callback.OnClickListener;

/**
 * Implements the click wrappers' Listener interface, so each row click comes back to
 * _internalCallbackOnClick carrying its source id.
 */
public class SpotAlertTypeFragmentBindingImpl extends SpotAlertTypeFragmentBinding implements com.galrabex.android.navily.alert.generated.callback.OnClickListener.Listener {

    /**
     * Null because mapBindings has no included layouts to resolve here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each listed view id a fixed slot in the bindings array, using slots 8 to 15. Slots
        // 0 to 7 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.collapsingToolBarLayout, 9);
        sViewsWithIds.put(R.id.backgroundView, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.startGuideline, 12);
        sViewsWithIds.put(R.id.endGuideline, 13);
        sViewsWithIds.put(R.id.topSpace, 14);
        sViewsWithIds.put(R.id.iconIV, 15);
    }
    // listeners
    private final View.OnClickListener mCallback25;
    /**
     * There is one click wrapper per alert row, and the number each is built with becomes its
     * source id, so mCallback21 is source 1 and mCallback26 is source 6.
     */
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback22;

    public SpotAlertTypeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the bindings array size, one slot per mapped view, at indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SpotAlertTypeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a bindings index in the superclass's parameter order. For example, the
        // first row view comes from slot 2 and the toolbar from slot 11, which matches
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[2]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[7]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[4]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[6]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[3]
            , (com.galrabex.android.navily.corepresentation.ui.ListRowView) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.Space) bindings[14]
            );
        // Clears the tags of the eight views in slots 0 to 7 after mapBindings has located them.
        this.alertTypeBadWeatherLRV.setTag(null);
        this.alertTypeOtherDangerLRV.setTag(null);
        this.alertTypePiracyLRV.setTag(null);
        this.alertTypePoliceLRV.setTag(null);
        this.alertTypePollutionLRV.setTag(null);
        this.alertTypeSealifeLRV.setTag(null);
        this.emptyBoxRadarBackground.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 5);
        mCallback23 = new OnClickListener(this, 3);
        mCallback21 = new OnClickListener(this, 1);
        mCallback26 = new OnClickListener(this, 6);
        mCallback24 = new OnClickListener(this, 4);
        mCallback22 = new OnClickListener(this, 2);
        // This must run after the wrappers exist, because the 0x4 bit it sets is what makes the
        // first executeBindings attach them. Without it the rows would get no click handlers.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 instead of OR-ing them. This loses nothing, because
     * executeBindings only acts on 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than navigationManager or spot. A value of the wrong type
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.alert.spot.type.SpotAlertTypeNavigation) variable);
        }
        else if (BR.spot == variableId) {
            setSpot((com.galrabex.android.navily.model.Spot) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, for which executeBindings does no view work. The next click reads the new
     * value directly, and a null value makes clicks do nothing.
     */
    @Override
    public void setNavigationManager(@Nullable com.galrabex.android.navily.alert.spot.type.SpotAlertTypeNavigation NavigationManager) {
        this.mNavigationManager = NavigationManager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.navigationManager);
        super.requestRebind();
    }
    /**
     * Follows the same pattern with bit 0x2. The spot, even when null, is passed unchanged on the
     * next click.
     */
    @Override
    public void setSpot(@Nullable com.galrabex.android.navily.model.Spot Spot) {
        this.mSpot = Spot;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.spot);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock. A setter that runs during this pass therefore
        // sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galrabex.android.navily.alert.spot.type.SpotAlertTypeNavigation navigationManager = mNavigationManager;
        com.galrabex.android.navily.model.Spot spot = mSpot;

        // Only the setup bit leads to view work. For example, setSpot alone leaves dirtyFlags at
        // 0x2, and 0x2 & 0x4 is 0, so nothing changes.
        if ((dirtyFlags & 0x4L) != 0) {

            // This pairing decides which alert type each row opens: bad weather 1, pollution 2,
            // piracy 3, sealife 4, police 5, other 6.
            this.alertTypeBadWeatherLRV.setOnClickListener(mCallback21);
            this.alertTypeOtherDangerLRV.setOnClickListener(mCallback26);
            this.alertTypePiracyLRV.setOnClickListener(mCallback23);
            this.alertTypePoliceLRV.setOnClickListener(mCallback25);
            this.alertTypePollutionLRV.setOnClickListener(mCallback22);
            this.alertTypeSealifeLRV.setOnClickListener(mCallback24);
            // Runs with the same arguments on every full invalidation.
            com.galrabex.android.navily.corepresentation.databinding.GlideBindingAdaptersKt.loadRadarImage(this.emptyBoxRadarBackground, true, (java.lang.Boolean) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 6 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // navigationManager != null
                boolean navigationManagerJavaLangObjectNull = false;
                // navigationManager
                com.galrabex.android.navily.alert.spot.type.SpotAlertTypeNavigation navigationManager = mNavigationManager;
                // spot
                com.galrabex.android.navily.model.Spot spot = mSpot;



                // Each case reads both fields into locals once, so a concurrent setter cannot null
                // the manager between this check and the call. A click with no manager set is
                // ignored.
                navigationManagerJavaLangObjectNull = (navigationManager) != (null);
                if (navigationManagerJavaLangObjectNull) {




                    // Only the alert type differs between the cases.
                    navigationManager.navigateToCreateSpotAlertScreen(spot, com.galrabex.android.navily.model.alert.AlertType.BAD_WEATHER);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // navigationManager != null
                boolean navigationManagerJavaLangObjectNull = false;
                // navigationManager
                com.galrabex.android.navily.alert.spot.type.SpotAlertTypeNavigation navigationManager = mNavigationManager;
                // spot
                com.galrabex.android.navily.model.Spot spot = mSpot;



                navigationManagerJavaLangObjectNull = (navigationManager) != (null);
                if (navigationManagerJavaLangObjectNull) {




                    navigationManager.navigateToCreateSpotAlertScreen(spot, com.galrabex.android.navily.model.alert.AlertType.POLLUTION);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // navigationManager
                com.galrabex.android.navily.alert.spot.type.SpotAlertTypeNavigation navigationManager = mNavigationManager;
                // navigationManager != null
                boolean navigationManagerJavaLangObjectNull = false;
                // spot
                com.galrabex.android.navily.model.Spot spot = mSpot;



                navigationManagerJavaLangObjectNull = (navigationManager) != (null);
                if (navigationManagerJavaLangObjectNull) {




                    // The piracy row uses the same flow.
                    navigationManager.navigateToCreateSpotAlertScreen(spot, com.galrabex.android.navily.model.alert.AlertType.PIRACY);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // navigationManager
                com.galrabex.android.navily.alert.spot.type.SpotAlertTypeNavigation navigationManager = mNavigationManager;
                // navigationManager != null
                boolean navigationManagerJavaLangObjectNull = false;
                // spot
                com.galrabex.android.navily.model.Spot spot = mSpot;



                navigationManagerJavaLangObjectNull = (navigationManager) != (null);
                if (navigationManagerJavaLangObjectNull) {




                    navigationManager.navigateToCreateSpotAlertScreen(spot, com.galrabex.android.navily.model.alert.AlertType.DANGEROUS_SEALIFE);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // navigationManager
                com.galrabex.android.navily.alert.spot.type.SpotAlertTypeNavigation navigationManager = mNavigationManager;
                // navigationManager != null
                boolean navigationManagerJavaLangObjectNull = false;
                // spot
                com.galrabex.android.navily.model.Spot spot = mSpot;



                navigationManagerJavaLangObjectNull = (navigationManager) != (null);
                if (navigationManagerJavaLangObjectNull) {




                    // The police row uses the same flow with POLICE_CONTROL.
                    navigationManager.navigateToCreateSpotAlertScreen(spot, com.galrabex.android.navily.model.alert.AlertType.POLICE_CONTROL);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // navigationManager != null
                boolean navigationManagerJavaLangObjectNull = false;
                // navigationManager
                com.galrabex.android.navily.alert.spot.type.SpotAlertTypeNavigation navigationManager = mNavigationManager;
                // spot
                com.galrabex.android.navily.model.Spot spot = mSpot;



                navigationManagerJavaLangObjectNull = (navigationManager) != (null);
                if (navigationManagerJavaLangObjectNull) {




                    // The other-danger row uses the same flow with OTHER.
                    navigationManager.navigateToCreateSpotAlertScreen(spot, com.galrabex.android.navily.model.alert.AlertType.OTHER);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navigationManager
        flag 1 (0x2L): spot
        flag 2 (0x4L): null
    flag mapping end*/
}
