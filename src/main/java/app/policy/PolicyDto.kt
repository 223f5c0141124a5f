/*
 * Groups all eight policy sections into one object; each section is nullable, so any may be absent
 * and must be null-checked before use.
 */
package app.policy

data class PolicyDto(
    val password: PasswordPolicyDto?,
    val containerPassword: ContainerPasswordPolicyDto?,
    val applicationsPolicy: ApplicationsPolicyDto?,
    val functionality: FunctionalityPolicyDto?,
    val security: SecurityPolicyDto?,
    val notification: NotificationPolicyDto?,
    val location: LocationPolicyDto?,
    val cope: CopePolicyDto?
)
