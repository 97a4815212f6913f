/*
 * Passes only the view on to CommonUtils.setHeight, giving it the status bar's height.
 */
package com.quarato.mygh.utils

import android.content.Context
import android.view.View

object ViewUtils {

    fun setHeight(ctx: Context?, v: View?) = CommonUtils.setHeight(v)
}
