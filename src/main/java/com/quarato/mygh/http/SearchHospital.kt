/*
 * Holds one hospital search result as nine non-null strings, so constructing it requires a value
 * for every field, including tags and rankname.
 */
package com.quarato.mygh.http

data class SearchHospital(val address:String,
                          val positions:String,
                          val cityname:String,
                          val id:String,
                          val img:String,
                          val name:String,
                          val tags:String,
                          val rankname:String,
                          val typename:String)
