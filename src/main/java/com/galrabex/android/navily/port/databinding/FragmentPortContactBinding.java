/*
 * Holds typed references to the seventeen views of the fragment_port_contact layout. They are four
 * TextView, three SectionView, three CardElementInfoView, two Group, two Guideline, one
 * AppCompatImageView, one RecyclerView and one PortRequestBookingView. The fields are assigned
 * once in the constructor and, being final, never change. The static inflate and bind overloads
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * fragment_port_contact layout id. They substitute DataBindingUtil.getDefaultComponent() where no
 * component is supplied.
 */
package com.galrabex.android.navily.port.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galrabex.android.navily.corepresentation.ui.SectionView;
import com.galrabex.android.navily.libspot.views.info.CardElementInfoView;
import com.galrabex.android.navily.port.R;
import com.galrabex.android.navily.port.booking.PortRequestBookingView;

public abstract class FragmentPortContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookableAlreadyTextview;

  /**
   * A ConstraintLayout Group: setting its visibility changes every view it references together, so
   * those views are shown or hidden through the group rather than one by one.
   */
  @NonNull
  public final Group bookableGroup;

  @NonNull
  public final AppCompatImageView bookableImage;

  @NonNull
  public final SectionView bookableSection;

  @NonNull
  public final TextView bookableSubtitle;

  @NonNull
  public final SectionView contactSection;

  @NonNull
  public final CardElementInfoView emailView;

  /**
   * Guidelines only anchor constraints and draw nothing, so they carry no content to update.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Group nearbyPortsGroup;

  @NonNull
  public final RecyclerView nearbyPortsRecyclerview;

  @NonNull
  public final SectionView nearbyPortsSection;

  @NonNull
  public final TextView nearbyPortsSubtitle;

  @NonNull
  public final TextView notBookableTextview;

  @NonNull
  public final CardElementInfoView phoneNumberView;

  @NonNull
  public final PortRequestBookingView requestBookingView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final CardElementInfoView webSiteView;

  /**
   * Seventeen arguments are assigned by position, and many share a type, so any reordering still
   * compiles but binds views to the wrong fields.
   */
  protected FragmentPortContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookableAlreadyTextview, Group bookableGroup, AppCompatImageView bookableImage,
      SectionView bookableSection, TextView bookableSubtitle, SectionView contactSection,
      CardElementInfoView emailView, Guideline endGuideline, Group nearbyPortsGroup,
      RecyclerView nearbyPortsRecyclerview, SectionView nearbyPortsSection,
      TextView nearbyPortsSubtitle, TextView notBookableTextview, CardElementInfoView phoneNumberView,
      PortRequestBookingView requestBookingView, Guideline startGuideline,
      CardElementInfoView webSiteView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookableAlreadyTextview = bookableAlreadyTextview;
    this.bookableGroup = bookableGroup;
    this.bookableImage = bookableImage;
    this.bookableSection = bookableSection;
    this.bookableSubtitle = bookableSubtitle;
    this.contactSection = contactSection;
    this.emailView = emailView;
    this.endGuideline = endGuideline;
    this.nearbyPortsGroup = nearbyPortsGroup;
    this.nearbyPortsRecyclerview = nearbyPortsRecyclerview;
    this.nearbyPortsSection = nearbyPortsSection;
    this.nearbyPortsSubtitle = nearbyPortsSubtitle;
    this.notBookableTextview = notBookableTextview;
    this.phoneNumberView = phoneNumberView;
    this.requestBookingView = requestBookingView;
    this.startGuideline = startGuideline;
    this.webSiteView = webSiteView;
  }

  @NonNull
  public static FragmentPortContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the layout is added to root; otherwise root only supplies layout params
   * for the returned view.
   */
  @NonNull
  @Deprecated
  public static FragmentPortContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPortContactBinding>inflateInternal(inflater, R.layout.fragment_port_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPortContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflated with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  @Deprecated
  public static FragmentPortContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPortContactBinding>inflateInternal(inflater, R.layout.fragment_port_contact, null, false, component);
  }

  public static FragmentPortContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from fragment_port_contact; the base bind result is cast to this type.
   */
  @Deprecated
  public static FragmentPortContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPortContactBinding)bind(component, view, R.layout.fragment_port_contact);
  }
}
