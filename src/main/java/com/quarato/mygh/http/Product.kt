/*
 * Holds four text fields for a product, none nullable. Equality compares all four.
 */
package com.quarato.mygh.http

data class Product(
    val productID: String,
    val productLabel: String,
    val productLogo: String,
    val productName: String
)
