package com.altatix.cloud.setup

/** An attribute value: its text or list items, and the line it is on. */
data class TerraformValue(val text: String?, val items: List<String>, val line: Int)
