/*
 * Applies the action data's policy data through the coordinator with a null second argument. Only
 * after that Completable completes does it run a DispatchingRunnable built with 1, this action and
 * the data.
 */
package zenrenia

import app.action.ActionExecutor
import app.action.GeofencingActionData
import app.policy5.PolicyRepository
import app.policy6.PolicyCoordinator
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.application.restriction.DispatchingRunnable

class ApplyPolicyAction(@JvmField val repo: PolicyRepository, @JvmField val applyPolicy: PolicyCoordinator) : ActionExecutor {

    override fun execute(data: GeofencingActionData): Completable {
        // A null policyData throws here when execute is called, before any Completable is
        // returned.
        val policyData = data.policyData!!
        return applyPolicy
                .applyPolicies(policyData, null)
                .andThen(Completable.fromAction(DispatchingRunnable(1, this, data)))
    }
}
