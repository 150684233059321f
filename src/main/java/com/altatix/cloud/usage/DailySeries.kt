package com.altatix.cloud.usage

import java.time.Instant
import java.time.ZoneOffset

/**
 * One value per day for a signal of a resource, folded up from an [HourlySeries].
 */
data class DailySeries(
    /** What the series is of. */
    val signal: String,

    val resource: String,
    val region: String,

    /**
     * The days with data, in ISO `YYYY-MM-DD` form, UTC. A day with no hours in it
     * is absent.
     */
    val days: List<String>,

    /**
     * `values[i]` belongs to `days[i]`, which is the caller's statistic folded over
     * that day's hours.
     */
    val values: List<Double>,
) {
    companion object {
        /**
         * Fold an hourly shape to a daily one using the statistic the caller asked for:
         * `Sum`, `Minimum` and `Average` are honoured; anything else takes the maximum.
         */
        fun toDailySeries(hourly: HourlySeries, statistic: String): DailySeries {
            // Insertion order keeps days in first-seen order, so they are sorted only if the hours
            // are.
            val byDay = LinkedHashMap<String, MutableList<Double>>()

            // zip stops at the shorter list, so unpaired hours or values are dropped.
            for ((at, value) in hourly.hours.zip(hourly.values)) {
                val day = Instant.ofEpochMilli(at).atOffset(ZoneOffset.UTC).toLocalDate()
                byDay.getOrPut(day.toString()) { mutableListOf() } += value
            }

            // Every list holds at least one hour, so min and max cannot fail on empty.
            val folded = byDay.mapValues { (_, hours) ->
                when (statistic) {
                    "Minimum" -> hours.min()
                    "Sum" -> hours.sum()
                    "Average" -> hours.average()
                    else -> hours.max()
                }
            }
            // Keys and values iterate in the same order, keeping days[i] paired with values[i].
            return DailySeries(hourly.signal, hourly.resource, hourly.region, folded.keys.toList(), folded.values.toList())
        }
    }
}
