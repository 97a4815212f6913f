package com.quarato.mygh.http

data class ArticleDisease(
    val name: String?//病症名称, sent as tags
)
