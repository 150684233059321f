package com.altatix.cloud.metrics

import common.SignalSource

// A signal with its display details, its source and the provider that serves it.
data class Signal(
    val id: String,
    val label: String,
    val kind: String,
    val unit: String,
    val icon: String?,
    val stat: String,
    val source: SignalSource,
    val provider: String,
    val scale: Double = 1.0,
    val whyMissing: String? = null,
)
