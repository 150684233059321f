/*
 * Checks Window.resolve, which turns a stretch such as 2d, or an explicit from and to, into a
 * start and end, and picks a sampling period from the window's length.
 */
package com.altatix.cloud.metrics

import common.StatusException
import java.time.Duration
import java.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class WindowTest {
    private val now = Instant.parse("2026-12-16T12:00:00Z")

    @Test
    fun `a stretch counts back from now and from-to is taken as given`() {
        // With nothing given, the window is the three hours up to now.
        assertEquals(Window(now.minus(Duration.ofHours(3)), now), Window.resolve(null, null, null, now))
        assertEquals(Window(now.minus(Duration.ofDays(2)), now), Window.resolve("2d", null, null, now))
        // When from and to are both given, they win over the stretch.
        assertEquals(
            Window(Instant.parse("2026-12-01T00:00:00Z"), Instant.parse("2026-12-02T00:00:00Z")),
            Window.resolve("1w", "2026-12-01T00:00:00Z", "2026-12-02T00:00:00Z", now),
        )
    }

    @Test
    fun `an unreadable, backward or too long window is a 400`() {
        // An unreadable stretch, a from after now, and 91 days are each refused with status 400.
        for ((last, from) in listOf("3 fortnights" to null, null to "2026-12-17T00:00:00Z", "91d" to null)) {
            assertEquals(400, assertFailsWith<StatusException> { Window.resolve(last, from, null, now) }.status)
        }
    }

    @Test
    fun `the period steps with the window's length`() {
        // 6h gives 60, 36h 300, 4d 900, 20d 3600 and 90d 86,400; 90d is still allowed while 91d
        // fails.
        val periods = listOf("6h", "36h", "4d", "20d", "90d").map { Window.resolve(it, null, null, now).period }
        assertEquals(listOf(60, 300, 900, 3600, 86_400), periods)
    }
}
