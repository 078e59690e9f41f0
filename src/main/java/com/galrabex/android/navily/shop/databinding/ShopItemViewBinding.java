/*
 * Binds the CardView-rooted shop_item_view layout to four typed child views: two MaterialButtons,
 * an ImageView and a TextView. inflate builds the view tree and passes it to bind. bind finds
 * label, premiumLabel, shopImage and title in that order and throws with the resource name of the
 * first one that is absent. A successful bind returns an instance whose fields and getRoot give
 * direct access to the views.
 */
package com.galrabex.android.navily.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galrabex.android.navily.shop.R;
import com.google.android.material.button.MaterialButton;

public final class ShopItemViewBinding implements ViewBinding {
  /**
   * The CardView root, exposed only through getRoot and obtained by casting the view passed to
   * bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton label;

  @NonNull
  public final MaterialButton premiumLabel;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView title;

  /**
   * Private, so only bind creates instances, and only after every view has been found.
   */
  private ShopItemViewBinding(@NonNull CardView rootView, @NonNull MaterialButton label,
      @NonNull MaterialButton premiumLabel, @NonNull ImageView shopImage,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.label = label;
    this.premiumLabel = premiumLabel;
    this.shopImage = shopImage;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; adding the root to the parent happens
    // below, when requested.
    View root = inflater.inflate(R.layout.shop_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopItemViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Because id is set before each lookup, the error path reports the failing view. For example,
    // if label is present but premiumLabel is not, the break happens with id equal to
    // R.id.premiumLabel.
    missingId: {
      id = R.id.label;
      MaterialButton label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.premiumLabel;
      MaterialButton premiumLabel = rootView.findViewById(id);
      if (premiumLabel == null) {
        break missingId;
      }

      id = R.id.shopImage;
      ImageView shopImage = rootView.findViewById(id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four views exist. The cast throws ClassCastException if the root is
      // not a CardView.
      return new ShopItemViewBinding((CardView) rootView, label, premiumLabel, shopImage, title);
    }
    // Resolves the numeric id to its package:type/entry name so the thrown message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
