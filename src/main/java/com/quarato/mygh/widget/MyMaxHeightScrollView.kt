/*
 * Limits the height to half the screen's pixel height, or to the parent's limit if that is
 * smaller, and measures as AT_MOST so shorter content keeps its own height. For example, a 1440 px
 * tall screen caps it at 720 px.
 */
package com.quarato.mygh.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * 最大高度为屏幕高度一半的 ScrollView，内容更长时在其中滚动
 */
class MyMaxHeightScrollView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxHeight = resources.displayMetrics.heightPixels / 2
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            maxHeight = minOf(maxHeight, MeasureSpec.getSize(heightMeasureSpec))
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST))
    }
}
