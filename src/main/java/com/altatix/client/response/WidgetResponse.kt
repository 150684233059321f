package com.altatix.client.response

/** A card shown in the chat: its [type] picks how [data] is drawn. */
data class WidgetResponse(
    val id: String,
    val type: String,
    val title: String,
    val data: Map<String, Any?>,
)
