/*
 * Binds the checked state of a switch row with title and info in both directions. setChecked
 * applies the model value, and getChecked returns the view's state. setListeners installs one
 * combined listener, because the view keeps only one; it first calls the layout's handler and then
 * notifies the binding.
 */
package com.galrabex.android.navily.corepresentation.ui;

import android.widget.CompoundButton;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

/**
 * Two-way binding of "android:checked" on a {@link ListRowSwitchTitleInfoView}, in the manner of
 * androidx.databinding.adapters.CompoundButtonBindingAdapter.
 */
public class ListRowSwitchTitleBindingAdapter {

    @BindingAdapter("android:checked")
    public static void setChecked(ListRowSwitchTitleInfoView view, boolean checked) {
        // Equal values are not written, so a model update does not echo back through the change
        // listener.
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    @InverseBindingAdapter(attribute = "android:checked")
    public static boolean getChecked(ListRowSwitchTitleInfoView view) {
        return view.isChecked();
    }

    @BindingAdapter(value = {"android:onCheckedChanged", "android:checkedAttrChanged"}, requireAll = false)
    public static void setListeners(ListRowSwitchTitleInfoView view, final CompoundButton.OnCheckedChangeListener listener,
            final InverseBindingListener attrChange) {
        // When only a plain listener is bound, it is passed through as is, null included.
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
        } else {
            view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (listener != null) {
                        listener.onCheckedChanged(buttonView, isChecked);
                    }
                    // Notifies the binding so it reads getChecked and writes the state to the
                    // model.
                    attrChange.onChange();
                }
            });
        }
    }
}
