/*
 * Declares the typed handle for report_fragment: the message field and send button as final
 * fields, and the view model and navigation manager the layout binds to. A subclass fills the view
 * fields through the constructor and implements the setters, while the getters return the stored
 * fields, null until set. Every inflate and bind overload resolves to report_fragment, the short
 * ones with DataBindingUtil.getDefaultComponent().
 */
package com.galrabex.android.navily.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galrabex.android.navily.report.R;
import com.galrabex.android.navily.report.ReportNavigation;
import com.galrabex.android.navily.report.ReportViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ReportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText messageET;

  @NonNull
  public final Button sendBT;

  @Bindable
  protected ReportViewModel mViewModel;

  @Bindable
  protected ReportNavigation mNavigationManager;

  /**
   * _localFieldCount sizes the base class's table of observed fields; ReportFragmentBindingImpl
   * passes 0.
   */
  protected ReportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText messageET, Button sendBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageET = messageET;
    this.sendBT = sendBT;
  }

  public abstract void setViewModel(@Nullable ReportViewModel viewModel);

  @Nullable
  public ReportViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setNavigationManager(@Nullable ReportNavigation navigationManager);

  @Nullable
  public ReportNavigation getNavigationManager() {
    return mNavigationManager;
  }

  /**
   * attachToRoot true adds the inflated root to root at once; false only borrows root's layout
   * parameters.
   */
  @NonNull
  public static ReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportFragmentBinding>inflateInternal(inflater, R.layout.report_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching: the caller adds the returned root itself.
   */
  @NonNull
  @Deprecated
  public static ReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportFragmentBinding>inflateInternal(inflater, R.layout.report_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from report_fragment instead of inflating one.
   */
  public static ReportFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReportFragmentBinding)bind(component, view, R.layout.report_fragment);
  }
}
