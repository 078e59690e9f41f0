/*
 * Declares the binding for profile_document_fragment, holding ten view references and a
 * ProfileDocumentViewModel variable. The constructor only stores views handed in by the subclass,
 * which maps them from the inflated layout. The inflate and bind overloads each route to
 * ViewDataBinding with this layout id, filling in DataBindingUtil's default component when none is
 * passed. setViewModel is abstract so the subclass can flag the change and schedule a rebind;
 * getViewModel returns the stored field.
 */
package com.lorlebex.android.navily.profiledocuments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlebex.android.navily.profiledocuments.R;
import com.lorlebex.android.navily.profiledocuments.document.ProfileDocumentViewModel;
import com.galrabex.android.navily.corepresentation.ui.EmptyView;

public abstract class ProfileDocumentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button addMediaBT;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LinearLayout mediasLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button sendDocumentBT;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ConstraintLayout webViewLayout;

  @NonNull
  public final ProgressBar webViewProgressBar;

  /**
   * The subclass reads this field when bindings execute and again on each button click, so it
   * always sees the latest value set.
   */
  @Bindable
  protected ProfileDocumentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable values the subclass may register;
   * the subclass passes 2.
   */
  protected ProfileDocumentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addMediaBT, FrameLayout contentLayout, EmptyView emptyView,
      LinearLayout mediasLayout, ConstraintLayout rootLayout, NestedScrollView scrollView,
      Button sendDocumentBT, WebView webView, ConstraintLayout webViewLayout,
      ProgressBar webViewProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMediaBT = addMediaBT;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.mediasLayout = mediasLayout;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.sendDocumentBT = sendDocumentBT;
    this.webView = webView;
    this.webViewLayout = webViewLayout;
    this.webViewProgressBar = webViewProgressBar;
  }

  public abstract void setViewModel(@Nullable ProfileDocumentViewModel viewModel);

  @Nullable
  public ProfileDocumentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot decides whether the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileDocumentFragmentBinding>inflateInternal(inflater, R.layout.profile_document_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the root element's layout params are not applied and nothing is
    // attached.
    return ViewDataBinding.<ProfileDocumentFragmentBinding>inflateInternal(inflater, R.layout.profile_document_fragment, null, false, component);
  }

  public static ProfileDocumentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileDocumentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind; the view must have been inflated from this layout.
    return (ProfileDocumentFragmentBinding)bind(component, view, R.layout.profile_document_fragment);
  }
}
