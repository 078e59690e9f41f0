/*
 * Same as the delete dialog binding plus a third button, fromDeviceButton. bind needs all five
 * views, looked up in the order cancel, definitive, from-device, message, title, and throws naming
 * the first absent one. inflate and bind share one path, so a view inflated elsewhere can be bound
 * with bind alone.
 */
package com.galrabex.android.navily.offline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrabex.android.navily.offline.R;
import com.google.android.material.button.MaterialButton;

public final class DialogOfflineAreaDeleteFullBinding implements ViewBinding {
    public final MaterialButton cancelButton;
    public final MaterialButton definitiveButton;
    public final MaterialButton fromDeviceButton;
    public final AppCompatTextView message;
    public final AppCompatTextView title;
    private final ConstraintLayout rootView;

    private DialogOfflineAreaDeleteFullBinding(ConstraintLayout rootView, MaterialButton cancelButton, MaterialButton definitiveButton, MaterialButton fromDeviceButton, AppCompatTextView message, AppCompatTextView title) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.definitiveButton = definitiveButton;
        this.fromDeviceButton = fromDeviceButton;
        this.message = message;
        this.title = title;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogOfflineAreaDeleteFullBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, since it is used in addView below.
     */
    public static DialogOfflineAreaDeleteFullBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_offline_area_delete_full, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogOfflineAreaDeleteFullBinding bind(View rootView) {
        // Example trace: if from_device_button is missing, cancel and definitive are found, i is
        // set to R.id.from_device_button, that lookup returns null, and the throw reports that
        // resource name; message and title are never looked up.
        int i = R.id.cancel_button;
        MaterialButton cancelButton = (MaterialButton) rootView.findViewById(i);
        if (cancelButton != null) {
            i = R.id.definitive_button;
            MaterialButton definitiveButton = (MaterialButton) rootView.findViewById(i);
            if (definitiveButton != null) {
                i = R.id.from_device_button;
                MaterialButton fromDeviceButton = (MaterialButton) rootView.findViewById(i);
                if (fromDeviceButton != null) {
                    i = R.id.message;
                    AppCompatTextView message = (AppCompatTextView) rootView.findViewById(i);
                    if (message != null) {
                        i = R.id.title;
                        AppCompatTextView title = (AppCompatTextView) rootView.findViewById(i);
                        if (title != null) {
                            // The cast requires the root to be a ConstraintLayout, else it throws
                            // ClassCastException.
                            return new DialogOfflineAreaDeleteFullBinding((ConstraintLayout) rootView, cancelButton, definitiveButton, fromDeviceButton, message, title);
                        }
                    }
                }
            }
        }
        // This NullPointerException is thrown explicitly, not by a null dereference;
        // getResourceName turns the int id into a readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
