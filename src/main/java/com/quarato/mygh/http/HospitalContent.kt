/*
 * Detailed hospital record where every field is a nullable string, so any may be absent.
 */
package com.quarato.mygh.http

data class HospitalContent(
    val id: String?,
    val name: String?,
    val img: String?,
    val tel: String?,
    val position: String?,
    val rankname: String?,
    val typename: String?,
    val cityname: String?,
    val address: String?,
    val content: String?,
    val jztime: String?
)
