/*
 * Checks which text CommandResult reports and how TerraformBlock.text reads an attribute.
 */
package com.altatix.cloud.setup

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue

class SetupTest {
    @Test
    fun `a command says its stderr when that has text, without blank lines`() {
        // stderr that has text wins over stdout, with its blank and whitespace-only lines dropped.
        assertEquals("denied\nretry", CommandResult(1, "out", "denied\n\n  \nretry\n").said)
        // Whitespace-only stderr counts as empty, so stdout is reported instead.
        assertEquals("a\nb", CommandResult(0, "a\n\nb", " \n").said)
        assertTrue(CommandResult(0, "", "").ok)
        assertFalse(CommandResult(2, "", "").ok)
    }

    @Test
    fun `a terraform attribute reads as its text and line, or null when empty or absent`() {
        val block = TerraformBlock(
            "resource",
            "aws_s3_bucket",
            3,
            mapOf("bucket" to TerraformValue("logs", emptyList(), 4), "acl" to TerraformValue("", emptyList(), 5)),
        )
        assertEquals("logs" to 4, block.text("bucket"))
        // An empty value reads as null, the same as a missing attribute.
        assertNull(block.text("acl"))
        assertNull(block.text("region"))
    }
}
