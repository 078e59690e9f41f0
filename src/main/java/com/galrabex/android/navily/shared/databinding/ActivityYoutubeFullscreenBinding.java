/*
 * Wraps the inflated fullscreen YouTube layout, holding its root ConstraintLayout and the
 * YouTubePlayerView inside it. Callers get an instance from either inflate overload, which
 * inflates the layout and hands its root to bind, or they call bind directly on a view that is
 * already inflated. bind looks the player up by id and throws a NullPointerException naming the id
 * when it is absent.
 */
package com.galrabex.android.navily.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrabex.android.navily.shared.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ActivityYoutubeFullscreenBinding implements ViewBinding {

  /**
   * The YouTube player view.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayer;

  @NonNull
  private final ConstraintLayout rootView;

  private ActivityYoutubeFullscreenBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final YouTubePlayerView youtubePlayer) {
    this.rootView = rootView;

    this.youtubePlayer = youtubePlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ActivityYoutubeFullscreenBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeFullscreenBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the returned root as
    // the layout's own root, not the parent, which bind needs. When attachToParent is true, parent
    // must be non-null.
    final View root = inflater.inflate(R.layout.activity_youtube_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubeFullscreenBinding bind(@NonNull final View rootView) {
    // Holds the resource id of the first required view that could not be found.
    int missingId;
    // A break out of this labeled block skips the return and falls through to the exception below.
    missingId: {
      @Nullable
      final YouTubePlayerView youtubePlayer = rootView.findViewById(R.id.youtube_player);
      if (youtubePlayer == null) {
        missingId = R.id.youtube_player;
        break missingId;
      }
      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ActivityYoutubeFullscreenBinding((ConstraintLayout) rootView, youtubePlayer);
    }
    // getResourceName gives the full name of the id, in the form package:id/name, so the message
    // says which view is missing.
    final String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
