/*
 * Wraps the two-button delete confirmation dialog layout: bind finds cancel, definitive, message
 * and title by id and builds the binding only when all four exist, otherwise it throws with the
 * first missing id. inflate creates the view tree and always ends in bind, so both paths apply the
 * same checks.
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

public final class DialogOfflineAreaDeleteBinding implements ViewBinding {
    public final MaterialButton cancelButton;
    public final MaterialButton definitiveButton;
    public final AppCompatTextView message;
    public final AppCompatTextView title;
    /**
     * The root passed to bind and returned by getRoot; it is typed as ConstraintLayout because
     * bind casts to that type.
     */
    private final ConstraintLayout rootView;

    private DialogOfflineAreaDeleteBinding(ConstraintLayout rootView, MaterialButton cancelButton, MaterialButton definitiveButton, AppCompatTextView message, AppCompatTextView title) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.definitiveButton = definitiveButton;
        this.message = message;
        this.title = title;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so layout params from the root's XML are not resolved against any
     * container.
     */
    public static DialogOfflineAreaDeleteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogOfflineAreaDeleteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The third argument is false even when attachToParent is true, so inflate returns the
        // root itself for bind; the addView below does the attaching.
        View root = inflater.inflate(R.layout.dialog_offline_area_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogOfflineAreaDeleteBinding bind(View rootView) {
        // i is reassigned before each lookup so the exception below can report which id was not
        // found; lookups stop at the first null.
        int i = R.id.cancel_button;
        MaterialButton cancelButton = (MaterialButton) rootView.findViewById(i);
        if (cancelButton != null) {
            i = R.id.definitive_button;
            MaterialButton definitiveButton = (MaterialButton) rootView.findViewById(i);
            if (definitiveButton != null) {
                i = R.id.message;
                AppCompatTextView message = (AppCompatTextView) rootView.findViewById(i);
                if (message != null) {
                    i = R.id.title;
                    AppCompatTextView title = (AppCompatTextView) rootView.findViewById(i);
                    if (title != null) {
                        return new DialogOfflineAreaDeleteBinding((ConstraintLayout) rootView, cancelButton, definitiveButton, message, title);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
