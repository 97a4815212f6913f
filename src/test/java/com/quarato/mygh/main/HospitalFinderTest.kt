/*
 * Opens ChooseHospitalActivity from the home tab and answers its location prompt. openFinder
 * clicks through the explanation dialog and checks that fine and coarse location are requested
 * together. It then grants or denies both in Robolectric and delivers the result by hand. With a
 * GPS fix the list shows distances and can be filtered by department, sorted by distance and
 * searched by keyword. Without one it still lists 8 hospitals, with empty positions.
 */
package com.quarato.mygh.main

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.quarato.mygh.R
import com.quarato.mygh.ServerTest
import com.quarato.mygh.activity.ChooseHospitalActivity
import com.quarato.mygh.main.hospital.HospitalInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class HospitalFinderTest : ServerTest() {

    /** From 首页's 按医院挂号 through the location dialog to Android's permission request, answered with [grant]. */
    private fun openFinder(grant: Boolean): ChooseHospitalActivity {
        val main = launchMain().get()
        main.findViewById<View>(R.id.hospital).performClick()
        val finder = Robolectric.buildActivity(ChooseHospitalActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val alert = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("申请位置权限说明", shadowOf(alert).title)
        // The positive button is what leads on to the permission request.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("permission asked") { shadowOf(finder).lastRequestedPermission != null }
        val ask = shadowOf(finder).lastRequestedPermission
        assertEquals(listOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), ask.requestedPermissions.toList())
        if (grant) shadowOf(finder.application).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The result is delivered directly, with the request's own code and one identical result
        // for each of the two permissions.
        finder.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(result, result))
        return finder
    }

    /**
     * Row 0 of the list is the header, so only hospital rows remain.
     */
    private fun ChooseHospitalActivity.hospitals() = findViewById<View>(R.id.k_recycler_view).rows().drop(1)
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun nearbyHospitalsByDepartmentSortAndKeyword() {
        // the device stands in Beijing
        val lm = ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(LocationManager::class.java)
        // The fix is set before openFinder, so it is already in place when the permission is
        // granted.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.91; longitude = 116.40; time = 1 })
        val finder = openFinder(grant = true)
        waitUntil("hospitals") { finder.hospitals().size == 8 }
        // A position looks like "3.27km 北京": digits, a point, exactly two decimals, "km", a space
        // and then 北京.
        assertTrue(finder.hospitals()[0].text(R.id.position).matches(Regex("\\d+\\.\\d\\dkm 北京")))

        finder.findViewById<View>(R.id.tab_layout_1).clickText("儿科")
        waitUntil("儿科 hospitals") { finder.hospitals().size == 5 }

        finder.findViewById<View>(R.id.sort2_btn).performClick()
        assertEquals(listOf("综合排序", "挂号量排序", "距离排序", "医保"), finder.findViewById<View>(R.id.selector_content).texts())
        finder.findViewById<View>(R.id.selector_content).clickText("距离排序")
        // Takes the number before "km" in each position; for example, "3.27km 北京" gives 3.27.
        fun km() = finder.hospitals().map { it.text(R.id.position).substringBefore("km").toDouble() }
        // Holds once the 5 儿科 hospitals come back with their distances in ascending order.
        waitUntil("nearest first") { km().size == 5 && km() == km().sorted() }
        assertEquals("距离排序", finder.findViewById<TextView>(R.id.sort2_tv).text)

        // The keyword is submitted through the IME search action, as the keyboard's search key
        // would submit it.
        finder.findViewById<TextView>(R.id.search_box).apply { text = "儿童" }.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        waitUntil("keyword") { finder.hospitals().map { it.text(R.id.hospital) } == listOf("上海华山路儿童医院") }
        // a pull to refresh keeps the keyword
        val list = finder.findViewById<SwipeRefreshLayout>(R.id.k_recycler_view).apply { isRefreshing = true }
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(list) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Waits for the spinner to stop; after that the list must still hold only the hospital
        // that matches the keyword.
        waitUntil("refreshed") { !list.isRefreshing }
        assertEquals(listOf("上海华山路儿童医院"), finder.hospitals().map { it.text(R.id.hospital) })
        finder.hospitals()[0].performClick()
        shadowOf(finder).nextStartedActivity.let {
            assertEquals(HospitalInfoActivity::class.java.name, it.component?.className)
            assertEquals("6", it.getStringExtra("hospitalid"))
        }
    }

    @Test
    fun deniedLocationStillListsHospitals() {
        val finder = openFinder(grant = false)
        waitUntil("hospitals") { finder.hospitals().size == 8 }
        // With location denied, each of the 8 rows has an empty position text.
        assertEquals(List(8) { "" }, finder.hospitals().map { it.text(R.id.position) })
    }
}
