package com.altatix.cloud.provider

/** A probe of one [operation] in [service]; [regional] marks it as region-scoped. */
internal data class Probe(
    val service: String,
    val label: String,
    val icon: String?,
    val operation: String,
    val regional: Boolean,
    val group: String = "Other"
)
