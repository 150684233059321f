/*
 * Holds one Azure metric as a CloudMetric: resource type, metric name and aggregation.
 */
package com.altatix.cloud.metrics

import metrics.CloudMetric

data class AzureMetric(
    val resourceType: String,
    val metric: String,
    val aggregation: String,
) : CloudMetric
