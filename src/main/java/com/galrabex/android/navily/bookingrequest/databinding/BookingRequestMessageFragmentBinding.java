/*
 * Declares the message step's binding type. Public final fields expose each view from
 * booking_request_message_fragment, and two bindable fields hold the view model and the
 * navigation. Static factories either inflate that layout or wrap an existing view, and subclasses
 * supply the two setters while the getters return whatever was last stored. Each factory without a
 * component argument delegates to its overload that takes one, passing the default component from
 * DataBindingUtil. That overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.booking_request_message_fragment.
 */
package com.galrabex.android.navily.bookingrequest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.widget.NestedScrollView;
import com.galrabex.android.navily.bookingrequest.BookingRequestNavigation;
import com.galrabex.android.navily.bookingrequest.BookingRequestViewModel;
import com.galrabex.android.navily.bookingrequest.R;

/**
 * Binding for booking_request_message_fragment: its views by id, plus the shared request view model and the request navigation.
 */
public abstract class BookingRequestMessageFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is annotated non-null; the concrete
   * binding fills them from its mapped view slots.
   */
  @NonNull
  public final TextView bookingNightsCountsTV;

  @NonNull
  public final TextView bookingPriceTV;

  @NonNull
  public final EditText messageET;

  @NonNull
  public final Button nextBT;

  @NonNull
  public final TextView portCommentsCountTV;

  @NonNull
  public final TextView portNameTV;

  @NonNull
  public final AppCompatRatingBar portRatingBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tipTV;

  @Bindable
  protected BookingRequestViewModel mViewModel;

  @Bindable
  protected BookingRequestNavigation mNavigationManager;

  /**
   * _localFieldCount is the number of observed fields. The view arguments arrive in alphabetical
   * order by field name and are stored unchanged.
   */
  protected BookingRequestMessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookingNightsCountsTV, TextView bookingPriceTV, EditText messageET, Button nextBT, TextView portCommentsCountTV, TextView portNameTV, AppCompatRatingBar portRatingBar, NestedScrollView scrollView, TextView tipTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingNightsCountsTV = bookingNightsCountsTV;
    this.bookingPriceTV = bookingPriceTV;
    this.messageET = messageET;
    this.nextBT = nextBT;
    this.portCommentsCountTV = portCommentsCountTV;
    this.portNameTV = portNameTV;
    this.portRatingBar = portRatingBar;
    this.scrollView = scrollView;
    this.tipTV = tipTV;
  }

  /**
   * Implemented by the concrete binding; getViewModel returns the value stored there.
   */
  public abstract void setViewModel(@Nullable BookingRequestViewModel viewModel);

  @Nullable
  public BookingRequestViewModel getViewModel() {
    // Null until a view model is set, or after null is passed to the setter.
    return mViewModel;
  }

  public abstract void setNavigationManager(@Nullable BookingRequestNavigation navigationManager);

  @Nullable
  public BookingRequestNavigation getNavigationManager() {
    return mNavigationManager;
  }

  @NonNull
  public static BookingRequestMessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingRequestMessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, resolves the binding for it through the component's
    // mappers and returns it typed as this class.
    return ViewDataBinding.<BookingRequestMessageFragmentBinding>inflateInternal(inflater, R.layout.booking_request_message_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BookingRequestMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingRequestMessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BookingRequestMessageFragmentBinding>inflateInternal(inflater, R.layout.booking_request_message_fragment, null, false, component);
  }

  public static BookingRequestMessageFragmentBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingRequestMessageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the mapper returns this layout's binding for
    // R.layout.booking_request_message_fragment.
    return (BookingRequestMessageFragmentBinding)bind(component, view, R.layout.booking_request_message_fragment);
  }
}
