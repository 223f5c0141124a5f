/*
 * Parses raw restriction names, and fromRawName returns null for anything except "disable".
 */
package pl.solberia.mimetec.core.shared.common.data.model.profile.location

enum class AppRestrictionType(val rawName: String) {
    SUSPEND("disable");

    companion object {
        fun fromRawName(rawName: String): AppRestrictionType? =
            values().firstOrNull { it.rawName == rawName }
    }
}
