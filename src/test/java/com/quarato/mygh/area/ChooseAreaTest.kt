/*
 * Checks ChooseAreaActivity against the ApiServer test server. Closing it leaves the stored
 * province at its default, and tapping a listed province stores that province's id and name and
 * finishes the screen.
 */
package com.quarato.mygh.area

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quarato.mygh.R
import com.quarato.mygh.ServerTest
import com.quarato.mygh.activity.ChooseAreaActivity
import com.quarato.mygh.room.SharedPreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChooseAreaTest : ServerTest() {

    /**
     * Reads the stored province as an id and name pair, straight from SharedPreferencesUtils.
     */
    private fun province() = SharedPreferencesUtils.getProvinceId() to SharedPreferencesUtils.getProvinceName()

    @Test
    fun tapStoresTheProvinceAndCloses() {
        // close leaves the stored province as it was
        val first = Robolectric.buildActivity(ChooseAreaActivity::class.java).setup().get()
        first.findViewById<View>(R.id.close).performClick()
        assertTrue(first.isFinishing)
        // An empty id with the name 全国 is the default when nothing has been stored.
        assertEquals("" to "全国", province())

        val activity = Robolectric.buildActivity(ChooseAreaActivity::class.java).setup().get()
        val content = activity.findViewById<ViewGroup>(R.id.content)
        // The province rows arrive from the server asynchronously.
        waitUntil("provinces shown") { content.childCount > 0 }
        val rows = (0 until content.childCount).map { content.getChildAt(it) as TextView }
        println("ChooseArea rows: " + rows.map { it.text })
        // The order expected here is the order the server returns.
        assertEquals(listOf("北京", "上海", "广东", "浙江", "江苏"), rows.map { it.text.toString() })

        rows[2].performClick()
        assertTrue(activity.isFinishing)
        // The third row, 广东, is stored with the id "3" that the server gives it.
        assertEquals("3" to "广东", province())
    }
}
