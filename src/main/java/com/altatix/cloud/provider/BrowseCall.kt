/*
 * Describes a browse request by service, kind and id; every other field defaults to null.
 */
package com.altatix.cloud.provider

data class BrowseCall(
    val service: String,
    val kind: String,
    val id: String,
    val name: String? = null,
    val region: String? = null,
    val parent: String? = null,
    val path: String? = null,
    val next: String? = null,
)
