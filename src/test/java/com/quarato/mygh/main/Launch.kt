package com.quarato.mygh.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quarato.mygh.MainActivity
import com.quarato.mygh.ServerTest
import com.quarato.mygh.SplashActivity
import com.quarato.mygh.room.SharedPreferencesUtils
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Launches the launcher with consent already stored and follows it to MainActivity (tab 首页 loaded). */
fun ServerTest.launchMain(): ActivityController<MainActivity> {
    SharedPreferencesUtils.setAgree(ApplicationProvider.getApplicationContext())
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
    waitUntil("home doctors") { main.get().findViewById<ViewGroup>(com.quarato.mygh.R.id.content_line_1).childCount > 0 }
    return main
}

/** The texts a user sees in a view (its visible part), in drawing order. */
fun View.texts(): List<String> = when {
    visibility != View.VISIBLE -> emptyList()
    this is TextView -> listOf(text.toString().trim()).filter { it.isNotBlank() }
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** Clicks what shows [label]: the TextView, or the nearest parent that takes clicks. */
fun View.clickText(label: String) {
    var v: View? = find { it is TextView && it.text.toString().trim() == label }
        ?: throw AssertionError("no \"$label\" in ${texts()}")
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    v!!.performClick()
}

/** The first visible view that matches. */
fun View.find(match: (View) -> Boolean): View? = when {
    visibility != View.VISIBLE -> null
    match(this) -> this
    else -> (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(match) } }
}

/** Every row of a KRecyclerView (header and empty view too), each bound into a fresh holder. */
fun View.rows(): List<View> {
    val rv = find { it is RecyclerView } as RecyclerView
    val a = rv.adapter!!
    return (0 until a.itemCount).map { a.createViewHolder(rv, a.getItemViewType(it)).apply { a.bindViewHolder(this, it) }.itemView }
}

/** Books [n] open slots (first ones of the doctors' schedules) for a new patient of the member. */
fun ServerTest.book(memberId: String, n: Int) {
    val patient = Regex("\"id\":\"(\\d+)\"").find(post("addPatient",
        "memberid=$memberId&user=张三&idcard=110101199001011234&sex=1&relation=本人&phone=13800000000"))!!.groupValues[1]
    val slot = Regex("\"workid\":\"([^\"]+)\",\"doctorsid\":\"[^\"]*\",\"hospitalid\":\"[^\"]*\",\"date\":\"([^\"]+)\"[^}]*\"status\":\"1\"")
    (1..12).asSequence().flatMap { d ->
        val h = Regex("\"hospitalid\":\"([^\"]+)\"").find(post("doctorsHospital", "id=$d"))!!.groupValues[1]
        slot.findAll(post("doctorsWork", "doctorsid=$d&hospitalid=$h")).map { it.groupValues }
    }.take(n).forEach { (_, work, date) ->
        post("orderCreate", "memberid=$memberId&patientid=$patient&workid=$work&date=$date&memberphone=13800000000&source=29&shopsource=9")
    }
}
