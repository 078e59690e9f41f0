/*
 * Declares the binding for a single search filter tag view, search_filter_item. It holds the
 * TextView and a bindable label string. The static inflate and bind methods resolve the concrete
 * subclass through ViewDataBinding using that layout id.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.map.R;

public abstract class SearchFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagItem;

  /**
   * The label shown in tagItem; it is null until setLabelText is called.
   */
  @Bindable
  protected String mLabelText;

  /**
   * _localFieldCount is passed through to the base class; the subclass passes 0 because it watches
   * no observable fields.
   */
  protected SearchFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagItem = tagItem;
  }

  /**
   * The implementation stores the text and schedules a refresh of tagItem.
   */
  public abstract void setLabelText(@Nullable String labelText);

  @Nullable
  public String getLabelText() {
    return mLabelText;
  }

  @NonNull
  public static SearchFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates search_filter_item. root supplies layout parameters, and attachToRoot decides
    // whether the view is added to it.
    return ViewDataBinding.<SearchFilterItemBinding>inflateInternal(inflater, R.layout.search_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<SearchFilterItemBinding>inflateInternal(inflater, R.layout.search_filter_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from search_filter_item, using the default component.
   */
  public static SearchFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchFilterItemBinding)bind(component, view, R.layout.search_filter_item);
  }
}
