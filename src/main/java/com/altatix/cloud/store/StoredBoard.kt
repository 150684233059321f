package com.altatix.cloud.store

/**
 * A saved board of [StoredPanel]s. Its time window is either the relative [windowLast]
 * or the range [windowFrom]..[windowTo].
 */
public data class StoredBoard(
    val id: String,
    val root: String,
    val name: String,
    val windowLast: String?,
    val windowFrom: Long?,
    val windowTo: Long?,
    val baseline: Boolean,
    val createdAt: Long,
    val updatedAt: Long,
)
