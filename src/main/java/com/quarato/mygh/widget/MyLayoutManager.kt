/*
 * Places every adapter item in flow rows within the RecyclerView's width, with the same wrap rule
 * as FlowLayout: a new row starts when the next item would pass the right padding, unless it is
 * the first on its row. All items are laid out on each pass, and no scroll methods are overridden,
 * so items past the bottom are placed but never scrolled to.
 */
package com.quarato.mygh.widget

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 标签流式布局：从左到右排列，一行放不下就换行，不滚动
 */
class MyLayoutManager : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Scrapping first lets each pass reuse the existing views instead of adding duplicates.
        detachAndScrapAttachedViews(recycler)
        val maxRight = width - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until state.itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            // Measured with no width used, so each item may be as wide as the whole list.
            measureChildWithMargins(view, 0, 0)
            val lp = view.layoutParams as RecyclerView.LayoutParams
            val w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin
            val h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin
            if (x > paddingLeft && x + w > maxRight) {
                x = paddingLeft
                y += rowHeight
                rowHeight = 0
            }
            layoutDecoratedWithMargins(view, x, y, x + w, y + h)
            x += w
            rowHeight = maxOf(rowHeight, h)
        }
    }
}
