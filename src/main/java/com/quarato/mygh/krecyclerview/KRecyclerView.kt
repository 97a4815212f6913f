package com.quarato.mygh.krecyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Gets the page to load as a String. Not generic, so it keeps its type on the raw
 * KRecyclerView fields of the bindings.
 */
fun interface PageCallback {
    fun onPage(page: String)
}

/**
 * A paged list with pull to refresh. The caller loads each page it is asked for and hands the
 * rows to finishLoadMore: a refresh (or a first load) replaces the rows, a load-more appends
 * them. More pages are asked for while the last page was full (pageSize rows).
 */
class KRecyclerView<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    private val recyclerView = RecyclerView(context)
    private val adapter = KAdapter<T>()
    private var pageSize = 0
    private var page = 1
    private var hasMore = false
    private var loadingMore = false
    private var onMore: PageCallback? = null

    init {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Also called after a layout, so a page that does not fill the screen asks for the next.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                val last = (rv.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                if (hasMore && !loadingMore && !isRefreshing && last >= adapter.itemCount - 1) {
                    loadingMore = true
                    onMore?.onPage("${page + 1}")
                }
            }
        })
    }

    fun init(vh: KAdapter.OnCreateViewHolder<T>, pageSize: Int, doPull: PageCallback, doMore: PageCallback) {
        adapter.maker = vh
        this.pageSize = pageSize
        onMore = doMore
        setOnRefreshListener {
            loadingMore = false
            doPull.onPage("1")
        }
        adapter.notifyDataSetChanged()
    }

    /** The same, for callers naming the callbacks headRefreshCall/footRefreshCall. */
    fun init(
        vh: KAdapter.OnCreateViewHolder<T>, pageSize: Int,
        headRefreshCall: PageCallback, footRefreshCall: PageCallback,
        @Suppress("UNUSED_PARAMETER") named: Unit = Unit
    ) = init(vh, pageSize, doPull = headRefreshCall, doMore = footRefreshCall)

    /** Shows the refresh and calls back with page "1". */
    fun autoRefresh(cb: PageCallback) {
        loadingMore = false
        isRefreshing = true
        cb.onPage("1")
    }

    /** Takes a page: it replaces the rows after a refresh or a first load, else it is appended. */
    fun finishLoadMore(list: List<T?>?) {
        val rows = list ?: emptyList()
        if (loadingMore) {
            page++
        } else {
            page = 1
            adapter.data.clear()
        }
        adapter.data.addAll(rows)
        hasMore = rows.size >= pageSize
        finishLoadMore(true)
    }

    /** Ends the refresh or load-more with no rows. */
    fun finishLoadMore(@Suppress("UNUSED_PARAMETER") success: Boolean) {
        loadingMore = false
        isRefreshing = false
        adapter.loaded = true
        adapter.notifyDataSetChanged()
    }

    fun <H> setHeader(vh: KAdapter.OnCreateViewHolder<H>) {
        adapter.header = vh
        adapter.notifyDataSetChanged()
    }

    /** Rows shown after the paged rows, made by the same OnCreateViewHolder. */
    fun setFooter(list: List<T?>?) {
        adapter.footer.clear()
        list?.let { adapter.footer.addAll(it) }
        adapter.notifyDataSetChanged()
    }

    fun notifyItemChanged(pos: Int) = adapter.notifyItemChanged(pos)

    fun clear() {
        adapter.data.clear()
        adapter.loaded = false
        page = 1
        hasMore = false
        adapter.notifyDataSetChanged()
    }

    fun needEmptyView(b: Boolean) {
        adapter.needEmpty = b
        adapter.notifyDataSetChanged()
    }

    fun setPosition(pos: Int) = (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(pos, 0)
}
