/*
 * Immutable hospital record with string fields; only positions is nullable, and isBanner defaults
 * to false.
 */
package com.quarato.mygh.http

data class Hospital (val address : String,
    val cityname : String,
    val id : String,
    val img : String,
    val name : String,
    val positions : String?,
    val rankname : String,
    val typename : String,
    val tags : String,
    val x : String,
    val y : String,
    val isBanner:Boolean = false
)
