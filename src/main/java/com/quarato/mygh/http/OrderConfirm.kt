/*
 * Holds eleven order confirmation values as nullable text, so any may be null. Even price is text.
 */
package com.quarato.mygh.http

data class OrderConfirm (
     val userimg: String?,
     val address: String?,
     val date: String?,
     val department: String?,
     val doctors: String?,
     val hospital: String?,
     val hospitalposition: String?,
     val paytype: String?,
     val position: String?,
     val price: String?,
     val timeslot: String?
)
