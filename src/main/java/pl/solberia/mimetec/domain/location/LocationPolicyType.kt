/*
 * Location policy kinds, each holding a camel-case string in locationType; the empty companion
 * object lets companion extensions be declared for the enum.
 */
package pl.solberia.mimetec.domain.location

enum class LocationPolicyType(val locationType: String) {
    LOCATION_ENABLE_CHANGE_DISABLE("locationEnableChangeDisable"),
    LOCATION_ENABLE_CHANGE_ENABLE("locationEnableChangeEnable"),
    LOCATION_DISABLE_CHANGE_DISABLE("locationDisableChangeDisable"),
    ;

    companion object
}
