/*
 * Holds typed references to the views of the add wizard step that chooses between a port and a
 * mooring, along with a bindable AddWizardViewModel. It also offers static factories for the
 * map_wizard_add_kind_choice_layout layout. All of them go through ViewDataBinding.inflateInternal
 * or bind with that layout id, and use the default component unless one is given. A subclass
 * implements setViewModel, so callers inflate or bind first and then assign the model that the
 * clicks will reach.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class MapWizardAddKindChoiceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final ListRowView mooringChoiceLRV;

  @NonNull
  public final ImageButton navigationCloseIB;

  @NonNull
  public final ImageButton navigationUpIB;

  @NonNull
  public final ListRowView portChoiceLRV;

  @NonNull
  public final AppCompatTextView titleTV;

  /**
   * Only setViewModel in the subclass writes this field. Until then getViewModel returns null, and
   * a click does nothing.
   */
  @Bindable
  protected AddWizardViewModel mViewModel;

  /**
   * The views are assigned once from references the subclass has already resolved. Two parameters
   * are ListRowView and two are ImageButton, so the compiler would not notice if either pair were
   * swapped.
   */
  protected MapWizardAddKindChoiceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardLayout, ListRowView mooringChoiceLRV,
      ImageButton navigationCloseIB, ImageButton navigationUpIB, ListRowView portChoiceLRV,
      AppCompatTextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.mooringChoiceLRV = mooringChoiceLRV;
    this.navigationCloseIB = navigationCloseIB;
    this.navigationUpIB = navigationUpIB;
    this.portChoiceLRV = portChoiceLRV;
    this.titleTV = titleTV;
  }

  /**
   * The subclass stores the model and marks it as changed, and its click handlers read whatever
   * model is stored at the moment of the click.
   */
  public abstract void setViewModel(@Nullable AddWizardViewModel viewModel);

  @Nullable
  public AddWizardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MapWizardAddKindChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapWizardAddKindChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller supplies the component, and it may be null.
    return ViewDataBinding.<MapWizardAddKindChoiceLayoutBinding>inflateInternal(inflater, R.layout.map_wizard_add_kind_choice_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MapWizardAddKindChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapWizardAddKindChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned root
    // view.
    return ViewDataBinding.<MapWizardAddKindChoiceLayoutBinding>inflateInternal(inflater, R.layout.map_wizard_add_kind_choice_layout, null, false, component);
  }

  public static MapWizardAddKindChoiceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapWizardAddKindChoiceLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view coming from map_wizard_add_kind_choice_layout, the layout id
    // passed to bind.
    return (MapWizardAddKindChoiceLayoutBinding)bind(component, view, R.layout.map_wizard_add_kind_choice_layout);
  }
}
