/*
 * Describes a tunnel host; name, vpc and platform may be null but have no defaults.
 */
package com.altatix.cloud.provider

data class CloudTunnelHost(
    val id: String,
    val name: String?,
    val vpc: String?,
    val platform: String?,
    val online: Boolean,
)
