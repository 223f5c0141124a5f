/*
 * Picks, by the stored action's type, the Completable that undoes that action.
 * GeofencingFlatMapper wraps this supplier in Completable.defer, so the type switch and the
 * handler calls behind it run only when the chain is subscribed.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import app.action.GeofencingActionData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Supplier
import app.policy.PolicyDto
import pl.solberia.mimetec.core.shared.common.data.model.policy.PolicySource
import pl.solberia.mimetec.core.shared.common.data.model.pelletia.PelleTiaType
import pl.solberia.mimetec.domain.geofencing.action.GeofencingActionType

class ActionRevokeSupplier(
    private val handler: GeofencingReactionHandler,
    private val actionData: GeofencingActionData
): Supplier<Completable> {

    override fun get(): Completable {
        // Any type other than the three handled below throws here. Because this runs inside
        // Completable.defer, the throw reaches subscribers as an onError, which RevokeErrorMapper
        // then turns into a TaskOptions.
        return when(actionData.type) {
            // The active policy is reapplied first. The policy source returns to DEFAULT after
            // that completes, and also when there is no active policy.
            GeofencingActionType.APPLY_POLICY -> Maybe.fromCallable<PolicyDto> {
                // A null from here makes the Maybe empty, so PolicyMapper is skipped and only the
                // source reset runs.
                handler.policyRepo.getActivePolicy()
            }.flatMapCompletable(PolicyMapper(handler))
                .andThen(
                    Completable.fromAction {
                        handler.policyRepo.setSource(PolicySource.DEFAULT)
                    })
            GeofencingActionType.APPLY_PROFILE -> handler.revokeProfiles.execute(actionData)
            GeofencingActionType.LOST_MODE -> handler.pelleTia.disable(PelleTiaType.GEOFENCING)
            else -> throw IllegalStateException("Action revocation unsupported")
        }
    }

}
