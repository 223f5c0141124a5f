/*
 * Deactivates using only local steps and never calls a sender. DeactivateProfileOwner falls back
 * to this handler when the app is not profile owner. The four constructor dependencies go straight
 * to DeactivateHandler.
 */
package pl.solberia.mimetec.domain.deactivate

import app.task.component.TaskComponent
import events.PublishAction
import io.reactivex.rxjava3.core.Completable
import app.registration.CloudMessagingRepo
import pl.solberia.mimetec.domain.DeactivationController
import pl.solberia.mimetec.domain.DeviceEventBus
import pl.solberia.mimetec.domain.SolberiaStatusBus
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.deactivate.DeactivateActionRunnable as HandlerAction

class DeactivateLocalOnly(
    configRepo: DeactivationController,
    loadingMessageEventBus: DeviceEventBus,
    solberiaEventBus: SolberiaStatusBus,
    topicSubscriptionManager: CloudMessagingRepo,
    val databasePort: TaskComponent,
    val eventBus: PublishEventBus,
) : DeactivateHandler(
    configRepo,
    loadingMessageEventBus,
    solberiaEventBus,
    topicSubscriptionManager,
) {
    /**
     * The reason is ignored. The second step still runs if removeTask fails, but PublishAction
     * runs only when both steps succeed, because any error replaces completion.
     */
    override fun sendDeactivation(reason: Reason): Completable =
        Completable.concatArrayDelayError(
            databasePort.removeTask,
            Completable.fromAction(HandlerAction(0, this)),
        )
            .doOnComplete(PublishAction(1, this))
}
