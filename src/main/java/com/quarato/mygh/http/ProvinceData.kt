/*
 * Immutable pair of a string identifier and a province name.
 */
package com.quarato.mygh.http

data class ProvinceData (val pId : String ,
                         val provincesName : String)
