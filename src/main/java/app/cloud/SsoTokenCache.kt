package app.cloud

import com.altatix.client.Json
import java.nio.file.Files
import java.nio.file.Path
import java.security.MessageDigest
import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * Reads cached SSO token files in [cacheDir] to find when a session expires.
 *
 * An unreadable, malformed or missing cache entry contributes nothing to the answer, so the
 * lookups never throw.
 */
class SsoTokenCache(
    private val cacheDir: Path,
) {

    /**
     * The expiry, in epoch millis, of the freshest SSO token cached for this session, or null
     * when none is readable.
     *
     * Looked up two ways: by files named after the SHA-1 of the session name or start URL, and
     * by every cached token whose `startUrl` matches the normalized start URL.
     */
    fun findLatestExpiry(sessionName: String?, startUrl: String?): Long? {
        val normalizedStartUrl = startUrl?.let(::normalizeStartUrl)

        // The set drops duplicate keys. For example, a start URL "abc/ " yields the keys "abc/ ",
        // "abc" and "abc/", each hashed to a candidate file name.
        val byName = buildSet {
            // Keys whose SHA-1 may name a cache file.
            if (sessionName != null) add(sessionName)
            if (startUrl != null) add(startUrl)
            if (normalizedStartUrl != null) {
                add(normalizedStartUrl)
                add("$normalizedStartUrl/")
            }
        }.mapNotNull { expiryOf(cacheDir.resolve("${sha1Hex(it)}.json")) }

        // Listing the directory is pointless without a start URL to match, and it is skipped when
        // the cache directory is absent.
        val byUrl = if (normalizedStartUrl == null || !Files.isDirectory(cacheDir)) {
            emptyList()
        } else {
            expiriesByUrl(normalizedStartUrl)
        }

        // Takes the latest expiry from both lookups. It is null when neither found one.
        return (byName + byUrl).maxOrNull()
    }

    private fun expiryOf(file: Path): Long? = runCatching {
        if (!Files.isRegularFile(file)) return@runCatching null
        val tree = Json.mapper.readTree(Files.readString(file))
        tree["expiresAt"]?.asString()?.let(::parseExpiry)
    }.getOrNull()

    /** Expiries of the cached tokens that carry an access token and belong to [startUrl]. */
    private fun expiriesByUrl(startUrl: String): List<Long> = runCatching {
        // use closes the directory stream. A listing failure yields an empty list rather than
        // throwing.
        Files.list(cacheDir).use { entries ->
            entries.toList().mapNotNull { file ->
                if (Files.isRegularFile(file) && file.fileName.toString().endsWith(".json")) {
                    // Each file is guarded separately, so one unreadable file does not discard the
                    // others.
                    runCatching {
                        val tree = Json.mapper.readTree(Files.readString(file))
                        val tokenUrl = tree["startUrl"]?.asString()?.let(::normalizeStartUrl)
                        val hasToken = tree["accessToken"] != null
                        // Both URLs are normalized before comparing. Entries without an
                        // accessToken are skipped.
                        if (tokenUrl != startUrl || !hasToken) return@runCatching null
                        tree["expiresAt"]?.asString()?.let(::parseExpiry)
                    }.getOrNull()
                } else {
                    null
                }
            }
        }
    }.getOrDefault(emptyList())

    companion object {
        // Trims whitespace and trailing slashes so start URLs compare equal.
        internal fun normalizeStartUrl(value: String): String = value.trim().trimEnd('/')

        /**
         * Parses an ISO-8601 instant, with a trailing `UTC` read as `Z`, or else an offset
         * date-time, into epoch millis. Null when unreadable; never throws.
         */
        internal fun parseExpiry(value: String): Long? = runCatching {
            val trimmed = value.trim()
            // Rewrites a trailing UTC as Z, which Instant.parse accepts.
            val normalized = trimmed.replace(Regex("UTC$"), "Z")
            // Falls back to an offset parse. If that also fails, the outer runCatching returns
            // null.
            runCatching { Instant.parse(normalized) }.getOrElse {
                OffsetDateTime.parse(normalized, DateTimeFormatter.ISO_OFFSET_DATE_TIME).toInstant()
            }.toEpochMilli()
        }.getOrNull()

        /** SHA-1 of the UTF-8 bytes, lowercase hex. */
        internal fun sha1Hex(value: String): String {
            val hash = MessageDigest.getInstance("SHA-1").digest(value.toByteArray(Charsets.UTF_8))
            // %02x keeps leading zeros, so the result is always 40 hex characters.
            return hash.joinToString("") { "%02x".format(it) }
        }
    }
}
