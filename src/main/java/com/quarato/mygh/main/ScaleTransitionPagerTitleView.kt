/*
 * Scales a pager title between 0.8 and 1 as it is entered or left while the pager scrolls.
 */
package com.quarato.mygh.main

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 选中的标题放大，随滑动渐变
 */
class ScaleTransitionPagerTitleView(context: Context) : SimplePagerTitleView(context) {

    private val minScale = 0.8f

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float) {
        // Example: leavePercent 0.5 gives 1 − 0.2 × 0.5 = 0.9, and a fully left title ends at 0.8.
        setScale(1f - (1f - minScale) * leavePercent)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float) {
        setScale(minScale + (1f - minScale) * enterPercent)
    }

    private fun setScale(scale: Float) {
        scaleX = scale
        scaleY = scale
    }
}
