/*
 * Names APN types with their lowercase string keys and maps a key back to its constant.
 */
package pl.solberia.mimetec.domain.apn

enum class ApnType (private val type: String) {

    DEFAULT("default"),
    MMS("mms"),
    SUPL("supl"),
    DUN("dun"),
    HIPRI("hipri"),
    FOTA("fota"),
    IMS("ims"),
    CBS("cbs"),
    IA("ia"),
    EMERGENCY("emergency"),
    MCX("mcx"),
    XCAP("xcap");

    companion object {
        /**
         * Scans in declaration order and compares case-sensitively, so an unknown key such as
         * "MMS" falls back to DEFAULT rather than failing.
         */
        fun fromType(type: String): ApnType {
            for (apnType in values()) {
                if (apnType.type == type) return apnType
            }
            return DEFAULT
        }
    }
}
