/*
 * Exercises KRecyclerView paging in a bare activity with no server. Rows arrive through
 * finishLoadMore; scrolling to the end asks for the next page, a page shorter than the page size
 * of 3 stops further requests, and autoRefresh replaces the rows with a fresh page. The last
 * callback passed to init records each page asked for in asked, and the refresh callback records
 * "refresh " plus its page.
 */
package com.quarato.mygh.krecyclerview

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KRecyclerViewTest {

    @Test
    fun refreshReplacesLoadMoreAppendsShortPageEnds() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val k = KRecyclerView<String>(activity)
        activity.setContentView(k)
        // The RecyclerView is a direct child of the KRecyclerView; single() fails unless there is
        // exactly one.
        val rv = (0 until k.childCount).map { k.getChildAt(it) }.filterIsInstance<RecyclerView>().single()
        val asked = ArrayList<String>()
        // pages of 3 rows, 300 px each: a page fills the screen
        k.init(object : KAdapter.OnCreateViewHolder<String> {
            override fun getMyViewHolder(parent: ViewGroup) =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply { height = 300 }) {}

            override fun onBindMyViewHolder(position: Int, holder: RecyclerView.ViewHolder, t: String?) {
                (holder.itemView as TextView).text = t
            }
        }, 3, { asked.add("pull $it") }, { asked.add(it) })
        fun page(vararg rows: String) {
            k.finishLoadMore(rows.toList())
            shadowOf(Looper.getMainLooper()).idle()
        }
        fun toEnd() {
            rv.scrollBy(0, 10000)
            shadowOf(Looper.getMainLooper()).idle()
        }
        fun rows() = (0 until rv.adapter!!.itemCount).map {
            val holder = rv.adapter!!.createViewHolder(rv, rv.adapter!!.getItemViewType(it))
            rv.adapter!!.bindViewHolder(holder, it)
            (holder.itemView as TextView).text.toString()
        }

        page("a", "b", "c")
        // Three rows of 300 px fill the screen, so nothing is requested before the list is
        // scrolled.
        assertEquals(listOf<String>(), asked)
        toEnd()
        page("d", "e", "f")
        toEnd()
        page("g")
        toEnd()
        // Trace: after a, b, c a scroll asks for "2"; after d, e, f a scroll asks for "3"; g alone
        // is shorter than 3, so the last scroll asks for nothing.
        assertEquals(listOf("2", "3"), asked)
        assertEquals(listOf("a", "b", "c", "d", "e", "f", "g"), rows())

        k.autoRefresh { asked.add("refresh $it") }
        page("x")
        toEnd()
        assertEquals(listOf("2", "3", "refresh 1"), asked)
        // The refresh restarts at page 1 and the next page replaces the rows rather than
        // appending. x alone is a short page, so scrolling asks for nothing more.
        assertEquals(listOf("x"), rows())
    }
}
