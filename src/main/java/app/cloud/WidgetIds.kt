package app.cloud

/** Ids for the cards a turn shows. */
object WidgetIds {
    // Numbered within the turn, so two cards of one turn never share an id.
    fun next(context: ToolContext): String = "${context.turnId}-${context.widgetsShown.incrementAndGet()}"
}
