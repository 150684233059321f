/*
 * Bundles a backend, workspace name and foundIn string as one value-compared record.
 */
package com.altatix.cloud.terraform

data class StateLocation(
    val backend: StateBackend,
    val workspace: String,
    val foundIn: String
)
