package com.altatix.cloud

import java.net.URI
import java.nio.file.Path

/**
 * Resolves every location a cloud SDK would normally read from, in one place.
 *
 * Defaults are the conventional paths (`~/.aws`, `~/.config/gcloud`, `%APPDATA%\gcloud`,
 * `~/.azure`) under [home]. The env vars `AWS_CONFIG_FILE`, `AWS_SHARED_CREDENTIALS_FILE`,
 * `CLOUDSDK_CONFIG` and `AZURE_CONFIG_DIR` win over the defaults, and a set [endpoint]
 * (from `WTFCODE_CLOUD_ENDPOINT`) makes [rest] route URIs onto it.
 */
data class CloudEnvironment(
    val home: Path = defaultHome(),
    val env: Map<String, String> = System.getenv(),
    val endpoint: URI? = endpointFrom(env),
) {
    val awsConfigFile: Path get() =
        env["AWS_CONFIG_FILE"]?.let { Path.of(it) } ?: home.resolve(".aws").resolve("config")

    val awsCredentialsFile: Path get() =
        env["AWS_SHARED_CREDENTIALS_FILE"]?.let { Path.of(it) } ?: home.resolve(".aws").resolve("credentials")

    // where the AWS CLI keeps its SSO tokens
    val awsSsoCache: Path get() =
        home.resolve(".aws").resolve("sso").resolve("cache")

    /**
     * APPDATA counts only on Windows; CLOUDSDK_CONFIG wins on any OS.
     */
    val gcloudConfigDir: Path get() = env["CLOUDSDK_CONFIG"]?.let { Path.of(it) }
        ?: env["APPDATA"]?.takeIf { isWindows() }?.let { Path.of(it).resolve("gcloud") }
        ?: home.resolve(".config").resolve("gcloud")

    val azureConfigDir: Path get() =
        env["AZURE_CONFIG_DIR"]?.let { Path.of(it) } ?: home.resolve(".azure")

    fun isWindows(): Boolean = (System.getProperty("os.name") ?: "").lowercase().contains("win")

    /** Rewrite an SDK-built URI onto the fake endpoint: the real `host` rides in the path segment. */
    fun rest(url: String): URI {
        val u = URI.create(url)
        val ep = endpoint ?: return u
        // The raw query keeps its original encoding; no query adds no "?".
        val query = u.rawQuery?.let { "?$it" } ?: ""
        return URI.create("${ep.toString().trimEnd('/')}/${u.host}${u.rawPath}$query")
    }
}

/**
 * A blank override falls back to user.home instead of a blank path.
 */
private fun defaultHome(): Path = System.getenv("WTFCODE_CLOUD_HOME")?.takeIf { it.isNotBlank() }
    ?.let { Path.of(it) } ?: Path.of(System.getProperty("user.home"))

private fun endpointFrom(env: Map<String, String>): URI? = env["WTFCODE_CLOUD_ENDPOINT"]?.takeIf { it.isNotBlank() }
    ?.let { URI.create(it) }
