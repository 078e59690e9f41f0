/*
 * Binds one day of a week schedule. The weekday number picks a localized day name, and an
 * extension formats that day's hours using the language from LocaleManager.
 */
package com.galrabex.android.navily.shop.detail.openings.adapter

import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.corepresentation.R
import com.galrabex.android.navily.corepresentation.extensions.getHoursFormattedForShop
import com.galrabex.android.navily.corepresentation.utils.locale.LocaleManager
import com.galrabex.android.navily.model.opening.WeekSchedule
import com.galrabex.android.navily.shop.databinding.ShopHoursSluiceScheduleItemViewBinding

class ShopOpeningsViewHolder(private val binding: ShopHoursSluiceScheduleItemViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: WeekSchedule.DayHours) {
        val context = binding.root.context
        val locale = LocaleManager(context).language
        // Order matters: index 0 is Sunday and 6 is Saturday, so weekday.value must fall in 0..6.
        // For example, a value of 1 shows the Monday string.
        val days = arrayListOf(
            context.getString(R.string.weekday_sunday),
            context.getString(R.string.weekday_monday),
            context.getString(R.string.weekday_tuesday),
            context.getString(R.string.weekday_wednesday),
            context.getString(R.string.weekday_thursday),
            context.getString(R.string.weekday_friday),
            context.getString(R.string.weekday_saturday)
        )

        binding.dateTV.text = days[item.weekday.value]
        // The hours text depends on both the context's resources and the language read above.
        binding.hoursTV.text = item.getHoursFormattedForShop(context, locale)
    }
}
