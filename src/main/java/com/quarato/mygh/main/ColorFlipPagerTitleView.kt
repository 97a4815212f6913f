/*
 * Switches a pager title between its normal and selected colours as a page scrolls past it.
 */
package com.quarato.mygh.main

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 标题颜色在滑过一半时切换，而不是渐变
 */
class ColorFlipPagerTitleView(context: Context?) : SimplePagerTitleView(context) {

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float) {
        // Example: at leavePercent 0.4 the leaving title keeps the selected colour; from 0.5 on it
        // shows the normal one.
        setTextColor(if (leavePercent >= 0.5f) normalColor else selectedColor)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float) {
        setTextColor(if (enterPercent >= 0.5f) selectedColor else normalColor)
    }
}
