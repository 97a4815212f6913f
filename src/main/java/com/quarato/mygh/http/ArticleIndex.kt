/*
 * Gson fills both fields by JSON key; a missing key leaves null.
 */
package com.quarato.mygh.http

data class ArticleIndex(
    val id: String?,//文章ID
    val title: String?
)
