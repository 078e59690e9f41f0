/*
 * Exposes the icon and title views of the cell_port_mooring_type layout, reached either by
 * inflating that layout or by binding a view already inflated from it. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 * Every path therefore ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout id.
 */
package com.galrabex.android.navily.port.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.port.R;

public abstract class CellPortMooringTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The two views are stored as given; the concrete subclass that calls this constructor decides
   * which inflated views they are.
   */
  protected CellPortMooringTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static CellPortMooringTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPortMooringTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellPortMooringTypeBinding>inflateInternal(inflater, R.layout.cell_port_mooring_type, root, attachToRoot, component);
  }

  @NonNull
  public static CellPortMooringTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root to a
   * ViewGroup itself.
   */
  @NonNull
  @Deprecated
  public static CellPortMooringTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellPortMooringTypeBinding>inflateInternal(inflater, R.layout.cell_port_mooring_type, null, false, component);
  }

  public static CellPortMooringTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to an existing view rather than inflating; the view should come from
   * cell_port_mooring_type, since that layout id is passed along with it.
   */
  @Deprecated
  public static CellPortMooringTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellPortMooringTypeBinding)bind(component, view, R.layout.cell_port_mooring_type);
  }
}
