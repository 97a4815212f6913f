package com.quarato.mygh.http

import com.quarato.mygh.BuildConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Posts form fields to baseUrl/<method>. Runs and tests point baseUrl at their own server.
 */
object OKHttpUtils {
    var baseUrl = "http://api.hospital-app.example"

    private val client = OkHttpClient()

    // login and sendMsg tell the server which app version and channel they come from
    private val headerClient = client.newBuilder().addInterceptor { chain ->
        chain.proceed(chain.request().newBuilder()
            .header("version", BuildConfig.VERSION_NAME)
            .header("channel", BuildConfig.CHANNEL_CODE)
            .build())
    }.build()

    private var apiUrl = ""
    private var api: APIClass? = null
    private var headerApi: APIClass? = null

    private fun api(isNeedHeader: Boolean): APIClass? {
        if (apiUrl != baseUrl) {
            apiUrl = baseUrl
            api = create(client)
            headerApi = create(headerClient)
        }
        return if (isNeedHeader) headerApi else api
    }

    private fun create(c: OkHttpClient) = Retrofit.Builder().baseUrl(apiUrl.trimEnd('/') + "/").client(c)
        .build().create(APIClass::class.java)

    // Null values are sent as ""
    private fun request(values: Array<out Pair<String, Any?>>) =
        HashMap<String, Any>().apply { values.forEach { put(it.first, it.second ?: "") } }

    fun post(isNeedHeader: Boolean = false, vararg values: Pair<String, Any?>,
             block: (APIClass?, HashMap<String, Any>) -> Unit) {
        block(api(isNeedHeader), request(values))
    }

    @JvmName("postArray")
    fun post(isNeedHeader: Boolean = false, values: Array<out Pair<String, Any?>>,
             block: (APIClass?, HashMap<String, Any>) -> Unit) {
        block(api(isNeedHeader), request(values))
    }

    // No response is cached, so isCache changes nothing
    @JvmName("postWithReceiver")
    fun post(isCache: Boolean, vararg values: Pair<String, String?>,
             block: APIClass?.(HashMap<String, Any>) -> Unit) {
        api(false).block(request(values))
    }
}
