/*
 * A hospital's name, tags and address, each a nullable String.
 */
package com.quarato.mygh.http

data class HospitalInfo(
    val name: String?,
    val tags: String?,//逗号分隔
    val address: String?
)
