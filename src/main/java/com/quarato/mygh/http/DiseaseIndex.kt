/*
 * Index entry. Gson's SerializedName fills sectionTitle, which overrides SectionData, from the
 * JSON key group; id, name and intro stay nullable.
 */
package com.quarato.mygh.http

import com.google.gson.annotations.SerializedName
import com.quarato.mygh.widget.SectionData

data class DiseaseIndex(
        val id: String?,//病症ID
        @SerializedName("group")
        override val sectionTitle: String = "",
        val name: String?,//病症名字
        val intro: String?//简介
) : SectionData()
