/*
 * Draws a rounded block behind the tab titles. The block is placed using the title bounds given to
 * onPositionDataProvide and slides between two titles with the offset given to onPageScrolled.
 * Each update invalidates the view so that onDraw repaints.
 */
package com.quarato.mygh.main

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.core.content.ContextCompat
import com.quarato.mygh.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

/**
 * 选中标题背后的圆角色块，随滑动移动
 */
class MyWrapPagerIndicator(context: Context) : View(context), IPagerIndicator {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.main_color)
    }
    private val block = RectF()
    private var titles: List<Rect> = emptyList()
    private var position = 0
    private var offset = 0f

    override fun onPositionDataProvide(titleBounds: List<Rect>) {
        // Copied, so later changes to the caller's list do not move the block.
        titles = ArrayList(titleBounds)
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        this.position = position
        offset = positionOffset
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val from = titles.getOrNull(position) ?: return
        // The last title has no next one, so the block stays on it.
        val to = titles.getOrNull(position + 1) ?: from
        // Example: from.left 0, to.left 100 and offset 0.3 give a left edge of 30; top and bottom
        // stay those of the current title.
        block.set(
            from.left + (to.left - from.left) * offset,
            from.top.toFloat(),
            from.right + (to.right - from.right) * offset,
            from.bottom.toFloat()
        )
        // Half the height makes the ends fully round.
        val radius = block.height() / 2
        canvas.drawRoundRect(block, radius, radius, paint)
    }
}
