package com.altatix.cloud.metrics

import java.time.Instant

// Which signals, about which resources, for what stretch of time.
data class MetricsQuery(
    val signals: List<Signal>,
    val resources: List<String>,
    val from: Instant,
    val to: Instant,
    val period: Int,
    val region: String,
    val baseline: Boolean,
)
