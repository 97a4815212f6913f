package com.quarato.mygh.room

import android.content.Context
import android.content.SharedPreferences

/**
 * Login state, the chosen province and settings. The getters without a Context use the
 * application context that App sets at start.
 */
object SharedPreferencesUtils {

    lateinit var appContext: Context

    private fun sp(ctx: Context?): SharedPreferences =
        (ctx ?: appContext).getSharedPreferences("mygh", Context.MODE_PRIVATE)

    fun login(ctx: Context, memberId: String, phone: String) {
        sp(ctx).edit().putString("memberid", memberId).putString("phone", phone).apply()
    }

    fun logout(ctx: Context) {
        sp(ctx).edit().remove("memberid").remove("phone").apply()
    }

    // A stored phone means logged in.
    fun isLogin(ctx: Context) = getMemberPhone(ctx).isNotEmpty()

    fun getMemberId(ctx: Context): String = sp(ctx).getString("memberid", "") ?: ""

    fun getMemberPhone(ctx: Context?): String = sp(ctx).getString("phone", "") ?: ""

    // "" is the whole country: no province filter.
    fun getProvinceId(): String = sp(null).getString("provinceid", "") ?: ""

    @get:JvmName("provinceIdProp")
    val provinceId: String
        get() = getProvinceId()

    fun getProvinceName(): String = sp(null).getString("provincename", "全国") ?: "全国"

    fun setProvince(id: String, name: String) {
        sp(null).edit().putString("provinceid", id).putString("provincename", name).apply()
    }

    // The first-run privacy dialog was agreed to.
    fun isAgree(ctx: Context) = sp(ctx).getBoolean("agree", false)

    fun setAgree(ctx: Context) {
        sp(ctx).edit().putBoolean("agree", true).apply()
    }

    fun getIsGxhtj(ctx: Context) = sp(ctx).getBoolean("gxhtj", true)

    fun setGxhtj(ctx: Context, on: Boolean) {
        sp(ctx).edit().putBoolean("gxhtj", on).apply()
    }

    fun getIsTuisong(ctx: Context) = sp(ctx).getBoolean("tuisong", true)

    fun setTuisong(ctx: Context, on: Boolean) {
        sp(ctx).edit().putBoolean("tuisong", on).apply()
    }
}
