/*
 * Checks the settings screen for a logged-in member and the screens it opens. It covers the
 * version text, copying the account id to the clipboard, the privacy page, two switches that must
 * keep their state in a freshly built activity, and logout. It also closes the account through
 * UnsubscribeActivity, which must refuse an empty reason and, once it has one, log out and delete
 * the member on the server.
 */
package com.quarato.mygh.mine

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.quarato.mygh.R
import com.quarato.mygh.ServerTest
import com.quarato.mygh.WebActivity
import com.quarato.mygh.activity.UnsubscribeActivity
import com.quarato.mygh.main.mine.MessageSettingsActivity
import com.quarato.mygh.main.mine.SettingsActivity
import com.quarato.mygh.room.SharedPreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest : ServerTest() {
    /**
     * The application context, whose clipboard and stored login the checks read.
     */
    private val ctx: Context = ApplicationProvider.getApplicationContext()

    private fun settings() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    private fun click(a: android.app.Activity, id: Int) = a.findViewById<View>(id).performClick()

    @Test
    fun settingsKeepSwitchesCopyAndLogout() {
        loginMember()
        val s = settings()
        assertEquals("V 1.1.1", s.findViewById<TextView>(R.id.version).text.toString())
        click(s, R.id.copy)
        assertEquals("example_account_id",
            (ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        click(s, R.id.privacy)
        assertEquals(WebActivity::class.java.name, shadowOf(s).nextStartedActivity.component?.className)

        // Both switches are kept across launches
        click(s, R.id.gyhtx_sw)
        // A new SettingsActivity reads the switch afresh, so unchecked here means the click on s
        // was stored, not only drawn.
        assertFalse(settings().findViewById<CompoundButton>(R.id.gyhtx_sw).isChecked)
        click(s, R.id.message)
        // Built from the intent the settings screen started, as the app would open it.
        val msg = Robolectric.buildActivity(MessageSettingsActivity::class.java, shadowOf(s).nextStartedActivity).setup().get()
        assertTrue(msg.findViewById<CompoundButton>(R.id.tuisong).isChecked)
        // Clicking the message row toggles tuisong here; a fresh launch must then show it off.
        click(msg, R.id.message)
        assertFalse(Robolectric.buildActivity(MessageSettingsActivity::class.java).setup().get()
            .findViewById<CompoundButton>(R.id.tuisong).isChecked)

        // Logout finishes the screen and clears the stored login at once, as the assertions follow
        // without a wait.
        click(s, R.id.logout)
        assertTrue(s.isFinishing)
        assertFalse(SharedPreferencesUtils.isLogin(ctx))
        val after = settings()
        // Once logged out, a new settings screen hides both logout and unsubscribe.
        assertEquals(View.GONE, after.findViewById<View>(R.id.logout).visibility)
        assertEquals(View.GONE, after.findViewById<View>(R.id.unsubscribe).visibility)
    }

    @Test
    fun closeAccount() {
        val memberId = loginMember()
        val s = settings()
        click(s, R.id.unsubscribe)
        val u = Robolectric.buildActivity(UnsubscribeActivity::class.java, shadowOf(s).nextStartedActivity).setup().get()
        click(u, R.id.confirm)
        assertEquals("请输入注销原因", ShadowToast.getTextOfLatestToast())
        // Without a reason, confirm only shows the toast and the member stays logged in.
        assertTrue(SharedPreferencesUtils.isLogin(ctx))

        u.findViewById<EditText>(R.id.first_tv).setText("不再使用")
        click(u, R.id.confirm)
        // Closing the account needs a server reply, so the test waits for the activity to finish
        // before reading the toast.
        waitUntil("closed") { u.isFinishing }
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast())
        assertFalse(SharedPreferencesUtils.isLogin(ctx))
        // The server now answers "用户不存在" for this member, so the account is gone there, not only
        // logged out locally.
        assertTrue(post("patient", "memberid=$memberId").contains("用户不存在"))
    }
}
