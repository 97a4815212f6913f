/*
 * Tests the search screen and its results. SearchActivity shows hot words and refuses empty input.
 * SearchResultActivity holds a summary TotalFragment and separate hospital, doctor and disease
 * pages in a ViewPager. The top-level texts, row and recycler helpers walk view trees for the
 * other search tests as well. One test checks the summary for "儿", its links and its more buttons,
 * and that a summary removed early does not fill its hospital and doctor parts. The other checks
 * that a word with no match leaves every page showing "暂无数据".
 */
package com.quarato.mygh.search

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.quarato.mygh.R
import com.quarato.mygh.ServerTest
import com.quarato.mygh.main.hospital.HospitalInfoActivity
import com.quarato.mygh.main.search.DiseaseDetailActivity
import com.quarato.mygh.main.search.SearchActivity
import com.quarato.mygh.main.search.SearchDiseaseFragment
import com.quarato.mygh.main.search.SearchDoctorFragment
import com.quarato.mygh.main.search.SearchHospitalFragment
import com.quarato.mygh.main.search.SearchResultActivity
import com.quarato.mygh.main.search.TotalFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Texts of the TextViews with this id (any id when null) under v: the laid-out rows only. */
fun texts(v: View?, id: Int? = null): List<String> = when {
    // Visibility is not checked, so hidden TextViews count too, but only attached views are seen;
    // in a RecyclerView those are the laid-out rows.
    v == null -> listOf()
    v is TextView -> if (id == null || v.id == id) listOf(v.text.toString()) else listOf()
    // Depth first in child order; an empty group gives an empty list.
    v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it), id) }
    else -> listOf()
}

/** The list row that holds v. */
fun row(v: View): View = if (v.parent is RecyclerView) v else row(v.parent as View)

/** The first RecyclerView under v. */
fun recycler(v: View?): RecyclerView = when (v) {
    is RecyclerView -> v
    is ViewGroup -> (0 until v.childCount).firstNotNullOf { runCatching { recycler(v.getChildAt(it)) }.getOrNull() }
    else -> throw NoSuchElementException()
}

@RunWith(RobolectricTestRunner::class)
class SearchTest : ServerTest() {

    /**
     * Goes through SearchActivity as a user would, then builds the results screen from the intent
     * it started, so the word travels in the "search" extra.
     */
    private fun results(word: String): SearchResultActivity {
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        search.findViewById<TextView>(R.id.search).apply { setText(word) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val next = shadowOf(search).nextStartedActivity
        assertEquals(word, next.getStringExtra("search"))
        return Robolectric.buildActivity(SearchResultActivity::class.java, next).setup().get()
    }

    /**
     * Finds a page by fragment class and gives null until that fragment is added and has a view.
     * reified lets the is check use F at run time.
     */
    private inline fun <reified F : Fragment> SearchResultActivity.page(): View? =
        supportFragmentManager.fragments.firstOrNull { it is F }?.view

    @Test
    fun hotWordsTypedWordTabsAndRows() {
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // Eight hot words must be laid out in flow_layout before the search box is tried.
        waitUntil("hot words") { texts(search.findViewById(R.id.flow_layout), R.id.tv).size == 8 }
        // The search box is still empty here, so the action only shows a toast and starts nothing.
        search.findViewById<TextView>(R.id.search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(search).nextStartedActivity)
        (search.findViewById<ViewGroup>(R.id.flow_layout).getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        assertEquals("高血压", shadowOf(search).nextStartedActivity.getStringExtra("search"))

        // "儿": one hospital, the first 3 doctors, both diseases on the summary tab
        val result = results("儿")
        // single throws unless exactly one TotalFragment is among the added fragments.
        val total = result.supportFragmentManager.fragments.filterIsInstance<TotalFragment>().single()
        waitUntil("summary") {
            total.contentDisease!!.childCount == 2 && total.contentDoctor!!.childCount == 3 && total.contentHospital!!.childCount == 1
        }
        assertEquals(listOf("上海华山路儿童医院"), texts(total.contentHospital, R.id.hospital))
        assertEquals(listOf("哮喘", "小儿腹泻"), texts(total.contentDisease, R.id.title))
        total.contentHospital!!.getChildAt(0).performClick()
        val hospital = shadowOf(result).nextStartedActivity
        assertEquals(HospitalInfoActivity::class.java.name, hospital.component!!.className)
        assertEquals("6", hospital.getStringExtra("hospitalid"))

        // "more" doctors switches to the doctor tab, which lists every match
        total.view!!.findViewById<View>(R.id.more_doctor).performClick()
        // Index 2 is the doctor page; the no-match test shows the hospital and disease pages at 1
        // and 3.
        assertEquals(2, result.findViewById<ViewPager>(R.id.view_pager).currentItem)
        // Five items on the doctor page, against three doctors in the summary.
        waitUntil("doctor tab") { recycler(result.page<SearchDoctorFragment>()).adapter!!.itemCount == 5 }
        total.view!!.findViewById<View>(R.id.more_disease).performClick()
        waitUntil("disease tab") { texts(result.page<SearchDiseaseFragment>(), R.id.title) == listOf("哮喘", "小儿腹泻") }
        row(result.page<SearchDiseaseFragment>()!!.findViewById(R.id.title)).performClick()
        val disease = shadowOf(result).nextStartedActivity
        assertEquals(DiseaseDetailActivity::class.java.name, disease.component!!.className)
        // The first title row is 哮喘; the detail gets its id "4" and the search word, not the
        // disease name, as key.
        assertEquals("4", disease.getStringExtra("diseaseId"))
        assertEquals("儿", disease.getStringExtra("key"))

        // a summary left before its replies arrive fills nothing, and the app goes on
        val left = TotalFragment.newInstance("儿")
        // Added and then removed synchronously, so any request the fragment sent on creation is
        // answered after removal.
        result.supportFragmentManager.beginTransaction().add(left, null).commitNow()
        result.supportFragmentManager.beginTransaction().remove(left).commitNow()
        // The removed summary's disease part still fills with two rows, which shows the replies do
        // arrive; the looper pauses below give the other replies time.
        waitUntil("replies") { left.contentDisease!!.childCount == 2 }
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // The hospital and doctor parts stay empty once the fragment is gone, and reaching this
        // line shows no late reply crashed the app.
        assertEquals(0, left.contentHospital!!.childCount + left.contentDoctor!!.childCount)
    }

    @Test
    fun searchThatMatchesNothing() {
        val result = results("无此疾病")
        val pager = result.findViewById<ViewPager>(R.id.view_pager)
        // Each pair holds a tab index and a lambda, so the page is looked up again after the pager
        // switches and its fragment exists.
        for ((tab, page) in listOf(1 to { result.page<SearchHospitalFragment>() },
                2 to { result.page<SearchDoctorFragment>() }, 3 to { result.page<SearchDiseaseFragment>() })) {
            pager.currentItem = tab
            // texts with no id reads every TextView on the page, so "暂无数据" must be its only text.
            waitUntil("tab $tab empty") { texts(page()) == listOf("暂无数据") }
        }
        val total = result.supportFragmentManager.fragments.filterIsInstance<TotalFragment>().single()
        // The summary shows nothing either, across all three parts.
        assertEquals(0, total.contentHospital!!.childCount + total.contentDoctor!!.childCount + total.contentDisease!!.childCount)
    }
}
