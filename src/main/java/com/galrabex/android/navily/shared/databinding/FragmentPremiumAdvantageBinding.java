/*
 * Binds the premium advantage layout: a ConstraintLayout root holding a title and subtitle, three
 * sections and a recap section with titles and bodies, a YouTube player with a placeholder, a
 * close button and a discover premium button. Both inflate overloads inflate the layout detached
 * and pass its root to bind. bind looks up each of the twenty-two child views by id in a fixed
 * order and stops at the first one it cannot find. It calls the private constructor only when
 * every lookup succeeds, so every public field of a returned instance is non-null and has its
 * declared type.
 */
package com.galrabex.android.navily.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.galrabex.android.navily.shared.R;
import com.google.android.material.button.MaterialButton;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class FragmentPremiumAdvantageBinding implements ViewBinding {

  @NonNull
  public final TextView advantageSubtitle;

  @NonNull
  public final TextView advantageTitle;

  /**
   * A Space widget takes up room in the layout but draws nothing.
   */
  @NonNull
  public final Space bottomSpace;

  /**
   * A plain ImageView; this class sets no listeners, so click handling is attached by the caller.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialButton discoverPremiumButton;

  @NonNull
  public final TextView firstSectionBody;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View firstSectionDivider;

  /**
   * A ConstraintLayout Group: visibility set on it is applied to each view it references in the
   * layout.
   */
  @NonNull
  public final Group firstSectionGroup;

  /**
   * Section titles are AppCompatTextView while the bodies are plain TextView. Changing a widget
   * type in the layout means changing the type here and in bind.
   */
  @NonNull
  public final AppCompatTextView firstSectionTitle;

  @NonNull
  public final TextView recapSectionBody;

  @NonNull
  public final AppCompatTextView recapSectionTitle;

  @NonNull
  public final TextView secondSectionBody;

  @NonNull
  public final View secondSectionDivider;

  @NonNull
  public final Group secondSectionGroup;

  @NonNull
  public final AppCompatTextView secondSectionTitle;

  @NonNull
  public final TextView thirdSectionBody;

  @NonNull
  public final View thirdSectionDivider;

  @NonNull
  public final Group thirdSectionGroup;

  @NonNull
  public final AppCompatTextView thirdSectionTitle;

  /**
   * A ConstraintLayout Barrier sits at the outermost edge of the views it references, so
   * constraints tied to it move when those views change size or visibility.
   */
  @NonNull
  public final Barrier youtubeBarrier;

  @NonNull
  public final ImageView youtubePlaceholder;

  @NonNull
  public final YouTubePlayerView youtubeView;

  /**
   * The layout's root view, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentPremiumAdvantageBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView advantageSubtitle, @NonNull final TextView advantageTitle,
      @NonNull final Space bottomSpace, @NonNull final ImageView closeButton,
      @NonNull final MaterialButton discoverPremiumButton, @NonNull final TextView firstSectionBody,
      @NonNull final View firstSectionDivider, @NonNull final Group firstSectionGroup,
      @NonNull final AppCompatTextView firstSectionTitle, @NonNull final TextView recapSectionBody,
      @NonNull final AppCompatTextView recapSectionTitle,
      @NonNull final TextView secondSectionBody, @NonNull final View secondSectionDivider,
      @NonNull final Group secondSectionGroup, @NonNull final AppCompatTextView secondSectionTitle,
      @NonNull final TextView thirdSectionBody, @NonNull final View thirdSectionDivider,
      @NonNull final Group thirdSectionGroup, @NonNull final AppCompatTextView thirdSectionTitle,
      @NonNull final Barrier youtubeBarrier, @NonNull final ImageView youtubePlaceholder,
      @NonNull final YouTubePlayerView youtubeView) {
    this.rootView = rootView;

    this.advantageSubtitle = advantageSubtitle;

    this.advantageTitle = advantageTitle;

    this.bottomSpace = bottomSpace;

    this.closeButton = closeButton;

    this.discoverPremiumButton = discoverPremiumButton;

    this.firstSectionBody = firstSectionBody;

    this.firstSectionDivider = firstSectionDivider;

    this.firstSectionGroup = firstSectionGroup;

    this.firstSectionTitle = firstSectionTitle;

    this.recapSectionBody = recapSectionBody;

    this.recapSectionTitle = recapSectionTitle;

    this.secondSectionBody = secondSectionBody;

    this.secondSectionDivider = secondSectionDivider;

    this.secondSectionGroup = secondSectionGroup;

    this.secondSectionTitle = secondSectionTitle;

    this.thirdSectionBody = thirdSectionBody;

    this.thirdSectionDivider = thirdSectionDivider;

    this.thirdSectionGroup = thirdSectionGroup;

    this.thirdSectionTitle = thirdSectionTitle;

    this.youtubeBarrier = youtubeBarrier;

    this.youtubePlaceholder = youtubePlaceholder;

    this.youtubeView = youtubeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentPremiumAdvantageBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumAdvantageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated detached and added afterwards, so root is the layout root and not the parent.
    final View root = inflater.inflate(R.layout.fragment_premium_advantage, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumAdvantageBinding bind(@NonNull final View rootView) {
    // Holds the resource id of the first required view that could not be found.
    int missingId;
    // Any break out of this block skips the constructor call and reaches the exception at the end.
    missingId: {
      @Nullable
      final TextView advantageSubtitle = rootView.findViewById(R.id.advantage_subtitle);
      if (advantageSubtitle == null) {
        missingId = R.id.advantage_subtitle;
        break missingId;
      }
      @Nullable
      final TextView advantageTitle = rootView.findViewById(R.id.advantage_title);
      if (advantageTitle == null) {
        missingId = R.id.advantage_title;
        break missingId;
      }
      @Nullable
      final Space bottomSpace = rootView.findViewById(R.id.bottomSpace);
      if (bottomSpace == null) {
        missingId = R.id.bottomSpace;
        break missingId;
      }
      @Nullable
      final ImageView closeButton = rootView.findViewById(R.id.close_button);
      if (closeButton == null) {
        missingId = R.id.close_button;
        break missingId;
      }
      @Nullable
      final MaterialButton discoverPremiumButton = rootView.findViewById(R.id.discover_premium_button);
      if (discoverPremiumButton == null) {
        missingId = R.id.discover_premium_button;
        break missingId;
      }
      @Nullable
      final TextView firstSectionBody = rootView.findViewById(R.id.first_section_body);
      if (firstSectionBody == null) {
        missingId = R.id.first_section_body;
        break missingId;
      }
      @Nullable
      final View firstSectionDivider = rootView.findViewById(R.id.first_section_divider);
      if (firstSectionDivider == null) {
        missingId = R.id.first_section_divider;
        break missingId;
      }
      @Nullable
      final Group firstSectionGroup = rootView.findViewById(R.id.first_section_group);
      if (firstSectionGroup == null) {
        missingId = R.id.first_section_group;
        break missingId;
      }
      @Nullable
      final AppCompatTextView firstSectionTitle = rootView.findViewById(R.id.first_section_title);
      if (firstSectionTitle == null) {
        missingId = R.id.first_section_title;
        break missingId;
      }
      @Nullable
      final TextView recapSectionBody = rootView.findViewById(R.id.recap_section_body);
      if (recapSectionBody == null) {
        missingId = R.id.recap_section_body;
        break missingId;
      }
      @Nullable
      final AppCompatTextView recapSectionTitle = rootView.findViewById(R.id.recap_section_title);
      if (recapSectionTitle == null) {
        missingId = R.id.recap_section_title;
        break missingId;
      }
      @Nullable
      final TextView secondSectionBody = rootView.findViewById(R.id.second_section_body);
      if (secondSectionBody == null) {
        missingId = R.id.second_section_body;
        break missingId;
      }
      @Nullable
      final View secondSectionDivider = rootView.findViewById(R.id.second_section_divider);
      if (secondSectionDivider == null) {
        missingId = R.id.second_section_divider;
        break missingId;
      }
      @Nullable
      final Group secondSectionGroup = rootView.findViewById(R.id.second_section_group);
      if (secondSectionGroup == null) {
        missingId = R.id.second_section_group;
        break missingId;
      }
      @Nullable
      final AppCompatTextView secondSectionTitle = rootView.findViewById(R.id.second_section_title);
      if (secondSectionTitle == null) {
        missingId = R.id.second_section_title;
        break missingId;
      }
      @Nullable
      final TextView thirdSectionBody = rootView.findViewById(R.id.third_section_body);
      if (thirdSectionBody == null) {
        missingId = R.id.third_section_body;
        break missingId;
      }
      @Nullable
      final View thirdSectionDivider = rootView.findViewById(R.id.third_section_divider);
      if (thirdSectionDivider == null) {
        missingId = R.id.third_section_divider;
        break missingId;
      }
      @Nullable
      final Group thirdSectionGroup = rootView.findViewById(R.id.third_section_group);
      if (thirdSectionGroup == null) {
        missingId = R.id.third_section_group;
        break missingId;
      }
      @Nullable
      final AppCompatTextView thirdSectionTitle = rootView.findViewById(R.id.third_section_title);
      if (thirdSectionTitle == null) {
        missingId = R.id.third_section_title;
        break missingId;
      }
      @Nullable
      final Barrier youtubeBarrier = rootView.findViewById(R.id.youtube_barrier);
      if (youtubeBarrier == null) {
        missingId = R.id.youtube_barrier;
        break missingId;
      }
      @Nullable
      final ImageView youtubePlaceholder = rootView.findViewById(R.id.youtube_placeholder);
      if (youtubePlaceholder == null) {
        missingId = R.id.youtube_placeholder;
        break missingId;
      }
      @Nullable
      final YouTubePlayerView youtubeView = rootView.findViewById(R.id.youtube_view);
      if (youtubeView == null) {
        missingId = R.id.youtube_view;
        break missingId;
      }
      // Arguments are positional and several share a type, such as the TextViews. A swapped pair
      // still compiles and would bind the wrong view to a field.
      return new FragmentPremiumAdvantageBinding((ConstraintLayout) rootView, advantageSubtitle,
          advantageTitle, bottomSpace, closeButton, discoverPremiumButton, firstSectionBody,
          firstSectionDivider, firstSectionGroup, firstSectionTitle, recapSectionBody,
          recapSectionTitle, secondSectionBody, secondSectionDivider, secondSectionGroup,
          secondSectionTitle, thirdSectionBody, thirdSectionDivider, thirdSectionGroup,
          thirdSectionTitle, youtubeBarrier, youtubePlaceholder, youtubeView);
    }
    // getResourceName turns the missing id into its package:id/name form for the message.
    final String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
