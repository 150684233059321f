/*
 * Lists the capabilities a provider can offer, each pairing a lowercase id string with a short
 * phrase describing the action.
 */
package com.altatix.cloud.provider.capability

/** A capability with its id and a short description. */
enum class Capability(val id: String, val words: String) {
    METRICS("metrics", "chart metrics"),
    LOGS("logs", "read logs"),
    BROWSE("browse", "open resources"),
    /**
     * This id uses a hyphen, so it differs from the lowercased constant name.
     */
    API_READ("api-read", "read the API directly"),
    USAGE("usage", "pull usage"),
    PRICES("prices", "read prices"),
    BILL("bill", "pull the bill"),
    SECRETS("secrets", "list secrets"),
    TUNNELS("tunnels", "open tunnels"),
    OBJECTS("objects", "read objects from storage"),
    TRACES("traces", "read traces"),
    ;

    companion object
}
