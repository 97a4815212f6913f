/*
 * Carries a single nullable name string; the trailing comma is valid Kotlin.
 */
package com.quarato.mygh.http

data class HospitalDepartment(
    val name: String?,

)
