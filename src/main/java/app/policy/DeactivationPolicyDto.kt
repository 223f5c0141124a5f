/*
 * Wraps a single non-null message string as a deactivation policy.
 */
package app.policy

data class DeactivationPolicyDto(val message: String)
