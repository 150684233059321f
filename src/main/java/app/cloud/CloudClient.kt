package app.cloud

import com.altatix.cloud.CloudEnvironment
import java.nio.file.Files
import java.nio.file.Path

/** The cloud side of the agent: what this machine can sign in to, read through [environment]. */
class CloudClient(private val environment: CloudEnvironment) {

    /** A profile found on this machine: the [provider] it signs in to and its [ref] there. */
    data class Profile(val provider: String, val ref: String)

    data class Discovery(val profiles: List<Profile>)

    /** The AWS profiles of the config and credentials files, each name once. */
    fun discover(): Discovery {
        val names = sections(environment.awsConfigFile).mapNotNull {
            when {
                it == "default" -> it
                it.startsWith("profile ") -> it.removePrefix("profile ").trim()
                // Other sections, such as `[sso-session NAME]`, are not profiles.
                else -> null
            }
        } + sections(environment.awsCredentialsFile)
        return Discovery(names.distinct().map { Profile(CloudProviders.aws().id, it) })
    }

    // The `[NAME]` headers of an INI file; a missing file has none.
    private fun sections(file: Path): List<String> {
        if (!Files.isRegularFile(file)) return emptyList()
        return Files.readAllLines(file).map { it.trim() }
            .filter { it.startsWith("[") && it.endsWith("]") }
            .map { it.substring(1, it.length - 1).trim() }
    }
}
