/*
 * Holds a command's exit code with its captured stdout and stderr text.
 */
package com.altatix.cloud.setup

data class CommandResult(val code: Int, val out: String, val err: String) {
    val ok: Boolean get() = code == 0

    val said: String
        get() {
            // Stderr wins unless blank; blank lines are then dropped.
            val text = if (err.isBlank()) out else err
            return text.lines().filter { it.isNotBlank() }.joinToString("\n")
        }
}
