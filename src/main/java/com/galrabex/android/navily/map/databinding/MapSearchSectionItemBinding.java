/*
 * Exposes the icon, title and see-all views of one section header in the map search list, with the
 * section result bound to them; the subclass implements setItem and fills the icon and title. Each
 * inflate overload reaches inflateInternal with the map_search_section_item layout, and bind wraps
 * a view already inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import com.galrabex.android.navily.map.R;
import com.galrabex.android.navily.map.search.data.MapSearchData;

/**
 * Typed holder for the views of map_search_section_item. A section header: its icon and name, and the see-all button.
 */
public abstract class MapSearchSectionItemBinding extends ViewDataBinding {
  /**
   * Gets the section's icon resource id through setSectionIcon.
   */
  @NonNull
  public final ImageView iconIV;

  /**
   * Gets text from the section's string resource id, or is cleared when the id is 0.
   */
  @NonNull
  public final TextView titleTV;

  /**
   * The text view with the seeAllBT id, reachable only through this field since the item binding
   * leaves it untouched.
   */
  @NonNull
  public final TextView seeAllBT;

  /**
   * Null until setItem runs; holds the icon and name ids that the binding pass reads.
   */
  @Bindable
  protected MapSearchData.MapSearchResultSection mItem;

  /**
   * The subclass passes a local field count of zero.
   */
  protected MapSearchSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconIV, TextView titleTV, TextView seeAllBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIV = iconIV;
    this.titleTV = titleTV;
    this.seeAllBT = seeAllBT;
  }

  /**
   * Takes effect on the next binding pass rather than at once.
   */
  public abstract void setItem(@Nullable MapSearchData.MapSearchResultSection item);

  @Nullable
  public MapSearchData.MapSearchResultSection getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only provides layout parameters for the header.
   */
  @NonNull
  public static MapSearchSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded unchanged.
   */
  @NonNull
  @Deprecated
  public static MapSearchSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapSearchSectionItemBinding>inflateInternal(inflater, R.layout.map_search_section_item, root, attachToRoot, component);
  }

  /**
   * With no parent, no container layout parameters are applied.
   */
  @NonNull
  public static MapSearchSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapSearchSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapSearchSectionItemBinding>inflateInternal(inflater, R.layout.map_search_section_item, null, false, component);
  }

  /**
   * Only a root built from map_search_section_item fits, since that layout id picks the binding.
   */
  public static MapSearchSectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapSearchSectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MapSearchSectionItemBinding)bind(component, view, R.layout.map_search_section_item);
  }
}
