package com.altatix.cloud.store

/**
 * One saved panel on the board [boardId]. Its spec is kept as JSON in [specJson];
 * [x], [y], [w] and [h] give its place and size.
 */
public data class StoredPanel(
    val boardId: String,
    val id: String,
    val position: Int,
    val title: String,
    val view: String,
    val specJson: String,
    val x: Int,
    val y: Int,
    val w: Int,
    val h: Int,
    val createdAt: Long,
    val updatedAt: Long,
)
