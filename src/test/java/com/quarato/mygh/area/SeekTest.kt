/*
 * Checks that tapping the cs view on the search screen copies a fixed service id to the system
 * clipboard and confirms with a toast; both are read back through Robolectric's clipboard service
 * and toast shadow.
 */
package com.quarato.mygh.area

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.quarato.mygh.R
import com.quarato.mygh.activity.SeekActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SeekTest {

    @Test
    fun csCopiesTheServiceId() {
        val activity = Robolectric.buildActivity(SeekActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.cs).performClick()
        // primaryClip is forced non-null with !!, so a click that copies nothing fails here with a
        // NullPointerException before either text comparison runs.
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        println("Seek: copied " + clip.getItemAt(0).text + ", toast " + ShadowToast.getTextOfLatestToast())
        assertEquals("example_service_id", clip.getItemAt(0).text.toString())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
    }
}
