/*
 * Generic wrapper pairing a status string and message with a T payload.
 */
package com.quarato.mygh.http

data class Response<T> (val status : String,
                        val message : String,
                        val data : T) {
}
