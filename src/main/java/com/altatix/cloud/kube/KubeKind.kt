package com.altatix.cloud.kube

/**
 * A kind of object that can be browsed and watched: `id` identifies it, the rest is what the API
 * server is asked for.
 */
data class KubeKind(
    val id: String,
    val label: String,
    val apiVersion: String,
    val kind: String,
    val namespaced: Boolean,
    val group: String,
)
