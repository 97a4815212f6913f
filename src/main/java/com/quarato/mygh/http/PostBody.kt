/*
 * Request body values that cannot be null. The timestamp is Long, and four codes are Int.
 */
package com.quarato.mygh.http

data class PostBody(
    val ouId: String,
    val timestamp: Long,
    val pkg: String,
    val dataType: Int,
    val channel: Int,
    val type: Int,
    val ascribeType: Int
)
