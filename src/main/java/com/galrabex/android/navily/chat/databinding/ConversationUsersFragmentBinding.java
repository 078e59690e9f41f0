/*
 * Exposes the RecyclerView of the conversation_users_fragment layout and static factories that
 * inflate or bind that layout. Overloads without a component delegate to those passing
 * DataBindingUtil's default component. Both inflate paths use ViewDataBinding.inflateInternal with
 * this layout id, while bind wraps an existing view.
 */
package com.galrabex.android.navily.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.android.navily.chat.R;

public abstract class ConversationUsersFragmentBinding extends ViewDataBinding {
  /**
   * The layout's list. Its adapter and layout manager are set by callers, since nothing is bound
   * here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks.
   */
  protected ConversationUsersFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * root provides layout parameters, and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ConversationUsersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationUsersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConversationUsersFragmentBinding>inflateInternal(inflater, R.layout.conversation_users_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is passed and nothing is attached, so the caller adds the returned root view itself.
   */
  @NonNull
  public static ConversationUsersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationUsersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConversationUsersFragmentBinding>inflateInternal(inflater, R.layout.conversation_users_fragment, null, false, component);
  }

  /**
   * Uses the default component. The view should be this layout's root.
   */
  public static ConversationUsersFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationUsersFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding for this layout id is of this type.
    return (ConversationUsersFragmentBinding)bind(component, view, R.layout.conversation_users_fragment);
  }
}
