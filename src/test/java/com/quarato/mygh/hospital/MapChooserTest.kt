/*
 * Opens the hospital screen, opens the map chooser from its location button, and checks both of
 * the chooser's buttons. btn1 starts an ACTION_VIEW intent for a map app that carries the
 * hospital's coordinates and encoded name, then closes the chooser. confirm_button only closes it
 * and starts nothing. chooser() idles the main looper after each click so the fragment transaction
 * has run, and single() fails if the chooser is missing or present twice.
 */
package com.quarato.mygh.hospital

import android.content.Intent
import android.net.Uri
import android.view.View
import com.quarato.mygh.R
import com.quarato.mygh.ServerTest
import com.quarato.mygh.activity.MoreFragment
import com.quarato.mygh.main.hospital.HospitalInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MapChooserTest : ServerTest() {

    @Test
    fun chooseAMapAppForTheHospital() {
        val a = Robolectric.buildActivity(HospitalInfoActivity::class.java, Intent().putExtra("hospitalid", "1")).setup().get()
        val location = a.findViewById<View>(R.id.location_btn)
        waitUntil("location shown") { location.isShown }
        fun chooser(): MoreFragment {
            location.performClick()
            ShadowLooper.idleMainLooper()
            return a.supportFragmentManager.fragments.filterIsInstance<MoreFragment>().single()
        }

        chooser().requireView().findViewById<View>(R.id.btn1).performClick()
        val map = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, map.action)
        assertEquals("com.autonavi.minimap", map.`package`)
        assertTrue(map.dataString!!.contains("lat=39.914&lon=116.417"))
        // The name appears percent-encoded in the data URI, so the expected fragment is built with
        // the same Uri.encode.
        assertTrue(map.dataString!!.contains(Uri.encode("北京仁和医院")))
        ShadowLooper.idleMainLooper()
        assertTrue(a.supportFragmentManager.fragments.none { it is MoreFragment })

        chooser().requireView().findViewById<View>(R.id.confirm_button).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(a.supportFragmentManager.fragments.none { it is MoreFragment })
        // nextStartedActivity already consumed the map intent, so null here means confirm_button
        // started nothing.
        assertEquals(null, shadowOf(a).nextStartedActivity)
    }
}
