/*
 * Gives typed access to the views of the map_wizard_add_nearby_items_layout resource and holds the
 * AddWizardViewModel variable that the layout binds to. Every static inflate or bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, which returns
 * the concrete subclass registered for that layout, so callers never construct the class
 * themselves. The protected constructor sets the view fields once from the already inflated tree,
 * and the abstract setViewModel leaves it to the subclass to record the change and schedule a
 * rebind.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.corepresentation.ui.ListRowView;
import com.galrabex.android.navily.map.R;
import com.galrabex.android.navily.map.addwizard.AddWizardViewModel;

public abstract class MapWizardAddNearbyItemsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final Button confirmBT;

  @NonNull
  public final ListRowView itemNearby1;

  @NonNull
  public final ListRowView itemNearby2;

  @NonNull
  public final ListRowView itemNearby3;

  @NonNull
  public final ImageButton navigationCloseIB;

  @NonNull
  public final ImageButton navigationUpIB;

  @NonNull
  public final AppCompatTextView textTV;

  @NonNull
  public final AppCompatTextView titleTV;

  /**
   * Only the subclass's setViewModel writes this field; it stays null until a view model is set,
   * and getViewModel hands it back unchanged.
   */
  @Bindable
  protected AddWizardViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will track;
   * each view argument must be the matching view from the inflated hierarchy.
   */
  protected MapWizardAddNearbyItemsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardLayout, Button confirmBT, ListRowView itemNearby1,
      ListRowView itemNearby2, ListRowView itemNearby3, ImageButton navigationCloseIB,
      ImageButton navigationUpIB, AppCompatTextView textTV, AppCompatTextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.confirmBT = confirmBT;
    this.itemNearby1 = itemNearby1;
    this.itemNearby2 = itemNearby2;
    this.itemNearby3 = itemNearby3;
    this.navigationCloseIB = navigationCloseIB;
    this.navigationUpIB = navigationUpIB;
    this.textTV = textTV;
    this.titleTV = titleTV;
  }

  public abstract void setViewModel(@Nullable AddWizardViewModel viewModel);

  @Nullable
  public AddWizardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MapWizardAddNearbyItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component delegate with DataBindingUtil.getDefaultComponent(), so
    // they behave like the deprecated ones given whatever default component the app has
    // registered, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapWizardAddNearbyItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<MapWizardAddNearbyItemsLayoutBinding>inflateInternal(inflater, R.layout.map_wizard_add_nearby_items_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MapWizardAddNearbyItemsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapWizardAddNearbyItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view has no parent layout parameters and is
    // never attached.
    return ViewDataBinding.<MapWizardAddNearbyItemsLayoutBinding>inflateInternal(inflater, R.layout.map_wizard_add_nearby_items_layout, null, false, component);
  }

  public static MapWizardAddNearbyItemsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapWizardAddNearbyItemsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of an inflated map_wizard_add_nearby_items_layout.
    return (MapWizardAddNearbyItemsLayoutBinding)bind(component, view, R.layout.map_wizard_add_nearby_items_layout);
  }
}
