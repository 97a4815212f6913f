package com.quarato.mygh

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.quarato.mygh.http.OKHttpUtils
import com.quarato.mygh.room.SharedPreferencesUtils
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import stubserver.ApiServer
import java.net.HttpURLConnection
import java.net.URL

/** Base of the jobs' tests: the server stand-in on a free port, and the main looper run until the app has answered. */
abstract class ServerTest {
    lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start(0)
        OKHttpUtils.baseUrl = "http://127.0.0.1:${server.port()}"
    }

    @After
    fun stopServer() = server.stop()

    /** Runs the main looper until [done] holds (at most 15 s), then asserts it. */
    fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(what, done())
    }

    /** Logs a member in through the server's own sendMsg and login calls and stores it as the app does. */
    fun loginMember(phone: String = "13800000000"): String {
        post("sendMsg", "phone=$phone")
        val memberId = Regex("\"memberid\":\"([^\"]+)\"")
            .find(post("login", "phone=$phone&code=${ApiServer.lastCode(phone)}"))!!.groupValues[1]
        SharedPreferencesUtils.login(ApplicationProvider.getApplicationContext(), memberId, phone)
        return memberId
    }

    /** One form post to the server stand-in, for setting up data the job needs (a patient, an order). */
    fun post(method: String, form: String): String {
        val c = URL("${OKHttpUtils.baseUrl}/$method").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write(form.toByteArray()) }
        return c.inputStream.use { String(it.readBytes()) }
    }
}
