package com.quarato.mygh.doctors

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The TextViews under this view that show [text]. */
fun View.withText(text: String): List<TextView> = when {
    this is TextView -> if (this.text.toString() == text) listOf(this) else emptyList()
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).withText(text) }
    else -> emptyList()
}

/** Taps the nearest view from here up that listens for taps, as a finger on this text would. */
fun View.tap() {
    var v: View? = this
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    v!!.performClick()
}

/** What a screen shows: its visible, non-empty texts in order, for the run's log. */
fun View.shown(): String = when {
    visibility != View.VISIBLE -> ""
    this is TextView -> text.toString()
    this is ViewGroup -> (0 until childCount).map { getChildAt(it).shown() }.filter { it.isNotBlank() }.joinToString(" | ")
    else -> ""
}
