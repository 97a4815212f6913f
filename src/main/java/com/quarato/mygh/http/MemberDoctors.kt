package com.quarato.mygh.http

/**
 * A doctor the member has booked, with the doctor card's fields.
 */
data class MemberDoctors(
    val id: String?,//医生ID
    val user: String?,
    val job: String?,
    val position: String?,
    val hospital: String?,
    val userimg: String?,//医生头像地址
    val department: String?
)
