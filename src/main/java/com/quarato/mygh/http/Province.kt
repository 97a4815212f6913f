/*
 * Holds an id and a name, both nullable. Equal only when both match.
 */
package com.quarato.mygh.http

data class Province(
    val id: String?,
    val name: String?
)
