package com.altatix.cloud.provider.aws

import com.altatix.cloud.provider.Probe

/** One AWS service's read catalog and its probe. */
internal data class AwsCatalogService(val probe: Probe, val listings: List<AwsListing>)
