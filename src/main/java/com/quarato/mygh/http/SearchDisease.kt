/*
 * Immutable record of five strings describing one disease search result.
 */
package com.quarato.mygh.http

data class SearchDisease(
    val departmentname:String,
    val id:String,
    val intro:String,
    val name:String,
    val tags: String
)
