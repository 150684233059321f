package com.altatix.cloud.metrics

import metrics.CloudMetric

/** One named series for the GCP Monitoring API. [resourceLabel] is the resource label to group by; [filter] is an optional extra Monitoring filter. */
data class GcpMetric(
    val type: String,
    val resourceLabel: String,
    val aligner: String,
    val reducer: String? = null,
    val filter: String? = null,
) : CloudMetric
