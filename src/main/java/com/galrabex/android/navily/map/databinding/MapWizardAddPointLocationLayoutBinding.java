/*
 * Typed holder for the views of map_wizard_add_point_location_layout, including the marker image,
 * the user-location button and the ConstraintLayout at the root, plus the AddWizardViewModel the
 * layout reads. Only the protected constructor builds instances, so they come from the static
 * inflate and bind methods, which resolve through ViewDataBinding to the implementation tied to
 * this layout id. setViewModel is abstract because the implementation has to flag the change and
 * re-evaluate the expressions that read the model.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.map.R;
import com.galrabex.android.navily.map.addwizard.AddWizardViewModel;

public abstract class MapWizardAddPointLocationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addPointMarkerIV;

  @NonNull
  public final ImageButton addPointUserLocBT;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final Button confirmBT;

  @NonNull
  public final ImageButton navigationCloseIB;

  @NonNull
  public final ImageButton navigationUpIB;

  @NonNull
  public final AppCompatTextView textTV;

  @NonNull
  public final AppCompatTextView titleTV;

  @NonNull
  public final ConstraintLayout wizardRootLayout;

  /**
   * Null until setViewModel runs; the implementation reads this field both when binding the
   * confirm button label and when a button is clicked.
   */
  @Bindable
  protected AddWizardViewModel mViewModel;

  /**
   * The implementation passes a _localFieldCount of 1, for the one LiveData it observes; the view
   * arguments are stored as given into final fields that never change afterwards.
   */
  protected MapWizardAddPointLocationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView addPointMarkerIV, ImageButton addPointUserLocBT,
      CardView cardLayout, Button confirmBT, ImageButton navigationCloseIB,
      ImageButton navigationUpIB, AppCompatTextView textTV, AppCompatTextView titleTV,
      ConstraintLayout wizardRootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPointMarkerIV = addPointMarkerIV;
    this.addPointUserLocBT = addPointUserLocBT;
    this.cardLayout = cardLayout;
    this.confirmBT = confirmBT;
    this.navigationCloseIB = navigationCloseIB;
    this.navigationUpIB = navigationUpIB;
    this.textTV = textTV;
    this.titleTV = titleTV;
    this.wizardRootLayout = wizardRootLayout;
  }

  public abstract void setViewModel(@Nullable AddWizardViewModel viewModel);

  @Nullable
  public AddWizardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MapWizardAddPointLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the four-argument overload with the app-wide default component;
    // this one is preferred because the component variants are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapWizardAddPointLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<MapWizardAddPointLocationLayoutBinding>inflateInternal(inflater, R.layout.map_wizard_add_point_location_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MapWizardAddPointLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapWizardAddPointLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<MapWizardAddPointLocationLayoutBinding>inflateInternal(inflater, R.layout.map_wizard_add_point_location_layout, null, false, component);
  }

  public static MapWizardAddPointLocationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapWizardAddPointLocationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout's id, so view should be the root of an inflated
    // map_wizard_add_point_location_layout.
    return (MapWizardAddPointLocationLayoutBinding)bind(component, view, R.layout.map_wizard_add_point_location_layout);
  }
}
