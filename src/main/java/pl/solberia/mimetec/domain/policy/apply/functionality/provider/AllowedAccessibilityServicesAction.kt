package pl.solberia.mimetec.domain.policy.apply.functionality.provider

import app.policy.SpecialTypePolicyDto

/**
 * The step body that buildAllowedAccessibilityServices builds: invoke applies the stored value.
 */
internal class AllowedAccessibilityServicesAction(
    val provider: FunctionalityPolicyProvider,
    val value: SpecialTypePolicyDto
) : () -> Unit {
    override fun invoke() {
        provider.api.applyAppData(value)
    }
}
