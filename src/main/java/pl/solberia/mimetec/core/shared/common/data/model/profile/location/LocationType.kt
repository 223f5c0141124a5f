/*
 * Maps raw location mode names to entries, and fromRawName throws NoSuchElementException on any
 * unmatched name.
 */
package pl.solberia.mimetec.core.shared.common.data.model.profile.location

enum class LocationType(val rawName: String) {
    INTERVAL("interval"),
    MOVING("moving"),
    FORCE("force"),
    ;

    companion object {
        fun fromRawName(name: String): LocationType = values().first { it.rawName == name }
    }
}
