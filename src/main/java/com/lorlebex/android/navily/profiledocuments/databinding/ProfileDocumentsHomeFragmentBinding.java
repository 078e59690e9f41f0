/*
 * Declares the binding for profile_documents_home_fragment, exposing three ListRowView rows and a
 * ProfileDocumentsHomeNavigation variable. Instances come from the inflate and bind overloads.
 * Each routes to ViewDataBinding with this layout id and DataBindingUtil's default component
 * unless one is given. The constructor stores the row views passed in by the subclass.
 * setNavigationManager is abstract so the subclass can record the change, and getNavigationManager
 * returns the stored field.
 */
package com.lorlebex.android.navily.profiledocuments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlebex.android.navily.profiledocuments.R;
import com.lorlebex.android.navily.profiledocuments.home.ProfileDocumentsHomeNavigation;
import com.galrabex.android.navily.corepresentation.ui.ListRowView;

public abstract class ProfileDocumentsHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ListRowView profileAboutFacebookRowLRV;

  @NonNull
  public final ListRowView profileAboutInstagramRowLRV;

  @NonNull
  public final ListRowView profileAboutTwitterRowLRV;

  @Bindable
  protected ProfileDocumentsHomeNavigation mNavigationManager;

  protected ProfileDocumentsHomeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListRowView profileAboutFacebookRowLRV,
      ListRowView profileAboutInstagramRowLRV, ListRowView profileAboutTwitterRowLRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileAboutFacebookRowLRV = profileAboutFacebookRowLRV;
    this.profileAboutInstagramRowLRV = profileAboutInstagramRowLRV;
    this.profileAboutTwitterRowLRV = profileAboutTwitterRowLRV;
  }

  public abstract void setNavigationManager(
      @Nullable ProfileDocumentsHomeNavigation navigationManager);

  @Nullable
  public ProfileDocumentsHomeNavigation getNavigationManager() {
    return mNavigationManager;
  }

  @NonNull
  public static ProfileDocumentsHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot decides whether the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileDocumentsHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileDocumentsHomeFragmentBinding>inflateInternal(inflater, R.layout.profile_documents_home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileDocumentsHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileDocumentsHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so layout params on the layout's root element are not
    // applied.
    return ViewDataBinding.<ProfileDocumentsHomeFragmentBinding>inflateInternal(inflater, R.layout.profile_documents_home_fragment, null, false, component);
  }

  public static ProfileDocumentsHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileDocumentsHomeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind; the view must come from this layout.
    return (ProfileDocumentsHomeFragmentBinding)bind(component, view, R.layout.profile_documents_home_fragment);
  }
}
