package com.altatix.cloud.keys

import com.altatix.client.Json
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import java.nio.file.attribute.PosixFilePermissions

/**
 * Where the remembered credentials live: one local JSON file, keyed by connection id.
 *
 * The file is read fresh on every call. Writes go through a temporary file and a move, so a
 * failure part-way through a save does not leave the store half-written; a store that cannot be
 * read reads as empty, and a save into it fails rather than overwrite the keys it holds.
 *
 * The file is created owner-only where the file system allows it, and the keys inside it are kept
 * in the clear.
 */
class CloudKeyStore(
    private val file: Path,
) {
    data class Saved(
        val connections: Map<String, StoredKeys> = emptyMap(),
    )

    operator fun get(connectionId: String): StoredKeys? = readAll()[connectionId]

    fun put(connectionId: String, keys: StoredKeys) {
        // Replaces any entry already stored under the same id. The whole file is re-read and
        // rewritten on each call.
        writeAll(readAll(strict = true) + (connectionId to keys))
    }

    fun remove(connectionId: String) {
        val current = readAll()
        // An unknown id leaves the file untouched.
        if (connectionId in current) writeAll(current - connectionId)
    }

    private fun readAll(strict: Boolean = false): Map<String, StoredKeys> =
        try {
            if (Files.isRegularFile(file)) {
                Json.mapper.readValue(Files.readString(file), Saved::class.java).connections
            } else {
                emptyMap()
            }
        } catch (e: Exception) {
            // Saving over a store that could not be read would erase every other key in it.
            if (strict) throw e
            // An unreadable store is reported and treated as empty.
            System.err.println("Ignoring ${file.fileName}: it could not be read (${e::class.simpleName}).")
            emptyMap()
        }

    private fun writeAll(connections: Map<String, StoredKeys>) {
        // Removing the last connection deletes the file instead of saving an empty one.
        if (connections.isEmpty()) {
            Files.deleteIfExists(file)
            return
        }
        Files.createDirectories(file.toAbsolutePath().parent)

        // The temporary file sits beside the target so the atomic move stays on one file system.
        val temporary = file.resolveSibling(file.fileName.toString() + ".tmp")
        // A leftover from an earlier failed save would make createFile fail.
        Files.deleteIfExists(temporary)
        // Owner-only where POSIX permissions are supported, a plain file otherwise.
        runCatching {
            Files.createFile(temporary, PosixFilePermissions.asFileAttribute(PosixFilePermissions.fromString("rw-------")))
        }.onFailure { Files.createFile(temporary) }
        Files.writeString(temporary, Json.write(Saved(connections)))
        Files.move(temporary, file, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE)
    }
}
