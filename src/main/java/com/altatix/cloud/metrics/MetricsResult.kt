package com.altatix.cloud.metrics

import com.altatix.client.response.cloud.CloudSeriesResponse

// The answer: the typed series, the signals that are missing, and the backend calls made.
data class MetricsResult(
    val series: List<CloudSeriesResponse>,
    val missing: List<String>,
    val calls: List<String>,
)
