/*
 * Bundles optional ranking flags and a selector, each defaulting to false or null.
 */
package com.altatix.cloud.setup

data class RankingHints(
    val namedByFolder: Boolean = false,
    val selectedBy: String? = null,
    val regionCounts: Boolean = false,
)
