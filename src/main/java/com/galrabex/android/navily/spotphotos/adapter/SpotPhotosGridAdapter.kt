/*
 * Shows Media items in a grid through DataBindingAdapter, and DiffCallback decides which rows
 * changed. If reading the item at a position throws, getItem gives null and getItemViewType
 * returns 0 for that position instead of the photo layout.
 */
package com.galrabex.android.navily.spotphotos.adapter

import android.widget.ImageView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.galrabex.android.navily.corepresentation.utils.view.recyclerview.DataBindingAdapter
import com.galrabex.android.navily.model.Media
import com.galrabex.android.navily.spotphotos.R

internal class SpotPhotosGridAdapter : DataBindingAdapter<Media>(DiffCallback()) {
    // Returns null instead of throwing when the item at the position can't be read
    override fun getItem(position: Int) = runCatching { super.getItem(position) }.getOrNull()

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) != null) R.layout.spot_photos_photo_item
        else 0
    }

    fun getImageView(holder: RecyclerView.ViewHolder): ImageView = holder.itemView.findViewById(R.id.photoIV)

    class DiffCallback : DiffUtil.ItemCallback<Media>() {
        // Items match by id alone, so a Media whose other fields changed but whose id stayed the
        // same is treated as the same row, and the full equality check below decides whether it is
        // rebound.
        override fun areItemsTheSame(oldItem: Media, newItem: Media): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Media, newItem: Media): Boolean = oldItem == newItem
    }
}
