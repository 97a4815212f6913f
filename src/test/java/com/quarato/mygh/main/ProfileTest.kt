/*
 * Checks the btn_4 tab (fragment tag "tab3") while logged out and then with one booking. Logged
 * out, the tel slot reads 去登录, both counts are 0, and login, yisheng_ly and jiaren_ly all open
 * LoginActivity. After a booking and a resume the counts read 1 and the phone is masked. Each
 * entry then opens its own screen, and the MyRegisterActivity entries differ by their status
 * extra.
 */
package com.quarato.mygh.main

import android.content.ClipboardManager
import android.view.View
import android.widget.TextView
import com.quarato.mygh.R
import com.quarato.mygh.ServerTest
import com.quarato.mygh.WebActivity
import com.quarato.mygh.login.LoginActivity
import com.quarato.mygh.main.mine.MyDoctorsActivity
import com.quarato.mygh.main.mine.MyPatientActivity
import com.quarato.mygh.main.mine.MyRegisterActivity
import com.quarato.mygh.main.mine.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProfileTest : ServerTest() {

    @Test
    fun profileCountsAndLinks() {
        val controller = launchMain()
        val main = controller.get()
        main.findViewById<View>(R.id.btn_4).performClick()
        val mine = main.supportFragmentManager.findFragmentByTag("tab3")!!.requireView()
        fun text(id: Int) = mine.findViewById<TextView>(id).text.toString()
        // Clicks a view in the tab and returns the intent that main started.
        fun opened(id: Int) = mine.findViewById<View>(id).performClick().let { shadowOf(main).nextStartedActivity }

        assertEquals(listOf("去登录", "0", "0"), listOf(text(R.id.tel), text(R.id.jiaren_tv), text(R.id.yisheng_tv)))
        listOf(R.id.login, R.id.yisheng_ly, R.id.jiaren_ly).forEach {
            assertEquals(LoginActivity::class.java.name, opened(it).component?.className)
        }

        // back from logging in, with one booking for one family member
        book(loginMember("13800000000"), 1)
        // Pause and then resume makes the tab load the member's counts again.
        controller.pause().resume()
        waitUntil("counts") { text(R.id.jiaren_tv) == "1" && text(R.id.yisheng_tv) == "1" }
        // The phone 13800000000 keeps its first three and last three digits, with five stars
        // between them: 138*****000.
        assertEquals("138*****000", text(R.id.tel))

        assertEquals(SettingsActivity::class.java.name, opened(R.id.settings).component?.className)
        assertEquals(MyDoctorsActivity::class.java.name, opened(R.id.yisheng_ly).component?.className)
        assertEquals(MyPatientActivity::class.java.name, opened(R.id.jiaren_ly).component?.className)
        // These entries differ only in status: "" for quanbu, and "1", "0" and "-1" for the other
        // three.
        mapOf(R.id.quanbu to "", R.id.yiwancheng to "1", R.id.daizhifu to "0", R.id.yiquxiao to "-1").forEach { (id, status) ->
            opened(id).let {
                assertEquals(MyRegisterActivity::class.java.name, it.component?.className)
                assertEquals(status, it.getStringExtra("status"))
            }
        }
        listOf(R.id.privacy, R.id.about_us).forEach {
            assertEquals(WebActivity::class.java.name, opened(it).also { i -> assertEquals(true, i.getStringExtra("url")?.startsWith("http")) }.component?.className)
        }

        // The cs entry copies its text to the clipboard and confirms with a toast.
        mine.findViewById<View>(R.id.cs).performClick()
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        assertEquals("support_contact", main.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
    }
}
