/*
 * Walks the home tab of MainActivity against the stub server. It checks the default area 全国, the
 * 12 doctor cards, the notice entry and the single banner. It then checks department tabs that
 * filter the cards, pull to refresh and the entry buttons. Choosing 上海 in ChooseAreaActivity,
 * followed by pause and resume, reloads the area name and banners. The controller is kept so the
 * lifecycle can be cycled, and the last step points the client at an unreachable port to check the
 * failed-refresh toast.
 */
package com.quarato.mygh.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quarato.mygh.R
import com.quarato.mygh.ServerTest
import com.quarato.mygh.WebActivity
import com.quarato.mygh.activity.ChooseAreaActivity
import com.quarato.mygh.activity.ChooseDoctorActivity
import com.quarato.mygh.activity.ChooseHospitalActivity
import com.quarato.mygh.activity.SeekActivity
import com.quarato.mygh.http.OKHttpUtils
import com.quarato.mygh.main.doctors.DoctorInfoActivity
import com.quarato.mygh.main.hospital.HospitalInfoActivity
import com.quarato.mygh.main.search.SearchActivity
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTest : ServerTest() {

    @Test
    fun homeShowsProvinceNoticeDepartmentsDoctorsAndEntries() {
        val controller = launchMain()
        val main = controller.get()
        // Clicks a view and returns the intent that main started.
        fun opened(id: Int) = main.findViewById<View>(id).performClick().let { shadowOf(main).nextStartedActivity }
        val cards = main.findViewById<ViewGroup>(R.id.content_line_1)
        // Reads the name1 text of each doctor card, in order.
        fun names() = (0 until cards.childCount).map { cards.getChildAt(it).findViewById<TextView>(R.id.name1).text.toString() }
        val banner = main.findViewById<Banner<*, *>>(R.id.banner)
        // The banner's ViewPager2 keeps its pages in an inner RecyclerView at child 0. The holder
        // at the current item is the page on screen, and clicking it returns the intent it
        // started.
        fun tapBanner() = (banner.viewPager2.getChildAt(0) as RecyclerView)
            .findViewHolderForAdapterPosition(banner.viewPager2.currentItem)!!.itemView.performClick()
            .let { shadowOf(main).nextStartedActivity }

        assertEquals("全国", main.findViewById<TextView>(R.id.area_name).text)
        assertEquals(12, cards.childCount)
        opened(R.id.tips_layout).let {
            assertEquals(NoticeActivity::class.java.name, it.component?.className)
            assertEquals("就诊须知", it.getStringExtra("title"))
        }
        assertEquals(1, banner.adapter.realCount)
        // The image URL is built on the stub server's own port.
        assertEquals("http://127.0.0.1:${server.port()}/img/banner5.png", banner.adapter.getData(0))
        tapBanner().let {
            assertEquals(WebActivity::class.java.name, it.component?.className)
            assertEquals(true, it.getStringExtra("url")?.endsWith("/article/6.html"))
        }

        // a department tab filters the cards (the reply to a tab tapped just before is dropped); a card opens its doctor
        main.findViewById<View>(R.id.tab_layout_1).clickText("神经内科")
        main.findViewById<View>(R.id.tab_layout_1).clickText("儿科")
        // The pause lets both replies come back before names() is read, so a late 神经内科 reply would
        // show up in the cards.
        Thread.sleep(1500)
        waitUntil("儿科 doctors") { names() == listOf("李静", "黄伟") }
        // Card 1 is the second 儿科 doctor, whose doctorsid is "11".
        cards.getChildAt(1).performClick()
        shadowOf(main).nextStartedActivity.let {
            assertEquals(DoctorInfoActivity::class.java.name, it.component?.className)
            assertEquals("11", it.getStringExtra("doctorsid"))
        }

        // pull to refresh loads 全部 again
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pull.get(main.findViewById(R.id.refresh_layout)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Back to 12 cards means the refresh loaded every department again.
        waitUntil("all doctors") { cards.childCount == 12 }

        // Each entry view opens its own screen; three of them lead to ChooseDoctorActivity.
        mapOf(R.id.search to SearchActivity::class.java, R.id.find_doc to DiseaseWikiActivity::class.java,
            R.id.pre to SeekActivity::class.java, R.id.area to ChooseAreaActivity::class.java,
            R.id.keshi_guahao to ChooseDoctorActivity::class.java, R.id.tab_more to ChooseDoctorActivity::class.java,
            R.id.more_doctor to ChooseDoctorActivity::class.java, R.id.hospital to ChooseHospitalActivity::class.java
        ).forEach { (id, screen) -> assertEquals(screen.name, opened(id).component?.className) }

        // 上海 chosen in the province list: back on the home tab it reloads for it
        val area = Robolectric.buildActivity(ChooseAreaActivity::class.java, opened(R.id.area)).setup().get()
        waitUntil("provinces") { area.findViewById<ViewGroup>(R.id.content).childCount > 0 }
        area.findViewById<View>(R.id.content).clickText("上海")
        // Returning to the home tab is played as a pause and then a resume, and the asserts below
        // expect the chosen province to be applied by then.
        controller.pause().resume()
        assertEquals("上海", main.findViewById<TextView>(R.id.area_name).text)
        // 上海 has 3 banners, where 全国 had 1.
        waitUntil("上海 banners") { banner.adapter.realCount == 3 }
        waitUntil("banner laid out") { true }
        // The first 上海 banner opens HospitalInfoActivity for hospitalid "4" rather than a web
        // page.
        tapBanner().let {
            assertEquals(HospitalInfoActivity::class.java.name, it.component?.className)
            assertEquals("4", it.getStringExtra("hospitalid"))
        }

        // a refresh without the network ends and says so
        OKHttpUtils.baseUrl = "http://127.0.0.1:1"
        val refresh = main.findViewById<SwipeRefreshLayout>(R.id.refresh_layout).apply { isRefreshing = true }
        (pull.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Same failure path as the articles list: the spinner is set by hand first, so its end can
        // be seen.
        waitUntil("refresh ended") { !refresh.isRefreshing }
        assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast())
    }
}
