package com.altatix.client.request.cloud

/** Sent by the client as it is; nothing here reads its fields. */
class CloudMetricsRequest
