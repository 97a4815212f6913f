package com.quarato.mygh.utils

import android.text.Spanned
import androidx.core.text.HtmlCompat

object StringUtils {

    /**
     * HTML to styled text for a TextView; null stays null.
     */
    fun getHtml(s: String?): Spanned? =
        s?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
}
