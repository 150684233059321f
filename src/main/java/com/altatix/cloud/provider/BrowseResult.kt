/*
 * Holds browse output as details, resource entries, next and note; each field defaults to empty or
 * null.
 */
package com.altatix.cloud.provider

import com.altatix.client.response.cloud.CloudResourceResponse

data class BrowseResult(
    val details: Map<String, String> = emptyMap(),
    val entries: List<CloudResourceResponse> = emptyList(),
    val next: String? = null,
    val note: String? = null,
)
