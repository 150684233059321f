package com.altatix.cloud.logs

import java.time.Instant

/** Query for a read of log lines. */
data class LogsQuery(
    val groups: List<String>,
    val text: String?,
    val filter: String?,
    val from: Instant,
    val to: Instant,
    val limit: Int,
    val next: String?,
)
