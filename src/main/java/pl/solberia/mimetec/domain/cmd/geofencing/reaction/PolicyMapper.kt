/*
 * Reapplies the active policy through PolicyCoordinator, passing null as the second argument.
 * ActionRevokeSupplier calls this only when an active policy exists.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import app.policy.PolicyDto

class PolicyMapper(
    private val handler: GeofencingReactionHandler
): Function<PolicyDto, Completable> {
    override fun apply(policy: PolicyDto): Completable = handler.applyPolicy.applyPolicies(policy, null)
}
