package com.altatix.cloud.provider

/** The result of calling one read operation. */
internal data class ReadResult(
    val operation: String,
    val value: Any?,
    val next: String?,
    val hidden: List<String>
)
