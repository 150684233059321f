package com.altatix.cloud.provider

/**
 * A parsed read-only query. Two shapes: a built-in board via `path`, and a
 * read via `service` + optional `operation`, which is passed as-is.
 */
internal data class ReadCall(
    val region: String?,
    val service: String? = null,
    val operation: String? = null,
    val params: Map<String, Any?> = emptyMap(),
    val next: String? = null,
    val path: String? = null
)
