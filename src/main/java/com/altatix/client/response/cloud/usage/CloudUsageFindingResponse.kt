package com.altatix.client.response.cloud.usage

/** Sent to the client as it is; nothing here reads its fields. */
class CloudUsageFindingResponse
