/*
 * Draws the letters A to Z in equal vertical cells and reports the letter under the finger.
 * onTouchEvent maps the touch's y to a cell, stores it in touchedIndex and redraws, so onDraw
 * paints that letter in main_color and the rest in the hint colour. Lifting or cancelling clears
 * the highlight. The listener fires only when the touched cell changes, not on every move.
 */
package com.quarato.mygh.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.quarato.mygh.R

/**
 * A–Z 字母索引条：按下或滑过某个字母时回调该字母
 */
class LetterSideBarView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    fun interface OnLetterTouchedListener {
        fun onLetterTouched(letter: String)
    }

    private val letters = ('A'..'Z').map { it.toString() }
    /**
     * -1 means no letter is highlighted.
     */
    private var touchedIndex = -1
    private var listener: OnLetterTouchedListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
    }

    /**
     * 设置字母触摸监听
     */
    fun setOnLetterTouchedListener(listener: OnLetterTouchedListener?) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for two text sizes of width and 1.5 text sizes per letter of height; e.g. 12 sp at
        // xhdpi is 24 px, giving 48 px wide and 936 px tall plus padding.
        val width = resolveSize((paint.textSize * 2).toInt() + paddingLeft + paddingRight, widthMeasureSpec)
        val height = resolveSize((paint.textSize * 1.5f * letters.size).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    /**
     * Taken from the actual height, so the cells stretch or shrink to whatever space the parent
     * gave.
     */
    private fun cellHeight() = (height - paddingTop - paddingBottom) / letters.size.toFloat()

    override fun onDraw(canvas: Canvas) {
        val cell = cellHeight()
        val x = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        letters.forEachIndexed { i, letter ->
            paint.color = ContextCompat.getColor(
                context, if (i == touchedIndex) R.color.main_color else R.color.text_hint_color
            )
            // Subtracting half of ascent plus descent moves the baseline so the glyph sits centred
            // in its cell.
            val y = paddingTop + cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2
            canvas.drawText(letter, x, y, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Clamped so touches above the first cell or below the last still pick A or Z;
                // e.g. with 36 px cells, 100 px below the top padding gives cell 2, "C".
                val index = ((event.y - paddingTop) / cellHeight()).toInt().coerceIn(0, letters.size - 1)
                if (index != touchedIndex) {
                    touchedIndex = index
                    invalidate()
                    listener?.onLetterTouched(letters[index])
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touchedIndex = -1
                invalidate()
            }
        }
        // Always consumes the event, so the view keeps receiving the move and up events after a
        // down.
        return true
    }
}
