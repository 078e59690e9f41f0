/*
 * Fills one row of the offline areas list from an OfflineArea: the name goes in the title, and the
 * package status picks the indicator icon, its tint and the detail line. A downloaded area shows a
 * green check and its size plus the date it was last updated. An area that is not downloaded shows
 * a red-orange cancel icon and a fixed message.
 */
package com.galrabex.android.navily.offline.presentation.adapters

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.coreresources.StringsFormatter
import com.galrabex.android.navily.offline.R
import com.galrabex.android.navily.offline.databinding.CellOfflineAreaBinding
import com.galrabex.android.navily.shared.business.entities.OfflineArea
import com.galrabex.android.navily.shared.business.entities.PackageStatus
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/**
 * The binding passed in is kept, so bind can run again on the same holder when the view is
 * recycled.
 */
class OfflineAreaVH(private val binding: CellOfflineAreaBinding) : RecyclerView
.ViewHolder(binding.root) {
    fun bind(offlineArea: OfflineArea) {
        val area = binding.areaName
        val indicator = binding.packageStatusIndicator
        val status = binding.packageStatusDetails
        area.text = offlineArea.name
        val context = binding.root.context
        when (offlineArea.packageStatus) {
            PackageStatus.DOWNLOADED -> {
                indicator.setImageResource(R.drawable.ic_controls_check_circle)
                indicator.imageTintList = ContextCompat.getColorStateList(context,
                        R.color.ufo_green)
                // The date is shown in the device's default time zone with a two-digit day, a
                // short month name and a four-digit year.
                val formattedUpdatedDate = offlineArea.updatedAt.format(DateTimeFormatter.ofPattern("dd LLL yyyy").withZone(ZoneId.systemDefault()))
                // The status reads as the formatted size, a dash, then the localized "updated"
                // text with its date placeholder filled in.
                status.text = offlineArea.packageSize.formattedString() + " - " + StringsFormatter.formatString(context.getString(R.string.offline_updated_at), "date", formattedUpdatedDate)
            }
            PackageStatus.OUTDATED -> TODO()
            PackageStatus.NOT_DOWNLOADED -> {
                indicator.setImageResource(R.drawable.ic_controls_cancel_circle)
                indicator.imageTintList = ContextCompat.getColorStateList(context, R
                        .color.red_orange)
                status.text = context.getString(R.string.offline_area_not_downloaded)
            }
        }
    }
}
