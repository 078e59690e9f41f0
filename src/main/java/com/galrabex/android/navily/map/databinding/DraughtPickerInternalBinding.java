/*
 * Looks up the seven views of the draught picker layout by id and keeps them in final fields,
 * using view binding without data binding. inflate adds the layout's contents to the given parent
 * and then binds against that parent, so the parent becomes the root view. bind checks the ids one
 * after another and throws as soon as one is missing, naming that id. Once it returns, the
 * divider, four text views, filter view and seek bar are all reachable.
 */
package com.galrabex.android.navily.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.galrabex.android.navily.corepresentation.ui.CheckableFilterTextView;
import com.galrabex.android.navily.map.R;
import com.galrabex.android.navily.map.filter.draught.CustomSeekBar;

import java.util.Objects;

public final class DraughtPickerInternalBinding implements ViewBinding {
  /**
   * Returned by getRoot. After inflate this is the caller's parent, not a view from the layout.
   */
  @NonNull
  private final View rootView;
  
  @NonNull
  public final View centerDividerIV;
  
  @NonNull
  public final TextView portsDraughtMaxLabelTV;
  
  @NonNull
  public final TextView portsDraughtMiddleLabelTV;
  
  @NonNull
  public final TextView portsDraughtMinLabelTV;
  
  @NonNull
  public final TextView portsDraughtProgressTV;
  
  @NonNull
  public final CheckableFilterTextView portsDraughtRB;
  
  @NonNull
  public final CustomSeekBar portsDraughtSeekBar;
  
  private DraughtPickerInternalBinding(@NonNull View rootView, @NonNull View centerDivider, @NonNull TextView maxLabel, @NonNull TextView middleLabel, @NonNull TextView minLabel, @NonNull TextView progress, @NonNull CheckableFilterTextView draughtFilter, @NonNull CustomSeekBar seekBar) {
    this.rootView = rootView;
    this.centerDividerIV = centerDivider;
    this.portsDraughtMaxLabelTV = maxLabel;
    this.portsDraughtMiddleLabelTV = middleLabel;
    this.portsDraughtMinLabelTV = minLabel;
    this.portsDraughtProgressTV = progress;
    this.portsDraughtRB = draughtFilter;
    this.portsDraughtSeekBar = seekBar;
  }
  
  @NonNull
  public View getRoot() {
    return this.rootView;
  }
  
  @NonNull
  public static DraughtPickerInternalBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked first because the layout is inflated straight into parent, and parent is then
    // searched for the views.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout to parent at once.
    inflater.inflate(R.layout.draught_picker_internal, parent);
    return bind(parent);
  }
  
  @NonNull
  public static DraughtPickerInternalBinding bind(@NonNull View rootView) {
    // id always holds the most recently tried id, so when a lookup fails the message below names
    // that view. For example, if portsDraughtMinLabelTV is absent, the chain stops with id equal
    // to R.id.portsDraughtMinLabelTV.
    int id = R.id.centerDividerIV;
    View view = rootView.findViewById(id);
    if (view != null) {
      id = R.id.portsDraughtMaxLabelTV;
      TextView maxLabel = (TextView)rootView.findViewById(id);
      if (maxLabel != null) {
        id = R.id.portsDraughtMiddleLabelTV;
        TextView middleLabel = (TextView)rootView.findViewById(id);
        if (middleLabel != null) {
          id = R.id.portsDraughtMinLabelTV;
          TextView minLabel = (TextView)rootView.findViewById(id);
          if (minLabel != null) {
            id = R.id.portsDraughtProgressTV;
            TextView progress = (TextView)rootView.findViewById(id);
            if (progress != null) {
              id = R.id.portsDraughtRB;
              // These casts throw ClassCastException if a view with this id has a different type.
              CheckableFilterTextView checkableFilterTextView = (CheckableFilterTextView)rootView.findViewById(id);
              if (checkableFilterTextView != null) {
                id = R.id.portsDraughtSeekBar;
                CustomSeekBar customSeekBar = (CustomSeekBar)rootView.findViewById(id);
                if (customSeekBar != null)
                  return new DraughtPickerInternalBinding(rootView, view, maxLabel, middleLabel, minLabel, progress, checkableFilterTextView, customSeekBar); 
              } 
            } 
          } 
        } 
      } 
    } 
    // Reached only when some lookup returned null. getResourceName turns the numeric id into its
    // package:type/name form.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException((new StringBuilder("Missing required view with ID: ")).append(resourceName).toString());
  }
}
