/*
 * Holds one page of string rows under named columns, with a total and a more flag.
 */
package com.altatix.cloud.usage

data class UsageRows(
    val columns: List<String>,
    val rows: List<List<String>>,
    val page: Int,
    val total: Int,
    val more: Boolean
)
