/*
 * Binds a section header row of the port hours list by casting the item view to SectionView and
 * passing it the item's title resource and icon.
 */
package com.galrabex.android.navily.port.hours

import android.view.View
import com.galrabex.android.navily.corepresentation.ui.SectionView
import com.galrabex.android.navily.port.hours.model.PortHoursMainViewData

class SectionViewHolder(itemView: View) :
    BasePortHoursViewHolder<PortHoursMainViewData.PortHoursMainSectionViewData>(itemView) {

    override fun bind(item: PortHoursMainViewData.PortHoursMainSectionViewData) {
            (itemView as SectionView).also {
                it.setTitle(item.titleRes)
                it.setIcon(item.icon)
            }
    }
}
