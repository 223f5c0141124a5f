/*
 * Base for deactivation handlers: invoke(reason, keepData) chains the shared cleanup, the
 * subclass-specific invoke(reason) and the final status publication.
 */
package pl.solberia.mimetec.domain.deactivate

import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.DeactivationController
import pl.solberia.mimetec.domain.DeviceEventBus
import pl.solberia.mimetec.domain.SolberiaStatusBus
import domain.rx.andThenCompletable
import app.registration.CloudMessagingRepo

abstract class DeactivateByRegistration(
    val configRepo: DeactivationController,
    val loadingMessageEventBus: DeviceEventBus,
    val solberiaEventBus: SolberiaStatusBus,
    val topicSubscriptionManager: CloudMessagingRepo
) {

    abstract fun invoke(reason: Reason): Completable

    /**
     * The cleanup runs first, then the Completable from invoke(reason). DEACTIVATED is published
     * only when the whole chain completes, so an error skips it.
     */
    fun invoke(reason: Reason, keepData: Boolean) = Completable.fromAction(
        DeactivateCleanup(this, reason, keepData)
    ).andThenCompletable { invoke(reason) }
        .doOnComplete(DeactivateStatusSetter(this))
}
