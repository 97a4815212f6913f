/*
 * Checks the btn_2 tab (fragment tag "tab1") against the stub server. The header row holds the
 * search entry, the tag chips and a banner, and each later row is one article. Picking a tag
 * reloads the list, and an article opens WebActivity on its content page. A refresh with the base
 * URL pointed at an unused local port ends the spinner and shows a toast.
 */
package com.quarato.mygh.main

import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quarato.mygh.R
import com.quarato.mygh.ServerTest
import com.quarato.mygh.WebActivity
import com.quarato.mygh.http.OKHttpUtils
import com.quarato.mygh.main.search.SearchActivity
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ArticlesTest : ServerTest() {

    @Test
    fun articlesOfTheChosenTag() {
        val main = launchMain().get()
        main.findViewById<View>(R.id.btn_2).performClick()
        val list = main.supportFragmentManager.findFragmentByTag("tab1")!!.requireView().findViewById<View>(R.id.k_recycler_view)
        // Row 0 is the header, so it is dropped; single() fails if an article row shows anything
        // other than exactly one text.
        fun articles() = list.rows().drop(1).map { it.texts().single() }
        waitUntil("高血压 articles") { articles() == listOf("高血压患者的饮食注意事项", "家庭自测血压的正确方法", "降压药需要终身服用吗") }

        val header = list.rows()[0]
        val tags = header.findViewById<View>(R.id.content)
        assertEquals(listOf("高血压", "糖尿病", "儿童健康", "皮肤护理", "骨科康复"), tags.texts())
        // The selected chip, 高血压 at first, is tinted main_color.
        assertEquals(main.getColor(R.color.main_color), (tags.find { it is TextView && it.text == "高血压" } as TextView).currentTextColor)
        assertEquals(2, header.findViewById<Banner<*, *>>(R.id.banner).adapter.realCount)

        tags.clickText("儿童健康")
        waitUntil("儿童健康 articles") { articles() == listOf("宝宝发烧什么时候需要就医", "小儿腹泻的家庭护理", "儿童近视防控从日常做起") }
        // rows()[2] is the second 儿童健康 article, because row 0 is the header.
        list.rows()[2].performClick()
        shadowOf(main).nextStartedActivity.let {
            assertEquals(WebActivity::class.java.name, it.component?.className)
            assertEquals(true, it.getStringExtra("url")?.endsWith("/article/content/7.html"))
        }
        list.rows()[0].findViewById<View>(R.id.search).performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)

        // a pull without the network ends and says so
        OKHttpUtils.baseUrl = "http://127.0.0.1:1"
        (list as SwipeRefreshLayout).isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(list) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // mListener is private, so the listener is fetched by reflection. isRefreshing is set
        // first so the test can see the failed request turn it off.
        waitUntil("refresh ended") { !list.isRefreshing }
        assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast())
    }
}
