// Stand-in for header-decor's StickyHeaderAdapter (no registry serves it): what an adapter gives a
// sticky-header decoration. The decoration itself is the app's own.
package ca.barrenechea.widget.recyclerview.decoration

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface StickyHeaderAdapter<T : RecyclerView.ViewHolder> {
    fun getHeaderId(position: Int): Long

    fun onCreateHeaderViewHolder(parent: ViewGroup): T

    fun onBindHeaderViewHolder(viewHolder: T, position: Int)
}
