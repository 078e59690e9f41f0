/*
 * Declares the messages screen's binding: public fields for five views of
 * R.layout.booking_messages_fragment, two bindable variables, and static inflate and bind entry
 * points. Each entry point without a component forwards to a deprecated overload using
 * DataBindingUtil's default component. That overload asks ViewDataBinding to inflate or bind the
 * layout and returns the result as this type. A subclass fills the view fields through the
 * protected constructor.
 */
package com.galrabex.android.navily.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.booking.R;
import com.galrabex.android.navily.booking.message.BookingMessagesNavigation;
import com.galrabex.android.navily.booking.message.BookingMessagesViewModel;

@SuppressWarnings("unchecked")
public abstract class BookingMessagesFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.kennyc.view.MultiStateView multiStatesView;
    @NonNull
    public final EditText newMessageET;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final ImageButton sendBT;
    /**
     * Held here so the getters can read it; subclasses write it in setViewModel.
     */
    @Bindable
    protected BookingMessagesViewModel mViewModel;
    @Bindable
    protected BookingMessagesNavigation mNavigationManager;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * view arguments must arrive already cast from the bindings array, in the same order as the
     * fields.
     */
    protected BookingMessagesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.kennyc.view.MultiStateView multiStatesView
        , EditText newMessageET
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , ImageButton sendBT
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.multiStatesView = multiStatesView;
        this.newMessageET = newMessageET;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.sendBT = sendBT;
    }
    public abstract void setViewModel(@Nullable BookingMessagesViewModel viewModel);
    @Nullable
    public BookingMessagesViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setNavigationManager(@Nullable BookingMessagesNavigation navigationManager);
    @Nullable
    public BookingMessagesNavigation getNavigationManager() {
        return mNavigationManager;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the returned root is
     * not added to it.
     */
    @NonNull
    public static BookingMessagesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BookingMessagesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BookingMessagesFragmentBinding>inflateInternal(inflater, R.layout.booking_messages_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static BookingMessagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BookingMessagesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<BookingMessagesFragmentBinding>inflateInternal(inflater, R.layout.booking_messages_fragment, null, false, component);
    }
    @NonNull
    public static BookingMessagesFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BookingMessagesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating one. The cast assumes
        // the layout id resolves to a binding of this type.
        return (BookingMessagesFragmentBinding)bind(component, view, R.layout.booking_messages_fragment);
    }
}
