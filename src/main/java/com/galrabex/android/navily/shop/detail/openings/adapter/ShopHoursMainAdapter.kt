/*
 * Feeds one row per weekday entry into ShopOpeningsViewHolder. ListAdapter runs DiffUtil on each
 * submitted list, so only the days whose data changed are redrawn.
 */
package com.galrabex.android.navily.shop.detail.openings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.galrabex.android.navily.model.opening.WeekSchedule
import com.galrabex.android.navily.shop.databinding.ShopHoursSluiceScheduleItemViewBinding

class ShopHoursMainAdapter :
    ListAdapter<WeekSchedule.DayHours, ShopOpeningsViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopOpeningsViewHolder {
        val binding = ShopHoursSluiceScheduleItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ShopOpeningsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShopOpeningsViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    class DiffCallback : DiffUtil.ItemCallback<WeekSchedule.DayHours>() {
        /**
         * Rows are matched by weekday, so new hours for the same weekday count as a content change
         * and rebind the existing row rather than replacing it.
         */
        override fun areItemsTheSame(oldItem: WeekSchedule.DayHours, newItem: WeekSchedule.DayHours) =
            oldItem.weekday == newItem.weekday

        /**
         * Relies on DayHours equality, so a row is rebound when any field that equality compares
         * differs.
         */
        override fun areContentsTheSame(oldItem: WeekSchedule.DayHours, newItem: WeekSchedule.DayHours) =
            oldItem == newItem
    }
}
