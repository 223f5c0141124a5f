/*
 * Maps each geofencing action to the raw string that names it, and finds an action from that
 * string.
 */
package pl.solberia.mimetec.domain.geofencing.action

enum class GeofencingActionType(val rawName: String) {
    APPLY_POLICY("apply_policy"),
    WIPE("wipe"),
    DEACTIVATE("deactivate"),
    LOST_MODE("lost_mode"),
    APPLY_PROFILE("apply_profile");

    companion object {
        /**
         * Matching is exact and case-sensitive; when no constant's rawName equals action, first
         * throws NoSuchElementException.
         */
        fun fromRawName(action: String) = GeofencingActionType.values().first { it.rawName == action }
    }
}
