/*
 * Binds the views of the shop_filter_view layout, whose root is a NestedScrollView, into public
 * final fields. The inflate overloads build the view tree and pass it to bind. bind looks up
 * twelve child views by id in order and breaks to a shared error path at the first miss. It takes
 * scrollView from the root itself rather than from a lookup. Only a complete set of views produces
 * a binding, after which getRoot and the fields give direct access.
 */
package com.galrabex.android.navily.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrabex.android.navily.shop.R;
import com.google.android.material.button.MaterialButton;

public final class ShopFilterViewBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. It is the same object that bind also stores in scrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RecyclerView filterRV;

  @NonNull
  public final TextView reset;

  /**
   * Set from the cast root inside bind, so it can never be reported as missing and is always the
   * view that getRoot returns.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subTag;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final RecyclerView tagsRV;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind once every looked-up view is known to be non-null.
   */
  private ShopFilterViewBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton applyButton, @NonNull ImageButton close,
      @NonNull ConstraintLayout container, @NonNull TextView emptyTextView,
      @NonNull Guideline endGuideline, @NonNull RecyclerView filterRV, @NonNull TextView reset,
      @NonNull NestedScrollView scrollView, @NonNull Guideline startGuideline,
      @NonNull TextView subTag, @NonNull TextView subTitle, @NonNull RecyclerView tagsRV,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.close = close;
    this.container = container;
    this.emptyTextView = emptyTextView;
    this.endGuideline = endGuideline;
    this.filterRV = filterRV;
    this.reset = reset;
    this.scrollView = scrollView;
    this.startGuideline = startGuideline;
    this.subTag = subTag;
    this.subTitle = subTitle;
    this.tagsRV = tagsRV;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static ShopFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build the root's layout params
    // from it. Attaching is done separately below and only when asked.
    View root = inflater.inflate(R.layout.shop_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopFilterViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // id is assigned before each lookup, so the error path always reports the view that failed.
    // For example, if applyButton is found but close is not, the break happens with id equal to
    // R.id.close.
    missingId: {
      id = R.id.applyButton;
      MaterialButton applyButton = rootView.findViewById(id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyTextView = rootView.findViewById(id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.filterRV;
      RecyclerView filterRV = rootView.findViewById(id);
      if (filterRV == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root is the scroll view. The cast either
      // succeeds or throws ClassCastException, and id keeps R.id.reset until the next step
      // overwrites it.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.startGuideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.subTag;
      TextView subTag = rootView.findViewById(id);
      if (subTag == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tagsRV;
      RecyclerView tagsRV = rootView.findViewById(id);
      if (tagsRV == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so rootView and scrollView hold
      // the same reference.
      return new ShopFilterViewBinding((NestedScrollView) rootView, applyButton, close, container,
          emptyTextView, endGuideline, filterRV, reset, scrollView, startGuideline, subTag,
          subTitle, tagsRV, title);
    }
    // Converts the failing numeric id into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
