/*
 * Checks that CloudKeyStore keeps keys by name in one JSON file, shared across separate instances,
 * and deletes the file once the last name is removed. It also checks that a store it cannot parse
 * is not written over.
 */
package com.altatix.cloud.keys

import org.junit.jupiter.api.io.TempDir
import java.nio.file.Files
import java.nio.file.Path
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFails
import kotlin.test.assertFalse
import kotlin.test.assertNull

class CloudKeyStoreTest {
    @TempDir
    lateinit var dir: Path

    @Test
    fun `keys are remembered, recalled and forgotten through the file`() {
        val file = dir.resolve("keys/cloud.json")
        val keys = StoredKeys(accessKeyId = "AKIAABCD5678", secretAccessKey = "secret")
        // Each put goes through a fresh store, so the second put must keep the first entry by
        // reading the file back.
        CloudKeyStore(file).put("prod", keys)
        CloudKeyStore(file).put("dev", StoredKeys(clientId = "client-1234"))

        val store = CloudKeyStore(file)
        assertEquals(keys, store["prod"])
        store.remove("prod")
        assertNull(store["prod"])
        store.remove("dev")
        // Removing the last name deletes the file rather than leaving an empty one.
        assertFalse(Files.exists(file))
    }

    @Test
    fun `an unreadable store reads as empty, is not overwritten, and the text shows only the hint`() {
        val file = dir.resolve("cloud.json")
        Files.writeString(file, "{\"connections\": [")
        assertNull(CloudKeyStore(file)["prod"])
        // A put on an unparseable file fails, and the next line checks that the file text is
        // untouched.
        assertFails { CloudKeyStore(file).put("dev", StoredKeys(clientId = "client-1234")) }
        assertEquals("{\"connections\": [", Files.readString(file))

        // toString shows only the last four characters of the access key id, and not the secret.
        assertEquals("StoredKeys(…5678)", StoredKeys(accessKeyId = "AKIAABCD5678", secretAccessKey = "secret").toString())
    }
}
