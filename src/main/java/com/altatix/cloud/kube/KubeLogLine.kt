/*
 * Pairs one line of log text with a Long `at` value.
 */
package com.altatix.cloud.kube

/**
 * Equality compares both fields, so identical repeated lines stay distinct.
 */
data class KubeLogLine(
    val at: Long,
    val text: String,
)
