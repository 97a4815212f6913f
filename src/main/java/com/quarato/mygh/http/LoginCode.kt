/*
 * A member's id and phone number, each of which may be null.
 */
package com.quarato.mygh.http

data class LoginCode(
    val memberid: String?,//会员ID
    val phone: String?
)
