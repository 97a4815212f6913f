package com.quarato.mygh.krecyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quarato.mygh.R

/**
 * The adapter inside KRecyclerView: an optional header, the paged rows, the footer rows and,
 * once a load has ended with no rows, the doc_empty view.
 */
class KAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Makes and binds the caller's rows. The position given is the row's index among the paged
     * and footer rows (the header is not counted); the header is bound with a null item.
     */
    interface OnCreateViewHolder<T> {
        fun getMyViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
        fun onBindMyViewHolder(position: Int, holder: RecyclerView.ViewHolder, t: T?)
    }

    internal var maker: OnCreateViewHolder<T>? = null
    internal var header: OnCreateViewHolder<*>? = null
    internal val data = ArrayList<T?>()
    internal val footer = ArrayList<T?>()
    internal var needEmpty = true
    internal var loaded = false

    private fun head() = if (header != null) 1 else 0

    private fun rows() = data.size + footer.size

    private fun showEmpty() = needEmpty && loaded && rows() == 0

    override fun getItemCount() = head() + rows() + if (showEmpty()) 1 else 0

    override fun getItemViewType(position: Int) = when {
        position < head() -> HEADER
        position - head() < rows() -> ROW
        else -> EMPTY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            HEADER -> header!!.getMyViewHolder(parent)
            ROW -> maker!!.getMyViewHolder(parent)
            else -> object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.doc_empty, parent, false)
            ) {}
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val i = position - head()
        when (getItemViewType(position)) {
            HEADER -> header?.onBindMyViewHolder(0, holder, null)
            ROW -> maker?.onBindMyViewHolder(i, holder, if (i < data.size) data[i] else footer[i - data.size])
        }
    }

    companion object {
        private const val HEADER = 1
        private const val ROW = 2
        private const val EMPTY = 3
    }
}
