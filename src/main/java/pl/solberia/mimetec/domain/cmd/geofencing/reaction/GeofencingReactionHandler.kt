/*
 * Revokes one stored geofencing action identified by the payload's uuid. PayloadLookupCallable
 * reads the action, GeofencingFlatMapper turns it into ActionRevokeSupplier's Completable, and
 * completion maps to TaskOptions(true, true, null). If findAction returns null, the Maybe is empty
 * and the chain succeeds without revoking anything. Any error, including an unsupported action
 * type, becomes RevokeErrorMapper's TaskOptions.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import app.action.GeofencingRepository
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.pelletia.PelleTia
import app.policy6.PolicyCoordinator
import app.policy5.PolicyRepository
import app.pelletia.ProfileRevokeAction
import domain.task.result.TaskOptions

/**
 * The public properties are the dependencies read by ActionRevokeSupplier, PolicyMapper and
 * PayloadLookupCallable.
 */
class GeofencingReactionHandler(
    val pelleTia: PelleTia,
    val policyRepo: PolicyRepository,
    val applyPolicy: PolicyCoordinator,
    val revokeProfiles: ProfileRevokeAction,
    val repo: GeofencingRepository
) : CommandHandler<GeofencingExecutableActionData> {

    override val group: Group = Group.GEOFENCING_ACTION

    override fun invoke(payload: GeofencingExecutableActionData): Single<TaskOptions> =
        Maybe.fromCallable(
            PayloadLookupCallable(
                this,
                payload
            )
        ).flatMapCompletable(
            GeofencingFlatMapper(this)
        ).andThen(
            Single.just(TaskOptions(true, true, null))
        ).onErrorReturn(
            RevokeErrorMapper(this)
        )

}
