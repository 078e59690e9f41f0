/*
 * Puts one shared click listener on each row view of a RecyclerView and turns a click into the
 * row's adapter position. When the item listener is set, rows already on screen are updated. Rows
 * attached later pick up the listener in the attach callback. addTo keeps one instance per
 * recycler view in a weak map. The recycler view holds the attach listener, which holds the
 * instance, so the entry lasts as long as the recycler view.
 */
package com.galrabex.android.navily.corepresentation.utils.view.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Item click listener for a [RecyclerView]: attached once per recycler view with [addTo], it
 * reports the adapter position of each clicked row.
 */
class ItemClickSupport private constructor(private val recyclerView: RecyclerView) {

    private var onItemClickListener: OnItemClickListener? = null

    private val onClickListener = View.OnClickListener { view ->
        val position = recyclerView.getChildViewHolder(view).adapterPosition
        if (position != RecyclerView.NO_POSITION) {
            onItemClickListener?.onItemClicked(recyclerView, position, view)
        }
    }

    private val attachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // Rows attached while no item listener is set get no click handler.
            if (onItemClickListener != null) view.setOnClickListener(onClickListener)
        }

        override fun onChildViewDetachedFromWindow(view: View) = Unit
    }

    init {
        recyclerView.addOnChildAttachStateChangeListener(attachListener)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?): ItemClickSupport {
        onItemClickListener = listener
        for (index in 0 until recyclerView.childCount) {
            // Passing null removes click handling from the rows present now.
            recyclerView.getChildAt(index).setOnClickListener(if (listener != null) onClickListener else null)
        }
        return this
    }

    fun interface OnItemClickListener {
        fun onItemClicked(recyclerView: RecyclerView, position: Int, view: View)
    }

    companion object {
        private val supports = WeakHashMap<RecyclerView, WeakReference<ItemClickSupport>>()

        /**
         * Returns the existing instance for this recycler view, or creates and records a new one.
         */
        fun addTo(view: RecyclerView): ItemClickSupport =
            supports[view]?.get() ?: ItemClickSupport(view).also { supports[view] = WeakReference(it) }
    }
}
