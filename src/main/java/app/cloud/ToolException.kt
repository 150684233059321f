package app.cloud

/** A tool call that cannot go on; [hint] tells the agent what to do instead. */
class ToolException(message: String, val hint: String? = null) : Exception(message)
