/*
 * Condenses a DailySeries into one record: region, resource and signal come from the series, the
 * caller passes service, label, unit and stat, and the figures are computed from the daily values.
 */
package com.altatix.cloud.usage

data class UsageSummary(
    val region: String,
    val service: String,
    val resource: String,
    val signal: String,
    val label: String,
    val unit: String,
    val stat: String,
    val days: Int,
    val average: Double,
    val peak: Double,
    val total: Double
) {
    companion object {
        // Returns null when the series has no daily values.
        fun summarize(series: DailySeries, service: String, label: String, unit: String, stat: String): UsageSummary? {
            // This guard also keeps max(), which throws on an empty list, from being reached.
            if (series.values.isEmpty()) return null
            // For values [2.0, 6.0, 4.0], days is 3, average 4.0, peak 6.0 and total 12.0.
            return UsageSummary(
                region = series.region,
                service = service,
                resource = series.resource,
                signal = series.signal,
                label = label,
                unit = unit,
                stat = stat,
                days = series.values.size,
                average = series.values.average(),
                peak = series.values.max(),
                total = series.values.sum()
            )
        }
    }
}
