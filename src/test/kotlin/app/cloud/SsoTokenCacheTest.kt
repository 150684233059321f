/*
 * Checks how SsoTokenCache.findLatestExpiry scans a cache directory. A file named by the SHA-1 of
 * the session name counts with only an expiry in it. Any other file counts only when its startUrl
 * matches and it holds an access token. Of all the files that count, the latest expiry wins, in
 * epoch milliseconds.
 */
package app.cloud

import org.junit.jupiter.api.io.TempDir
import java.nio.file.Files
import java.nio.file.Path
import java.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class SsoTokenCacheTest {
    @TempDir
    lateinit var cache: Path

    private val url = "https://corp.awsapps.com/start"

    private fun write(name: String, json: String) {
        Files.writeString(cache.resolve(name), json)
    }

    private fun millis(at: String) = Instant.parse(at).toEpochMilli()

    @Test
    fun `a token named by the session and one found by its start URL both count`() {
        // The UTC suffix in place of Z still parses to the same instant.
        write("${SsoTokenCache.sha1Hex("corp")}.json", """{"expiresAt": "2026-12-16T10:00:00UTC"}""")
        val tokens = SsoTokenCache(cache)
        assertEquals(millis("2026-12-16T10:00:00Z"), tokens.findLatestExpiry("corp", "$url/"))

        write("other.json", """{"startUrl": "$url", "accessToken": "t", "expiresAt": "2026-12-16T12:00:00Z"}""")
        // The start URL matches even though the lookup adds a trailing slash, and the later of the
        // two expiries is returned.
        assertEquals(millis("2026-12-16T12:00:00Z"), tokens.findLatestExpiry("corp", "$url/"))
    }

    @Test
    fun `malformed tokens and tokens without an access token add nothing`() {
        val tokens = SsoTokenCache(cache)
        // An empty cache gives null rather than failing.
        assertNull(tokens.findLatestExpiry("corp", url))

        write("broken.json", "{not json")
        write("bare.json", """{"startUrl": "$url", "expiresAt": "2026-12-16T12:00:00Z"}""")
        // An unparseable expiry in the session's own file is skipped, so only valid.json is left
        // to count.
        write("${SsoTokenCache.sha1Hex("corp")}.json", """{"expiresAt": "soon"}""")
        write("valid.json", """{"startUrl": "$url", "accessToken": "t", "expiresAt": "2026-12-16T09:00:00Z"}""")
        assertEquals(millis("2026-12-16T09:00:00Z"), tokens.findLatestExpiry("corp", url))
    }
}
