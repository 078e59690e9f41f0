/*
 * Declares the typed binding for the chat_create_selected_user_item layout: the avatar, name and
 * remove-icon views plus the bound User. It also provides static factories to inflate or bind that
 * layout. Each overload without a component argument delegates to the one that passes
 * DataBindingUtil.getDefaultComponent(). A concrete subclass implements setItem and the actual
 * view updates.
 */
package com.galrabex.android.navily.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.chat.R;
import com.galrabex.android.navily.model.User;

public abstract class ChatCreateSelectedUserItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarIV;

    @NonNull
    public final TextView nameTV;

    @NonNull
    public final AppCompatImageView removeIconIV;

    /**
     * Written only by the subclass's setItem; getItem returns it without causing a rebind.
     */
    @Bindable
    protected User mItem;

    /**
     * _localFieldCount is the number of observable slots the subclass uses; the implementation
     * passes 0.
     */
    protected ChatCreateSelectedUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarIV, TextView nameTV, AppCompatImageView removeIconIV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIV = avatarIV;
        this.nameTV = nameTV;
        this.removeIconIV = removeIconIV;
    }

    public abstract void setItem(@Nullable User item);

    @Nullable
    public User getItem() {
        return mItem;
    }

    @NonNull
    public static ChatCreateSelectedUserItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new layout is added to root; root may be null only if
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatCreateSelectedUserItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.chat_create_selected_user_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ChatCreateSelectedUserItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatCreateSelectedUserItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ChatCreateSelectedUserItemBinding>inflateInternal(inflater, R.layout.chat_create_selected_user_item, null, false, bindingComponent);
    }

    public static ChatCreateSelectedUserItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatCreateSelectedUserItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Expects a view inflated from chat_create_selected_user_item and casts the result to this
        // type.
        return (ChatCreateSelectedUserItemBinding)bind(bindingComponent, view, R.layout.chat_create_selected_user_item);
    }
}
