/*
 * Runs SplashActivity three times. On the first run the 用户协议与隐私政策 dialog appears, and 不同意 closes
 * the app without starting anything. On the second run the dialog appears again, and 同意 opens
 * MainActivity on tab0 with btn1_tv tinted. The third launch goes straight to MainActivity without
 * a new dialog.
 */
package com.quarato.mygh.main

import android.widget.TextView
import com.quarato.mygh.MainActivity
import com.quarato.mygh.R
import com.quarato.mygh.ServerTest
import com.quarato.mygh.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest : ServerTest() {

    @Test
    fun privacyDialogFirstThenStraightToTabs() {
        // first run, 不同意: the app closes and asks again next time
        var splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var dialog = ShadowDialog.getLatestDialog()
        assertEquals("用户协议与隐私政策", dialog.findViewById<TextView>(R.id.tv_title).text)
        dialog.findViewById<TextView>(R.id.tv_cancel).performClick()
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)

        // Refusing stored no consent, so the second launch shows the dialog again.
        splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.tv_agree).performClick()
        assertTrue(splash.isFinishing)
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // tips_text reads 就诊须知 once the home data has loaded.
        waitUntil("home loaded") { main.findViewById<TextView>(R.id.tips_text).text == "就诊须知" }
        // btn1_tv in main_color marks tab 0 as the selected tab.
        assertEquals(main.getColor(R.color.main_color), main.findViewById<TextView>(R.id.btn1_tv).currentTextColor)
        assertFalse(main.supportFragmentManager.findFragmentByTag("tab0")!!.isHidden)

        // the next launch skips the dialog
        splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The latest dialog is still the one from the second launch, so this launch created none.
        assertSame(dialog, ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }
}
