/*
 * Event posted on EventBus after a successful login, carrying a tag and text.
 */
package com.quarato.mygh.login

data class EventSelectContent(
    val myTag:String,
    val content:String
)
