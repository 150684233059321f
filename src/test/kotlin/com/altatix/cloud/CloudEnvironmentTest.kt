/*
 * Checks where CloudEnvironment puts the cloud SDK settings, under the given home unless env names
 * a path. It also checks how rest rewrites a URL onto an endpoint when one is configured.
 */
package com.altatix.cloud

import java.net.URI
import java.nio.file.Path
import kotlin.test.Test
import kotlin.test.assertEquals

class CloudEnvironmentTest {
    private val home = Path.of("/home/dev")

    @Test
    fun `the SDK settings sit under home unless the environment names them`() {
        val defaults = CloudEnvironment(home = home, env = emptyMap())
        assertEquals(home.resolve(".aws/config"), defaults.awsConfigFile)
        assertEquals(home.resolve(".aws/credentials"), defaults.awsCredentialsFile)
        assertEquals(home.resolve(".azure"), defaults.azureConfigDir)

        val set = CloudEnvironment(
            home = home,
            env = mapOf(
                "AWS_CONFIG_FILE" to "/etc/aws/config",
                "AWS_SHARED_CREDENTIALS_FILE" to "/etc/aws/credentials",
                "CLOUDSDK_CONFIG" to "/etc/gcloud",
                "AZURE_CONFIG_DIR" to "/etc/azure",
            ),
        )
        assertEquals(Path.of("/etc/aws/config"), set.awsConfigFile)
        assertEquals(Path.of("/etc/aws/credentials"), set.awsCredentialsFile)
        assertEquals(Path.of("/etc/gcloud"), set.gcloudConfigDir)
        assertEquals(Path.of("/etc/azure"), set.azureConfigDir)
    }

    @Test
    fun `rest routes onto the endpoint only when one is set`() {
        val url = "https://ec2.us-east-1.amazonaws.com/path?Action=Describe%20It"
        // With no endpoint set, the URL comes back unchanged, and its encoded space stays encoded.
        assertEquals(URI.create(url), CloudEnvironment(home = home, env = emptyMap()).rest(url))

        val routed = CloudEnvironment(home = home, env = mapOf("WTFCODE_CLOUD_ENDPOINT" to "http://localhost:4566/"))
        // The endpoint's trailing slash is not doubled. The original host and path follow it as
        // path segments, and the query is carried over as it was.
        assertEquals(URI.create("http://localhost:4566/ec2.us-east-1.amazonaws.com/path?Action=Describe%20It"), routed.rest(url))
    }
}
