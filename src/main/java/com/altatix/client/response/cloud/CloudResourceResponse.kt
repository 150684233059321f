package com.altatix.client.response.cloud

/** Sent to the client as it is; nothing here reads its fields. */
class CloudResourceResponse
