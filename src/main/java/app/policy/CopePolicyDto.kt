/*
 * Bundles four optional sub-policies, and any of them may be null.
 */
package app.policy

data class CopePolicyDto(
    val applicationsPolicy: ApplicationsPolicyDto?,
    val functionality: FunctionalityPolicyDto?,
    val security: SecurityPolicyDto?,
    val password: PasswordPolicyDto?,
)
