/*
 * Declares the typed view fields and the navigationManager variable of the shop fragment's
 * data-binding layout, while the concrete subclass supplies the variable setter and the binding
 * pass. Every inflate and bind overload funnels into the data-binding library with the same layout
 * resource, using the default binding component when none is given. A caller obtains an instance
 * from inflate or bind, sets the navigation manager through the abstract setter, and reads it back
 * through the getter.
 */
package com.galrabex.android.navily.port.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.libspot.views.info.CardElementInfoView;
import com.galrabex.android.navily.port.PortNavigation;
import com.galrabex.android.navily.port.R;

public abstract class PortShopFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardElementInfoView addressCEIV;

  @NonNull
  public final ImageView descriptionBgIV;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final CardElementInfoView emailCEIV;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final CardElementInfoView hoursCEIV;

  @NonNull
  public final CardView mapCardView;

  @NonNull
  public final CardElementInfoView phoneCEIV;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView shopPhotoIV;

  @NonNull
  public final CardElementInfoView siteCEIV;

  @NonNull
  public final Guideline startGuideline;

  @Bindable
  protected PortNavigation mNavigationManager;

  /**
   * _localFieldCount is the number of observed fields the library tracks for this binding; the
   * subclass passes 0.
   */
  protected PortShopFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardElementInfoView addressCEIV, ImageView descriptionBgIV, TextView descriptionTV,
      CardElementInfoView emailCEIV, Guideline endGuideline, CardElementInfoView hoursCEIV,
      CardView mapCardView, CardElementInfoView phoneCEIV, NestedScrollView scrollView,
      ImageView shopPhotoIV, CardElementInfoView siteCEIV, Guideline startGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCEIV = addressCEIV;
    this.descriptionBgIV = descriptionBgIV;
    this.descriptionTV = descriptionTV;
    this.emailCEIV = emailCEIV;
    this.endGuideline = endGuideline;
    this.hoursCEIV = hoursCEIV;
    this.mapCardView = mapCardView;
    this.phoneCEIV = phoneCEIV;
    this.scrollView = scrollView;
    this.shopPhotoIV = shopPhotoIV;
    this.siteCEIV = siteCEIV;
    this.startGuideline = startGuideline;
  }

  /**
   * Abstract because storing the variable, and any rebinding that follows, is left to the concrete
   * subclass.
   */
  public abstract void setNavigationManager(@Nullable PortNavigation navigationManager);

  @Nullable
  public PortNavigation getNavigationManager() {
    return mNavigationManager;
  }

  /**
   * root supplies layout parameters for the inflated view and attachToRoot decides whether the
   * view is also added to it.
   */
  @NonNull
  public static PortShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PortShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PortShopFragmentBinding>inflateInternal(inflater, R.layout.port_shop_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PortShopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root view is neither attached nor
    // given layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PortShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PortShopFragmentBinding>inflateInternal(inflater, R.layout.port_shop_fragment, null, false, component);
  }

  @NonNull
  public static PortShopFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PortShopFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library maps the view to a binding through the layout id; the cast relies on that
    // mapping yielding this class for port_shop_fragment.
    return (PortShopFragmentBinding)bind(component, view, R.layout.port_shop_fragment);
  }
}
