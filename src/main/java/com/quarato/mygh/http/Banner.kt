package com.quarato.mygh.http

/**
 * img is a path on the API host; type is doctors, hospital or article and tid the id it opens.
 */
data class Banner(
    val img: String?,//图片路径
    val type: String?,
    val tid: String?
)
