/*
 * Describes a secret by store, id and name; the other fields default to null.
 */
package com.altatix.cloud.provider

data class CloudSecret(
    val store: String,
    val id: String,
    val name: String,
    val description: String? = null,
    val type: String? = null,
    val changedAt: Long? = null,
)
