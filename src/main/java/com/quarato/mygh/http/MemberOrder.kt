package com.quarato.mygh.http

/**
 * time is Unix seconds as text; status is "0", "1" or "-1"; paytype "0" means pay at the hospital.
 */
data class MemberOrder(
    val orderNo: String?,//订单号
    val hospitalname: String?,
    val address: String?,
    val department: String?,
    val doctors: String?,//医生
    val position: String?,
    val date: String?,
    val timeslot: String?,//上午/下午
    val patientuser: String?,//就诊人
    val price: String?,
    val paytype: String?,
    val status: String?,
    val time: String?//下单时间
)
