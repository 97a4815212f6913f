package com.quarato.mygh.widget

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * CommonNavigator whose reselect-on-layout switch is a plain property, and which keeps its title
 * container (with the padding and dividers set on it) across notifyDataSetChanged.
 */
class CommonNavigatorFix(context: Context?) : CommonNavigator(context) {
    var mReselectWhenLayout: Boolean
        get() = isReselectWhenLayout
        set(value) {
            isReselectWhenLayout = value
        }
}
