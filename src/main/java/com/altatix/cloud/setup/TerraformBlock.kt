package com.altatix.cloud.setup

/**
 * line is where the block itself sits; each attribute value keeps its own line.
 */
data class TerraformBlock(
    val type: String,
    val label: String,
    val line: Int,
    val attributes: Map<String, TerraformValue>,
) {
    /** Non-empty text of the attribute [name], with the attribute's line. */
    fun text(name: String): Pair<String, Int>? = attributes[name]?.let { value ->
        value.text?.takeIf { it.isNotEmpty() }?.let { it to value.line }
    }
}
