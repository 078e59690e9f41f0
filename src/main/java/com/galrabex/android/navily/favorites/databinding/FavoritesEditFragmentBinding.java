/*
 * Binds the favorites edit screen layout to typed view references and to two bindable variables, a
 * view model and a navigation handler. Callers get an instance through one of the static inflate
 * or bind methods. Each of them resolves to the favorites_edit_fragment layout and uses the
 * default binding component unless a component is passed. A subclass implements the abstract
 * setters, storing the value and scheduling view updates. The getters read back the protected
 * fields that the setters write.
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
import com.galrabex.android.navily.favorites.edit.FavoritesEditNavigation;
import com.galrabex.android.navily.favorites.edit.FavoritesEditViewModel;

public abstract class FavoritesEditFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView favoritesListRV;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds the last view model given to setViewModel; it stays null until one is set, so
   * getViewModel can return null.
   */
  @Bindable
  protected FavoritesEditViewModel mViewModel;

  @Bindable
  protected FavoritesEditNavigation mNavigationManager;

  /**
   * Receives views that the subclass has already located; _localFieldCount tells the base class
   * how many observable fields this binding may watch.
   */
  protected FavoritesEditFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, RecyclerView favoritesListRV, ConstraintLayout rootLayout,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.favoritesListRV = favoritesListRV;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(@Nullable FavoritesEditViewModel viewModel);

  @Nullable
  public FavoritesEditViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setNavigationManager(@Nullable FavoritesEditNavigation navigationManager);

  @Nullable
  public FavoritesEditNavigation getNavigationManager() {
    return mNavigationManager;
  }

  @NonNull
  public static FavoritesEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritesEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavoritesEditFragmentBinding>inflateInternal(inflater, R.layout.favorites_edit_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FavoritesEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root's layout parameters are not
    // resolved against a container and the caller must add the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritesEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FavoritesEditFragmentBinding>inflateInternal(inflater, R.layout.favorites_edit_fragment, null, false, component);
  }

  @NonNull
  public static FavoritesEditFragmentBinding bind(@NonNull View view) {
    // The view must be the root of a favorites_edit_fragment hierarchy; the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritesEditFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FavoritesEditFragmentBinding)bind(component, view, R.layout.favorites_edit_fragment);
  }
}
