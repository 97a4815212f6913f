/*
 * Drives ChooseDoctorActivity against the ApiServer test server and checks which doctor names the
 * list shows after each step: all doctors, a department tab, the more-departments panel, a sort
 * choice, a search key, a pull to refresh and a card click. It ends with a pull that cannot reach
 * the server.
 */
package com.quarato.mygh.area

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quarato.mygh.R
import com.quarato.mygh.ServerTest
import com.quarato.mygh.activity.ChooseDoctorActivity
import com.quarato.mygh.http.OKHttpUtils
import com.quarato.mygh.main.doctors.DoctorInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChooseDoctorTest : ServerTest() {

    /**
     * Depth-first list of the view and all its descendants, root first.
     */
    private fun all(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    /** Clicks the shown text as a user would: the nearest view with a click listener. */
    private fun click(root: View, text: String) {
        // single fails the test when the text is not shown exactly once, so the click can't land
        // on a hidden duplicate.
        var v: View = all(root).single { it is TextView && it.text.toString() == text && it.isShown }
        // Climbs to the nearest ancestor with a click listener, because the text view itself often
        // has none.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    @Test
    fun departmentSortAndKeywordFilterTheDoctors() {
        val activity = Robolectric.buildActivity(ChooseDoctorActivity::class.java).setup().get()
        val root = activity.findViewById<View>(R.id.content)
        // The doctor list is the only RecyclerView whose id is not recyclerView.
        val rv = all(root).filterIsInstance<RecyclerView>().single { it.id != R.id.recyclerView }
        val rows = mutableListOf<View>()
        // the doctor cards as bound for display (row 0 is the banner)
        fun names(): List<String> {
            val a = rv.adapter!!
            rows.clear()
            // Binds each position into a fresh holder instead of reading on-screen rows, so
            // off-screen cards count too; rows keeps the item views for the click further down.
            return (1 until a.itemCount).map {
                val h = a.createViewHolder(rv, a.getItemViewType(it))
                a.bindViewHolder(h, it)
                rows.add(h.itemView)
                h.itemView.findViewById<TextView>(R.id.name1).text.toString()
            }
        }
        fun shows(what: String, expected: List<String>) {
            waitUntil("$what: $expected, was ${names()}") { names() == expected }
            println("ChooseDoctor $what: $expected")
        }

        shows("全部", listOf("张明远", "李静", "王建国", "陈雪", "刘洋", "赵敏", "孙浩", "周婷", "吴志强", "郑丽华", "黄伟", "林晓"))
        // The department tabs load separately from the doctors, so the test waits for one of them
        // before clicking.
        waitUntil("department tabs") { all(root).any { it is TextView && it.text == "儿科" } }
        click(root, "儿科")
        shows("tab 儿科", listOf("李静", "黄伟"))

        val panel = activity.findViewById<View>(R.id.select_item_content)
        activity.findViewById<View>(R.id.tab_more).performClick()
        assertEquals(View.VISIBLE, panel.visibility)
        // Tapping the dimmed background closes the panel without choosing anything.
        activity.findViewById<View>(R.id.background).performClick()
        assertEquals(View.GONE, panel.visibility)

        activity.findViewById<View>(R.id.tab_more).performClick()
        click(panel, "神经内科")
        shows("panel 神经内科", listOf("刘洋", "林晓"))

        activity.findViewById<View>(R.id.sort2_btn).performClick()
        // The sort options are listed in the same panel that the department list uses.
        click(panel, "挂号量排序")
        shows("sort 挂号量排序", listOf("林晓", "刘洋"))
        // The sort button's label changes to the chosen option.
        assertEquals("挂号量排序", activity.findViewById<TextView>(R.id.sort2_tv).text.toString())

        val search = activity.findViewById<EditText>(R.id.search_box)
        search.setText("刘")
        // The search runs on the keyboard's search action, not as the text changes.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        shows("key 刘", listOf("刘洋"))
        // a pull to refresh keeps the key
        val list = activity.findViewById<SwipeRefreshLayout>(R.id.k_recycler_view).apply { isRefreshing = true }
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(list) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Calling the private listener directly does what a swipe would, and the refresh counts as
        // over once the activity clears isRefreshing.
        waitUntil("refreshed") { !list.isRefreshing }
        assertEquals(listOf("刘洋"), names())

        // rows[0] is the card from the last names() call, 刘洋.
        rows[0].performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DoctorInfoActivity::class.java.name, next.component!!.className)
        // The id "5" is the one the server gives 刘洋.
        assertEquals("5", next.getStringExtra("doctorsid"))

        // a pull without the network ends and says so
        OKHttpUtils.baseUrl = "http://127.0.0.1:1"
        // The base URL now points at port 1, so this refresh cannot reach the server.
        list.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(list) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitUntil("refresh ended") { !list.isRefreshing }
        // A failed connection ends the refresh and shows this toast.
        assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast())
    }
}
