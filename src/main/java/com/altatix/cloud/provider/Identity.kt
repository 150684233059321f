/*
 * Identifies a caller by account and principal, with an optional account name.
 */
package com.altatix.cloud.provider

data class Identity(
    val account: String,
    val accountName: String? = null,
    val principal: String,
)
