/*
 * Runs the app's first screens against the ApiServer test server and prints what they show. The
 * outer start test picks the graphics mode from the OS and CPU, then runs the nested Robolectric
 * class Run through JUnitCore and rethrows its first failure, so a failure inside Run fails start
 * too. Run, on a 360×720 dp xhdpi device, opens SplashActivity, prints and captures the first-run
 * privacy dialog, and agrees. It then starts MainActivity from the intent the splash fired, waits
 * for the home content and prints the tabs, province, notice, entries, department tabs and doctor
 * cards.
 */
package com.quarato.mygh

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quarato.mygh.main.texts
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The app's start (README): the server stand-in, then the launcher under Robolectric; prints what the first
 * screens show and, where Robolectric's native graphics run, writes screenshots to target/.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
class StartApp {
    @Test
    fun start() {
        // Robolectric's native graphics ship for x86-64 Linux and for macOS
        if (System.getProperty("os.name").startsWith("Mac") || System.getProperty("os.arch") in setOf("amd64", "x86_64"))
            // Set before JUnitCore starts Run, so the Robolectric runner reads it when it sets up
            // the test.
            System.setProperty("robolectric.graphicsMode", "NATIVE")
        // JUnitCore reports failures instead of throwing, so the first one is thrown here to fail
        // this test.
        JUnitCore.runClasses(Run::class.java).failures.firstOrNull()?.let { throw it.exception }
    }

    @RunWith(RobolectricTestRunner::class)
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    class Run : ServerTest() {
        @Test
        fun firstScreens() {
            println("API server stand-in: ${com.quarato.mygh.http.OKHttpUtils.baseUrl}")
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            // A fresh Robolectric app has no stored agreement, so the splash shows the privacy
            // dialog and it is the latest one.
            val dialog = ShadowDialog.getLatestDialog()
            val dialogView = dialog.window!!.decorView
            println("== 启动 (SplashActivity): 首次运行的隐私弹窗")
            dialogView.texts().forEach { println("  $it") }
            shot(dialogView, "start-1-privacy.png")

            println("== 点击「同意」 -> MainActivity")
            dialog.findViewById<View>(R.id.tv_agree).performClick()
            // The splash only records the intent it started, so MainActivity is built from that
            // intent to carry on as the app would.
            val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
            // The home doctor cards and the notice arrive from the server asynchronously, so the
            // looper is run until each shows.
            waitUntil("home doctors") { main.findViewById<ViewGroup>(R.id.content_line_1).childCount > 0 }
            waitUntil("notice") { main.findViewById<TextView>(R.id.tips_text).text.isNotEmpty() }
            Thread.sleep(500) // banner images from the server
            waitUntil("idle") { true }
            val tabs = listOf(R.id.btn1_tv, R.id.btn2_tv, R.id.btn3_tv, R.id.btn4_tv).map { main.findViewById<TextView>(it) }
            // The selected tab is the one whose text colour equals main_color, and it is marked in
            // the printout.
            println("  底部标签: " + tabs.joinToString("  ") { (if (it.currentTextColor == main.getColor(R.color.main_color)) "[选中]" else "") + it.text })
            println("  省份: " + main.findViewById<TextView>(R.id.area_name).text)
            println("  公告: " + main.findViewById<TextView>(R.id.tips_text).text)
            println("  入口: " + main.findViewById<View>(R.id.hospital).let { (it.parent as View).texts() })
            println("  科室标签: " + main.findViewById<View>(R.id.tab_layout_1).texts())
            val cards = main.findViewById<ViewGroup>(R.id.content_line_1)
            println("  医生卡片 (${cards.childCount}):")
            (0 until cards.childCount).forEach { println("    " + cards.getChildAt(it).texts().joinToString(" | ")) }
            shot(main.window.decorView, "start-2-home.png")
        }

        private fun shot(v: View, name: String) {
            // Without native graphics, drawing gives no usable image, so only a note is printed.
            if (System.getProperty("robolectric.graphicsMode") != "NATIVE") return println("  (截图略过: 此平台没有 Robolectric 的原生图形)")
            // The bitmap takes the view's laid-out size, so the view must have been laid out by
            // setup first.
            val bmp = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
            v.draw(Canvas(bmp))
            // Relative to the working directory, so running through Maven puts the PNG under
            // target/.
            val f = File("target", name)
            f.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  截图: ${f.path} (${v.width}x${v.height})")
        }
    }
}
