/*
 * Deactivates a device on which the app may be profile owner. Completable.defer asks
 * DeactivateOnContainerSupplier to choose the path afresh at each subscription.
 */
package pl.solberia.mimetec.domain.deactivate

import io.reactivex.rxjava3.core.Completable
import app.registration.CloudMessagingRepo
import pl.solberia.mimetec.domain.DeactivationController
import pl.solberia.mimetec.domain.DeviceEventBus
import pl.solberia.mimetec.domain.SolberiaStatusBus
import pl.solberia.mimetec.domain.api.AdminApi
import app.policy5.SmartLockApi

class DeactivateProfileOwner(
    configRepo: DeactivationController,
    loadingMessageEventBus: DeviceEventBus,
    solberiaEventBus: SolberiaStatusBus,
    val adminApi: AdminApi,
    topicSubscriptionManager: CloudMessagingRepo,
    val deactivateNotRegistered: DeactivateLocalOnly,
    val sender: DeactivateSender,
    val smartLockApi: SmartLockApi,
) : DeactivateHandler(
    configRepo,
    loadingMessageEventBus,
    solberiaEventBus,
    topicSubscriptionManager,
) {
    /**
     * As profile owner, the sender and smart-lock clearing run merged with errors swallowed, then
     * a follow-up step runs. Otherwise deactivateNotRegistered handles the reason with false.
     */
    override fun sendDeactivation(reason: Reason): Completable =
        Completable.defer(DeactivateOnContainerSupplier(this, reason))
}
