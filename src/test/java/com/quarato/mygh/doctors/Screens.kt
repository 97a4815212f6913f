package com.quarato.mygh.doctors

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarato.mygh.R
import com.quarato.mygh.krecyclerview.KRecyclerView

/** The TextViews under this view that show [text]. */
fun View.withText(text: String): List<TextView> = when {
    this is TextView -> if (this.text.toString() == text) listOf(this) else emptyList()
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).withText(text) }
    else -> emptyList()
}

/** Taps the nearest view from here up that listens for taps, as a finger on this text would. */
fun View.tap() {
    var v: View? = this
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    v!!.performClick()
}

/** What a screen shows: its visible, non-empty texts in order, for the run's log. */
fun View.shown(): String = when {
    visibility != View.VISIBLE -> ""
    this is TextView -> text.toString()
    this is ViewGroup -> (0 until childCount).map { getChildAt(it).shown() }.filter { it.isNotBlank() }.joinToString(" | ")
    else -> ""
}

/** Shows [rows] in this list and binds them one after another into one holder, as recycled rows are
 *  (the first at [from]); gives the visibility of each one's two tag rows. */
fun <T> RecyclerView.tagRowsInOneHolder(rows: List<T>, from: Int): List<List<Int>> {
    @Suppress("UNCHECKED_CAST") (parent as KRecyclerView<T>).finishLoadMore(rows)
    val a = adapter!!
    val holder = a.createViewHolder(this, a.getItemViewType(from))
    return rows.indices.map { i ->
        a.bindViewHolder(holder, from + i)
        listOf(R.id.good_at_layout, R.id.good_at_ly2).map { holder.itemView.findViewById<View>(it).visibility }
    }
}
