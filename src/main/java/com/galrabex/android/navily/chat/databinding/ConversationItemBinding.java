/*
 * Abstract binding for one conversation list item that exposes its eight views and a bindable
 * ConversationData item. The concrete subclass implements setItem and fills the views from the
 * item. The static inflate and bind overloads all end in the deprecated versions that take a
 * component; the ones without a component pass DataBindingUtil's default component.
 */
package com.galrabex.android.navily.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrabex.android.navily.chat.R;
import com.galrabex.android.navily.chat.home.ConversationData;

public abstract class ConversationItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowRightIV;

  @NonNull
  public final Space avatarEndSpace;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final TextView lastMessageTV;

  @NonNull
  public final AppCompatImageView unreadDotIV;

  @NonNull
  public final ImageView withUserAvatarIV;

  @NonNull
  public final TextView withUserBoatNameTV;

  @NonNull
  public final AppCompatTextView withUserNameTV;

  @Bindable
  protected ConversationData mItem;

  /**
   * Receives the already-located views from the subclass and the number of observed local fields
   * for the superclass.
   */
  protected ConversationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowRightIV, Space avatarEndSpace, TextView dateTV,
      TextView lastMessageTV, AppCompatImageView unreadDotIV, ImageView withUserAvatarIV,
      TextView withUserBoatNameTV, AppCompatTextView withUserNameTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRightIV = arrowRightIV;
    this.avatarEndSpace = avatarEndSpace;
    this.dateTV = dateTV;
    this.lastMessageTV = lastMessageTV;
    this.unreadDotIV = unreadDotIV;
    this.withUserAvatarIV = withUserAvatarIV;
    this.withUserBoatNameTV = withUserBoatNameTV;
    this.withUserNameTV = withUserNameTV;
  }

  public abstract void setItem(@Nullable ConversationData item);

  @Nullable
  public ConversationData getItem() {
    return mItem;
  }

  @NonNull
  public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers don't need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object; prefer the overload without a component.
   */
  @Deprecated
  @NonNull
  public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.conversation_item and returns its binding; attachToRoot decides whether
    // the view is added to root.
    return ViewDataBinding.<ConversationItemBinding>inflateInternal(inflater, R.layout.conversation_item, root, attachToRoot, component);
  }

  @NonNull
  public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object; prefer the overload without a component.
   */
  @Deprecated
  @NonNull
  public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's layout params are not resolved against a parent and
    // the view stays detached.
    return ViewDataBinding.<ConversationItemBinding>inflateInternal(inflater, R.layout.conversation_item, null, false, component);
  }

  @NonNull
  public static ConversationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object; prefer the overload without a component.
   */
  @Deprecated
  @NonNull
  public static ConversationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing, already-inflated conversation_item view and casts the result to this
    // type.
    return (ConversationItemBinding)bind(component, view, R.layout.conversation_item);
  }
}
