package com.altatix.cloud.metrics

import metrics.CloudMetric

/**
 * @param dimensions ordered dimension keys.
 * @param fixed static dimensions -> value.
 */
data class AwsMetric(
    val namespace: String,
    val metric: String,
    val dimensions: List<String>,
    val region: String? = null,
    val fixed: Map<String, String> = emptyMap(),
) : CloudMetric
