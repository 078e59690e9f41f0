/*
 * Backs a PowerSpinner dropdown of offline map areas with a RecyclerView adapter. Each row shows
 * the area name and its last update date. A row click, or setSelectedOfflineArea, goes through
 * notifyItemSelected. That method records the new index, updates the spinner view and reports the
 * old and new selection to the listener. setItems replaces the backing list and resets the
 * selection. Any selection must refer to the list most recently passed to setItems.
 */
package com.galrabex.android.navily.map.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galrabex.android.navily.coreresources.StringsFormatter
import com.galrabex.android.navily.map.R
import com.galrabex.android.navily.map.databinding.CellOfflineAreaSelectionBinding
import com.galrabex.android.navily.shared.business.entities.OfflineArea
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener
import com.skydoves.powerspinner.PowerSpinnerInterface
import com.skydoves.powerspinner.PowerSpinnerView

import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class OfflineAreaSpinnerAdapter(
    powerSpinnerView: PowerSpinnerView,
) : RecyclerView.Adapter<OfflineAreaSpinnerAdapter.ViewHolder>(), PowerSpinnerInterface<OfflineArea> {

    /**
     * Starts from the spinner view's own selected index. It holds -1 whenever nothing is selected,
     * as after setItems.
     */
    override var index: Int = powerSpinnerView.selectedIndex
    override val spinnerView: PowerSpinnerView = powerSpinnerView
    private val offlineAreaList: MutableList<OfflineArea> = arrayListOf()
    override var onSpinnerItemSelectedListener: OnSpinnerItemSelectedListener<OfflineArea>? = null

    class ViewHolder(private val binding: CellOfflineAreaSelectionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(offlineArea: OfflineArea) {
            binding.areaName.text = offlineArea.name
            // The formatter carries the device's default zone, so the update date is rendered in
            // local time as day, short month name and year.
            val updatedAtText = offlineArea.updatedAt.format(
                DateTimeFormatter.ofPattern("dd LLL yyyy").withZone(ZoneId.systemDefault())
            )

            @Suppress("MaxLineLength")
            binding.updatePackageDate.text = StringsFormatter.formatString(binding.root.context.getString(R.string.offline_updated_at), "date", updatedAtText)
        }
    }

    override fun getItemCount(): Int {
        return offlineAreaList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CellOfflineAreaSelectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(offlineAreaList[position])
        // The click selects the position captured when this row was bound.
        holder.itemView.setOnClickListener {
            notifyItemSelected(position)
        }
    }

    override fun setItems(itemList: List<OfflineArea>) {
        offlineAreaList.clear()
        offlineAreaList.addAll(itemList)
        // Replaces the whole list and clears index, since a previous index may not fit the new list.
        index = NO_SELECTED_INDEX
        notifyDataSetChanged()
    }

    override fun notifyItemSelected(index: Int) {
        // An index of -1 means no selection and is ignored. A call from setSelectedOfflineArea for
        // an area missing from the list therefore changes nothing.
        if (index == NO_SELECTED_INDEX) return
        val oldIndex = this.index
        this.index = index
        // Hands the spinner view the chosen index and the area name, which is the text it shows
        // for the selection.
        spinnerView.notifyItemSelected(index, offlineAreaList[index].name)
        // The previous item is reported as null when there was no previous selection, for example
        // on the first pick after setItems.
        onSpinnerItemSelectedListener?.onItemSelected(
            oldIndex,
            oldIndex.takeIf { it != NO_SELECTED_INDEX }?.let { offlineAreaList[it] },
            index,
            offlineAreaList[index]
        )
    }

    fun setSelectedOfflineArea(offlineArea: OfflineArea) {
        // indexOf matches by equality, so the argument need not be the same instance that is
        // stored in the list.
        notifyItemSelected(offlineAreaList.indexOf(offlineArea))
    }

    companion object {
        private const val NO_SELECTED_INDEX = -1
    }
}
