package com.altatix.cloud

/**
 * Key of a cached resource inventory: a [service] (and optional [region]) for a [connection],
 * checked at [checkedAt].
 */
data class InventoryKey(
    val connection: String,
    val checkedAt: Long,
    val service: String,
    val region: String?,
)
