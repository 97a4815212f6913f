package com.quarato.mygh.main.doctors

import com.quarato.mygh.http.MemberOrder

/**
 * Booking data handed from the doctor screen to the confirm and success screens.
 */
object DoctorDetails {
    var department = ""
    var userimg = ""
    var doctorJob = ""
    var doctorName = ""
    var hospitalId = ""
    var hospitalName = ""
    var hospitalAddress = ""
    var date = ""
    var pay = ""
    // "lng,lat"
    var position = ""
    var orderCreate: MemberOrder? = null
}
