package com.altatix.cloud.usage

/** A resource ARN with its region and tags. */
public data class TaggedResource(public val arn: String, public val region: String, public val tags: Map<String, String>)
