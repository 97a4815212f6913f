package com.quarato.mygh.http

/**
 * The "全部" tab is built on the client with an empty id.
 */
data class Department(
    val id: String?,//科室ID
    val name: String?//科室名称
)
