/*
 * Carries one doctor search result as nineteen string fields; the data class's equality, hashing
 * and copy cover all nineteen.
 */
package com.quarato.mygh.http

data class SearchDoctors(val adept:String?,
                         val content:String?,
                         val department:String?,
                         val evaluatehnum:String?,
                         val docsurenum:String?,
                         val hospital:String?,
                         val hpnum:String?,
                         val id:String?,
                         val img:String?,
                         val ordernum:String?,
                         val price:String?,
                         val status:String?,
                         val position:String?,
                         val scorenum:String?,
                         val userimg:String?,
                         val user:String?,
                         val job :String ,
                         val tags : String ,
                         val usertags : String)
