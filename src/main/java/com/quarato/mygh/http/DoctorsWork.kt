package com.quarato.mygh.http

/**
 * date is yyyy-MM-dd; status null or "0" has no slots, "-1" is full, anything else can be booked.
 */
data class DoctorsWork(
    val workid: String?,//排班ID
    val date: String?,
    val timeslot: String?,//上午/下午
    val status: String?,
    val price: String?
)
