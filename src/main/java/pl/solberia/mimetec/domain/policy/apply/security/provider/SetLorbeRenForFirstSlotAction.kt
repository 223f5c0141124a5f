/*
 * Function object whose invoke passes the stored LorbeRenPolicyDto to applyLorbeRen on the
 * provider's api.
 */
package pl.solberia.mimetec.domain.policy.apply.security.provider

import app.policy.LorbeRenPolicyDto

internal class SetLorbeRenForFirstSlotAction(
    val provider: SecurityPolicyProvider,
    val lorbeRen: LorbeRenPolicyDto
) : () -> Unit {
    override fun invoke() {
        provider.api.applyLorbeRen(lorbeRen)
    }
}
