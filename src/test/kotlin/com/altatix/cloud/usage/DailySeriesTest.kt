/*
 * Checks that DailySeries.toDailySeries folds hourly samples into UTC calendar days by the named
 * statistic. It also checks that UsageSummary.summarize reduces a daily series to one summary row,
 * or to null when there are no days.
 */
package com.altatix.cloud.usage

import java.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class DailySeriesTest {
    /**
     * The first two hours fall on one UTC day and the third starts the next, so the values split
     * as 2 and 4, then 9.
     */
    private val hourly = HourlySeries(
        signal = "cpu",
        resource = "i-1",
        region = "us-east-1",
        hours = listOf("2026-12-15T22:00:00Z", "2026-12-15T23:00:00Z", "2026-12-16T00:00:00Z").map { Instant.parse(it).toEpochMilli() },
        values = listOf(2.0, 4.0, 9.0),
    )

    @Test
    fun `hours fold into UTC days by the statistic`() {
        assertEquals(listOf("2026-12-15", "2026-12-16"), DailySeries.toDailySeries(hourly, "Sum").days)
        assertEquals(listOf(6.0, 9.0), DailySeries.toDailySeries(hourly, "Sum").values)
        assertEquals(listOf(2.0, 9.0), DailySeries.toDailySeries(hourly, "Minimum").values)
        assertEquals(listOf(3.0, 9.0), DailySeries.toDailySeries(hourly, "Average").values)
        // p99 over the two hours 2 and 4 picks the higher one, 4.
        assertEquals(listOf(4.0, 9.0), DailySeries.toDailySeries(hourly, "p99").values)
    }

    @Test
    fun `a daily series sums up, and an empty one gives nothing`() {
        val summary = UsageSummary.summarize(DailySeries.toDailySeries(hourly, "Sum"), "ec2", "CPU", "%", "Sum")
        // From the daily sums 6 and 9: 2 days, a mean of 7.5, a peak of 9 and a total of 15.
        assertEquals(UsageSummary("us-east-1", "ec2", "i-1", "cpu", "CPU", "%", "Sum", 2, 7.5, 9.0, 15.0), summary)
        assertNull(UsageSummary.summarize(DailySeries("cpu", "i-1", "us-east-1", emptyList(), emptyList()), "ec2", "CPU", "%", "Sum"))
    }
}
