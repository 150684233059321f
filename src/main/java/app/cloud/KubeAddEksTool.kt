/*
 * Checks the tool's arguments and confirms the named profile is one that cloud discovery reports
 * for the AWS provider. It then builds an `aws eks update-kubeconfig` command from those
 * arguments. The result is a ToolOutcome whose widget carries the values and the command for the
 * card, with a follow-up telling the agent to stop until the person replies. Nothing here runs the
 * command; shellArg only quotes each value so the string keeps one argument per value.
 */
package app.cloud

import com.altatix.client.response.WidgetResponse
import dev.langchain4j.model.chat.request.json.JsonObjectSchema
import tools.jackson.databind.JsonNode

/**
 * Proposes adding an EKS cluster to the person's kubeconfig, signed in to as one of their AWS
 * profiles. Surfaces as a card: the person runs `aws eks update-kubeconfig` from it, the agent
 * does not.
 *
 * The profile must be one that cloud discovery reports for the AWS provider.
 */
class KubeAddEksTool(private val client: CloudClient) : Tool {

    override val name = "show_kube_add_eks"
    override val title = "Proposing a cluster for the kubeconfig"
    override val description =
        "Put a card in the chat that adds an EKS cluster to the person's kubeconfig, signed in " +
            "to as an AWS profile (`aws eks update-kubeconfig --name … --region … --profile …`), " +
            "when they click it. Then the Kubernetes tab and kubectl both reach it. Use the " +
            "profile of the connection that reaches the cluster's account. You cannot run it " +
            "yourself."

    override val parameterSchema = JsonObjectSchema.builder()
        .addStringProperty("cluster", "The EKS cluster's name, as cloud_inventory listed it.")
        .addStringProperty("region", "Its region: us-west-2.")
        .addStringProperty("profile", "The AWS profile to sign in as, as cloud_sign_ins named it.")
        .addStringProperty("why", "One sentence: why this cluster and this profile.")
        .required("cluster", "region", "profile", "why")
        .build()

    override suspend fun execute(arguments: JsonNode, context: ToolContext): ToolOutcome {
        val cluster = JsonArgs.string(arguments, "cluster")
            ?: throw ToolException("cluster is required.")
        val region = JsonArgs.string(arguments, "region")
            ?: throw ToolException("region is required.")
        val profile = JsonArgs.string(arguments, "profile")
            ?: throw ToolException("profile is required.")

        // Discovery runs on every call, and the match is exact: the profile string is compared to
        // each ref as given, with no trimming or case folding.
        val reported = client.discover().profiles.any {
            it.provider == CloudProviders.aws().id && it.ref == profile
        }
        if (!reported) {
            throw ToolException(
                "There is no AWS profile `$profile` on this machine.",
                "use a profile exactly as cloud_sign_ins named it.",
            )
        }

        // Each value is quoted on its own, so a space or quote inside a cluster, region or profile
        // stays within that one argument.
        val command = "aws eks update-kubeconfig --name ${shellArg(cluster)} " +
            "--region ${shellArg(region)} --profile ${shellArg(profile)}"

        // The same command string goes into the message, the outcome and the widget's data, so the
        // agent's text and the card show the same command.
        return ToolOutcome(
            "The person now sees a card to run `$command`.",
            command,
            widget = WidgetResponse(
                WidgetIds.next(context),
                "kube_add_eks",
                "Add $cluster to the kubeconfig",
                mapOf(
                    "cluster" to cluster,
                    "region" to region,
                    "profile" to profile,
                    "command" to command,
                    "why" to JsonArgs.string(arguments, "why"),
                ),
            ),
            followUp = "stop here: the person adds it from the card, and says so in their next message.",
        )
    }

    // Leaves plain words as they are and single-quotes anything else, so it stays one argument.
    private fun shellArg(value: String): String =
        if (value.isNotEmpty() && value.all {
                // For example, `us-west-2` and `prod-admin` pass through unchanged, while `my
                // prod` becomes `'my prod'` and `it's` becomes `'it'\''s'`: the quote closes, an
                // escaped quote is added, and quoting reopens.
                it in 'a'..'z' || it in 'A'..'Z' || it in '0'..'9' || it in "-_./:@=+,"
            }
        ) {
            // An empty value fails isNotEmpty and comes out as `''`, so it still counts as one
            // argument.
            value
        } else {
            "'" + value.replace("'", "'\\''") + "'"
        }
}
