/*
 * A deactivation handler that first asks its sender to deactivate and then runs two local admin
 * steps. adminApi is public so that DeactivateFinishCallback and DeactivateRelease can reach it
 * through this instance.
 */
package pl.solberia.mimetec.domain.deactivate

import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.DeactivationController
import pl.solberia.mimetec.domain.DeviceEventBus
import pl.solberia.mimetec.domain.SolberiaStatusBus
import pl.solberia.mimetec.domain.api.AdminApi
import domain.rx.andThenCompletable
import app.registration.CloudMessagingRepo

class DeactivateCope(
    configRepo: DeactivationController,
    loadingMessageEventBus: DeviceEventBus,
    solberiaEventBus: SolberiaStatusBus,
    val adminApi: AdminApi,
    topicSubscriptionManager: CloudMessagingRepo,
    private val sender: DeactivateSender
) : DeactivateHandler(configRepo, loadingMessageEventBus, solberiaEventBus, topicSubscriptionManager) {

    override fun sendDeactivation(reason: Reason): Completable {
        // onErrorComplete turns a failed send into completion, so the local steps run even when
        // the sender fails.
        return sender.deactivate(reason).onErrorComplete().andThenCompletable {
            // The steps run in order: setActive(false), then release(). With delay-error, release
            // still runs if the first step throws, and the error is reported after both have run.
            Completable.concatArrayDelayError(
                Completable.fromAction(DeactivateFinishCallback(this)),
                Completable.fromAction(DeactivateRelease(this))
            )
        }
    }
}
