package com.altatix.client

import tools.jackson.databind.ObjectMapper
import tools.jackson.module.kotlin.jacksonObjectMapper

/** The one JSON mapper the client shares, with Kotlin data classes read back through their constructors. */
object Json {
    val mapper: ObjectMapper = jacksonObjectMapper()

    fun write(value: Any?): String = mapper.writeValueAsString(value)
}
