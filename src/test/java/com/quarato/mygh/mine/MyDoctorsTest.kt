/*
 * Books a doctor through the server's endpoints, then opens the my-doctors screen. Its single row
 * must show that doctor and open the doctor page with the doctor's id.
 */
package com.quarato.mygh.mine

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.quarato.mygh.R
import com.quarato.mygh.ServerTest
import com.quarato.mygh.main.doctors.DoctorInfoActivity
import com.quarato.mygh.main.mine.MyDoctorsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyDoctorsTest : ServerTest() {

    /**
     * Parses a server reply and returns its data member, an object for addPatient and an array for
     * doctorsWork. A reply without data gives null, and the asJsonObject or asJsonArray call that
     * follows then throws.
     */
    private fun data(json: String) = JsonParser.parseString(json).asJsonObject["data"]

    @Test
    fun bookedDoctorIsListedAndOpens() {
        val memberId = loginMember()
        val patientId = data(post("addPatient",
            "memberid=$memberId&user=张三&idcard=110101199003071234&sex=1&relation=本人&phone=13912345678")).asJsonObject["id"].asString
        // Picks the first work slot whose status is "1". If doctor 1 at hospital 1 has no such
        // slot, first throws NoSuchElementException, so the server's data must offer one.
        val slot = data(post("doctorsWork", "doctorsid=1&hospitalid=1")).asJsonArray
            .map { it.asJsonObject }.first { it["status"].asString == "1" }
        post("orderCreate", "memberid=$memberId&patientid=$patientId&workid=${slot["workid"].asString}&date=${slot["date"].asString}")

        val activity = Robolectric.buildActivity(MyDoctorsActivity::class.java).setup().get()
        // The RecyclerView is the first child of the k_recycler_view container, not the container
        // itself.
        val rv = activity.findViewById<android.view.ViewGroup>(R.id.k_recycler_view).getChildAt(0) as RecyclerView
        // The row must also hold a name1 view, so a row of another layout does not pass the wait.
        waitUntil("doctor row") { rv.childCount == 1 && rv.getChildAt(0).findViewById<TextView>(R.id.name1) != null }
        val row = rv.getChildAt(0)
        val shown = listOf(R.id.name1, R.id.name_title_tv, R.id.duties, R.id.hospital, R.id.content1)
            .map { row.findViewById<TextView>(it).text.toString() }
        println("my doctors: $shown")
        assertEquals("张明远", shown[0])

        row.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DoctorInfoActivity::class.java.name, next.component?.className)
        // "1" is the doctorsid the slot was booked with above.
        assertEquals("1", next.getStringExtra("doctorsid"))
    }
}
