package app.cloud

import com.altatix.client.Json
import com.altatix.cloud.CloudEnvironment
import kotlin.system.exitProcess

/**
 * The host's part, run by hand: proposes the cluster that the JSON in the first argument names,
 * as the agent would, and prints the outcome.
 */
suspend fun main(args: Array<String>) {
    val tool = KubeAddEksTool(CloudClient(CloudEnvironment()))
    try {
        val outcome = tool.execute(Json.mapper.readTree(args.firstOrNull() ?: "{}"), ToolContext())
        println(Json.write(outcome))
    } catch (e: ToolException) {
        System.err.println(e.message)
        e.hint?.let { System.err.println(it) }
        exitProcess(1)
    }
}
