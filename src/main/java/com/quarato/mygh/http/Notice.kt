/*
 * Holds a notice's title and its HTML content; either may be null.
 */
package com.quarato.mygh.http

data class Notice(
    val title: String?,
    val content: String?//HTML
)
