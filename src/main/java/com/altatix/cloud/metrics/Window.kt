/*
 * Turns a request's time arguments into a checked from/to window and picks a sample period for it.
 * resolve either parses explicit ISO times or counts a "last" stretch back from the caller's now.
 * It then rejects reversed windows and windows over 90 days with a 400 StatusException.
 */
package com.altatix.cloud.metrics

import common.StatusException
import java.time.Duration
import java.time.Instant

// The stretch of time a question covers.
data class Window(val from: Instant, val to: Instant) {

    // Sample period in seconds, coarser for longer windows.
    val period: Int
        get() = when (Duration.between(from, to).seconds) {
            in Long.MIN_VALUE..(6 * HOUR) -> 60
            in (6 * HOUR + 1)..(36 * HOUR) -> 300
            in (36 * HOUR + 1)..(4 * DAY) -> 900
            in (4 * DAY + 1)..(20 * DAY) -> HOUR.toInt()
            else -> DAY.toInt()
        }

    companion object {
        private const val HOUR = 3600L
        private const val DAY = 86_400L

        private val LAST = Regex("""^\s*(\d+)\s*(m|min|mins|minutes?|h|hr|hrs|hours?|d|days?|w|weeks?)\s*$""", RegexOption.IGNORE_CASE)

        // Either a "last" stretch ("3h") counted back from now, or an explicit from/to pair.
        fun resolve(last: String?, from: String?, to: String?, now: Instant): Window {
            // Once from is given, last is ignored, and a missing to means now.
            val window = if (from != null) {
                Window(parseInstant(from), to?.let(::parseInstant) ?: now)
            } else {
                // With neither from nor last, the window is the three hours before now.
                val stretch = last ?: "3h"
                val parts = LAST.find(stretch)
                    ?: throw StatusException(400, "\"$stretch\" is not a stretch of time: say 30m, 4h, 2d or 1w, or give from and to.")
                val n = parts.groupValues[1].toLong()
                // Only the unit's first letter counts, so "90Mins" means 90 minutes and any "w"
                // form means 7·n days.
                val duration = when (parts.groupValues[2].lowercase().take(1)) {
                    "m" -> Duration.ofMinutes(n)
                    "h" -> Duration.ofHours(n)
                    "d" -> Duration.ofDays(n)
                    else -> Duration.ofDays(7 * n)
                }
                Window(now.minus(duration), now)
            }
            require(window.from.isBefore(window.to)) { throw StatusException(400, "The window starts after it ends.") }
            // toDays truncates, so a window of 90 days and 23 hours still passes.
            require(Duration.between(window.from, window.to).toDays() <= 90) {
                throw StatusException(400, "A chart covers 90 days at most.")
            }
            return window
        }

        /**
         * Any parse failure becomes a 400 error that shows the expected format.
         */
        private fun parseInstant(value: String): Instant = runCatching { Instant.parse(value) }
            .getOrNull() ?: throw StatusException(400, "$value is not an ISO time: 2026-11-19T22:00:00Z.")
    }
}
