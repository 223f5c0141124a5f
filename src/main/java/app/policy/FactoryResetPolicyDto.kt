/*
 * Holds a required allow flag and an optional list of ids.
 */
package app.policy

data class FactoryResetPolicyDto(val allow: Boolean, val ids: List<String>?)
