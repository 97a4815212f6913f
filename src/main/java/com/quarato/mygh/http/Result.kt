/*
 * Holds an integer code and a text message; equality compares both.
 */
package com.quarato.mygh.http

data class Result(val ret: Int, val msg: String)
