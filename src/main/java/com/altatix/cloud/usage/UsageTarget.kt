/*
 * Pairs a service with its kinds, signal names and a MetricName.
 */
package com.altatix.cloud.usage

import metrics.MetricName

data class UsageTarget(
    val service: String,
    val kinds: Set<String>,
    val signals: List<String>,
    val metricName: MetricName
)
