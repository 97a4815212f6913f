/*
 * Opens the detail screen for disease 1 and checks its header fields against the server's data.
 * The detail and all-text controls must open a dialog with the section shown, and the etiology tab
 * must swap that section. Below the header, a doctor row must open the doctor page. One holder is
 * then rebound with different tag counts. Finally an empty array is fed to DiseaseContentCallback,
 * and the screen must stay open.
 */
package com.quarato.mygh.search

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.quarato.mygh.R
import com.quarato.mygh.ServerTest
import com.quarato.mygh.doctors.tagRowsInOneHolder
import com.quarato.mygh.http.DiseaseContent
import com.quarato.mygh.http.SearchDoctors
import com.quarato.mygh.krecyclerview.KAdapter
import com.quarato.mygh.main.doctors.DoctorInfoActivity
import com.quarato.mygh.main.search.DiseaseContentCallback
import com.quarato.mygh.main.search.DiseaseDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DiseaseDetailTest : ServerTest() {

    @Test
    fun detailsSectionsSheetsAndDoctors() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), DiseaseDetailActivity::class.java)
            .putExtra("diseaseId", "1").putExtra("key", "高血压")
        val a = Robolectric.buildActivity(DiseaseDetailActivity::class.java, intent).setup().get()
        fun text(id: Int) = a.findViewById<TextView>(id).text.toString()
        // The safe call lets the wait begin before the header view exists; null text becomes
        // "null" and simply fails the check.
        waitUntil("header") { a.findViewById<TextView>(R.id.first_tv)?.text.toString() == "高血压" }
        assertEquals(listOf("原发性高血压", "就诊科室：心内科", "是"), listOf(text(R.id.second_tv), text(R.id.department), text(R.id.seventh_tv)))
        assertEquals("头晕、头痛、颈项板紧、疲劳、心悸。", text(R.id.fifth_tv))
        assertEquals("以体循环动脉血压增高为主要特征的临床综合征。", text(R.id.eighth_tv))

        a.findViewById<View>(R.id.detail).performClick()
        // The dialog shows exactly the text in eighth_tv, at this point the description.
        assertEquals(text(R.id.eighth_tv), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.content).text.toString())
        a.findViewById<View>(R.id.etiology_ly).performClick()
        // The etiology tab reuses eighth_tv, so the same view now holds another section.
        assertEquals("遗传、高盐饮食、肥胖、精神紧张。", text(R.id.eighth_tv))
        a.findViewById<View>(R.id.yssc_all).performClick()
        // yssc_all opens the dialog with whatever section is now shown, here the etiology text.
        assertEquals("遗传、高盐饮食、肥胖、精神紧张。", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.content).text.toString())

        // the doctors for the disease are below the header
        val list = a.findViewById<View>(R.id.k_recycler_view)
        waitUntil("doctors") { recycler(list).adapter!!.itemCount == 3 }
        // Scrolling by 10000 pixels and idling the looper lays out the rows further down before
        // their names are read.
        recycler(list).scrollBy(0, 10000)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("张明远", "郑丽华"), texts(list, R.id.name1))
        // row climbs from the first name1 view to the list row that holds it, so the click lands
        // on the row rather than the text.
        row(a.findViewById(R.id.name1)).performClick()
        val doctor = shadowOf(a).nextStartedActivity
        assertEquals(DoctorInfoActivity::class.java.name, doctor.component!!.className)
        assertEquals("1", doctor.getStringExtra("doctorsid"))

        // One holder bound again, as a recycled row is: a doctor with no tags, then two, then six
        val rv = recycler(list)
        // Unchecked cast: the adapter is taken to hold SearchDoctors, so its first item can be
        // copied with other tags.
        @Suppress("UNCHECKED_CAST") val first = (rv.adapter as KAdapter<SearchDoctors>).data[0]!!
        val shown = rv.tagRowsInOneHolder(listOf(first.copy(tags = ""), first, first.copy(tags = "甲,乙,丙,丁,戊,己")), 1)
        // Two visibilities per binding: no tags must hide the first and show the second, the
        // original doctor must show only the first, and six tags must show both.
        assertEquals(listOf(listOf(View.GONE, View.VISIBLE), listOf(View.VISIBLE, View.GONE), listOf(View.VISIBLE, View.VISIBLE)), shown)

        // an empty answer for the disease leaves the screen up
        DiseaseContentCallback(a, DiseaseContent::class.java).onSuccessArray(listOf())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, a.isFinishing)
    }
}
