/*
 * Holds typed references to the views of the offline area details layout so callers reach them
 * without their own lookups. The inflate overloads build the view tree from that layout and hand
 * its root to bind. bind can also be called on a root inflated elsewhere; it finds each required
 * child by id and passes them all to the private constructor. bind stops at the first absent child
 * and throws, so a binding either holds all of its views or is never created, and its root must be
 * a CoordinatorLayout.
 */
package com.galrabex.android.navily.offline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.galrabex.android.navily.offline.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Immutable after construction: every field is final and set once by the private constructor,
 * which only bind calls.
 */
public final class FragmentOfflineAreaDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is how the ViewBinding contract hands out
   * the top of the tree.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton areaNameEditButton;

  @NonNull
  public final TextInputEditText areaNameField;

  @NonNull
  public final TextInputLayout areaNameInputLayout;

  @NonNull
  public final ImageButton areaNameSaveButton;

  @NonNull
  public final ConstraintLayout areaNameSection;

  @NonNull
  public final AppCompatImageView areaPreviewImageView;

  @NonNull
  public final AppCompatTextView assetsSectionTitle;

  @NonNull
  public final AppCompatTextView availabilityTextView;

  @NonNull
  public final ConstraintLayout buttonsConstraintLayout;

  @NonNull
  public final MaterialButton createAreaButton;

  /**
   * A ConstraintLayout Group sets visibility on the views it references as one unit, so toggling
   * it changes several views without touching each field.
   */
  @NonNull
  public final Group creationElementsGroup;

  @NonNull
  public final Group dateGroup;

  @NonNull
  public final AppCompatTextView dateLabel;

  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final MaterialButton downloadAreaButton;

  @NonNull
  public final AppCompatTextView nameSectionTitle;

  @NonNull
  public final Group packageSizeGroup;

  @NonNull
  public final AppCompatTextView packageSizeLabel;

  @NonNull
  public final AppCompatTextView packageSizeTextView;

  @NonNull
  public final RadioButton radioDownloadOne;

  @NonNull
  public final RadioButton radioDownloadThree;

  @NonNull
  public final RadioButton radioDownloadZero;

  @NonNull
  public final RadioGroup radioGroupAssetsDownload;

  /**
   * Private so instances come only from bind, which has already checked that each argument is
   * non-null; it only stores references and does no lookups of its own.
   */
  private FragmentOfflineAreaDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton areaNameEditButton, @NonNull TextInputEditText areaNameField,
      @NonNull TextInputLayout areaNameInputLayout, @NonNull ImageButton areaNameSaveButton,
      @NonNull ConstraintLayout areaNameSection, @NonNull AppCompatImageView areaPreviewImageView,
      @NonNull AppCompatTextView assetsSectionTitle, @NonNull AppCompatTextView availabilityTextView,
      @NonNull ConstraintLayout buttonsConstraintLayout, @NonNull MaterialButton createAreaButton,
      @NonNull Group creationElementsGroup, @NonNull Group dateGroup,
      @NonNull AppCompatTextView dateLabel, @NonNull AppCompatTextView dateTextView,
      @NonNull MaterialButton downloadAreaButton, @NonNull AppCompatTextView nameSectionTitle,
      @NonNull Group packageSizeGroup, @NonNull AppCompatTextView packageSizeLabel,
      @NonNull AppCompatTextView packageSizeTextView, @NonNull RadioButton radioDownloadOne,
      @NonNull RadioButton radioDownloadThree, @NonNull RadioButton radioDownloadZero,
      @NonNull RadioGroup radioGroupAssetsDownload) {
    this.rootView = rootView;
    this.areaNameEditButton = areaNameEditButton;
    this.areaNameField = areaNameField;
    this.areaNameInputLayout = areaNameInputLayout;
    this.areaNameSaveButton = areaNameSaveButton;
    this.areaNameSection = areaNameSection;
    this.areaPreviewImageView = areaPreviewImageView;
    this.assetsSectionTitle = assetsSectionTitle;
    this.availabilityTextView = availabilityTextView;
    this.buttonsConstraintLayout = buttonsConstraintLayout;
    this.createAreaButton = createAreaButton;
    this.creationElementsGroup = creationElementsGroup;
    this.dateGroup = dateGroup;
    this.dateLabel = dateLabel;
    this.dateTextView = dateTextView;
    this.downloadAreaButton = downloadAreaButton;
    this.nameSectionTitle = nameSectionTitle;
    this.packageSizeGroup = packageSizeGroup;
    this.packageSizeLabel = packageSizeLabel;
    this.packageSizeTextView = packageSizeTextView;
    this.radioDownloadOne = radioDownloadOne;
    this.radioDownloadThree = radioDownloadThree;
    this.radioDownloadZero = radioDownloadZero;
    this.radioGroupAssetsDownload = radioGroupAssetsDownload;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root view that bind received, already cast to CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static FragmentOfflineAreaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout parameters for the layout's root from a
    // container, so the root's layout attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineAreaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested: the parent still
    // supplies layout parameters, but inflate then returns the layout's own root rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_offline_area_details, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the @Nullable parameter is only safe with false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so a missing child throws while root is already a
    // child of parent.
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree under rootView, not only its direct children, and also
   * matches rootView itself. The final cast to CoordinatorLayout happens only after every lookup
   * has succeeded, so a root of another type fails with ClassCastException, not the missing-view
   * error.
   */
  @NonNull
  public static FragmentOfflineAreaDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // A labeled block: any break jumps past the return to the throw below, with id still holding
    // the failing lookup's resource id; reaching the return means every lookup succeeded.
    missingId: {
      // Lookups run in field order, so with two views absent the error names only the earlier one,
      // for example area_name_edit_button rather than area_name_field.
      id = R.id.area_name_edit_button;
      // The generic return of findViewById is cast to ImageButton on assignment, so a view with
      // this id but another class throws ClassCastException here instead of breaking out.
      ImageButton areaNameEditButton = rootView.findViewById(id);
      if (areaNameEditButton == null) {
        break missingId;
      }

      id = R.id.area_name_field;
      TextInputEditText areaNameField = rootView.findViewById(id);
      if (areaNameField == null) {
        break missingId;
      }

      id = R.id.area_name_input_layout;
      TextInputLayout areaNameInputLayout = rootView.findViewById(id);
      if (areaNameInputLayout == null) {
        break missingId;
      }

      id = R.id.area_name_save_button;
      ImageButton areaNameSaveButton = rootView.findViewById(id);
      if (areaNameSaveButton == null) {
        break missingId;
      }

      id = R.id.area_name_section;
      ConstraintLayout areaNameSection = rootView.findViewById(id);
      if (areaNameSection == null) {
        break missingId;
      }

      id = R.id.area_preview_image_view;
      AppCompatImageView areaPreviewImageView = rootView.findViewById(id);
      if (areaPreviewImageView == null) {
        break missingId;
      }

      id = R.id.assets_section_title;
      AppCompatTextView assetsSectionTitle = rootView.findViewById(id);
      if (assetsSectionTitle == null) {
        break missingId;
      }

      id = R.id.availability_text_view;
      AppCompatTextView availabilityTextView = rootView.findViewById(id);
      if (availabilityTextView == null) {
        break missingId;
      }

      id = R.id.buttons_constraint_layout;
      ConstraintLayout buttonsConstraintLayout = rootView.findViewById(id);
      if (buttonsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.create_area_button;
      MaterialButton createAreaButton = rootView.findViewById(id);
      if (createAreaButton == null) {
        break missingId;
      }

      id = R.id.creation_elements_group;
      Group creationElementsGroup = rootView.findViewById(id);
      if (creationElementsGroup == null) {
        break missingId;
      }

      id = R.id.date_group;
      Group dateGroup = rootView.findViewById(id);
      if (dateGroup == null) {
        break missingId;
      }

      id = R.id.date_label;
      AppCompatTextView dateLabel = rootView.findViewById(id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.date_text_view;
      AppCompatTextView dateTextView = rootView.findViewById(id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.download_area_button;
      MaterialButton downloadAreaButton = rootView.findViewById(id);
      if (downloadAreaButton == null) {
        break missingId;
      }

      id = R.id.name_section_title;
      AppCompatTextView nameSectionTitle = rootView.findViewById(id);
      if (nameSectionTitle == null) {
        break missingId;
      }

      id = R.id.package_size_group;
      Group packageSizeGroup = rootView.findViewById(id);
      if (packageSizeGroup == null) {
        break missingId;
      }

      id = R.id.package_size_label;
      AppCompatTextView packageSizeLabel = rootView.findViewById(id);
      if (packageSizeLabel == null) {
        break missingId;
      }

      id = R.id.package_size_text_view;
      AppCompatTextView packageSizeTextView = rootView.findViewById(id);
      if (packageSizeTextView == null) {
        break missingId;
      }

      id = R.id.radio_download_one;
      RadioButton radioDownloadOne = rootView.findViewById(id);
      if (radioDownloadOne == null) {
        break missingId;
      }

      id = R.id.radio_download_three;
      RadioButton radioDownloadThree = rootView.findViewById(id);
      if (radioDownloadThree == null) {
        break missingId;
      }

      id = R.id.radio_download_zero;
      RadioButton radioDownloadZero = rootView.findViewById(id);
      if (radioDownloadZero == null) {
        break missingId;
      }

      id = R.id.radio_group_assets_download;
      RadioGroup radioGroupAssetsDownload = rootView.findViewById(id);
      if (radioGroupAssetsDownload == null) {
        break missingId;
      }

      // Every child is known to be non-null here; only the cast of the root can still fail.
      return new FragmentOfflineAreaDetailsBinding((CoordinatorLayout) rootView,
          areaNameEditButton, areaNameField, areaNameInputLayout, areaNameSaveButton,
          areaNameSection, areaPreviewImageView, assetsSectionTitle, availabilityTextView,
          buttonsConstraintLayout, createAreaButton, creationElementsGroup, dateGroup, dateLabel,
          dateTextView, downloadAreaButton, nameSectionTitle, packageSizeGroup, packageSizeLabel,
          packageSizeTextView, radioDownloadOne, radioDownloadThree, radioDownloadZero,
          radioGroupAssetsDownload);
    }
    // getResourceName turns the int id into package:type/entry form for the message and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message ends with the resource name built above, so
    // the failing id can be read from the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
