/*
 * Lets a layout bind the checked state in both directions. setChecked writes the model value into
 * the view, and getChecked reads it back. setListeners installs a single listener that runs the
 * layout's own onCheckedChanged handler and then tells the binding the attribute changed.
 */
package com.galrabex.android.navily.corepresentation.ui;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

/**
 * Two-way binding of "android:checked" on a {@link CheckableFilterTextView}, in the manner of
 * androidx.databinding.adapters.CompoundButtonBindingAdapter.
 */
public class CheckableFilterTextViewBindingAdapter {

    @BindingAdapter("android:checked")
    public static void setChecked(CheckableFilterTextView view, boolean checked) {
        // Skipping an equal value keeps a model update from firing the change listener and feeding
        // the same value back through the inverse binding.
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    @InverseBindingAdapter(attribute = "android:checked")
    public static boolean getChecked(CheckableFilterTextView view) {
        return view.isChecked();
    }

    @BindingAdapter(value = {"android:onCheckedChanged", "android:checkedAttrChanged"}, requireAll = false)
    public static void setListeners(CheckableFilterTextView view, final CheckableFilterTextView.OnCheckedChangeListener listener,
            final InverseBindingListener attrChange) {
        // Without an inverse listener, the layout's listener (possibly null) is set directly.
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
        } else {
            view.setOnCheckedChangeListener(new CheckableFilterTextView.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CheckableFilterTextView buttonView, boolean isChecked) {
                    if (listener != null) {
                        listener.onCheckedChanged(buttonView, isChecked);
                    }
                    // onChange makes the binding read getChecked and store the new state in the
                    // model.
                    attrChange.onChange();
                }
            });
        }
    }
}
