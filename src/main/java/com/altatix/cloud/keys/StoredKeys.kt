package com.altatix.cloud.keys

/**
 * The sign-in a node used the last time it connected. Fields a provider does not use stay null.
 *
 * `toString()` is redefined below so that the secrets never end up in the text, only the hint.
 */
data class StoredKeys(
    val accessKeyId: String? = null,
    val secretAccessKey: String? = null,
    val keyFile: String? = null,
    val tenantId: String? = null,
    val clientId: String? = null,
    val clientSecret: String? = null,
) {
    /** What to show instead of the keys: the last few characters of whichever one identifies it. */
    val hint: String?
        get() =
            accessKeyId?.let { "…${it.takeLast(4)}" }
                ?: clientId?.let { "…${it.takeLast(4)}" }
                ?: keyFile?.substringAfterLast('/')

    /**
     * The generated data-class text would list every field, secrets included. An accessKeyId of
     * "abcd5678" shows as "StoredKeys(…5678)".
     */
    override fun toString(): String = "StoredKeys(${hint ?: "empty"})"
}
