package com.quarato.mygh.base

import android.os.Bundle
import org.greenrobot.eventbus.EventBus

/**
 * Registered from creation to destruction. Subclasses need at least one @Subscribe method.
 */
open class EventBusFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
