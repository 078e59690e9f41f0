/*
 * Shows a list of bookable ports in a RecyclerView, creating each row as a ViewHolder and filling
 * it with bind; a tap on a row's go-to-port button passes that port's id to the listener.
 */
package com.galrabex.android.navily.mooring.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.model.mooring.Mooring
import com.galrabex.android.navily.mooring.R
import com.google.android.material.button.MaterialButton

class MooringAroundPortAdapter (
    private val mooringAroundPorts: List<Mooring.BookablePorts>,
    private val listener: (Int) -> Unit): RecyclerView.Adapter<ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val portId = mooringAroundPorts[position]
        holder.itemView.findViewById<MaterialButton>(R.id.goToPortButton).setOnClickListener {
            val id = mooringAroundPorts[position].id
            // Ports without an id ignore the tap, so the listener only receives non-null ids.
            if (id != null) {
                listener(id) }
        }
        holder.bind(portId)
    }

    override fun getItemCount(): Int {
        return mooringAroundPorts.size
    }

}
