/*
 * Declares the typed view handles and the two bindable variables of the lost-password layout. It
 * offers static factories that either inflate that layout or bind a view that is already inflated.
 * Each factory without a component argument fetches the default component from DataBindingUtil and
 * delegates to its counterpart. Every path ends in ViewDataBinding with the lost_password_fragment
 * layout id, which lets the mapper pick the concrete subclass. The setters are abstract, so the
 * subclass decides whether a change schedules a rebind.
 */
package com.galrabex.android.navily.profilepassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.profilepassword.R;
import com.galrabex.android.navily.profilepassword.lost.LostPasswordViewModel;
import com.galrabex.android.navily.profilepassword.lost.ProfileLostPasswordNavigation;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LostPasswordFragmentBinding extends ViewDataBinding {
  /**
   * The constructor fills each view reference once from the mapped layout, and the reference stays
   * fixed for the binding's life.
   */
  @NonNull
  public final TextInputEditText emailET;

  @NonNull
  public final TextInputLayout emailTIL;

  @NonNull
  public final TextView lostPasswordLabelTV;

  @NonNull
  public final Button resetPasswordBT;

  /**
   * The subclass reads these fields directly when bindings run. The getters only return the stored
   * value, which is null until a setter runs.
   */
  @Bindable
  protected ProfileLostPasswordNavigation mNavigationManager;

  @Bindable
  protected LostPasswordViewModel mViewModel;

  protected LostPasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText emailET, TextInputLayout emailTIL, TextView lostPasswordLabelTV,
      Button resetPasswordBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailET = emailET;
    this.emailTIL = emailTIL;
    this.lostPasswordLabelTV = lostPasswordLabelTV;
    this.resetPasswordBT = resetPasswordBT;
  }

  public abstract void setNavigationManager(@Nullable ProfileLostPasswordNavigation navigationManager);

  @Nullable
  public ProfileLostPasswordNavigation getNavigationManager() {
    return mNavigationManager;
  }

  public abstract void setViewModel(@Nullable LostPasswordViewModel viewModel);

  @Nullable
  public LostPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LostPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LostPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the inflated root
    // is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lost_password_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LostPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LostPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the layout's root layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<LostPasswordFragmentBinding>inflateInternal(inflater, R.layout.lost_password_fragment, null, false, component);
  }

  @NonNull
  public static LostPasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LostPasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tag names this layout. For a wrong tag, the mapper
    // throws IllegalArgumentException instead.
    return (LostPasswordFragmentBinding)bind(component, view, R.layout.lost_password_fragment);
  }
}
