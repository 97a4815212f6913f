/*
 * Checks the main screen's four bottom tabs. Each click must leave only its own fragment visible
 * and its label in the main colour. Tab 1 loads its articles while the server is reachable; then
 * the base URL is pointed at an unreachable address. Going back to tabs 0 and 1 must then reuse
 * the same first card, the same article texts and a single WikiFragment, with no toast, so nothing
 * was loaded or created again.
 */
package com.quarato.mygh.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quarato.mygh.R
import com.quarato.mygh.ServerTest
import com.quarato.mygh.http.OKHttpUtils
import com.quarato.mygh.main.mine.MyRegisterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TabsTest : ServerTest() {

    @Test
    fun eachTabShowsItsFragmentAndLoadsOnce() {
        val main = launchMain().get()
        val fm = main.supportFragmentManager
        val tabs = listOf(R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4).map { main.findViewById<View>(it) }
        val labels = listOf(R.id.btn1_tv, R.id.btn2_tv, R.id.btn3_tv, R.id.btn4_tv).map { main.findViewById<TextView>(it) }
        fun shown(i: Int) {
            // All four hidden flags are compared at once, so tab i passes only when it is shown
            // and the other three are hidden. The !! makes a missing tag fail the test rather than
            // count as hidden.
            waitUntil("tab $i shown") { (0..3).all { fm.findFragmentByTag("tab$it")!!.isHidden == (it != i) } }
            labels.forEachIndexed { n, tv ->
                assertEquals(main.getColor(if (n == i) R.color.main_color else R.color.text_hint_color), tv.currentTextColor)
            }
        }
        // Kept by identity: if the home tab rebuilt its content, getChildAt(0) would give a
        // different view and the assertSame below would fail.
        val firstCard = main.findViewById<ViewGroup>(R.id.content_line_1).getChildAt(0)

        tabs[1].performClick()
        shown(1)
        assertTrue(fm.findFragmentByTag("tab1") is WikiFragment)
        val wiki = fm.findFragmentByTag("tab1")!!.requireView()
        waitUntil("articles") { wiki.rows().size == 4 }
        val articles = wiki.rows().map { it.texts() }

        // from here on any request fails with a toast
        OKHttpUtils.baseUrl = "http://127.0.0.1:1"
        tabs[2].performClick()
        shown(2)
        assertTrue(fm.findFragmentByTag("tab2") is MyRegisterFragment)
        assertEquals("我的预约", fm.findFragmentByTag("tab2")!!.requireView().findViewById<TextView>(R.id.title).text)
        tabs[3].performClick()
        shown(3)
        assertTrue(fm.findFragmentByTag("tab3") is MineFragment)
        assertEquals("去登录", fm.findFragmentByTag("tab3")!!.requireView().findViewById<TextView>(R.id.tel).text)

        // back on 首页 and 百科: nothing is loaded again
        tabs[0].performClick()
        shown(0)
        tabs[1].performClick()
        shown(1)
        waitUntil("idle") { true }
        assertSame(firstCard, main.findViewById<ViewGroup>(R.id.content_line_1).getChildAt(0))
        assertEquals(articles, wiki.rows().map { it.texts() })
        assertEquals(0, ShadowToast.shownToastCount())
        // Counting instances catches a second WikiFragment added on the way back, which a lookup
        // by tag alone would not.
        assertEquals(1, fm.fragments.count { it is WikiFragment })
    }
}
