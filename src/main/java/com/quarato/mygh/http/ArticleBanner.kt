package com.quarato.mygh.http

/**
 * img is a full URL, used as is.
 */
data class ArticleBanner(
    val img: String?
)
