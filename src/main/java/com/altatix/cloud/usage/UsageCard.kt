/*
 * Holds one card: a title, SQL text, a kind and optional axis fields.
 */
package com.altatix.cloud.usage

data class UsageCard(
    val title: String,
    val sql: String,
    val kind: String,
    val x: String? = null,
    val y: List<String> = emptyList(),
    val series: String? = null
)
