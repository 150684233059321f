package com.altatix.cloud.board

import com.altatix.client.request.cloud.CloudMetricsRequest

/**
 * One metrics request and the panels its series feed.
 */
data class MetricsGroup(
    val request: CloudMetricsRequest,
    val panels: List<String>,
)
