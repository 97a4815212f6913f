package com.quarato.mygh.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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

/** The texts a user sees in a view, in drawing order. */
fun View.texts(): List<String> = when {
    !isShown -> emptyList()
    this is TextView -> listOf(text.toString().trim()).filter { it.isNotBlank() }
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}
