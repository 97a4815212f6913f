package com.quarato.mygh.http

/**
 * ordernum and evaluatehnum are counts held as strings and may be null; parse them before
 * arithmetic.
 */
data class DoctorContent (
        val adept: String?,//擅长
        val content: String?,//简介
        val department: String?,//科室
        val evaluatehnum: String?,//评价人数
        val hospital: String?,//医院
        val hospitalname: String?,//医院名称
        val hpnum: String?,
        val job: String?,//职位
        val position: String?,//职业
        val ordernum: String?,//被预约次数
        val tags: String?,
        val user: String?,//用户名
        val user_department: String?,//用户科室
        val userimg:String?//医生头像地址
)
