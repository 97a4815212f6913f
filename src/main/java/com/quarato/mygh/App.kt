/*
 * Gives SharedPreferencesUtils the application context before any activity is created.
 */
package com.quarato.mygh

import android.app.Application
import com.quarato.mygh.room.SharedPreferencesUtils

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        SharedPreferencesUtils.appContext = this
    }
}
