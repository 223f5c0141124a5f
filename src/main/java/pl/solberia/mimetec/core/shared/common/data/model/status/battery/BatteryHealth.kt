/*
 * Battery health states, each paired in value with a lowercase snake_case form of its constant
 * name.
 */
package pl.solberia.mimetec.core.shared.common.data.model.status.battery

enum class BatteryHealth(val value: String) {
    UNKNOWN("unknown"),
    GOOD("good"),
    OVERHEAT("overheat"),
    DEAD("dead"),
    OVER_VOLTAGE("over_voltage"),
    UNSPECIFIED_FAILURE("unspecified_failure"),
    COLD("cold")
}
