package com.quarato.mygh.http

/**
 * worknum is a count held as text and may be null; parse before comparing.
 */
data class DoctHospital(
        val doctorsid:String?,//医生id
        val hospitalid:String?,//医院id
        val name:String?,//医院名称
        val worknum:String?//医生在该医院排班次数
)
