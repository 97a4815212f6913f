/*
 * Follows one member's 12 bookings through the btn_3 tab (fragment tag "tab2"). The member logs in
 * and books through the API first, then logs in again in the UI from the tab's login button. After
 * a resume the list pages in 10 rows and then 2, each order once. It then cancels the newest order
 * from the list and another through the API while the details screen is open. Finally it checks
 * that the 已取消 screen lists both and keeps a single MyRegisterFragment after recreation.
 */
package com.quarato.mygh.main

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quarato.mygh.R
import com.quarato.mygh.ServerTest
import com.quarato.mygh.login.LoginActivity
import com.quarato.mygh.main.doctors.BookingDetailsActivity
import com.quarato.mygh.main.doctors.DoctorDetails
import com.quarato.mygh.main.mine.MyRegisterActivity
import com.quarato.mygh.main.mine.MyRegisterFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.ApiServer

@RunWith(RobolectricTestRunner::class)
class MyAppointmentsTest : ServerTest() {

    @Test
    fun ordersByPageEachOnceCancelAndDetails() {
        // a member with 12 bookings, not logged in on this device yet
        val phone = "13900000000"
        post("sendMsg", "phone=$phone")
        // Logs in through the API only to read memberid from the reply; the app on this device is
        // still logged out.
        val memberId = Regex("\"memberid\":\"([^\"]+)\"").find(post("login", "phone=$phone&code=${ApiServer.lastCode(phone)}"))!!.groupValues[1]
        book(memberId, 12)

        val controller = launchMain()
        val main = controller.get()
        main.findViewById<View>(R.id.btn_3).performClick()
        val tab = main.supportFragmentManager.findFragmentByTag("tab2")!!.requireView()
        val list = tab.findViewById<View>(R.id.k_recycler_view)
        // One line per row (state, doctor name and date, joined by spaces), so rows can be
        // compared and counted as strings.
        fun orders() = list.rows().map { row -> listOf(R.id.state_tv, R.id.doctor_name, R.id.date).joinToString(" ") { row.findViewById<TextView>(it).text } }
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.login).visibility)

        // 去登录 -> LoginActivity: phone, SMS code, agreement, login
        tab.findViewById<View>(R.id.login).performClick()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        login.findViewById<TextView>(R.id.tel_no).text = phone
        login.findViewById<View>(R.id.sms_btn).performClick()
        waitUntil("code sent") { ShadowToast.getTextOfLatestToast() == "验证码获取成功" }
        login.findViewById<TextView>(R.id.sms_et).text = ApiServer.lastCode(phone)
        login.findViewById<View>(R.id.login_agreement_btn).performClick()
        login.findViewById<View>(R.id.confirm_button).performClick()
        waitUntil("logged in") { login.isFinishing }
        controller.pause().resume()
        assertEquals(View.GONE, tab.findViewById<View>(R.id.login).visibility)

        // page 1 has 10, scrolling down loads the last 2: each order once
        waitUntil("page 1") { orders().size == 10 }
        val rv = list.find { it is RecyclerView } as RecyclerView
        // The scroll sits inside the condition, so the list is pushed to its end on every
        // evaluation until 12 rows are there.
        waitUntil("page 2") { rv.scrollBy(0, 100000); orders().size == 12 }
        // 12 distinct lines means the second page added the last 2 orders without repeating page
        // 1.
        assertEquals(12, orders().distinct().size)

        // cancel the newest booking
        list.rows()[0].findViewById<View>(R.id.cancel_booking).performClick()
        waitUntil("cancelled") { ShadowToast.getTextOfLatestToast() == "取消成功" && orders()[0].startsWith("已取消") }
        // After the cancel the list reloads from page 1: 10 rows, not 12.
        assertEquals(10, orders().size)

        // a row opens its details; on return the list is loaded again
        list.rows()[1].performClick()
        val details = shadowOf(main).nextStartedActivityForResult
        assertEquals(BookingDetailsActivity::class.java.name, details.intent.component?.className)
        // Cancels on the server the order held in DoctorDetails.orderCreate, so the reload after
        // the result shows row 1 as 已取消.
        post("orderCancel", "memberid=$memberId&orderNo=${DoctorDetails.orderCreate!!.orderNo}")
        // The reload is expected to follow this RESULT_OK from the details screen.
        shadowOf(main).receiveResult(details.intent, Activity.RESULT_OK, null)
        waitUntil("refreshed") { orders()[1].startsWith("已取消") }

        // 我的 -> 已取消: only the two cancelled
        main.findViewById<View>(R.id.btn_4).performClick()
        main.supportFragmentManager.findFragmentByTag("tab3")!!.requireView().findViewById<View>(R.id.yiquxiao).performClick()
        val turned = Robolectric.buildActivity(MyRegisterActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val cancelled = turned.get()
        assertEquals("已取消", cancelled.findViewById<TextView>(R.id.title).text)
        val cancelledList = cancelled.findViewById<View>(R.id.k_recycler_view)
        waitUntil("cancelled list") { cancelledList.rows().size == 2 }

        // turning the screen keeps one list
        turned.recreate()
        // After recreate the restored fragment is the only one; no second one is added.
        assertEquals(1, turned.get().supportFragmentManager.fragments.filterIsInstance<MyRegisterFragment>().size)
    }
}
