package com.altatix.cloud.provider.capability

/** A named place a provider keeps secrets, with the operations that list them and read a value. */
data class SecretStore(val id: String, val label: String, val entry: String, val listOperation: String, val valueOperation: String)
