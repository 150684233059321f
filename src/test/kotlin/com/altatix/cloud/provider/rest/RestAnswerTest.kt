/*
 * Checks RestAnswer's ok flag across status codes and when it parses the body as JSON.
 */
package com.altatix.cloud.provider.rest

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue

class RestAnswerTest {
    @Test
    fun `a REST answer is ok in the 2xx range and its JSON is null when the body is not JSON`() {
        // ok depends only on the status, so a 204 that carries a body still parses it.
        val answer = RestAnswer(204, """{"Buckets": [{"Name": "logs"}]}""")
        assertTrue(answer.ok)
        assertEquals("logs", answer.json?.get("Buckets")?.get(0)?.get("Name")?.asString())

        val failed = RestAnswer(404, "<html>Not Found</html>")
        assertFalse(failed.ok)
        // An HTML body gives null JSON rather than an error.
        assertNull(failed.json)
    }
}
