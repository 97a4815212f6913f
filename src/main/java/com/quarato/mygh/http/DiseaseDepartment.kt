/*
 * Holds one nullable department name in a single-field data class.
 */
package com.quarato.mygh.http

data class DiseaseDepartment(
        val name:String?//名称

)
