/*
 * Shows a port's available mooring types as a RecyclerView list, one cell per type with a
 * localized title and a matching icon. The adapter keeps the list passed at construction, and
 * positions map directly to indices in that list. onCreateViewHolder inflates a cell binding.
 * onBindViewHolder then passes the type at the given position to the view holder. The view holder
 * chooses the string and drawable resources for that type.
 */
package com.galrabex.android.navily.port

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galrabex.android.navily.model.port.Port.MooringType
import com.galrabex.android.navily.port.databinding.CellPortMooringTypeBinding

/**
 * The list order is the display order. Duplicates produce repeated cells, and an empty list shows
 * no rows.
 */
class PortMooringTypeAdapter(private val availableMooringTypes: List<MooringType>) :
    RecyclerView.Adapter<PortMooringTypeAdapter.PortMooringTypeVH>() {

    /**
     * Keeps the binding so that bind can reach the title and the icon directly each time a cell is
     * reused.
     */
    class PortMooringTypeVH(private val itemBinding: CellPortMooringTypeBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(portMooringType: MooringType) {
            val context = itemView.context
            // Every listed branch sets both the title and the icon, so a recycled cell never mixes
            // one type's text with another type's image.
            when (portMooringType) {
                MooringType.ALONGSIDE -> {
                    itemBinding.title.text = context.getString(R.string.port_mooring_type_alongside)
                    itemBinding.icon.setImageResource(R.drawable.ic_alongside_active)
                }
                MooringType.ANCHOR -> {
                    itemBinding.title.text = context.getString(R.string.port_mooring_type_anchor)
                    itemBinding.icon.setImageResource(R.drawable.ic_anchor_active)
                }
                MooringType.BUOY -> {
                    itemBinding.title.text = context.getString(R.string.port_mooring_type_buoy)
                    itemBinding.icon.setImageResource(R.drawable.ic_buoys_active)
                }
                MooringType.CATWAY -> {
                    itemBinding.title.text = context.getString(R.string.port_mooring_type_catway)
                    itemBinding.icon.setImageResource(R.drawable.ic_catway_active)
                }
                MooringType.CRADLE -> {
                    itemBinding.title.text = context.getString(R.string.port_mooring_type_cradle)
                    itemBinding.icon.setImageResource(R.drawable.ic_cradle_active)
                }
                MooringType.LINE -> {
                    itemBinding.title.text = context.getString(R.string.port_mooring_type_line)
                    itemBinding.icon.setImageResource(R.drawable.ic_mooring_line_active)
                }
                MooringType.PILE -> {
                    itemBinding.title.text = context.getString(R.string.port_mooring_type_pile)
                    itemBinding.icon.setImageResource(R.drawable.ic_pile_mooring_active)
                }
                MooringType.QUAY_DOCK -> {
                    itemBinding.title.text = context.getString(R.string.port_mooring_type_quaydock)
                    itemBinding.icon.setImageResource(R.drawable.ic_quay_dock_active)
                }
                MooringType.RACK -> {
                    itemBinding.title.text = context.getString(R.string.port_mooring_type_rack)
                    itemBinding.icon.setImageResource(R.drawable.ic_racks_active)
                }
                MooringType.RAFTED_UP -> {
                    itemBinding.title.text = context.getString(R.string.port_mooring_type_raftedup)
                    itemBinding.icon.setImageResource(R.drawable.ic_rafted_up_active)
                }
                MooringType.STRANDING -> {
                    itemBinding.title.text = context.getString(R.string.port_mooring_type_stranding)
                    itemBinding.icon.setImageResource(R.drawable.ic_stranding_active)
                }
                else -> { }
            }
        }
    }

    /**
     * viewType is ignored because every row uses the same cell layout. Passing false lets
     * RecyclerView attach the inflated view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PortMooringTypeVH(
        CellPortMooringTypeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    /**
     * For example, position 2 of [ANCHOR, BUOY, PILE] binds PILE, showing the pile string and the
     * pile mooring icon.
     */
    override fun onBindViewHolder(holder: PortMooringTypeVH, position: Int) {
        holder.bind(availableMooringTypes[position])
    }

    /**
     * The row count equals the list size, which keeps it in line with the indices that
     * onBindViewHolder reads.
     */
    override fun getItemCount(): Int = availableMooringTypes.size
}
