/*
 * Declares the typed view handles and the two bindable variables, navigation manager and view
 * model, for the update-password layout. The layout has three password inputs with their input
 * layouts and two buttons. Each static inflate and bind form without a component argument fetches
 * DataBindingUtil's default component and delegates to its counterpart. All of them pass the
 * update_password_fragment layout id into ViewDataBinding, where the module mapper checks the root
 * tag and constructs UpdatePasswordFragmentBindingImpl. The variable setters are abstract and are
 * implemented by that subclass.
 */
package com.galrabex.android.navily.profilepassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.profilepassword.R;
import com.galrabex.android.navily.profilepassword.update.ProfileUpdatePasswordNavigation;
import com.galrabex.android.navily.profilepassword.update.UpdatePasswordViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class UpdatePasswordFragmentBinding extends ViewDataBinding {
  /**
   * The current, new and confirmation passwords each have an edit text handle and a
   * TextInputLayout handle, all set once in the constructor.
   */
  @NonNull
  public final TextInputEditText currentPasswordET;

  @NonNull
  public final TextInputLayout currentPasswordTIL;

  @NonNull
  public final Button lostPasswordBT;

  @NonNull
  public final TextInputEditText newConfirmationPasswordET;

  @NonNull
  public final TextInputLayout newConfirmationPasswordTIL;

  @NonNull
  public final TextInputEditText newPasswordET;

  @NonNull
  public final TextInputLayout newPasswordTIL;

  @NonNull
  public final Button updatePasswordBT;

  /**
   * The subclass reads both variables when bindings run. The getters only return the stored
   * references, which are null before a setter is called.
   */
  @Bindable
  protected ProfileUpdatePasswordNavigation mNavigationManager;

  @Bindable
  protected UpdatePasswordViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers. The
   * view arguments follow the alphabetical order of their ids.
   */
  protected UpdatePasswordFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText currentPasswordET,
      TextInputLayout currentPasswordTIL, Button lostPasswordBT,
      TextInputEditText newConfirmationPasswordET, TextInputLayout newConfirmationPasswordTIL,
      TextInputEditText newPasswordET, TextInputLayout newPasswordTIL, Button updatePasswordBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentPasswordET = currentPasswordET;
    this.currentPasswordTIL = currentPasswordTIL;
    this.lostPasswordBT = lostPasswordBT;
    this.newConfirmationPasswordET = newConfirmationPasswordET;
    this.newConfirmationPasswordTIL = newConfirmationPasswordTIL;
    this.newPasswordET = newPasswordET;
    this.newPasswordTIL = newPasswordTIL;
    this.updatePasswordBT = updatePasswordBT;
  }

  public abstract void setNavigationManager(@Nullable ProfileUpdatePasswordNavigation navigationManager);

  @Nullable
  public ProfileUpdatePasswordNavigation getNavigationManager() {
    return mNavigationManager;
  }

  public abstract void setViewModel(@Nullable UpdatePasswordViewModel viewModel);

  @Nullable
  public UpdatePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UpdatePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdatePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the parent; the parent supplies
    // layout parameters either way.
    return ViewDataBinding.inflateInternal(inflater, R.layout.update_password_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UpdatePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdatePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<UpdatePasswordFragmentBinding>inflateInternal(inflater, R.layout.update_password_fragment, null, false, component);
  }

  @NonNull
  public static UpdatePasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdatePasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view's tag names this layout; a wrong tag makes the mapper
    // throw IllegalArgumentException.
    return (UpdatePasswordFragmentBinding)bind(component, view, R.layout.update_password_fragment);
  }
}
