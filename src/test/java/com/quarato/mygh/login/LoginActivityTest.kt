/*
 * Drives LoginActivity against the stub server from ServerTest. The first test agrees, requests an
 * SMS code and follows the 60-second countdown on the main looper's clock. It then logs in with
 * the code ApiServer last issued and checks the EventBus event and the stored login. The second
 * test walks the validation toasts in order (agreement, phone, code) and then enters a code that
 * cannot match. RxJava's computation scheduler is swapped before each test and restored after, so
 * tick can move the interval timer.
 */
package com.quarato.mygh.login

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.quarato.mygh.R
import com.quarato.mygh.ServerTest
import com.quarato.mygh.room.SharedPreferencesUtils
import androidx.core.widget.doAfterTextChanged
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.ApiServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["io.reactivex"])
class LoginActivityTest : ServerTest() {
    /**
     * Used as the login phone; ApiServer.lastCode is looked up by it.
     */
    private val phone = "13912345678"

    /**
     * Subscriber that records the myTag of each EventSelectContent posted while it is registered.
     */
    class Events {
        val tags = ArrayList<String>()
        @Subscribe
        fun on(e: EventSelectContent) { tags.add(e.myTag) }
    }

    // interval runs on the computation scheduler; here it runs on the main looper's clock instead
    @Before
    fun mainLooperTimers() = RxJavaPlugins.setComputationSchedulerHandler { AndroidSchedulers.mainThread() }

    /**
     * RxJavaPlugins handlers are process-wide, so the main-thread override is removed after each
     * test.
     */
    @After
    fun resetTimers() = RxJavaPlugins.reset()

    /**
     * Moves the main looper's clock forward s seconds and runs what falls due, which, with the
     * handler above, includes each interval tick.
     */
    private fun tick(s: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s))

    @Test
    fun logInWithTheServersCodeAfterACountdown() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val events = Events().also { EventBus.getDefault().register(it) }
        activity.findViewById<View>(R.id.login_agreement_btn).performClick()
        val icon = activity.findViewById<ImageView>(R.id.login_agreement_iv)
        assertEquals(R.mipmap.select, shadowOf(icon.drawable).createdFromResId)
        activity.findViewById<EditText>(R.id.tel_no).setText(phone)
        val sms = activity.findViewById<TextView>(R.id.sms_btn)
        val shown = ArrayList<String>()
        // Records every label the countdown writes, because sms.text alone only shows the latest
        // one.
        sms.doAfterTextChanged { shown.add(it.toString()) }
        sms.performClick()
        waitUntil("code sent") { ShadowToast.getTextOfLatestToast() == "验证码获取成功" }
        assertEquals("60s", shown.last())
        assertFalse(sms.isEnabled)
        // 58 seconds after "60s" the label reads 60 − 58 = "2s", and the button is still disabled.
        tick(58)
        assertEquals("2s", sms.text.toString())
        assertFalse(sms.isEnabled)
        tick(1)
        // One more second shows "1s" and then the reset label, so the button is enabled again
        // after 59 seconds in total.
        assertEquals(listOf("3s", "2s", "1s", "重新获取验证码"), shown.takeLast(4))
        assertTrue(sms.isEnabled)

        activity.findViewById<EditText>(R.id.sms_et).setText(ApiServer.lastCode(phone))
        activity.findViewById<View>(R.id.confirm_button).performClick()
        waitUntil("logged in and closed") { activity.isFinishing }
        // The default EventBus is shared by every test, so the subscriber is unregistered before
        // the assertions.
        EventBus.getDefault().unregister(events)
        assertEquals(listOf("login"), events.tags)
        assertTrue(SharedPreferencesUtils.isLogin(activity))
        val stored = SharedPreferencesUtils.getMemberId(activity)
        assertEquals(loginMember(phone), stored) // the server's id for this phone
    }

    @Test
    fun missingAgreementPhoneAndWrongCodeStay() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val confirm = activity.findViewById<View>(R.id.confirm_button)
        confirm.performClick()
        assertEquals("请先同意协议", ShadowToast.getTextOfLatestToast())
        activity.findViewById<View>(R.id.login_agreement_btn2).performClick()
        confirm.performClick()
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        activity.findViewById<View>(R.id.sms_btn).performClick()
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        activity.findViewById<EditText>(R.id.tel_no).setText(phone)
        confirm.performClick()
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())

        // Issues a code directly through the API, so the server holds one for this phone without
        // starting the UI countdown.
        post("sendMsg", "phone=$phone")
        // Picks a code that differs from the one the server just issued: "111111" if that code is
        // "000000", otherwise "000000".
        val wrong = if (ApiServer.lastCode(phone) == "000000") "111111" else "000000"
        activity.findViewById<EditText>(R.id.sms_et).setText(wrong)
        confirm.performClick()
        waitUntil("server's message") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(activity.isFinishing)
        assertFalse(SharedPreferencesUtils.isLogin(activity))
    }
}
