package com.altatix.cloud.usage

/** A stored daily cost row for one account and service. */
public data class StoredCost(
    public val account: String,
    public val day: String,
    public val service: String,
    public val amount: Double,
    public val currency: String,
)
