package com.altatix.cloud.provider.aws

/** One read endpoint. */
data class AwsListing(
    val operation: String,
    val items: String,
    val kind: String,
    val id: String,
    val name: String = id,
    val state: String? = null,
    val facts: List<Pair<String, String>> = emptyList(),
    val params: Map<String, Any?> = emptyMap(),
    val next: String? = null,
    val client: String? = null,
)
