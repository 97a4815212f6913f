/*
 * Drives the booking-details screen against the server that ServerTest provides: orders are
 * created through real server calls, handed to the screen through the static
 * DoctorDetails.orderCreate, and the screen's status, cancel button and pay button are then
 * checked. A hospital-paid booking is cancelled and must then appear in the member's order list
 * with status -1. A booking at an online-paid hospital shows as unpaid and leads through
 * PayActivity to PaySuccessActivity. The field is set before each buildActivity, because the
 * screen is given nothing else to show.
 */
package com.quarato.mygh.doctors

import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.quarato.mygh.R
import com.quarato.mygh.ServerTest
import com.quarato.mygh.http.MemberOrder
import com.quarato.mygh.main.doctors.BookingDetailsActivity
import com.quarato.mygh.main.doctors.DoctorDetails
import com.quarato.mygh.main.doctors.PayActivity
import com.quarato.mygh.main.doctors.PaySuccessActivity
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
class BookingDetailsTest : ServerTest() {

    /** An order the server holds: by default 王建国 (骨科) at 北京仁和医院, paid there, his first open slot. */
    private fun order(member: String, patient: String, doctor: String = "3", hospital: String = "1"): MemberOrder {
        // Reads the doctor's schedule at that hospital and keeps the first entry whose status is
        // "1"; first throws NoSuchElementException when none has that status, so the test fails
        // before any order is made.
        val slot = JsonParser.parseString(post("doctorsWork", "doctorsid=$doctor&hospitalid=$hospital")).asJsonObject["data"].asJsonArray
            .map { it.asJsonObject }.first { it["status"].asString == "1" }
        // The order is created from that entry's workid and date; source and shopsource are fixed
        // form values sent unchanged.
        val created = post("orderCreate", "memberid=$member&patientid=$patient&workid=${slot["workid"].asString}" +
            "&date=${slot["date"].asString}&source=29&shopsource=9")
        // Gson maps the reply's data object onto MemberOrder, the type the details screen is given
        // through DoctorDetails.
        return Gson().fromJson(JsonParser.parseString(created).asJsonObject["data"], MemberOrder::class.java)
    }

    @Test
    fun cancelABookingThenPayAnUnpaidOne() {
        val member = loginMember()
        val patient = JsonParser.parseString(post("addPatient",
            "memberid=$member&user=李华&idcard=11010119850101002X&sex=2&relation=母亲&phone=13900000002"))
            .asJsonObject["data"].asJsonObject["id"].asString
        val booked = order(member, patient)
        DoctorDetails.orderCreate = booked
        val a = Robolectric.buildActivity(BookingDetailsActivity::class.java).setup().get()
        println("Details: " + a.findViewById<View>(android.R.id.content).shown())
        assertEquals("已预约", a.findViewById<TextView>(R.id.status_tv).text)
        assertTrue(a.findViewById<TextView>(R.id.hint).text.contains(booked.orderNo!!))
        a.findViewById<View>(R.id.cancel_book).performClick()
        // Cancelling goes through the server and answers later, so the test polls for the success
        // toast before it reads the new status.
        waitUntil("cancelled") { ShadowToast.getTextOfLatestToast() == "取消成功" }
        assertEquals("已取消", a.findViewById<TextView>(R.id.status_tv).text)
        assertFalse(a.findViewById<View>(R.id.cancel_book).isShown)
        // Asks the server for the member's status -1 orders, which must now include the cancelled
        // order number.
        assertTrue(post("memberOrder", "memberid=$member&status=-1&page=1").contains(booked.orderNo!!))

        // 周婷 at 上海浦东国际医院, which is paid online: not yet paid, it offers payment, which leads to the success screen
        DoctorDetails.orderCreate = order(member, patient, "8", "5")
        val unpaid = Robolectric.buildActivity(BookingDetailsActivity::class.java).setup().get()
        assertEquals("未支付", unpaid.findViewById<TextView>(R.id.status_tv).text)
        assertFalse(unpaid.findViewById<View>(R.id.cancel_book).isShown)
        unpaid.findViewById<View>(R.id.pay).performClick()
        // Robolectric records started intents rather than launching them, so the intent the pay
        // button started is replayed into a new PayActivity by hand.
        val pay = Robolectric.buildActivity(PayActivity::class.java, shadowOf(unpaid).nextStartedActivity).setup().get()
        pay.findViewById<View>(R.id.confirm).performClick()
        assertEquals(PaySuccessActivity::class.java.name, shadowOf(pay).nextStartedActivity.component?.className)
    }
}
