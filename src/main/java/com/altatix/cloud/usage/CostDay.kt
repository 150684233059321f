package com.altatix.cloud.usage

/** One service's spend on one day. */
data class CostDay(
    val day: String,

    val service: String,
    val amount: Double,
)
