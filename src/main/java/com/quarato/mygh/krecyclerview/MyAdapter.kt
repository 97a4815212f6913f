/*
 * Shows each tag string in the tv text of its own disease_text_view layout; a null list shows no
 * chips.
 */
package com.quarato.mygh.krecyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarato.mygh.R

/**
 * The tag chips under a doctor card, one chip a tag.
 */
class MyAdapter(private val list: List<String>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every chip uses the same layout, so viewType is not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.disease_text_view, parent, false)
        ) {}

    /**
     * A null list counts as zero rows, so no chip is ever bound from it.
     */
    override fun getItemCount() = list?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tv).text = list?.get(position)
    }
}
