/*
 * Binds one Activity to a list row. The constructor turns on outline clipping for the photo once,
 * and bind then loads the item's media into that photo and sets the name text.
 */
package com.galrabex.android.navily.port.activities

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galrabex.android.navily.corepresentation.databinding.imageMedia
import com.galrabex.android.navily.model.Activity
import com.galrabex.android.navily.port.R

class PortActivityViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    init {
        // The photo is clipped to its view outline once here, so each later bind only has to swap
        // the image.
        itemView.findViewById<ImageView>(R.id.activityPhotoIV).clipToOutline = true
    }

    fun bind(item: Activity) {
        itemView.findViewById<ImageView>(R.id.activityPhotoIV).imageMedia(item.media)
        itemView.findViewById<TextView>(R.id.activityNameTV).text = item.name
    }
}
