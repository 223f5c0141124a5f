/*
 * A deactivation handler whose sendDeactivation runs an AdministratorTaskAction with code 1,
 * passing this instance. repo and taskExecutor are public vals, and the action receives this
 * handler.
 */
package pl.solberia.mimetec.domain.deactivate

import io.reactivex.rxjava3.core.Completable
import app.wifi3.LocalEventDao
import pl.solberia.mimetec.device.administrator.AdministratorTaskAction
import pl.solberia.mimetec.domain.DeactivationController
import pl.solberia.mimetec.domain.DeviceEventBus
import pl.solberia.mimetec.domain.SolberiaStatusBus
import pl.solberia.mimetec.domain.cmd.TaskQueue
import app.registration.CloudMessagingRepo

class DeactivateByRepo(
    configRepo: DeactivationController,
    loadingMessageEventBus: DeviceEventBus,
    solberiaEventBus: SolberiaStatusBus,
    topicSubscriptionManager: CloudMessagingRepo,
    val repo: LocalEventDao,
    val taskExecutor: TaskQueue
) : DeactivateHandler(configRepo, loadingMessageEventBus, solberiaEventBus, topicSubscriptionManager) {

    /**
     * fromAction defers the work until subscription, and each subscription runs the action again.
     */
    override fun sendDeactivation(reason: Reason) = Completable.fromAction(AdministratorTaskAction(1, this))
}
