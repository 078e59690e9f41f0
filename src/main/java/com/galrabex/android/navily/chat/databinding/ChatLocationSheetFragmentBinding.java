/*
 * Typed access to the views of the chat_location_sheet_fragment layout: a background image, the
 * sheet container, an ask button, a skip button and a title. It declares no bindable variables.
 * Each static entry point either inflates that layout or binds an existing view to it. The
 * overloads without a component argument forward to the matching overloads using DataBindingUtil's
 * default component.
 */
package com.galrabex.android.navily.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.chat.R;

public abstract class ChatLocationSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView askLocationBackground;

  @NonNull
  public final ConstraintLayout askLocationBottomSheet;

  @NonNull
  public final Button askLocationButton;

  @NonNull
  public final ImageButton askLocationSkipButton;

  @NonNull
  public final TextView askLocationTitle;

  /**
   * Stores the view references that the concrete subclass found in the inflated layout; the local
   * field count is passed to the base class unchanged.
   */
  protected ChatLocationSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView askLocationBackground,
      ConstraintLayout askLocationBottomSheet, Button askLocationButton,
      ImageButton askLocationSkipButton, TextView askLocationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askLocationBackground = askLocationBackground;
    this.askLocationBottomSheet = askLocationBottomSheet;
    this.askLocationButton = askLocationButton;
    this.askLocationSkipButton = askLocationSkipButton;
    this.askLocationTitle = askLocationTitle;
  }

  @NonNull
  public static ChatLocationSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatLocationSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout inflateInternal builds, and the result is typed as this
    // binding.
    return ViewDataBinding.<ChatLocationSheetFragmentBinding>inflateInternal(inflater, R.layout.chat_location_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChatLocationSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatLocationSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ChatLocationSheetFragmentBinding>inflateInternal(inflater, R.layout.chat_location_sheet_fragment, null, false, component);
  }

  @NonNull
  public static ChatLocationSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatLocationSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the base class result to this type.
    return (ChatLocationSheetFragmentBinding)bind(component, view, R.layout.chat_location_sheet_fragment);
  }
}
