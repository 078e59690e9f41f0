/*
 * Declares the binding for the new_doc_media_page_layout layout: four view references, a media
 * file data variable and a delete click listener variable. Callers get an instance through inflate
 * or bind. Each of these routes to ViewDataBinding with this layout's resource id and, unless a
 * component is passed, DataBindingUtil's default component. The setters are abstract so the
 * concrete subclass can record what changed and schedule a rebind, while the getters just read the
 * stored fields back.
 */
package com.lorlebex.android.navily.profiledocuments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlebex.android.navily.profiledocuments.R;
import com.lorlebex.android.navily.profiledocuments.document.MediaFileData;

public abstract class NewDocMediaPageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fileImageIV;

  @NonNull
  public final TextView pageCountLabelTV;

  @NonNull
  public final AppCompatImageView removeImageBT;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Written by the subclass setter, which also marks it dirty; getMediaFileData returns it
   * unchanged.
   */
  @Bindable
  protected MediaFileData mMediaFileData;

  @Bindable
  protected View.OnClickListener mDeleteClickListener;

  protected NewDocMediaPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fileImageIV, TextView pageCountLabelTV, AppCompatImageView removeImageBT,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileImageIV = fileImageIV;
    this.pageCountLabelTV = pageCountLabelTV;
    this.removeImageBT = removeImageBT;
    this.rootLayout = rootLayout;
  }

  /**
   * Abstract so the implementation can store the value, flag it and request a rebind; null is
   * accepted.
   */
  public abstract void setMediaFileData(@Nullable MediaFileData mediaFileData);

  @Nullable
  public MediaFileData getMediaFileData() {
    return mMediaFileData;
  }

  public abstract void setDeleteClickListener(@Nullable View.OnClickListener deleteClickListener);

  @Nullable
  public View.OnClickListener getDeleteClickListener() {
    return mDeleteClickListener;
  }

  /**
   * Fills in the default component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static NewDocMediaPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewDocMediaPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewDocMediaPageLayoutBinding>inflateInternal(inflater, R.layout.new_doc_media_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewDocMediaPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewDocMediaPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so layout params declared on the layout's root
    // element are not applied.
    return ViewDataBinding.<NewDocMediaPageLayoutBinding>inflateInternal(inflater, R.layout.new_doc_media_page_layout, null, false, component);
  }

  public static NewDocMediaPageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewDocMediaPageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout; the cast assumes the view's layout
    // matches.
    return (NewDocMediaPageLayoutBinding)bind(component, view, R.layout.new_doc_media_page_layout);
  }
}
