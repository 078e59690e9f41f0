/*
 * Holds typed references to the views of the map search screen layout, including six nested
 * filter-item bindings, plus two bindable variables: a search view model and a navigation manager.
 * Callers obtain an instance through one of the static inflate or bind factories, which all
 * resolve to the map_search_fragment layout. They then hand it the view model and navigation
 * manager through the abstract setters, so the layout's expressions can read them. The getters
 * only return what a subclass's setter last stored in the protected fields.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.android.navily.corepresentation.utils.text.ClearableEditText;
import com.galrabex.android.navily.map.R;
import com.galrabex.android.navily.map.search.MapSearchNavigation;
import com.galrabex.android.navily.map.search.MapSearchViewModel;
import com.hbb20.CountryCodePicker;
import com.kennyc.view.MultiStateView;

/**
 * Abstract because the variable setters, and the code that pushes variable values into views, live
 * in a concrete subclass; this type only exposes the view fields and the factories.
 */
public abstract class MapSearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SearchFilterItemBinding allButtonFilter;

  @NonNull
  public final Button clearHistoricBT;

  @NonNull
  public final ConstraintLayout defaultLayout;

  @NonNull
  public final AppCompatTextView emptyTV;

  @NonNull
  public final AppCompatImageView iconRegionOther;

  @NonNull
  public final LinearLayout lastSearchHeaderLL;

  @NonNull
  public final RecyclerView lastSearchRV;

  @NonNull
  public final SearchFilterItemBinding mooringButtonFilter;

  /**
   * Container that switches between content, empty, loading and similar states, so code changing
   * the visible state goes through it instead of toggling child visibility.
   */
  @NonNull
  public final MultiStateView multiStatesView;

  @NonNull
  public final ImageButton navigationUpIB;

  @NonNull
  public final SearchFilterItemBinding portButtonFilter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView regionAroundRV;

  @NonNull
  public final SearchFilterItemBinding regionButtonFilter;

  @NonNull
  public final LinearLayout regionOtherHeaderLL;

  @NonNull
  public final RecyclerView regionOtherRV;

  /**
   * Third-party country picker, used here next to the regions-around header; it is a view, not
   * plain text.
   */
  @NonNull
  public final CountryCodePicker regionsAroundFlagCCP;

  @NonNull
  public final LinearLayout regionsAroundHeaderLL;

  @NonNull
  public final AppCompatTextView regionsAroundTitleTV;

  @NonNull
  public final RecyclerView resultsSearchListRV;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Custom text field from the shared presentation module; search input is read from here.
   */
  @NonNull
  public final ClearableEditText searchET;

  @NonNull
  public final HorizontalScrollView searchLayoutButtons;

  @NonNull
  public final TextView searchTitle;

  @NonNull
  public final SearchFilterItemBinding shopButtonFilter;

  @NonNull
  public final AppCompatTextView titleRegionOtherTV;

  @NonNull
  public final SearchFilterItemBinding userButtonFilter;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected MapSearchViewModel mViewModel;

  /**
   * Same contract as mViewModel: null until setNavigationManager runs in the subclass.
   */
  @Bindable
  protected MapSearchNavigation mNavigationManager;

  /**
   * Every view argument is stored as-is in a final field, so each must come from the same inflated
   * hierarchy as _root. _localFieldCount tells the base class how many observable slots to
   * reserve.
   */
  protected MapSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchFilterItemBinding allButtonFilter, Button clearHistoricBT,
      ConstraintLayout defaultLayout, AppCompatTextView emptyTV, AppCompatImageView iconRegionOther,
      LinearLayout lastSearchHeaderLL, RecyclerView lastSearchRV,
      SearchFilterItemBinding mooringButtonFilter, MultiStateView multiStatesView,
      ImageButton navigationUpIB, SearchFilterItemBinding portButtonFilter, ProgressBar progressBar,
      RecyclerView regionAroundRV, SearchFilterItemBinding regionButtonFilter,
      LinearLayout regionOtherHeaderLL, RecyclerView regionOtherRV,
      CountryCodePicker regionsAroundFlagCCP, LinearLayout regionsAroundHeaderLL,
      AppCompatTextView regionsAroundTitleTV, RecyclerView resultsSearchListRV,
      ConstraintLayout rootLayout, ClearableEditText searchET,
      HorizontalScrollView searchLayoutButtons, TextView searchTitle,
      SearchFilterItemBinding shopButtonFilter, AppCompatTextView titleRegionOtherTV,
      SearchFilterItemBinding userButtonFilter) {
    // Java requires the super call first; the base class keeps the root view and the binding
    // component before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.allButtonFilter = allButtonFilter;
    this.clearHistoricBT = clearHistoricBT;
    this.defaultLayout = defaultLayout;
    this.emptyTV = emptyTV;
    this.iconRegionOther = iconRegionOther;
    this.lastSearchHeaderLL = lastSearchHeaderLL;
    this.lastSearchRV = lastSearchRV;
    this.mooringButtonFilter = mooringButtonFilter;
    this.multiStatesView = multiStatesView;
    this.navigationUpIB = navigationUpIB;
    this.portButtonFilter = portButtonFilter;
    this.progressBar = progressBar;
    this.regionAroundRV = regionAroundRV;
    this.regionButtonFilter = regionButtonFilter;
    this.regionOtherHeaderLL = regionOtherHeaderLL;
    this.regionOtherRV = regionOtherRV;
    this.regionsAroundFlagCCP = regionsAroundFlagCCP;
    this.regionsAroundHeaderLL = regionsAroundHeaderLL;
    this.regionsAroundTitleTV = regionsAroundTitleTV;
    this.resultsSearchListRV = resultsSearchListRV;
    this.rootLayout = rootLayout;
    this.searchET = searchET;
    this.searchLayoutButtons = searchLayoutButtons;
    this.searchTitle = searchTitle;
    this.shopButtonFilter = shopButtonFilter;
    this.titleRegionOtherTV = titleRegionOtherTV;
    this.userButtonFilter = userButtonFilter;
  }

  /**
   * Implemented in the subclass, which must store the value in mViewModel and trigger a rebind for
   * the getter and layout expressions to see it.
   */
  public abstract void setViewModel(@Nullable MapSearchViewModel viewModel);

  @Nullable
  public MapSearchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setNavigationManager(@Nullable MapSearchNavigation navigationManager);

  @Nullable
  public MapSearchNavigation getNavigationManager() {
    return mNavigationManager;
  }

  @NonNull
  public static MapSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers never pass one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both four-argument factories end here; attachToRoot follows LayoutInflater rules, so with
    // true the new views are added to root immediately.
    return ViewDataBinding.<MapSearchFragmentBinding>inflateInternal(inflater, R.layout.map_search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MapSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the hierarchy is detached and the layout
    // params come from no parent; the caller must attach the root later.
    return ViewDataBinding.<MapSearchFragmentBinding>inflateInternal(inflater, R.layout.map_search_fragment, null, false, component);
  }

  /**
   * For a view already inflated from map_search_fragment, such as a fragment's existing root;
   * binds it with the default component.
   */
  public static MapSearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapSearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id given here matching this binding class, as the inflate
    // paths also do.
    return (MapSearchFragmentBinding)bind(component, view, R.layout.map_search_fragment);
  }
}
