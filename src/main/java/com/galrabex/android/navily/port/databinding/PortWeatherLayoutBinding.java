/*
 * Binds nine views of the port weather layout, among them a date selector, a weather card view and
 * a progress bar, to typed fields. inflate places the layout's content directly into the given
 * parent and binds against that parent, so getRoot returns the container the caller passed in.
 * bind looks the views up by id one after another and either returns a binding with every field
 * filled or throws a NullPointerException naming the first view not found.
 */
package com.galrabex.android.navily.port.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galrabex.android.navily.libspot.views.weather.DateSelectorLayout;
import com.galrabex.android.navily.libspot.views.weather.WeatherCardView;
import com.galrabex.android.navily.port.R;

import java.util.Objects;

public final class PortWeatherLayoutBinding implements ViewBinding {
  /**
   * The view handed to bind; when created by inflate it is the caller's parent rather than a view
   * made for this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier contentBarrierBottom;

  @NonNull
  public final DateSelectorLayout dateSelectorLayout;

  @NonNull
  public final AppCompatImageView profilePremiumArrowIV;

  @NonNull
  public final ConstraintLayout profilePremiumLayout;

  @NonNull
  public final AppCompatImageView profilePremiumLogoIV;

  @NonNull
  public final TextView profilePremiumTextTV;

  @NonNull
  public final TextView profilePremiumTitleTV;

  @NonNull
  public final ProgressBar weatherCardLoading;

  @NonNull
  public final WeatherCardView weatherCardView;

  /**
   * Only bind calls this, after all nine lookups succeeded, so no argument is null.
   */
  private PortWeatherLayoutBinding(@NonNull View rootView,
      @NonNull Barrier contentBarrierBottom, @NonNull DateSelectorLayout dateSelectorLayout,
      @NonNull AppCompatImageView profilePremiumArrowIV,
      @NonNull ConstraintLayout profilePremiumLayout,
      @NonNull AppCompatImageView profilePremiumLogoIV, @NonNull TextView profilePremiumTextTV,
      @NonNull TextView profilePremiumTitleTV, @NonNull ProgressBar weatherCardLoading,
      @NonNull WeatherCardView weatherCardView) {
    this.rootView = rootView;
    this.contentBarrierBottom = contentBarrierBottom;
    this.dateSelectorLayout = dateSelectorLayout;
    this.profilePremiumArrowIV = profilePremiumArrowIV;
    this.profilePremiumLayout = profilePremiumLayout;
    this.profilePremiumLogoIV = profilePremiumLogoIV;
    this.profilePremiumTextTV = profilePremiumTextTV;
    this.profilePremiumTitleTV = profilePremiumTitleTV;
    this.weatherCardLoading = weatherCardLoading;
    this.weatherCardView = weatherCardView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PortWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because parent is both where the views are attached and the root that bind
    // searches; a null parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The return value, which for a non-null parent is parent itself, is unused.
    inflater.inflate(R.layout.port_weather_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PortWeatherLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each check records its id before the lookup; a null result breaks out with that id kept,
    // skipping the constructor call.
    missingId: {
      // Order matters for the error only: if both profilePremiumLogoIV and weatherCardView were
      // absent, the check for profilePremiumLogoIV runs first, so the exception names it.
      id = R.id.contentBarrierBottom;
      Barrier contentBarrierBottom = rootView.findViewById(id);
      if (contentBarrierBottom == null) {
        break missingId;
      }

      id = R.id.dateSelectorLayout;
      DateSelectorLayout dateSelectorLayout = rootView.findViewById(id);
      if (dateSelectorLayout == null) {
        break missingId;
      }

      id = R.id.profilePremiumArrowIV;
      AppCompatImageView profilePremiumArrowIV = rootView.findViewById(id);
      if (profilePremiumArrowIV == null) {
        break missingId;
      }

      id = R.id.profilePremiumLayout;
      ConstraintLayout profilePremiumLayout = rootView.findViewById(id);
      if (profilePremiumLayout == null) {
        break missingId;
      }

      id = R.id.profilePremiumLogoIV;
      AppCompatImageView profilePremiumLogoIV = rootView.findViewById(id);
      if (profilePremiumLogoIV == null) {
        break missingId;
      }

      id = R.id.profilePremiumTextTV;
      TextView profilePremiumTextTV = rootView.findViewById(id);
      if (profilePremiumTextTV == null) {
        break missingId;
      }

      id = R.id.profilePremiumTitleTV;
      TextView profilePremiumTitleTV = rootView.findViewById(id);
      if (profilePremiumTitleTV == null) {
        break missingId;
      }

      id = R.id.weatherCardLoading;
      ProgressBar weatherCardLoading = rootView.findViewById(id);
      if (weatherCardLoading == null) {
        break missingId;
      }

      id = R.id.weatherCardView;
      WeatherCardView weatherCardView = rootView.findViewById(id);
      if (weatherCardView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views.
      return new PortWeatherLayoutBinding(rootView, contentBarrierBottom, dateSelectorLayout,
          profilePremiumArrowIV, profilePremiumLayout, profilePremiumLogoIV, profilePremiumTextTV,
          profilePremiumTitleTV, weatherCardLoading, weatherCardView);
    }
    // getResourceName gives the id's resource name for the message rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
