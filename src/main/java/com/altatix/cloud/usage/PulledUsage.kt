package com.altatix.cloud.usage

import com.altatix.client.response.cloud.usage.CloudUsageFindingResponse

/**
 * Everything pulled for one connection: resources, hourly and daily series, summaries, findings and bill.
 * `from` defaults to `at`.
 */
public data class PulledUsage(
    public val connection: String,
    public val account: String?,
    public val resources: List<PulledResource>,
    public val hourly: List<Pair<String, HourlySeries>>,
    public val daily: List<Pair<String, DailySeries>>,
    public val summaries: List<UsageSummary>,
    public val findings: List<CloudUsageFindingResponse>,
    public val bill: Bill?,
    public val at: Long,
    public val from: Long = at,
)
