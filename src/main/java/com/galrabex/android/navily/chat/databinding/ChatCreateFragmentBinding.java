/*
 * Declares the abstract binding for the chat_create_fragment layout. It exposes each view that has
 * an id as a final non-null field and holds two bindable variables, a ChatCreateViewModel and a
 * ChatCreateNavigation. The static inflate and bind methods pass the layout id to ViewDataBinding,
 * so the mapper selects the concrete binding from the view tag. The getters only read the
 * protected fields, and the abstract setters leave storing and change notification to a concrete
 * subclass.
 */
package com.galrabex.android.navily.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.android.navily.chat.R;
import com.galrabex.android.navily.chat.create.ChatCreateNavigation;
import com.galrabex.android.navily.chat.create.ChatCreateViewModel;
import com.galrabex.android.navily.corepresentation.utils.text.ClearableEditText;

public abstract class ChatCreateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView emptyView;

  @NonNull
  public final LinearLayout inviteFriendView;

  @NonNull
  public final TextView noResultsTV;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ClearableEditText searchET;

  @NonNull
  public final TextView selectedUsersCountTV;

  @NonNull
  public final View selectedUsersDividerView;

  @NonNull
  public final TextView selectedUsersEmptyTV;

  @NonNull
  public final RecyclerView selectedUsersRecyclerView;

  @NonNull
  public final ConstraintLayout selectedUsersView;

  @Bindable
  protected ChatCreateViewModel mViewModel;

  @Bindable
  protected ChatCreateNavigation mNavigationManager;

  /**
   * Called by a concrete subclass with views it has already located in the inflated layout.
   * _localFieldCount is passed on unchanged to ViewDataBinding, and each view is stored once in
   * its final field.
   */
  protected ChatCreateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView emptyView, LinearLayout inviteFriendView, TextView noResultsTV,
      ProgressBar progressBar, RecyclerView recyclerView, ConstraintLayout rootLayout,
      ClearableEditText searchET, TextView selectedUsersCountTV, View selectedUsersDividerView,
      TextView selectedUsersEmptyTV, RecyclerView selectedUsersRecyclerView,
      ConstraintLayout selectedUsersView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.inviteFriendView = inviteFriendView;
    this.noResultsTV = noResultsTV;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.searchET = searchET;
    this.selectedUsersCountTV = selectedUsersCountTV;
    this.selectedUsersDividerView = selectedUsersDividerView;
    this.selectedUsersEmptyTV = selectedUsersEmptyTV;
    this.selectedUsersRecyclerView = selectedUsersRecyclerView;
    this.selectedUsersView = selectedUsersView;
  }

  /**
   * Abstract because updating mViewModel and notifying the binding of the change is left to the
   * concrete subclass. A null value is allowed.
   */
  public abstract void setViewModel(@Nullable ChatCreateViewModel viewModel);

  @Nullable
  public ChatCreateViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setNavigationManager(@Nullable ChatCreateNavigation navigationManager);

  @Nullable
  public ChatCreateNavigation getNavigationManager() {
    return mNavigationManager;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which makes this the non-deprecated entry
   * point for inflating into an optional parent.
   */
  @NonNull
  public static ChatCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.chat_create_fragment and returns the binding created for
    // its root. attachToRoot decides whether the root view is added to the parent.
    return ViewDataBinding.<ChatCreateFragmentBinding>inflateInternal(inflater, R.layout.chat_create_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChatCreateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false yields a detached root view, so the caller
    // must add binding.getRoot() to a hierarchy itself.
    return ViewDataBinding.<ChatCreateFragmentBinding>inflateInternal(inflater, R.layout.chat_create_fragment, null, false, component);
  }

  @NonNull
  public static ChatCreateFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatCreateFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The data binding library resolves
    // R.layout.chat_create_fragment through its mapper, and this module's getDataBinder accepts
    // only a view tagged "layout/chat_create_fragment_0". It throws RuntimeException for an
    // untagged view and IllegalArgumentException for any other tag.
    return (ChatCreateFragmentBinding)bind(component, view, R.layout.chat_create_fragment);
  }
}
