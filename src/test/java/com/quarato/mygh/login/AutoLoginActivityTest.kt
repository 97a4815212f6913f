/*
 * Checks that the other_tel entry on AutoLoginActivity depends on the agreement: a tap before
 * login_agreement_btn2 only shows a toast and starts nothing, and the same tap afterwards starts
 * LoginActivity.
 */
package com.quarato.mygh.login

import android.view.View
import com.quarato.mygh.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AutoLoginActivityTest {

    @Test
    fun otherNumberOpensLoginOnlyOnceAgreed() {
        val activity = Robolectric.buildActivity(AutoLoginActivity::class.java).setup().get()
        val other = activity.findViewById<View>(R.id.other_tel)
        other.performClick()
        assertEquals("请先同意协议", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        // The second tap uses the same view, so the only thing that changes between the two taps
        // is the agreement state.
        activity.findViewById<View>(R.id.login_agreement_btn2).performClick()
        other.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
