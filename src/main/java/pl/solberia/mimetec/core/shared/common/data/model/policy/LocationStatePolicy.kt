/*
 * Three location state choices: enforced, disabled, or left to the user.
 */
package pl.solberia.mimetec.core.shared.common.data.model.policy

enum class LocationStatePolicy {
    LOCATION_ENFORCED,
    LOCATION_DISABLED,
    LOCATION_USER_CHOICE;
}
