package com.altatix.cloud.usage

/**
 * A new `size` and `nodes`, with the price ask (null when there is none).
 */
public data class Sizing(
    public val size: String,
    public val nodes: Int,
    public val ask: PriceAsk?,
)
