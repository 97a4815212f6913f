package com.quarato.mygh.doctors

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.quarato.mygh.R
import com.quarato.mygh.ServerTest
import com.quarato.mygh.main.doctors.CheckMsgActivity
import com.quarato.mygh.main.doctors.DoctorDetails
import com.quarato.mygh.main.doctors.DoctorInfoActivity
import com.quarato.mygh.main.doctors.DoctorsInfoModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DoctorInfoTest : ServerTest() {

    private fun open(id: String) = Robolectric.buildActivity(DoctorInfoActivity::class.java,
        Intent().putExtra("doctorsid", id)).setup()

    @Test
    fun profileAndScheduleOpenOnlyBookableSlots() {
        DoctorsInfoModel.release()
        val c = open("1")
        val a = c.get()
        val schedule = a.findViewById<ViewGroup>(R.id.content)
        waitUntil("schedule drawn") { schedule.withText("预约").size > 1 && schedule.childCount == 2 }
        println("Doctor screen: " + a.findViewById<View>(android.R.id.content).shown())
        assertEquals("张明远", a.findViewById<TextView>(R.id.name).text)
        assertEquals("心内科", a.findViewById<TextView>(R.id.department_tv).text)
        a.findViewById<View>(R.id.yssc_all).performClick()
        assertEquals(Int.MAX_VALUE, a.findViewById<TextView>(R.id.content1).maxLines)
        assertEquals("收起", a.findViewById<TextView>(R.id.yssc_all).text)

        // one card per hospital the doctor works at, each with 15 days
        val card = schedule.getChildAt(0)
        assertEquals("北京仁和医院", card.findViewById<TextView>(R.id.name).text)
        assertEquals(15, card.findViewById<ViewGroup>(R.id.guahao_content).childCount)
        assertEquals("北京朝阳中心医院", schedule.getChildAt(1).findViewById<TextView>(R.id.name).text)

        schedule.withText("无号").first().tap()
        assertNull(shadowOf(a).nextStartedActivity)
        schedule.withText("预约").first().tap()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(CheckMsgActivity::class.java.name, next.component?.className)
        assertTrue(next.getStringExtra("workid")!!.startsWith("1-1-"))
        assertEquals(next.getStringExtra("workid")!!.substring(4, 12), next.getStringExtra("date")!!.replace("-", ""))

        // an afternoon slot on a day whose morning is open too carries its hospital as well
        DoctorDetails.hospitalId = ""
        DoctorDetails.hospitalAddress = ""
        val days = card.findViewById<ViewGroup>(R.id.guahao_content)
        (0 until days.childCount).map { days.getChildAt(it) }
            .first { it.withText("预约").size == 2 }.findViewById<View>(R.id.xiawu).tap()
        assertTrue(shadowOf(a).nextStartedActivity.getStringExtra("workid")!!.endsWith("-1"))
        assertEquals("1", DoctorDetails.hospitalId)
        waitUntil("hospital of the slot") { DoctorDetails.hospitalAddress == "北京市东城区和平里大街12号" }
        c.destroy()

        // 林晓 has no slots left: her open days show 约满 and do not open the confirmation
        val full = open("12")
        val fs = full.get().findViewById<ViewGroup>(R.id.content)
        waitUntil("full slots drawn") { fs.withText("约满").isNotEmpty() }
        fs.withText("约满").first().tap()
        assertNull(shadowOf(full.get()).nextStartedActivity)
        full.destroy()
    }

    @Test
    fun repliesAfterLeavingLeaveTheNextDoctorWhole() {
        DoctorsInfoModel.release()
        DoctorDetails.doctorName = ""
        // the doctors whose details have been handled, task by task
        val seen = mutableSetOf<String>()
        fun step() { shadowOf(Looper.getMainLooper()).runOneTask(); seen += DoctorDetails.doctorName }
        // 张明远's page is left before anything answers; 周婷's opens, and its main-page list is asked for at once too
        Robolectric.buildActivity(DoctorInfoActivity::class.java, Intent().putExtra("doctorsid", "1")).create().destroy()
        val c = Robolectric.buildActivity(DoctorInfoActivity::class.java, Intent().putExtra("doctorsid", "8")).create()
        val mainPage = LinearLayout(c.get())
        DoctorsInfoModel.setMainPageView(mainPage)
        // her page is left as soon as her hospital is listed, while its schedule is still on its way
        val schedule = c.get().findViewById<ViewGroup>(R.id.content)
        var end = System.currentTimeMillis() + 15000
        while (schedule.childCount == 0 && System.currentTimeMillis() < end) step()
        c.destroy()
        // the late replies, both doctors' details in either order among them, are handled without a crash
        val days = schedule.getChildAt(0).findViewById<ViewGroup>(R.id.guahao_content)
        end = System.currentTimeMillis() + 15000
        while (!(seen.containsAll(listOf("张明远", "周婷")) && days.childCount == 15) && System.currentTimeMillis() < end) step()
        assertTrue("late replies handled: $seen", seen.containsAll(listOf("张明远", "周婷")) && days.childCount == 15)
        assertEquals(1, schedule.childCount)
        assertEquals(1, mainPage.withText("上海浦东国际医院").size)
    }
}
