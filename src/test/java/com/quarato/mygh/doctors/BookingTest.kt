/*
 * Walks the whole booking flow on the test server: from a doctor's schedule, to the confirmation
 * screen, through the login redirect and the patient choice, to order creation, the success screen
 * and the details screen. Robolectric never launches activities itself, so each step builds the
 * next activity from the intent the previous screen recorded. The patient chooser's result is also
 * delivered back by hand. Server replies arrive asynchronously, so each screen is polled with
 * waitUntil before it is read. DoctorsInfoModel.release() runs before the doctor screen is built.
 */
package com.quarato.mygh.doctors

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quarato.mygh.R
import com.quarato.mygh.ServerTest
import com.quarato.mygh.activity.MoreFragment
import com.quarato.mygh.login.LoginActivity
import com.quarato.mygh.main.doctors.BookingDetailsActivity
import com.quarato.mygh.main.doctors.CheckMsgActivity
import com.quarato.mygh.main.doctors.ChoosePatientActivity
import com.quarato.mygh.main.doctors.DoctorInfoActivity
import com.quarato.mygh.main.doctors.DoctorsInfoModel
import com.quarato.mygh.main.doctors.PaySuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BookingTest : ServerTest() {

    /**
     * Returns the text as a String, so assertEquals compares String with String instead of a
     * CharSequence that would never be equal.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun bookASlotForAPatient() {
        // the first bookable slot of 张明远 at 北京仁和医院
        DoctorsInfoModel.release()
        val doctor = Robolectric.buildActivity(DoctorInfoActivity::class.java, Intent().putExtra("doctorsid", "1")).setup()
        val schedule = doctor.get().findViewById<ViewGroup>(R.id.content)
        waitUntil("schedule drawn") { schedule.withText("预约").isNotEmpty() }
        schedule.withText("预约").first().tap()
        val slot = shadowOf(doctor.get()).nextStartedActivity
        val checkScreen = Robolectric.buildActivity(CheckMsgActivity::class.java, slot).setup()
        val check = checkScreen.get()
        // The wait covers both the hospital name and the location button, so the screen is read
        // only once both are filled in.
        waitUntil("confirmation filled") { check.text(R.id.first_tv) == "北京仁和医院" && check.findViewById<View>(R.id.location_btn).isShown }
        println("Confirmation: " + check.findViewById<View>(android.R.id.content).shown())
        // The first bookable slot is expected to be a morning one, so the row must read the slot's
        // date followed by 上午.
        assertEquals(slot.getStringExtra("date") + "上午", check.text(R.id.fifth_tv))

        // logged out: sent to log in
        check.findViewById<View>(R.id.confirm_button).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(check).nextStartedActivity.component?.className)

        val member = loginMember()
        post("addPatient", "memberid=$member&user=王小明&idcard=110101199003071234&sex=1&relation=本人&phone=13900000001")
        check.findViewById<View>(R.id.confirm_button).performClick()
        // Adding a patient on the server does not select one, so confirming now stops at a toast
        // asking for a patient instead of creating an order.
        assertEquals("请选择就诊人", ShadowToast.getTextOfLatestToast())

        check.findViewById<View>(R.id.add_btn).performClick()
        val choose = Robolectric.buildActivity(ChoosePatientActivity::class.java, shadowOf(check).nextStartedActivity).setup().get()
        val list = choose.findViewById<View>(R.id.content)
        waitUntil("patients listed") { list.withText("王小明").isNotEmpty() }
        println("Choose patient: " + choose.findViewById<View>(android.R.id.content).shown())
        list.withText("王小明").single().tap()
        choose.findViewById<View>(R.id.confirm).performClick()
        assertTrue(choose.isFinishing)
        // The chooser's result is not passed back automatically; receiveResult hands its result
        // code and intent to the confirmation screen's onActivityResult. The intent names the same
        // component the confirmation screen started, which is how the shadow finds the pending
        // request.
        shadowOf(check).receiveResult(Intent(check, ChoosePatientActivity::class.java),
            shadowOf(choose).resultCode, shadowOf(choose).resultIntent)
        assertEquals("王小明", check.text(R.id.add_tv))

        check.findViewById<View>(R.id.confirm_button).performClick()
        // Creating the order is a server call. peekNextStartedActivity polls without consuming the
        // intent, so nextStartedActivity below still returns it.
        waitUntil("order created") { shadowOf(check).peekNextStartedActivity() != null }
        val successScreen = Robolectric.buildActivity(PaySuccessActivity::class.java, shadowOf(check).nextStartedActivity).setup()
        val success = successScreen.get()
        waitUntil("success screen") { success.findViewById<View>(R.id.location_btn).isShown }
        println("Success: " + success.findViewById<View>(android.R.id.content).shown())
        assertEquals("王小明", success.text(R.id.patient_tv))
        // This hospital is paid on site, so the amount row shows 到院支付 instead of a price.
        assertEquals("到院支付", success.text(R.id.pay_amount))
        // the map chooser opens from both screens' location buttons
        for (screen in listOf(check, success)) {
            screen.findViewById<View>(R.id.location_btn).performClick()
            // Idling runs the pending fragment transaction, so the chooser is already in that
            // screen's own fragment manager when it is counted; exactly one means one chooser per
            // click.
            ShadowLooper.idleMainLooper()
            assertEquals(1, screen.supportFragmentManager.fragments.filterIsInstance<MoreFragment>().size)
        }
        // The new order must be in the member's status 0 list on the server, not only on screen.
        assertTrue(post("memberOrder", "memberid=$member&status=0&page=1").contains("王小明"))

        success.findViewById<View>(R.id.confirm).performClick()
        val details = Robolectric.buildActivity(BookingDetailsActivity::class.java, shadowOf(success).nextStartedActivity).setup().get()
        println("Details: " + details.findViewById<View>(android.R.id.content).shown())
        assertEquals("已预约", details.text(R.id.status_tv))
        assertEquals("王小明", details.text(R.id.first_tv))
        // Opening the details screen finishes both the confirmation and the success screens.
        assertTrue(check.isFinishing && success.isFinishing)
        listOf(checkScreen, successScreen, doctor).forEach { it.destroy() }
    }
}
