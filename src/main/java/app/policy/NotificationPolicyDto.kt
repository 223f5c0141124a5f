/*
 * Wraps an optional deactivation policy, which may be null and must be checked.
 */
package app.policy

data class NotificationPolicyDto(
    val deactivation: DeactivationPolicyDto?,
)
