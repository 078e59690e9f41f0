/*
 * Declares the typed binding for the block-list screen layout: final references to its list, empty
 * view, state container, root and scroll view, plus its two bindable variables. It also offers
 * static factories that inflate or bind the layout. Subclasses supply the setters, and every
 * factory ends in the ViewDataBinding helpers with R.layout.blocklist_fragment.
 */
package com.galrabex.android.navily.profilesettings.databinding;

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
import com.galrabex.android.navily.profilesettings.R;
import com.galrabex.android.navily.profilesettings.confidentiality.blocklist.BlockListNavigation;
import com.galrabex.android.navily.profilesettings.confidentiality.blocklist.BlockListViewModel;
import com.kennyc.view.MultiStateView;

public abstract class BlocklistFragmentBinding extends ViewDataBinding {
  /**
   * Held here so the getters work without the subclass; only the subclass setter writes it.
   */
  @Bindable
  protected BlockListNavigation mNavigationManager;

  @Bindable
  protected BlockListViewModel mViewModel;

  /**
   * The views are handed in by the subclass constructor after layout mapping and are fixed from
   * then on.
   */
  public final RecyclerView blocklistRV;

  public final EmptyView emptyView;

  public final MultiStateView multiStatesView;

  public final ConstraintLayout rootLayout;

  public final NestedScrollView scrollView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it is forwarded
   * to ViewDataBinding unchanged.
   */
  protected BlocklistFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView blocklistRV, EmptyView emptyView, MultiStateView multiStatesView,
      ConstraintLayout rootLayout, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blocklistRV = blocklistRV;
    this.emptyView = emptyView;
    this.multiStatesView = multiStatesView;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
  }

  public abstract void setNavigationManager(@Nullable BlockListNavigation navigationManager);

  @Nullable
  public BlockListNavigation getNavigationManager() {
    return mNavigationManager;
  }

  @Nullable
  public BlockListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable BlockListViewModel viewModel);

  /**
   * Uses the default component from DataBindingUtil; the four-argument form takes one explicitly.
   */
  @NonNull
  public static BlocklistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlocklistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlocklistFragmentBinding>inflateInternal(inflater, R.layout.blocklist_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BlocklistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlocklistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any view
    // group.
    return ViewDataBinding.<BlocklistFragmentBinding>inflateInternal(inflater, R.layout.blocklist_fragment, null, false, component);
  }

  public static BlocklistFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlocklistFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the registered mapper, which checks the view's tag and throws if it does not
    // come from blocklist_fragment.
    return (BlocklistFragmentBinding)bind(component, view, R.layout.blocklist_fragment);
  }
}
