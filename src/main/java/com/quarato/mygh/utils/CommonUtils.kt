package com.quarato.mygh.utils

import android.view.View

object CommonUtils {

    /**
     * Gives the spacer view the status bar's height, for screens drawn under the status bar.
     */
    fun setHeight(v: View?) {
        v ?: return
        val res = v.resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        val lp = v.layoutParams ?: return
        lp.height = if (id > 0) res.getDimensionPixelSize(id) else 0
        v.layoutParams = lp
    }
}
