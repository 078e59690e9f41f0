/*
 * Declares the comment screen's binding type. Public final fields expose each view from
 * comment_fragment, and two bindable fields hold the view model and the navigation. Static
 * factories inflate the layout or wrap an existing view, and the overloads without a component
 * pass DataBindingUtil's default component to the overloads that take one. Those overloads end in
 * ViewDataBinding's inflateInternal or bind with R.layout.comment_fragment, and the mapper
 * resolves that layout to the concrete binding after checking the root's marker tag.
 */
package com.galrabex.android.navily.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galrabex.android.navily.comment.CommentNavigation;
import com.galrabex.android.navily.comment.CommentViewModel;
import com.galrabex.android.navily.comment.R;
import com.google.android.material.textfield.TextInputEditText;

public abstract class CommentFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is annotated non-null; the concrete
   * binding fills them from its mapped slots.
   */
  @NonNull
  public final ProgressBar contentLoadingPB;

  @NonNull
  public final Button mainActionBT;

  @NonNull
  public final TextInputEditText messageET;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final Button reviewFooterConfirmBT;

  @NonNull
  public final Button reviewFooterEditBT;

  @NonNull
  public final Group reviewFooterGroup;

  @NonNull
  public final NestedScrollView scrollView;

  @Bindable
  protected CommentViewModel mViewModel;

  @Bindable
  protected CommentNavigation mNavigationManager;

  /**
   * The view arguments come in alphabetical order by field name, so a caller must pass them in
   * that order and not in slot order.
   */
  protected CommentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar contentLoadingPB, Button mainActionBT, TextInputEditText messageET, RatingBar ratingBar, Button reviewFooterConfirmBT, Button reviewFooterEditBT, Group reviewFooterGroup, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLoadingPB = contentLoadingPB;
    this.mainActionBT = mainActionBT;
    this.messageET = messageET;
    this.ratingBar = ratingBar;
    this.reviewFooterConfirmBT = reviewFooterConfirmBT;
    this.reviewFooterEditBT = reviewFooterEditBT;
    this.reviewFooterGroup = reviewFooterGroup;
    this.scrollView = scrollView;
  }

  /**
   * Implemented by the concrete binding; getViewModel returns whatever it stored.
   */
  public abstract void setViewModel(@Nullable CommentViewModel viewModel);

  @Nullable
  public CommentViewModel getViewModel() {
    // Null until a view model is set, or after null is passed.
    return mViewModel;
  }

  public abstract void setNavigationManager(@Nullable CommentNavigation navigationManager);

  @Nullable
  public CommentNavigation getNavigationManager() {
    return mNavigationManager;
  }

  @NonNull
  public static CommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates comment_fragment and returns the binding the mapper builds for the
    // tagged root.
    return ViewDataBinding.<CommentFragmentBinding>inflateInternal(inflater, R.layout.comment_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CommentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommentFragmentBinding>inflateInternal(inflater, R.layout.comment_fragment, null, false, component);
  }

  public static CommentFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from comment_fragment, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws if the view has no tag or a tag other than layout/comment_fragment_0, so
    // only such a view can be bound.
    return (CommentFragmentBinding)bind(component, view, R.layout.comment_fragment);
  }
}
