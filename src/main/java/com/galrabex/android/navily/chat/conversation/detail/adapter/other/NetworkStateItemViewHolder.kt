/*
 * Renders a list row from a NetworkState: a progress bar while it is running, a retry button when
 * it has failed, and an error text whenever a message exists. The retry click is wired once in
 * init, so bind only toggles views and can run again on recycled holders.
 */
package com.galrabex.android.navily.chat.conversation.detail.adapter.other

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galrabex.android.navily.chat.R
import com.galrabex.android.navily.corepresentation.extensions.visibleOrGone
import com.galrabex.android.navily.repository.tools.listing.NetworkState
import com.galrabex.android.navily.repository.tools.listing.Status

class NetworkStateItemViewHolder(view: View, private val retryCallback: () -> Unit)
    : RecyclerView.ViewHolder(view) {

    fun bind(networkState: NetworkState?) {
        // A null state hides both the progress bar and the retry button, since the null-safe
        // status then matches neither value.
        itemView.findViewById<ProgressBar>(R.id.progressBar).visibleOrGone(networkState?.status == Status.RUNNING)
        itemView.findViewById<Button>(R.id.retryBT).visibleOrGone(networkState?.status == Status.FAILED)
        itemView.findViewById<TextView>(R.id.errorMsgTV).visibleOrGone(networkState?.msg != null)
        // A null message clears any text left from an earlier bind.
        itemView.findViewById<TextView>(R.id.errorMsgTV).text = networkState?.msg
    }

    init {
        itemView.findViewById<Button>(R.id.retryBT).setOnClickListener { retryCallback.invoke() }
    }
}
