package com.quarato.mygh.http

/**
 * Unlike the nullable models, every field here is non-null; loanAmount stays a String.
 */
data class OrderDetail (
    // 联系信息
    val contactInfo: ContactInfo,
    // 贷款金额
    val loanAmount: String,
    // 订单状态
    val orderStatus: String,
    // 产品ID
    val productID: String,
    // 产品名称
    val productName: String,
    // 产品描述列表
    val productdesc: List<String>,
    // 用户状态
    val userStatus: String
)
