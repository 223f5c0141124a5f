/*
 * Runs a location profile removal action and then policy application, both for the activation
 * data's policy and both using one lazily created policy applier.
 */
package pl.solberia.mimetec.domain.enroll

import domain.rx.andThenCompletable
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.cmd.location.LocationProfileRemoveAction
import pl.solberia.mimetec.domain.registration.activate.ActivateDeviceData

internal class AntiFraudEnrollLocationLambda(
    private val owner: AntiFraudEnroll,
    private val request: ActivateDeviceData,
) : () -> Completable by {
    val applyPolicy = owner.applyPolicyLazy.value
    /**
     * Because of subscribeOn, the subscription, and with it the removal action, runs on the
     * applier's io scheduler instead of the caller's thread.
     */
    Completable
        .fromAction(
            LocationProfileRemoveAction(1, applyPolicy, request.policy)
        )
        .andThenCompletable(
            AntiFraudApplyPolicyInvokeLambda(applyPolicy, request.policy)
        )
        .subscribeOn(applyPolicy.scheduler.io())
}
