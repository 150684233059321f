package com.altatix.cloud.provider.rest

import com.altatix.client.Json
import tools.jackson.databind.JsonNode

/** Raw HTTP answer; JSON parsed lazily, null when the body is not JSON. */
internal data class RestAnswer(val status: Int, val body: String) {
    val ok: Boolean get() = status in 200..299

    /**
     * Parsed once, on first read; a body that Jackson cannot parse gives null instead of throwing.
     */
    val json: JsonNode? by lazy { runCatching { Json.mapper.readTree(body) }.getOrNull() }
}
