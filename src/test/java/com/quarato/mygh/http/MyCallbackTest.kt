/*
 * Checks that MyCallback routes each server reply to onSuccess, onSuccessArray or onFailed
 * according to what the reply holds, and that every callback runs on the main thread. call() posts
 * one request through OKHttpUtils.post, stores whichever callback arrives in result, and polls
 * until it is set.
 */
package com.quarato.mygh.http

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.quarato.mygh.ServerTest

@RunWith(RobolectricTestRunner::class)
class MyCallbackTest : ServerTest() {

    /** Posts one call and returns which callback came (on the main thread) and with what. */
    private fun <T> call(c: Class<T>, vararg values: Pair<String, String>,
                         send: APIClass.(HashMap<String, Any>, MyCallback<T>) -> Unit): Pair<String, Any?> {
        var result: Pair<String, Any?>? = null
        fun done(kind: String, v: Any?) {
            // Fails if a callback is delivered on a worker thread rather than the main looper.
            assertEquals(Looper.getMainLooper(), Looper.myLooper())
            result = kind to v
        }
        OKHttpUtils.post(false, *values) { api, map ->
            api!!.send(map, object : MyCallback<T>(c) {
                override fun onSuccess(t: T?) = done("object", t)
                override fun onSuccessArray(t: List<T>) = done("array", t)
                override fun onFailed(message: String) = done("failed", message)
            })
        }
        waitUntil("a callback") { result != null }
        return result!!
    }

    @Test
    fun dispatchesByTheShapeOfData() {
        // no fields at all still makes a valid form post
        val (kind, tags) = call(DiseaseHot::class.java) { m, cb -> searchTags(m)!!.enqueue(cb) }
        assertEquals("array", kind)
        assertEquals("高血压", (tags as List<*>).filterIsInstance<DiseaseHot>().first().name)

        val info = call(HospitalInfo::class.java, "hospitalid" to "1") { m, cb -> hospitalInfo(m)!!.enqueue(cb) }
        assertEquals("object" to "北京仁和医院", info.first to (info.second as HospitalInfo).name)

        assertEquals("object" to "验证码已发送",
            call(String::class.java, "phone" to "13800000000") { m, cb -> sendMsg(m)!!.enqueue(cb) })
    }

    @Test
    fun failuresReachOnFailedWithAMessage() {
        assertEquals("failed" to "验证码错误",
            call(LoginCode::class.java, "phone" to "13800000000", "code" to "000000") { m, cb -> login(m)!!.enqueue(cb) })

        // With the server stopped the request fails at the network level, and the failure must
        // still arrive through onFailed with the connection-failure message instead of as an
        // exception.
        server.stop()
        assertEquals("failed" to "网络连接失败",
            call(String::class.java, "phone" to "13800000000") { m, cb -> sendMsg(m)!!.enqueue(cb) })
    }
}
