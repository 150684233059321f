package com.altatix.cloud.kube

/** A managed Kubernetes cluster. */
data class ManagedCluster(
    val name: String?,
    val region: String?,
    val account: String?,
    val pluginProfile: String?,
    val signsIn: Boolean,
)
