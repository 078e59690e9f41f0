/*
 * Binding for the shop_complete_information_fragment layout. It exposes the contact form's views
 * as final fields and carries a bindable ShopCompleteInformationViewModel. The inflate and bind
 * overloads follow one pattern: those without a component use DataBindingUtil's default and
 * delegate to deprecated versions, which pass the layout id to ViewDataBinding. setViewModel is
 * abstract, so ShopCompleteInformationFragmentBindingImpl both stores the model and schedules a
 * rebind; getViewModel only returns the stored reference.
 */
package com.galrabex.android.navily.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.shop.R;
import com.galrabex.android.navily.shop.create.complete.ShopCompleteInformationViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public abstract class ShopCompleteInformationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressLabelTV;

  @NonNull
  public final TextInputLayout completeEmail;

  /**
   * Receives the model's email text and reports edits back through a text watcher in the Impl.
   */
  @NonNull
  public final TextInputEditText completeEmailET;

  @NonNull
  public final TextInputLayout completePhoneLayout;

  /**
   * A ConstraintLayout container around the phone inputs, not an input itself.
   */
  @NonNull
  public final ConstraintLayout completePhoneNumber;

  @NonNull
  public final TextInputLayout completeWebsite;

  /**
   * Receives the model's website text and reports edits back through a text watcher in the Impl.
   */
  @NonNull
  public final TextInputEditText completeWebsiteET;

  /**
   * Picker from the com.hbb20 library. The Impl feeds it the model's phone value through
   * setFullPhoneNumber.
   */
  @NonNull
  public final CountryCodePicker countryPicker;

  @NonNull
  public final TextView editionInformation;

  @NonNull
  public final TextView emailLabelTV;

  @NonNull
  public final TextView nameTV;

  /**
   * No binding expression targets this field; the phone value goes to countryPicker instead.
   */
  @NonNull
  public final TextInputEditText phoneET;

  @NonNull
  public final TextView phoneLabelTV;

  @NonNull
  public final Button saveBT;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView skipStep;

  /**
   * Null until setViewModel is called; the Impl's executeBindings and text callbacks check for
   * null before using it.
   */
  @Bindable
  protected ShopCompleteInformationViewModel mViewModel;

  /**
   * The Impl passes 1 here, reserving observer slot 0 for the shopItemToComplete LiveData.
   */
  protected ShopCompleteInformationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressLabelTV, TextInputLayout completeEmail,
      TextInputEditText completeEmailET, TextInputLayout completePhoneLayout,
      ConstraintLayout completePhoneNumber, TextInputLayout completeWebsite,
      TextInputEditText completeWebsiteET, CountryCodePicker countryPicker,
      TextView editionInformation, TextView emailLabelTV, TextView nameTV, TextInputEditText phoneET,
      TextView phoneLabelTV, Button saveBT, NestedScrollView scrollView, TextView skipStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLabelTV = addressLabelTV;
    this.completeEmail = completeEmail;
    this.completeEmailET = completeEmailET;
    this.completePhoneLayout = completePhoneLayout;
    this.completePhoneNumber = completePhoneNumber;
    this.completeWebsite = completeWebsite;
    this.completeWebsiteET = completeWebsiteET;
    this.countryPicker = countryPicker;
    this.editionInformation = editionInformation;
    this.emailLabelTV = emailLabelTV;
    this.nameTV = nameTV;
    this.phoneET = phoneET;
    this.phoneLabelTV = phoneLabelTV;
    this.saveBT = saveBT;
    this.scrollView = scrollView;
    this.skipStep = skipStep;
  }

  /**
   * The Impl's version raises a dirty flag and requests a rebind, so the views refresh on the next
   * binding pass.
   */
  public abstract void setViewModel(@Nullable ShopCompleteInformationViewModel viewModel);

  /**
   * Returns only what setViewModel last stored; this may be null.
   */
  @Nullable
  public ShopCompleteInformationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ShopCompleteInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static ShopCompleteInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it.
    return ViewDataBinding.<ShopCompleteInformationFragmentBinding>inflateInternal(inflater, R.layout.shop_complete_information_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ShopCompleteInformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ShopCompleteInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree with no container layout parameters.
    return ViewDataBinding.<ShopCompleteInformationFragmentBinding>inflateInternal(inflater, R.layout.shop_complete_information_fragment, null, false, component);
  }

  /**
   * For an already inflated shop_complete_information_fragment view.
   */
  public static ShopCompleteInformationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent or DataBindingUtil.bind without
   * a binding component parameter instead.
   */
  @Deprecated
  public static ShopCompleteInformationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id selecting this binding class.
    return (ShopCompleteInformationFragmentBinding)bind(component, view, R.layout.shop_complete_information_fragment);
  }
}
