/*
 * Drives KubeAddEksTool through a real CloudClient against a fresh temporary home whose AWS files
 * hold the profiles default, dev and ci. The tests check the command, card and follow-up it
 * builds, how the cluster name is shell-quoted, and its refusals for a profile that is not there
 * or a cluster that is not a string.
 */
package app.cloud

import com.altatix.client.Json
import com.altatix.cloud.CloudEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.io.TempDir
import java.nio.file.Files
import java.nio.file.Path
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class KubeAddEksToolTest {
    @TempDir
    lateinit var home: Path

    private fun run(arguments: String): ToolOutcome {
        Files.createDirectories(home.resolve(".aws"))
        // The sso-session section names corp, which discover skips, so corp counts as an unknown
        // profile in the refusal test.
        Files.writeString(home.resolve(".aws/config"), "[default]\n[profile dev]\nregion = us-west-2\n[sso-session corp]\n")
        // ci appears only in the credentials file, so a run that passes with ci shows that
        // discovery reads both files.
        Files.writeString(home.resolve(".aws/credentials"), "[ci]\naws_access_key_id = AKIA\n")
        // An empty env keeps the config and credentials files under the temporary home rather than
        // wherever the AWS variables point.
        val tool = KubeAddEksTool(CloudClient(CloudEnvironment(home = home, env = emptyMap())))
        return runBlocking { tool.execute(Json.mapper.readTree(arguments), ToolContext()) }
    }

    @Test
    fun `a profile from either file gives the card`() {
        val outcome = run("""{"cluster": "my cluster", "region": "us-west-2", "profile": "dev", "why": "dev runs there"}""")
        val command = "aws eks update-kubeconfig --name 'my cluster' --region us-west-2 --profile dev"
        assertEquals(command, outcome.command)
        assertEquals("kube_add_eks", outcome.widget?.type)
        assertEquals(
            mapOf("cluster" to "my cluster", "region" to "us-west-2", "profile" to "dev", "command" to command, "why" to "dev runs there"),
            outcome.widget?.data,
        )
        assertEquals("stop here: the person adds it from the card, and says so in their next message.", outcome.followUp)

        val fromCredentials = run("""{"cluster": "it's", "region": "eu-west-1", "profile": "ci"}""")
        // The apostrophe closes the quote, is escaped, and reopens it: the Kotlin text 'it'\\''s'
        // is 'it'\''s' in the shell command.
        assertEquals("aws eks update-kubeconfig --name 'it'\\''s' --region eu-west-1 --profile ci", fromCredentials.command)
    }

    @Test
    fun `an unknown profile or a missing cluster is refused`() {
        val unknown = assertFailsWith<ToolException> {
            run("""{"cluster": "c", "region": "us-west-2", "profile": "corp"}""")
        }
        assertEquals("There is no AWS profile `corp` on this machine.", unknown.message)
        assertEquals("use a profile exactly as cloud_sign_ins named it.", unknown.hint)

        // A cluster given as the number 7 is refused just like a missing one.
        val noCluster = assertFailsWith<ToolException> { run("""{"cluster": 7, "region": "us-west-2", "profile": "dev"}""") }
        assertEquals("cluster is required.", noCluster.message)
    }
}
