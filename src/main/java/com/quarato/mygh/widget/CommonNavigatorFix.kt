package com.quarato.mygh.widget

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/** CommonNavigator whose reselect-on-layout switch is the plain property mReselectWhenLayout. */
class CommonNavigatorFix(context: Context?) : CommonNavigator(context) {
    var mReselectWhenLayout: Boolean
        get() = isReselectWhenLayout
        set(value) {
            isReselectWhenLayout = value
        }
}
