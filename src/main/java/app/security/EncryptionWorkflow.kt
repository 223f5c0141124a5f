/*
 * Builds a reactive chain for an encryption change. A value from RemoveProfileCallable is used if
 * present, otherwise whether the policy is applied, and that Boolean is mapped to a Completable by
 * EncryptionMapper.
 */
package app.security

import app.eventbus2.EventBus
import app.policy5.PolicyRepository
import geofencing.profile.RemoveProfileCallable
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable

class EncryptionWorkflow(
    val securityApi: SecurityStatusProvider,
    val policyRepo: PolicyRepository,
    val interactionRequiredEventBus: EventBus
) {

    fun onEncryptionChanged(isEnabled: Boolean?) =
        MaybeFromCallable<Any>(RemoveProfileCallable(1, isEnabled)).switchIfEmpty(
            MaybeFromCallable(
                StatusCallable(
                    0,
                    this
                )
            )
        )
            .flatMapCompletable(EncryptionMapper<Any?, Any?>(this))
}
