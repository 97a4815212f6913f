/*
 * Checks the disease index. Rows are grouped by first letter, and the letter shows only on each
 * group's first row. A touch on the side letter bar scrolls that group into view. A row opens the
 * disease detail with its name, the search box opens the results with the typed word, and the back
 * button closes the screen.
 */
package com.quarato.mygh.search

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarato.mygh.R
import com.quarato.mygh.ServerTest
import com.quarato.mygh.main.DiseaseWikiActivity
import com.quarato.mygh.main.search.DiseaseDetailActivity
import com.quarato.mygh.main.search.SearchResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DiseaseWikiTest : ServerTest() {

    @Test
    fun indexByLetterOpensDiseaseAndSearches() {
        val a = Robolectric.buildActivity(DiseaseWikiActivity::class.java).setup().get()
        val list = a.findViewById<View>(R.id.k_recycler_view)
        waitUntil("index") { texts(list, R.id.title).isNotEmpty() }
        // letters only above the first disease of each letter
        val shown = texts(list, R.id.letter).zip(texts(list, R.id.title))
        // texts also reads hidden views, so 冠心病 still pairs with G; visibility is checked
        // separately below.
        assertEquals(listOf("B" to "白内障", "G" to "高血压", "G" to "冠心病", "J" to "颈椎病"), shown.take(4))
        val rv = recycler(list)
        val letterShown = (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.letter).visibility == View.VISIBLE }
        // The third row is false because 冠心病 shares G with the row above it.
        assertEquals(listOf(true, true, false, true), letterShown.take(4))

        // 哮喘 is not laid out yet, so it lies below the first screen of rows.
        assertTrue("哮喘" !in texts(list, R.id.title))
        // touching X on the side bar brings the first X disease into view
        val bar = a.findViewById<View>(R.id.sbv_letter)
        // Aims at the middle of slot 23 of 26 equal slots down the bar, X being the 24th letter.
        // With a bar 520 px tall, y = 520 × 23.5 / 26 = 470.
        val y = bar.height * (23 + 0.5f) / 26
        val now = SystemClock.uptimeMillis()
        // A single ACTION_DOWN at x 5 must be enough to scroll; no move or up event follows.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, y, 0))
        waitUntil("scrolled to X") { "哮喘" in texts(list, R.id.title) }
        val manager = rv.layoutManager as LinearLayoutManager
        // After the jump, rows at least as far down as position 8 are visible.
        assertTrue(manager.findLastVisibleItemPosition() >= 8)

        row(a.findViewById<TextView>(R.id.title)).findViewById<View>(R.id.row).performClick()
        // The title of the first laid-out row after the scroll is the disease the click above
        // sent.
        val first = (rv.getChildAt(0).findViewById<TextView>(R.id.title)).text.toString()
        val detail = shadowOf(a).nextStartedActivity
        assertEquals(DiseaseDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(first, detail.getStringExtra("key"))

        a.findViewById<TextView>(R.id.search).apply { setText("湿疹") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val search = shadowOf(a).nextStartedActivity
        assertEquals(SearchResultActivity::class.java.name, search.component!!.className)
        assertEquals("湿疹", search.getStringExtra("search"))
        a.findViewById<View>(R.id.back_iv).performClick()
        assertTrue(a.isFinishing)
    }
}
