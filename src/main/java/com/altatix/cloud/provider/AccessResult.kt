/*
 * Holds the outcome of an access check as a state string with optional detail.
 */
package com.altatix.cloud.provider

data class AccessResult(
    val state: String,
    val detail: String? = null,
) {
    companion object {
        /**
         * A shared instance that has no detail.
         */
        val allowed = AccessResult(state = ALLOWED)
        const val ALLOWED = "allowed"
        const val DENIED = "denied"
        const val NOT_ENABLED = "not-enabled"
        const val FAILED = "failed"
    }
}
