package app.cloud

import tools.jackson.databind.JsonNode

/** Reads a tool's JSON arguments. */
object JsonArgs {
    /** The string argument [name], or null when it is missing or not a string. */
    fun string(arguments: JsonNode, name: String): String? =
        arguments[name]?.takeIf { it.isString }?.asString()
}
