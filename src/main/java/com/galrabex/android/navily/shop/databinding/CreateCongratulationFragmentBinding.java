/*
 * Declares the typed view fields for the create_congratulation_fragment data-binding layout and
 * the static factories that create them. Every inflate and bind overload ends in ViewDataBinding's
 * helpers with this layout id, and those helpers build the concrete subclass that maps views into
 * these fields. The overloads without a component argument pass DataBindingUtil's default
 * component. The fields are final and are set once, in the constructor.
 */
package com.galrabex.android.navily.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.corepresentation.ui.ListRowView;
import com.galrabex.android.navily.shop.R;

public abstract class CreateCongratulationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ListRowView addComment;

  @NonNull
  public final ListRowView addPicture;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ListRowView goToShop;

  @NonNull
  public final ImageView imgCongrats;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView titleTV;

  protected CreateCongratulationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListRowView addComment, ListRowView addPicture, TextView descriptionTV,
      Guideline endGuideline, ListRowView goToShop, ImageView imgCongrats,
      Guideline startGuideline, TextView titleTV) {
    // The base class receives the root view and the count of locally observed fields; the views
    // below are plain references with no observation attached.
    super(_bindingComponent, _root, _localFieldCount);
    this.addComment = addComment;
    this.addPicture = addPicture;
    this.descriptionTV = descriptionTV;
    this.endGuideline = endGuideline;
    this.goToShop = goToShop;
    this.imgCongrats = imgCongrats;
    this.startGuideline = startGuideline;
    this.titleTV = titleTV;
  }

  @NonNull
  public static CreateCongratulationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, so callers of this overload
    // avoid the deprecated one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateCongratulationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root and attachToRoot keep
    // their LayoutInflater meaning, so a null root gives a view with no parent layout params.
    return ViewDataBinding.<CreateCongratulationFragmentBinding>inflateInternal(inflater, R.layout.create_congratulation_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CreateCongratulationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateCongratulationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<CreateCongratulationFragmentBinding>inflateInternal(inflater, R.layout.create_congratulation_fragment, null, false, component);
  }

  @NonNull
  public static CreateCongratulationFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component, for example one created by a
    // fragment's own inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateCongratulationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result; the view must come from this layout, because the layout id
    // selects which binding class is built.
    return (CreateCongratulationFragmentBinding)bind(component, view, R.layout.create_congratulation_fragment);
  }
}
