package app.cloud

import com.altatix.client.response.WidgetResponse

/** What a tool gives back: [text] for the agent, the [command] shown, and an optional card and follow-up. */
data class ToolOutcome(
    val text: String,
    val command: String,
    val widget: WidgetResponse? = null,
    val followUp: String? = null,
)
