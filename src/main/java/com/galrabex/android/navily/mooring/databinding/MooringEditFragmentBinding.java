/*
 * Abstract base of the binding for the mooring_edit_fragment layout. It exposes the layout's two
 * views and two bindable variables, a navigation manager and a view model. The inflate overloads
 * build the view hierarchy and its binding together through ViewDataBinding.inflateInternal, while
 * bind wraps a view that is already inflated. Overloads without a component argument use
 * DataBindingUtil's default component. The generated subclass implements the setters and stores
 * the values that the getters read back.
 */
package com.galrabex.android.navily.mooring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.mooring.R;
import com.galrabex.android.navily.mooring.edit.MooringEditNavigation;
import com.galrabex.android.navily.mooring.edit.MooringEditViewModel;
import com.galrabex.android.navily.mooring.edit.MooringPracticalInfoEditView;

public abstract class MooringEditFragmentBinding extends ViewDataBinding {
  /**
   * These view fields are final, so they are set once in the constructor and stay fixed for the
   * binding's life.
   */
  @NonNull
  public final MooringPracticalInfoEditView mooringPracticalInfoEditView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This field is protected so the subclass setter can write it. The getter returns the last value
   * set, or null before any set.
   */
  @Bindable
  protected MooringEditNavigation mNavigationManager;

  @Bindable
  protected MooringEditViewModel mViewModel;

  protected MooringEditFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MooringPracticalInfoEditView mooringPracticalInfoEditView, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mooringPracticalInfoEditView = mooringPracticalInfoEditView;
    this.scrollView = scrollView;
  }

  public abstract void setNavigationManager(MooringEditNavigation navigationManager);

  public MooringEditNavigation getNavigationManager() {
    return mNavigationManager;
  }

  public abstract void setViewModel(MooringEditViewModel viewModel);

  public MooringEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MooringEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is used as the parent for layout parameters, and attachToRoot decides whether the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MooringEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MooringEditFragmentBinding>inflateInternal(inflater, R.layout.mooring_edit_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MooringEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MooringEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload passes a null parent and attachToRoot false, so the inflated root comes back
    // unattached.
    return ViewDataBinding.<MooringEditFragmentBinding>inflateInternal(inflater, R.layout.mooring_edit_fragment, null, false, component);
  }

  public static MooringEditFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MooringEditFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id is mapped by DataBinderMapperImpl only to
    // MooringEditFragmentBindingImpl.
    return (MooringEditFragmentBinding)bind(component, view, R.layout.mooring_edit_fragment);
  }
}
