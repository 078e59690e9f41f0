/*
 * Declares the typed view fields and the view model slot for the create_shop_fragment data-binding
 * layout, which holds name, category, tag and address inputs, several RecyclerViews, a map area, a
 * progress bar and a next button. A concrete subclass supplies setViewModel and the view mapping.
 * The static inflate and bind overloads all reach ViewDataBinding's helpers with this layout id,
 * and those helpers build that subclass. getViewModel returns whatever the subclass last stored in
 * the protected field.
 */
package com.galrabex.android.navily.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.android.navily.shop.R;
import com.galrabex.android.navily.shop.create.CreateShopViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CreateShopFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView AddressIV;

  @NonNull
  public final TextView AddressTitleTV;

  @NonNull
  public final ConstraintLayout addressContent;

  @NonNull
  public final TextInputEditText addressET;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final RecyclerView categoriesListRV;

  @NonNull
  public final TextInputEditText categoryET;

  @NonNull
  public final TextInputLayout categoryLayout;

  @NonNull
  public final TextView categoryTV;

  @NonNull
  public final ConstraintLayout descriptionContent;

  @NonNull
  public final TextView generalInformation;

  @NonNull
  public final SwitchCompat inputSwitch;

  @NonNull
  public final ConstraintLayout isMovingContent;

  @NonNull
  public final TextView isMovingDescriptionTV;

  @NonNull
  public final TextView isMovingTV;

  @NonNull
  public final MaterialCardView mapContainer;

  @NonNull
  public final ConstraintLayout mapLayout;

  @NonNull
  public final TextInputEditText nameET;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final Button nextBT;

  @NonNull
  public final RecyclerView notSelectedTagsListRV;

  @NonNull
  public final ConstraintLayout otherTagsContain;

  @NonNull
  public final RecyclerView placesListRV;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView searchResultTitle;

  @NonNull
  public final AppCompatImageView sectionIconIV;

  @NonNull
  public final TextView sectionTitleTV;

  @NonNull
  public final MaterialButton selectOnMapBT;

  @NonNull
  public final ConstraintLayout selectedTagsContain;

  @NonNull
  public final RecyclerView selectedTagsListRV;

  @NonNull
  public final TextView selectedTagsTV;

  @NonNull
  public final TextInputEditText tagsET;

  @NonNull
  public final TextInputLayout tagsLayout;

  @NonNull
  public final ConstraintLayout tagsRVContainer;

  @NonNull
  public final TextView tagsTV;

  @NonNull
  public final TextView unSelectedTagsTV;

  @Bindable
  protected CreateShopViewModel mViewModel;

  protected CreateShopFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView AddressIV, TextView AddressTitleTV, ConstraintLayout addressContent,
      TextInputEditText addressET, TextInputLayout addressLayout, RecyclerView categoriesListRV,
      TextInputEditText categoryET, TextInputLayout categoryLayout, TextView categoryTV,
      ConstraintLayout descriptionContent, TextView generalInformation, SwitchCompat inputSwitch,
      ConstraintLayout isMovingContent, TextView isMovingDescriptionTV, TextView isMovingTV,
      MaterialCardView mapContainer, ConstraintLayout mapLayout, TextInputEditText nameET,
      TextInputLayout nameLayout, TextView nameTV, Button nextBT,
      RecyclerView notSelectedTagsListRV, ConstraintLayout otherTagsContain,
      RecyclerView placesListRV, ProgressBar progressBar, NestedScrollView scrollView,
      TextView searchResultTitle, AppCompatImageView sectionIconIV, TextView sectionTitleTV,
      MaterialButton selectOnMapBT, ConstraintLayout selectedTagsContain,
      RecyclerView selectedTagsListRV, TextView selectedTagsTV, TextInputEditText tagsET,
      TextInputLayout tagsLayout, ConstraintLayout tagsRVContainer, TextView tagsTV,
      TextView unSelectedTagsTV) {
    // The parameters follow the field order, sorted by id with uppercase names first. A subclass
    // must pass views in exactly this order: same-typed neighbours such as addressET and
    // categoryET would not fail a cast if swapped, and would silently hold the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.AddressIV = AddressIV;
    this.AddressTitleTV = AddressTitleTV;
    this.addressContent = addressContent;
    this.addressET = addressET;
    this.addressLayout = addressLayout;
    this.categoriesListRV = categoriesListRV;
    this.categoryET = categoryET;
    this.categoryLayout = categoryLayout;
    this.categoryTV = categoryTV;
    this.descriptionContent = descriptionContent;
    this.generalInformation = generalInformation;
    this.inputSwitch = inputSwitch;
    this.isMovingContent = isMovingContent;
    this.isMovingDescriptionTV = isMovingDescriptionTV;
    this.isMovingTV = isMovingTV;
    this.mapContainer = mapContainer;
    this.mapLayout = mapLayout;
    this.nameET = nameET;
    this.nameLayout = nameLayout;
    this.nameTV = nameTV;
    this.nextBT = nextBT;
    this.notSelectedTagsListRV = notSelectedTagsListRV;
    this.otherTagsContain = otherTagsContain;
    this.placesListRV = placesListRV;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.searchResultTitle = searchResultTitle;
    this.sectionIconIV = sectionIconIV;
    this.sectionTitleTV = sectionTitleTV;
    this.selectOnMapBT = selectOnMapBT;
    this.selectedTagsContain = selectedTagsContain;
    this.selectedTagsListRV = selectedTagsListRV;
    this.selectedTagsTV = selectedTagsTV;
    this.tagsET = tagsET;
    this.tagsLayout = tagsLayout;
    this.tagsRVContainer = tagsRVContainer;
    this.tagsTV = tagsTV;
    this.unSelectedTagsTV = unSelectedTagsTV;
  }

  /**
   * Abstract, so the concrete subclass decides how a new model is stored and applied to the views;
   * the annotation allows null, which clears the model.
   */
  public abstract void setViewModel(@Nullable CreateShopViewModel viewModel);

  @Nullable
  public CreateShopViewModel getViewModel() {
    // Returns null until a view model has been set, so callers reading it early must handle null.
    return mViewModel;
  }

  @NonNull
  public static CreateShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates create_shop_fragment and returns its binding; root and attachToRoot
    // behave as in LayoutInflater.inflate, so passing true attaches the new view to root.
    return ViewDataBinding.<CreateShopFragmentBinding>inflateInternal(inflater, R.layout.create_shop_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CreateShopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent, for callers that attach the root view
    // themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment; the returned root has no layout params from a
    // container until it is added to one.
    return ViewDataBinding.<CreateShopFragmentBinding>inflateInternal(inflater, R.layout.create_shop_fragment, null, false, component);
  }

  @NonNull
  public static CreateShopFragmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateShopFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding class by layout id and the result is cast, so the view
    // must have been inflated from create_shop_fragment.
    return (CreateShopFragmentBinding)bind(component, view, R.layout.create_shop_fragment);
  }
}
