/*
 * Device registration modes with their raw string names, which Lookup maps back to values.
 */
package pl.solberia.mimetec.core.shared.common.data.model.registration

enum class RegType(val rawName: String) {
    ANDROID_MDM("android_mdm"),
    KNOX_MDM("knox_mdm"),
    AFW_DEVICE_OWNER("android_for_work_device_owner"),
    AFW_BYOD("android_for_work_work_profile"),
    NOT_REGISTERED("not_registered"),
    ANTI_FRAUD("android_anti_fraud");

    /**
     * Matching is exact and case-sensitive, so "KNOX_MDM" resolves to NOT_REGISTERED rather than
     * KNOX_MDM.
     */
    companion object Lookup {
        // Unknown raw names fall back to NOT_REGISTERED
        fun fromRawName(regType: String): RegType =
            values().firstOrNull { it.rawName == regType } ?: NOT_REGISTERED
    }
}
