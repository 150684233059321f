package com.altatix.cloud.usage

/** A projected cost for one month. */
data class BillForecast(
    val month: String,

    /** The whole month's projected cost. */
    val amount: Double,

    /** Lower and upper bounds of the projection; null when not given. */
    val low: Double? = null,
    val high: Double? = null,
)
