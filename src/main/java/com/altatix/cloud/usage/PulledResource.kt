package com.altatix.cloud.usage

import com.altatix.client.response.cloud.CloudResourceResponse

/**
 * One pulled resource, with its ARN, metric name, tags, owner, size, node count and hourly price.
 */
public data class PulledResource(
    public val service: String,
    public val resource: CloudResourceResponse,
    public val arn: String? = null,
    public val metricName: String? = null,
    public val tags: Map<String, String> = emptyMap(),
    public val owner: String? = null,
    public val size: String? = null,
    public val nodes: Int? = null,
    public val hourlyUsd: Double? = null,
)
