/*
 * Holds typed references to the protection wizard card's views and a bindable view model field.
 * Its static factories either inflate map_wizard_add_protection_layout or attach to a view already
 * inflated from it, and each returns this type. The subclass supplies setViewModel and the work of
 * binding.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.corepresentation.ui.protection.ProtectionsView;
import com.galrabex.android.navily.map.addwizard.AddWizardViewModel;

public abstract class MapWizardAddProtectionLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardLayout;

    @NonNull
    public final Button confirmBT;

    @NonNull
    public final ImageButton navigationCloseIB;

    @NonNull
    public final ImageButton navigationUpIB;

    @NonNull
    public final ProtectionsView protectionsView;

    @NonNull
    public final AppCompatTextView titleTV;

    /**
     * Written only by the subclass's setViewModel. getViewModel returns it as it stands, which is
     * null until a view model is set.
     */
    @Bindable
    protected AddWizardViewModel mViewModel;

    protected MapWizardAddProtectionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardLayout, Button confirmBT, ImageButton navigationCloseIB,
        ImageButton navigationUpIB, ProtectionsView protectionsView, AppCompatTextView titleTV) {
        // _localFieldCount is the number of observables the subclass watches;
        // MapWizardAddProtectionLayoutBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLayout = cardLayout;
        this.confirmBT = confirmBT;
        this.navigationCloseIB = navigationCloseIB;
        this.navigationUpIB = navigationUpIB;
        this.protectionsView = protectionsView;
        this.titleTV = titleTV;
    }

    public abstract void setViewModel(@Nullable AddWizardViewModel viewModel);

    @Nullable
    public AddWizardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MapWizardAddProtectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // This form and the other short forms take the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MapWizardAddProtectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its resource id. The cast holds only because that
        // layout is bound to this type.
        return ((MapWizardAddProtectionLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.galrabex.android.navily.map.R.layout.map_wizard_add_protection_layout, root, attachToRoot, component));
    }

    @NonNull
    public static MapWizardAddProtectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MapWizardAddProtectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The view is inflated with no parent and is not attached to one.
        return ((MapWizardAddProtectionLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.galrabex.android.navily.map.R.layout.map_wizard_add_protection_layout, null, false, component));
    }

    public static MapWizardAddProtectionLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MapWizardAddProtectionLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view already inflated from this layout. A view from any other layout does not
        // yield this type.
        return (MapWizardAddProtectionLayoutBinding)bind(component, view, com.galrabex.android.navily.map.R.layout.map_wizard_add_protection_layout);
    }
}
