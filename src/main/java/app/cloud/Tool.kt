package app.cloud

import dev.langchain4j.model.chat.request.json.JsonObjectSchema
import tools.jackson.databind.JsonNode

/** Something the agent can call: its [name] and [parameterSchema] are what the model sees. */
interface Tool {
    val name: String
    val title: String
    val description: String
    val parameterSchema: JsonObjectSchema

    suspend fun execute(arguments: JsonNode, context: ToolContext): ToolOutcome
}
