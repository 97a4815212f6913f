/*
 * Holds nine nullable text fields for a patient. Equality compares all nine.
 */
package com.quarato.mygh.http

data class Patient(
    val area: String?,
    val id: String?,
    val idcard: String?,
    val incard: String?,
    val memberid: String?,
    val phone: String?,
    val relation: String?,
    val sex: String?,
    val user: String?
)
