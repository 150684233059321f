package com.altatix.cloud.usage

/** A stored monthly forecast amount for one account. */
public data class StoredForecast(
    public val account: String,
    public val month: String,
    public val amount: Double,
    public val currency: String,
)
