/*
 * Tests the patient list and its editor. MyPatientActivity starts AddJiuzhenRenActivity for a
 * result; save fills the editor, confirms it and hands RESULT_OK back to the list, which must then
 * show the server's patients. The main test adds a patient and edits it. It then checks that a
 * cancelled result keeps the list, that an OK result reloads it, that five patients remove the add
 * entry, and that the add entry survives a failed load. The second test checks which toast names
 * the first missing field.
 */
package com.quarato.mygh.mine

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.quarato.mygh.R
import com.quarato.mygh.ServerTest
import com.quarato.mygh.http.OKHttpUtils
import com.quarato.mygh.main.mine.AddJiuzhenRenActivity
import com.quarato.mygh.main.mine.MyPatientActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MyPatientTest : ServerTest() {

    // What the list shows: the add entry's title or "name|masked id" per row
    private fun rows(a: Activity) = a.findViewById<LinearLayout>(R.id.content).let { c ->
        (0 until c.childCount).map { i ->
            val v = c.getChildAt(i)
            // An add-entry row has a title view and a patient row does not, so the elvis falls
            // through to the name and sex views. A row with neither title nor name throws on the
            // null name.
            v.findViewById<TextView>(R.id.title)?.text?.toString()
                ?: "${v.findViewById<TextView>(R.id.name).text}|${v.findViewById<TextView>(R.id.sex).text}"
        }
    }

    /** Saves the editor the list started, and hands its result back to the list. */
    private fun save(list: MyPatientActivity, fill: (AddJiuzhenRenActivity) -> Unit): AddJiuzhenRenActivity {
        val started = shadowOf(list).nextStartedActivityForResult
        // 555 is the request code the list uses for the editor. receiveResult below passes the
        // same intent back for this request.
        assertEquals(555, started.requestCode)
        val edit = Robolectric.buildActivity(AddJiuzhenRenActivity::class.java, started.intent).setup().get()
        fill(edit)
        edit.findViewById<android.view.View>(R.id.confirm).performClick()
        waitUntil("saved") { edit.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        // Handed over by hand because Robolectric does not deliver a finished activity's result to
        // the activity that started it.
        shadowOf(list).receiveResult(started.intent, Activity.RESULT_OK, null)
        return edit
    }

    @Test
    fun addEditAndReloadPatients() {
        val memberId = loginMember()
        val list = Robolectric.buildActivity(MyPatientActivity::class.java).setup().get()
        waitUntil("add entry") { rows(list) == listOf("添加就诊人") }

        list.findViewById<LinearLayout>(R.id.content).getChildAt(0).performClick()
        save(list) {
            it.findViewById<EditText>(R.id.name_et).setText("张三")
            it.findViewById<EditText>(R.id.id_no_et).setText("110101199003071234")
            it.findViewById<android.view.View>(R.id.relation_btn).performClick()
            // Picks item 1 of the relation dialog; the edit step below expects that entry to read
            // "父母".
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
            it.findViewById<EditText>(R.id.tel_et).setText("13912345678")
        }
        // The id keeps only its first and last characters, with one star per hidden character: 18
        // characters give 1, sixteen stars, then 4.
        waitUntil("added") { rows(list) == listOf("添加就诊人", "张三|身份证：1****************4") }

        // Edit: the editor opens filled with the row's patient
        list.findViewById<LinearLayout>(R.id.content).getChildAt(1).findViewById<android.view.View>(R.id.edit_btn).performClick()
        save(list) {
            // The editor is built from the intent the edit button started, and it shows the row's
            // relation and the unmasked id.
            assertEquals("父母", it.findViewById<TextView>(R.id.relation_tv).text.toString())
            assertEquals("110101199003071234", it.findViewById<EditText>(R.id.id_no_et).text.toString())
            it.findViewById<EditText>(R.id.name_et).setText("张三丰")
            it.findViewById<android.view.View>(R.id.sex_female).performClick()
        }
        waitUntil("edited") { rows(list) == listOf("添加就诊人", "张三丰|身份证：1****************4") }
        // The list shows no sex, so the female choice is checked in the server's reply, where it
        // appears as "2".
        assertTrue(post("patient", "memberid=$memberId").contains("\"sex\":\"2\""))

        // A cancelled editor leaves the list as it was; a saved one reloads it, and at 5 the add entry goes
        for (i in 2..5) post("addPatient", "memberid=$memberId&user=病人$i&idcard=11010119900307000$i&sex=1&relation=子女&phone=1391234567$i")
        shadowOf(list).receiveResult(Intent(list, AddJiuzhenRenActivity::class.java), Activity.RESULT_CANCELED, null)
        // With nothing to wait for when nothing should change, the main looper is run thirty times
        // with 10 ms pauses, about 300 ms, before the rows are counted.
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // Two rows, the add entry and 张三丰, as before the cancelled result.
        assertEquals(2, rows(list).size)
        shadowOf(list).receiveResult(Intent(list, AddJiuzhenRenActivity::class.java), Activity.RESULT_OK, null)
        waitUntil("five rows, no add entry") { rows(list).size == 5 && "添加就诊人" !in rows(list) }
        println("patients: ${rows(list)}")

        // With the network down the add entry still shows, and still opens the editor
        OKHttpUtils.baseUrl = "http://127.0.0.1:1"
        val offline = Robolectric.buildActivity(MyPatientActivity::class.java).setup().get()
        // An empty list and a failed load both leave only the add entry, so the toast is what
        // shows that the load really failed.
        waitUntil("failed") { rows(offline) == listOf("添加就诊人") && ShadowToast.getTextOfLatestToast() == "网络连接失败" }
        offline.findViewById<LinearLayout>(R.id.content).getChildAt(0).performClick()
        // If the click started nothing, the safe calls give null and the class-name comparison
        // fails.
        assertEquals(AddJiuzhenRenActivity::class.java.name, shadowOf(offline).nextStartedActivityForResult?.intent?.component?.className)
    }

    @Test
    fun emptyFieldIsNamed() {
        val add = Robolectric.buildActivity(AddJiuzhenRenActivity::class.java).setup().get()
        val confirm = add.findViewById<android.view.View>(R.id.confirm)
        // Fields are checked in order and the first empty one is reported. With everything blank
        // the name is named; with name and id filled, the relation is named, since relation_btn
        // was never used.
        confirm.performClick()
        assertEquals("请输入就诊人姓名", ShadowToast.getTextOfLatestToast())
        add.findViewById<EditText>(R.id.name_et).setText("张三")
        add.findViewById<EditText>(R.id.id_no_et).setText("110101199003071234")
        confirm.performClick()
        assertEquals("请选择与您的关系", ShadowToast.getTextOfLatestToast())
        // The editor stays open after a failed check, so nothing was saved.
        assertFalse(add.isFinishing)
    }
}
