package app.cloud

import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

/** What one agent turn hands a tool: the turn's id, and how many widgets it has shown so far. */
class ToolContext(val turnId: String = UUID.randomUUID().toString()) {
    internal val widgetsShown = AtomicInteger()
}
