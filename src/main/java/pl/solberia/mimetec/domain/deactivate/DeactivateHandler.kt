package pl.solberia.mimetec.domain.deactivate

import io.reactivex.rxjava3.core.Completable
import app.registration.CloudMessagingRepo
import pl.solberia.mimetec.domain.DeactivationController
import pl.solberia.mimetec.domain.DeviceEventBus
import pl.solberia.mimetec.domain.SolberiaStatusBus

/**
 * A deactivation for one kind of registration. deactivate(reason, showLoader) runs the shared
 * cleanup, then this handler's sendDeactivation(reason), then publishes DEACTIVATED.
 */
abstract class DeactivateHandler(
    configRepo: DeactivationController,
    loadingMessageEventBus: DeviceEventBus,
    solberiaEventBus: SolberiaStatusBus,
    topicSubscriptionManager: CloudMessagingRepo
) : DeactivateByRegistration(configRepo, loadingMessageEventBus, solberiaEventBus, topicSubscriptionManager) {

    abstract fun sendDeactivation(reason: Reason): Completable

    override fun invoke(reason: Reason): Completable = sendDeactivation(reason)

    fun deactivate(reason: Reason, showLoader: Boolean): Completable = invoke(reason, showLoader)
}
