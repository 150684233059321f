package com.altatix.cloud.usage

/**
 * Hourly values for one signal of one resource. [DailySeries.toDailySeries] folds it
 * up to a [DailySeries].
 */
data class HourlySeries(
    /** What the series is of. */
    val signal: String,

    val resource: String,
    val region: String,

    /** Hour starts in epoch milliseconds. */
    val hours: List<Long>,

    /** `values[i]` belongs to `hours[i]`. */
    val values: List<Double>,
)
