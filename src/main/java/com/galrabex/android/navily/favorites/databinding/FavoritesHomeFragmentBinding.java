/*
 * Binds the favorites home screen layout to typed views, including a multi-state container
 * alongside the list and the empty view. It also holds two bindable variables, a home view model
 * and a navigation handler. The static inflate and bind methods all target favorites_home_fragment
 * and use the default binding component unless one is given. Subclasses implement the two setters,
 * and the getters return whatever those setters last stored in the protected fields.
 */
package com.galrabex.android.navily.favorites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.android.navily.corepresentation.ui.EmptyView;
import com.galrabex.android.navily.favorites.R;
import com.galrabex.android.navily.favorites.home.FavoritesHomeNavigation;
import com.galrabex.android.navily.favorites.home.FavoritesHomeViewModel;
import com.kennyc.view.MultiStateView;

public abstract class FavoritesHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView favoritesListRV;

  /**
   * Exposed as-is; nothing in this class changes its state.
   */
  @NonNull
  public final MultiStateView multiStatesView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Stays null until setViewModel is called on the concrete binding.
   */
  @Bindable
  protected FavoritesHomeViewModel mViewModel;

  @Bindable
  protected FavoritesHomeNavigation mNavigationManager;

  /**
   * The views are passed in already resolved, and the base constructor receives _localFieldCount
   * as the number of observable fields the subclass may watch.
   */
  protected FavoritesHomeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, RecyclerView favoritesListRV,
      MultiStateView multiStatesView, ConstraintLayout rootLayout, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.favoritesListRV = favoritesListRV;
    this.multiStatesView = multiStatesView;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(@Nullable FavoritesHomeViewModel viewModel);

  @Nullable
  public FavoritesHomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setNavigationManager(@Nullable FavoritesHomeNavigation navigationManager);

  @Nullable
  public FavoritesHomeNavigation getNavigationManager() {
    return mNavigationManager;
  }

  @NonNull
  public static FavoritesHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so every inflate path uses the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritesHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavoritesHomeFragmentBinding>inflateInternal(inflater, R.layout.favorites_home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FavoritesHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritesHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is not added to any
    // container.
    return ViewDataBinding.<FavoritesHomeFragmentBinding>inflateInternal(inflater, R.layout.favorites_home_fragment, null, false, component);
  }

  @NonNull
  public static FavoritesHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritesHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a favorites_home_fragment hierarchy and casts the result to this
    // type.
    return (FavoritesHomeFragmentBinding)bind(component, view, R.layout.favorites_home_fragment);
  }
}
