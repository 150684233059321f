package com.altatix.cloud.usage

/**
 * What to ask a price for.
 */
data class PriceAsk(
    /** The resource type to price. */
    val service: String,

    val region: String,

    /** The size to price. */
    val size: String,

    /** A database engine to price under, if any. */
    val engine: String? = null,

    /** Whether the price is for a Multi-AZ deployment. */
    val multiAz: Boolean = false,
)
