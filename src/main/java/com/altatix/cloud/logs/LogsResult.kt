package com.altatix.cloud.logs

import com.altatix.client.response.cloud.CloudLogLineResponse

/** Log lines plus the groups that were queried. */
data class LogsResult(
    val lines: List<CloudLogLineResponse>,
    val groups: List<String>,
    val next: String?,
)
