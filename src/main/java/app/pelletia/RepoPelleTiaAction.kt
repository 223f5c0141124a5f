package app.pelletia

import app.action.ActionHandler
import app.action.GeofencingActionData
import app.policy5.PolicyRepository
import app.policy6.PolicyCoordinator
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.core.shared.common.data.model.policy.PolicySource

/**
 * Revokes a geofencing policy: the source goes back to DEFAULT and the stored default policy is
 * applied again. Without a stored policy it only switches the source.
 */
class RepoPelleTiaAction(@JvmField val repo: PolicyRepository, @JvmField val applyPolicy: PolicyCoordinator) : ActionHandler {

    override fun execute(action: GeofencingActionData): Completable = Completable.defer {
        repo.setSource(PolicySource.DEFAULT)
        repo.getActivePolicy()?.let { applyPolicy.applyPolicies(it, null) } ?: Completable.complete()
    }
}
