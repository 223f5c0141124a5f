/*
 * Reactions to a detected threat, each keyed by a raw string.
 */
package pl.solberia.mimetec.core.shared.common.data.model.mtp

enum class ReactionType(val rawName: String) {
    WIPE("wipe"),
    DEACTIVATE("deactivate"),
    LOST_MODE("lost_mode"),
    WIFI_OFF("wifi_off"),
    BLUETOOTH_OFF("bluetooth_off"),
    NONE("");

    companion object {
        /**
         * Any name that does not match returns NONE, the same result as NONE's own raw name.
         */
        fun fromRawName(rawName: String): ReactionType = values().firstOrNull {
            it.rawName == rawName
        } ?: NONE
    }
}
