package com.altatix.cloud.provider

import com.altatix.client.response.cloud.CloudSignInSetupResponse

/** The provider's own CLI tool. */
internal data class ProviderTool(
    val name: String,
    val install: String,
    val homePaths: List<String> = emptyList(),
    val setup: CloudSignInSetupResponse? = null
)
