/*
 * System update policies, each with a lowercase rawName that fromRawName matches exactly.
 */
package pl.solberia.mimetec.core.shared.common.data.model.policy

enum class SystemUpdatePolicy(val rawName: String) {
    DEFAULT("default"),
    AUTOMATIC("automatic"),
    POSTPONED("postponed"),
    WINDOWED("windowed");

    companion object {
        /**
         * Any unmatched string, such as "Automatic" or "", falls back to DEFAULT rather than
         * throwing.
         */
        fun fromRawName(rawName: String): SystemUpdatePolicy =
            values().firstOrNull { it.rawName == rawName } ?: DEFAULT
    }
}
