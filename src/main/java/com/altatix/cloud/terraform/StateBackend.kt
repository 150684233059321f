/*
 * Describes a Terraform state backend as one of three closed, value-compared cases.
 */
package com.altatix.cloud.terraform

import java.nio.file.Path

sealed interface StateBackend {
    data class Local(val path: Path) : StateBackend

    data class S3(
        val bucket: String,
        val key: String,
        val region: String? = null,
        val profile: String? = null
    ) : StateBackend

    /**
     * Holds only a type name and reason text, with no connection details.
     */
    data class Elsewhere(val type: String, val why: String) : StateBackend
}
