/*
 * Binds the booking request confirmation layout, holding nineteen id views and the root and
 * accepting the request view model and navigation through setVariable. No binding expression reads
 * those variables, so the setters only store them and executeBindings only clears the dirty flags.
 * The flags start at -1, invalidateAll narrows them to 0x4 and requests a rebind, and
 * hasPendingBindings reports any nonzero value.
 */
package com.galrabex.android.navily.bookingrequest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galrabex.android.navily.bookingrequest.BR;
import com.galrabex.android.navily.bookingrequest.R;

public class BookingRequestConfirmationFragmentBindingImpl extends BookingRequestConfirmationFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids run 1 to 19; slot 0 of the bindings array is the root layout, which the base class
        // receives as rootLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.startGuideline, 1);
        sViewsWithIds.put(R.id.endGuideline, 2);
        sViewsWithIds.put(R.id.step1ScrollView, 3);
        sViewsWithIds.put(R.id.spotHeroCardView, 4);
        sViewsWithIds.put(R.id.arrivalDateLabelTV, 5);
        sViewsWithIds.put(R.id.arrivalDateValueTV, 6);
        sViewsWithIds.put(R.id.datesDivider, 7);
        sViewsWithIds.put(R.id.departureDateLabelTV, 8);
        sViewsWithIds.put(R.id.departureDateValueTV, 9);
        sViewsWithIds.put(R.id.tipTV, 10);
        sViewsWithIds.put(R.id.sendRequestBT, 11);
        sViewsWithIds.put(R.id.step2ScrollView, 12);
        sViewsWithIds.put(R.id.step2ConfirmationIconIV, 13);
        sViewsWithIds.put(R.id.step2ConfirmationTextTV, 14);
        sViewsWithIds.put(R.id.demandsSentLayout, 15);
        sViewsWithIds.put(R.id.confirmationIconIV, 16);
        sViewsWithIds.put(R.id.confirmationTextTV, 17);
        sViewsWithIds.put(R.id.nextPortsLayout, 18);
        sViewsWithIds.put(R.id.nextPortsGroup, 19);
    }

    private long mDirtyFlags = -1L;

    public BookingRequestConfirmationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root plus the 19 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private BookingRequestConfirmationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Arguments are ordered by the base class's fields, not by slot; for
        // example, the first is arrivalDateLabelTV from slot 5, and rootLayout comes from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.galrabex.android.navily.libspot.views.SpotHeroCardView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the layout tag the mapper matched on the root, now that the binding is chosen.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, since 0x4 is the only flag bit this class ever sets.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes through its setter with a cast; for example, the navigationManager id
        // casts the value to BookingRequestNavigation, so a non-null value of another type throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.galrabex.android.navily.bookingrequest.BookingRequestViewModel) variable);
        }
        else if (BR.navigationManager == variableId) {
            setNavigationManager((com.galrabex.android.navily.bookingrequest.BookingRequestNavigation) variable);
        }
        else {
            // false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galrabex.android.navily.bookingrequest.BookingRequestViewModel ViewModel) {
        // Only stores the reference, with no dirty bit, notifyPropertyChanged or rebind, since no
        // view reads the view model.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setNavigationManager(@Nullable com.galrabex.android.navily.bookingrequest.BookingRequestNavigation NavigationManager) {
        this.mNavigationManager = NavigationManager;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind; clearing the flags makes hasPendingBindings false until the next
            // invalidate.
            mDirtyFlags = 0;
        }
    }
}
