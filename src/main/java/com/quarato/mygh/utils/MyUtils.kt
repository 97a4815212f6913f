package com.quarato.mygh.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import java.util.regex.Pattern

object MyUtils {

    fun setClipboard(text: String, ctx: Context) {
        val cm = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText(text, text))
    }

    /**
     * Digits, an optional dot with more digits and an optional d/D, e.g. "116.40" or "12d".
     */
    fun isNumeric(str: String?): Boolean {
        if (str.isNullOrBlank()) return false
        return Pattern.compile("[0-9]+[.]{0,1}[0-9]*[dD]{0,1}").matcher(str).matches()
    }
}
