/*
 * Binds the legend screen, where the only dynamic behaviour is sending taps on the support chat
 * button to the navigation object. The constructor creates one click listener with source id 1
 * that points back at this binding, then invalidates. The first executeBindings pass sees bit 0x2
 * and attaches that listener to the button. A tap reaches _internalCallbackOnClick, which reads
 * the navigation field at that moment, so replacing it through setNavigationManager redirects taps
 * without attaching the listener again. The dirty mask uses 0x1 for a new navigation object and
 * 0x2 for a full invalidate, and both are guarded by the object's monitor.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.map.BR;
import com.galrabex.android.navily.map.R;
import com.galrabex.android.navily.map.legend.MapLegendNavigation;

public class MapLegendFragmentBindingImpl extends MapLegendFragmentBinding implements com.galrabex.android.navily.map.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 2 to 21, four per entry: icon, title, text and barrier. Premium
     * port takes 2 to 5 and low mooring takes 18 to 21. Slots 0 and 1 are not listed, so they are
     * found by binding tag instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.premiumPortIconIV, 2);
        sViewsWithIds.put(R.id.premiumPortTitleTV, 3);
        sViewsWithIds.put(R.id.premiumPortTextTV, 4);
        sViewsWithIds.put(R.id.premiumPortBarrier, 5);
        sViewsWithIds.put(R.id.basicPortIconIV, 6);
        sViewsWithIds.put(R.id.basicPortTitleTV, 7);
        sViewsWithIds.put(R.id.basicPortTextTV, 8);
        sViewsWithIds.put(R.id.basicPortBarrier, 9);
        sViewsWithIds.put(R.id.recommendedMooringIconIV, 10);
        sViewsWithIds.put(R.id.recommendedMooringTitleTV, 11);
        sViewsWithIds.put(R.id.recommendedMooringTextTV, 12);
        sViewsWithIds.put(R.id.recommendedMooringBarrier, 13);
        sViewsWithIds.put(R.id.goodMooringIconIV, 14);
        sViewsWithIds.put(R.id.goodMooringTitleTV, 15);
        sViewsWithIds.put(R.id.goodMooringTextTV, 16);
        sViewsWithIds.put(R.id.goodMooringBarrier, 17);
        sViewsWithIds.put(R.id.lowMooringIconIV, 18);
        sViewsWithIds.put(R.id.lowMooringTitleTV, 19);
        sViewsWithIds.put(R.id.lowMooringTextTV, 20);
        sViewsWithIds.put(R.id.lowMooringBarrier, 21);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    /**
     * There are 22 slots: 0 is the scroll view root, 1 is the chat button, and 2 to 21 are the
     * legend views found through sViewsWithIds.
     */
    public MapLegendFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MapLegendFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked in the superclass's parameter order, for example bindings[9] first for
        // basicPortBarrier.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.Button) bindings[1]
            );
        // Only these two views carried binding tags, so only they need their tags cleared.
        // setRootTag then lets lookups from the root find this binding.
        this.scrollView.setTag(null);
        this.supportChatBT.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.galrabex.android.navily.map.generated.callback.OnClickListener(this, 1);
        // The listener field is assigned before invalidateAll, so it already exists for whichever
        // pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment resets the mask to the full-invalidate bit alone, which is the
                // only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a 0x1 that will change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the navigationManager id is accepted. Any other id returns false, and a value of
        // the wrong type fails the cast.
        if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.map.legend.MapLegendNavigation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigationManager(@Nullable MapLegendNavigation NavigationManager) {
        this.mNavigationManager = NavigationManager;
        synchronized(this) {
            // Setting 0x1 requests a pass, but executeBindings changes nothing for that bit. The
            // new object takes effect because the click callback reads the field at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.navigationManager);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (the count is 0), so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a set that races with this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galrabex.android.navily.map.legend.MapLegendNavigation navigationManager = mNavigationManager;
        // The listener is attached only on a full invalidate. A mask of 0x1 skips it, which is
        // harmless because the listener holds no reference to the navigation object.
        if ((dirtyFlags & 0x2L) != 0) {

            this.supportChatBT.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The navigation object is read when the tap happens, not when the binding pass ran.
        // sourceId is not checked because only one callback, with id 1, exists.
        com.galrabex.android.navily.map.legend.MapLegendNavigation navigationManager = mNavigationManager;
        // navigationManager != null
        boolean navigationManagerJavaLangObjectNull = false;



        navigationManagerJavaLangObjectNull = (navigationManager) != (null);
        // With no navigation object set yet, the tap is silently ignored.
        if (navigationManagerJavaLangObjectNull) {


            navigationManager.navigateFromMapLegendToHelp();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navigationManager
        flag 1 (0x2L): null
    flag mapping end*/
}
