/*
 * Remember-me policy, read from its raw string form.
 */
package pl.solberia.mimetec.domain.kiosk

import java.io.Serializable

enum class KioskRememberMePolicy(val rawName: String) : Serializable {
    FORCE("force"),
    FORBID("forbid"),
    ALLOW("allow");

    companion object {
        /**
         * Matches rawName exactly and case-sensitively, so unknown input such as "Force" falls
         * back to FORBID.
         */
        fun fromRawName(policy: String): KioskRememberMePolicy {
            return values().firstOrNull { it.rawName == policy } ?: FORBID
        }
    }
}
