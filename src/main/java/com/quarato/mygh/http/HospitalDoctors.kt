package com.quarato.mygh.http

/**
 * A doctor of one hospital. isTop is set on the client for the first relevant doctor.
 */
data class HospitalDoctors(
    var isTop: Boolean,
    val id: String?,//医生ID
    val user: String?,//姓名
    val userimg: String?,//医生头像地址
    val job: String?,//职称
    val position: String?,//职务
    val hospital: String?,
    val hospitalid: String?,
    val hospitalname: String?,
    val department: String?,
    val price: String?,//挂号费
    val hpnum: String?,//好评率
    val ordernum: String?,//挂号量
    val evaluatehnum: String?,//评价人数
    val docsurenum: String?,//余号
    val scorenum: String?,
    val status: String?,
    val adept: String?,//擅长
    val content: String?,//简介
    val tags: String?,
    val usertags: String?,
    val img: String?
)
