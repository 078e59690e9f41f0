/*
 * Connects the port contact layout's views to typed fields. The public constructor has mapBindings
 * walk the inflated root and fill an 18-slot array, where slot 0 is the root CoordinatorLayout and
 * every other slot is the number given to a view id in sViewsWithIds. The private constructor then
 * casts each slot and hands it to the superclass. The layout has no variables and no observed
 * fields, so the binding cycle only moves one dirty bit: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it. mDirtyFlags is the only mutable state, and it is read and
 * written while synchronized on this.
 */
package com.galrabex.android.navily.port.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.port.R;

public class FragmentPortContactBindingImpl extends FragmentPortContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. The numbers 1 to 17 must stay unique
     * and below the 18 passed to mapBindings, because slot 0 is always the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.start_guideline, 1);
        sViewsWithIds.put(R.id.end_guideline, 2);
        sViewsWithIds.put(R.id.bookable_section, 3);
        sViewsWithIds.put(R.id.bookable_subtitle, 4);
        sViewsWithIds.put(R.id.bookable_image, 5);
        sViewsWithIds.put(R.id.bookable_already_textview, 6);
        sViewsWithIds.put(R.id.request_booking_view, 7);
        sViewsWithIds.put(R.id.bookable_group, 8);
        sViewsWithIds.put(R.id.not_bookable_textview, 9);
        sViewsWithIds.put(R.id.contact_section, 10);
        sViewsWithIds.put(R.id.phone_number_view, 11);
        sViewsWithIds.put(R.id.email_view, 12);
        sViewsWithIds.put(R.id.web_site_view, 13);
        sViewsWithIds.put(R.id.nearby_ports_section, 14);
        sViewsWithIds.put(R.id.nearby_ports_subtitle, 15);
        sViewsWithIds.put(R.id.nearby_ports_recyclerview, 16);
        sViewsWithIds.put(R.id.nearby_ports_group, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentPortContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the 17 id slots plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPortContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. The casts follow the superclass
        // constructor's parameter order, not slot order, so bindings[6] comes first and
        // bindings[1] comes second to last.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.galrabex.android.navily.corepresentation.ui.SectionView) bindings[3]
            , (TextView) bindings[4]
            , (com.galrabex.android.navily.corepresentation.ui.SectionView) bindings[10]
            , (com.galrabex.android.navily.libspot.views.info.CardElementInfoView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.galrabex.android.navily.corepresentation.ui.SectionView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            , (com.galrabex.android.navily.libspot.views.info.CardElementInfoView) bindings[11]
            , (com.galrabex.android.navily.port.booking.PortRequestBookingView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.galrabex.android.navily.libspot.views.info.CardElementInfoView) bindings[13]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, before setRootTag attaches this
        // binding to it.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Runs last, so the first rebind only happens once every field above is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this class's only flag. requestRebind is called after the lock is
                // released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a binding pass is still owed. There are no child bindings to
            // consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change can ever need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from the layout, so the pass only marks the work done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
