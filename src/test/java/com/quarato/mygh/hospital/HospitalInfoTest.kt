/*
 * Checks the hospital screen against the test server: header fields, the intro dialog, the
 * department tabs, the doctors listed under each tab, the tab_more selector, and how a reused list
 * row shows its two tag rows. Each tab is a HospitalListFragment keyed by its "department"
 * argument. rows() finds that fragment's RecyclerView and binds every adapter position into a
 * fresh holder, so the rows can be read whether or not the list has laid them out.
 */
package com.quarato.mygh.hospital

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.quarato.mygh.R
import com.quarato.mygh.ServerTest
import com.quarato.mygh.doctors.shown
import com.quarato.mygh.doctors.tagRowsInOneHolder
import com.quarato.mygh.doctors.tap
import com.quarato.mygh.doctors.withText
import com.quarato.mygh.http.HospitalDoctors
import com.quarato.mygh.krecyclerview.KAdapter
import com.quarato.mygh.main.doctors.DoctorInfoActivity
import com.quarato.mygh.main.hospital.HospitalInfoActivity
import com.quarato.mygh.main.hospital.HospitalListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HospitalInfoTest : ServerTest() {

    /**
     * Depth-first search for the first RecyclerView at or under this view; returns null when there
     * is none.
     */
    private fun View.recycler(): RecyclerView? = this as? RecyclerView
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).recycler() } }

    /** The doctors' names of the page of [department], in list order. */
    private fun HospitalInfoActivity.rows(department: String): List<Pair<String, View>> {
        // Returns an empty list while the tab's fragment, its view or its adapter is missing, so a
        // waitUntil on the size keeps polling instead of failing.
        val rv = supportFragmentManager.fragments.filterIsInstance<HospitalListFragment>()
            .firstOrNull { it.arguments?.getString("department") == department }?.view?.recycler() ?: return emptyList()
        val a = rv.adapter ?: return emptyList()
        return (0 until a.itemCount).map {
            // A new holder for each position gives every row its own itemView, which the caller
            // keeps in order to click it.
            val h = a.createViewHolder(rv, a.getItemViewType(it))
            a.bindViewHolder(h, it)
            h.itemView.findViewById<TextView>(R.id.name1).text.toString() to h.itemView
        }
    }

    @Test
    fun detailsTabsAndDoctors() {
        val a = Robolectric.buildActivity(HospitalInfoActivity::class.java, Intent().putExtra("hospitalid", "1")).setup().get()
        val pager = a.findViewById<ViewPager>(R.id.view_pager)
        // Both the address and the pager adapter depend on the server's reply, so both are
        // awaited.
        waitUntil("hospital shown") { a.findViewById<TextView>(R.id.address).text.isNotEmpty() && pager.adapter != null }
        val root = a.findViewById<View>(R.id.app_bar_layout)
        println("Hospital screen: " + root.shown())
        assertEquals("北京仁和医院", a.findViewById<TextView>(R.id.name).text)
        assertEquals("急诊", a.findViewById<TextView>(R.id.rank_name_4).text)
        assertEquals("周一至周日 08:00-17:30", a.findViewById<TextView>(R.id.mzsj_tv).text)
        a.findViewById<View>(R.id.content_btn).performClick()
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.content).text.contains("始建于1956年"))

        // "全部" first, then the hospital's departments; its page lists the hospital's doctors, then related ones
        assertEquals(listOf("全部", "内科", "外科", "心内科", "神经内科", "骨科", "眼科", "皮肤科", "口腔科"),
            a.hospitalDepartments.map { it?.name })
        // The doctors arrive from the server, so the test polls until all 8 expected rows are
        // bound.
        waitUntil("hospital and related doctors listed") { a.rows("全部").size == 8 }
        println("全部: " + a.rows("全部").map { it.first })
        assertEquals(listOf("张明远", "王建国", "林晓"), a.rows("全部").take(3).map { it.first })

        // the tab_more selector switches to a department's page
        a.findViewById<View>(R.id.tab_more).performClick()
        a.findViewById<View>(R.id.selector_content).withText("心内科").single().tap()
        // 心内科 is index 3 in the tab list (全部 0, 内科 1, 外科 2), so choosing it must move the pager to
        // item 3.
        assertEquals(3, pager.currentItem)
        waitUntil("心内科 listed") { a.rows("心内科").any { it.first == "张明远" } }
        assertEquals(listOf("张明远"), a.rows("心内科").map { it.first })

        // Clicking the bound row view must start DoctorInfoActivity with that doctor's id.
        a.rows("心内科")[0].second.performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(DoctorInfoActivity::class.java.name, next.component?.className)
        assertEquals("1", next.getStringExtra("doctorsid"))

        // One holder bound again, as a recycled row is: a doctor with no tags, then four, then six
        val rv = a.supportFragmentManager.fragments.filterIsInstance<HospitalListFragment>()
            .first { it.arguments?.getString("department") == "全部" }.view!!.recycler()!!
        // The first doctor of the 全部 list serves as the template; copy() changes only its tags.
        @Suppress("UNCHECKED_CAST") val doctor = (rv.adapter as KAdapter<HospitalDoctors>).data[0]!!
        // The expected visibility of the two tag rows for each bind, in order: no tags gives GONE
        // then VISIBLE, the template gives VISIBLE then GONE, and six tags give both VISIBLE. One
        // holder is reused across all three, so each bind has to set both rows itself.
        val shown = rv.tagRowsInOneHolder(listOf(doctor.copy(tags = ""), doctor, doctor.copy(tags = "甲,乙,丙,丁,戊,己")), 0)
        assertEquals(listOf(listOf(View.GONE, View.VISIBLE), listOf(View.VISIBLE, View.GONE), listOf(View.VISIBLE, View.VISIBLE)), shown)
    }
}
