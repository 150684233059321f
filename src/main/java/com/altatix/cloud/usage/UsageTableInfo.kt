/*
 * Names a table, its group and a short text about it.
 */
package com.altatix.cloud.usage

data class UsageTableInfo(
    val name: String,
    val group: String,
    val about: String
)
