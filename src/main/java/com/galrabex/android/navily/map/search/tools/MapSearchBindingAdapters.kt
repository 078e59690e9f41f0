/*
 * Lets layouts set an ImageView's image from a drawable resource ID through the sectionIcon
 * attribute.
 */
package com.galrabex.android.navily.map.search.tools

import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["sectionIcon"], requireAll = false)
internal fun ImageView.setSectionIcon(@DrawableRes icon: Int) {
  setImageResource(icon)
}
