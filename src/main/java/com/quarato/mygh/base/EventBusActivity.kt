package com.quarato.mygh.base

import android.os.Bundle
import org.greenrobot.eventbus.EventBus

/**
 * Registered from creation to destruction, so events posted by other screens arrive while this
 * one is in the background.
 */
open class EventBusActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
