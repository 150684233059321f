package com.altatix.cloud.board

/**
 * Optional per-card settings: a raw metric namespace and log groups.
 */
data class PanelRules(
    val rawMetricNamespace: String? = null,
    val logGroups: String? = null,
)
