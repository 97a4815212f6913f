package com.quarato.mygh.utils

import android.content.Context
import android.location.Location
import android.location.LocationManager

object LocationUtils {

    /**
     * The newest last known location of the enabled providers, as decimal degrees. Always calls
     * back, with "" and "" when there is none or location is not permitted.
     */
    fun getLocation(ctx: Context?, cb: (lon: String, lat: String) -> Unit) {
        val lm = ctx?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        val loc: Location? = try {
            lm?.getProviders(true)?.mapNotNull { lm.getLastKnownLocation(it) }?.maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
        if (loc == null) cb("", "") else cb(loc.longitude.toString(), loc.latitude.toString())
    }
}
