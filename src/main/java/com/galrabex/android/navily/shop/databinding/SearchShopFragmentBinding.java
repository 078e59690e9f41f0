/*
 * Holds typed references to the views of the search_shop_fragment layout and provides static entry
 * points that inflate or bind that layout into an instance. Each inflate or bind overload without
 * a component argument fetches DataBindingUtil's default component and forwards to its deprecated
 * twin. That twin passes R.layout.search_shop_fragment to ViewDataBinding's inflateInternal or
 * bind. The concrete SearchShopFragmentBindingImpl pulls the views out of the inflated tree and
 * fills the final fields through the protected constructor, so callers reach them directly
 * afterwards.
 */
package com.galrabex.android.navily.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.android.navily.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchShopFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView explanation;

  @NonNull
  public final TextView noShopFoundText;

  @NonNull
  public final RecyclerView resultsSearchListRV;

  /**
   * The root view of the layout: the Impl takes it from slot 0 of the bindings array.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton searchBT;

  @NonNull
  public final TextView searchBTTxt;

  @NonNull
  public final TextInputEditText shopNameET;

  @NonNull
  public final TextInputLayout shopNameLayout;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the Impl passes 0
   * because this layout observes nothing.
   */
  protected SearchShopFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView explanation, TextView noShopFoundText, RecyclerView resultsSearchListRV,
      NestedScrollView scrollView, MaterialButton searchBT, TextView searchBTTxt,
      TextInputEditText shopNameET, TextInputLayout shopNameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explanation = explanation;
    this.noShopFoundText = noShopFoundText;
    this.resultsSearchListRV = resultsSearchListRV;
    this.scrollView = scrollView;
    this.searchBT = searchBT;
    this.searchBTTxt = searchBTTxt;
    this.shopNameET = shopNameET;
    this.shopNameLayout = shopNameLayout;
  }

  @NonNull
  public static SearchShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent or DataBindingUtil.inflate without
   * a binding component parameter instead.
   */
  @NonNull
  @Deprecated
  public static SearchShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding built for it, typed by
    // the explicit type argument.
    return ViewDataBinding.<SearchShopFragmentBinding>inflateInternal(inflater, R.layout.search_shop_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchShopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent or DataBindingUtil.inflate without
   * a binding component parameter instead.
   */
  @NonNull
  @Deprecated
  public static SearchShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned tree is detached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<SearchShopFragmentBinding>inflateInternal(inflater, R.layout.search_shop_fragment, null, false, component);
  }

  /**
   * Meant for a view that was already inflated from search_shop_fragment, such as one inflated
   * without binding.
   */
  public static SearchShopFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent or DataBindingUtil.bind without
   * a binding component parameter instead.
   */
  @Deprecated
  public static SearchShopFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed here selects the binding class that is
    // built for the view.
    return (SearchShopFragmentBinding)bind(component, view, R.layout.search_shop_fragment);
  }
}
