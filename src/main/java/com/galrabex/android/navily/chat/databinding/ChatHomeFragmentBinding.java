/*
 * Declares the typed binding for the chat_home_fragment layout. It exposes seven views, among them
 * a MultiStateView, a ClearableEditText search field and a RecyclerView list. It holds a
 * ChatHomeViewModel and a ChatHomeNavigation as bindable fields whose setters a concrete subclass
 * must supply. Static factories inflate or bind the layout, and each overload without a component
 * argument delegates to the one that passes DataBindingUtil.getDefaultComponent().
 */
package com.galrabex.android.navily.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.android.navily.chat.R;
import com.galrabex.android.navily.chat.home.ChatHomeNavigation;
import com.galrabex.android.navily.chat.home.ChatHomeViewModel;
import com.galrabex.android.navily.corepresentation.utils.text.ClearableEditText;
import com.kennyc.view.MultiStateView;

public abstract class ChatHomeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final NestedScrollView emptyView;

    @NonNull
    public final MultiStateView multiStatesView;

    @NonNull
    public final View newChatDividerIV;

    @NonNull
    public final LinearLayout newChatView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ClearableEditText searchET;

    /**
     * Written by the subclass setter; getViewModel returns it as is, and it may be null before a
     * view model is set.
     */
    @Bindable
    protected ChatHomeViewModel mViewModel;
    /**
     * Also filled only through the subclass setter, and null until one is given.
     */
    @Bindable
    protected ChatHomeNavigation mNavigationManager;

    /**
     * The view arguments must follow this order, because a subclass passes them positionally from
     * its mapped bindings array.
     */
    protected ChatHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView emptyView, MultiStateView multiStatesView, View newChatDividerIV, LinearLayout newChatView, RecyclerView recyclerView, ConstraintLayout rootLayout, ClearableEditText searchET) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.multiStatesView = multiStatesView;
        this.newChatDividerIV = newChatDividerIV;
        this.newChatView = newChatView;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.searchET = searchET;
    }

    /**
     * Abstract so the subclass can decide whether storing a new view model also schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable ChatHomeViewModel viewModel);

    @Nullable
    public ChatHomeViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setNavigationManager(@Nullable ChatHomeNavigation navigationManager);

    @Nullable
    public ChatHomeNavigation getNavigationManager() {
        return mNavigationManager;
    }

    @NonNull
    public static ChatHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot true the inflated layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.chat_home_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ChatHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller owns adding the returned
        // root to a container.
        return ViewDataBinding.<ChatHomeFragmentBinding>inflateInternal(inflater, R.layout.chat_home_fragment, null, false, bindingComponent);
    }

    public static ChatHomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatHomeFragmentBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Expects a view whose layout is chat_home_fragment and casts the result to this type.
        return (ChatHomeFragmentBinding)bind(bindingComponent, view, R.layout.chat_home_fragment);
    }
}
