/*
 * One nullable name per entry, and equality compares only that name.
 */
package com.quarato.mygh.http

data class DiseaseHot(
        val name:String?//病症名称
)
