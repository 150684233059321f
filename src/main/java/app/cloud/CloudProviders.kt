/*
 * Holds the fixed facts of the one provider defined here, AWS, which CloudClient.discover stamps
 * on every profile it finds.
 */
package app.cloud

import com.altatix.cloud.provider.ProviderFacts
import com.altatix.cloud.provider.ProviderTool

/** The facts of each cloud provider. */
internal object CloudProviders {
    private val AWS = ProviderFacts(
        id = "aws",
        label = "AWS",
        accountNoun = "account",
        scopeNoun = null,
        tool = ProviderTool(
            name = "aws",
            install = "https://docs.aws.amazon.com/cli/latest/userguide/getting-started-install.html",
        ),
    )

    /**
     * Returns the same instance on every call.
     */
    fun aws(): ProviderFacts = AWS
}
