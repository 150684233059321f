package com.altatix.cloud.usage

/**
 * A bill, broken down by day and service.
 */
data class Bill(
    /** The currency the amounts are in. */
    val currency: String,

    /** The per-day, per-service amounts. */
    val days: List<CostDay>,

    /** The projected cost for the month, or null when there is none. */
    val forecast: BillForecast?,

    /** Notes attached to the bill. Empty by default. */
    val notes: List<String> = emptyList(),

    /** Calls recorded for the bill. Empty by default. */
    val calls: List<String> = emptyList(),
)
