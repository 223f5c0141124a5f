/*
 * Base for password changes that run a device change step and then wait on the event bus for an
 * event each subclass names. Subclasses supply newType, oldType and matchingEvent. changePassword
 * hands itself, with the force flag and invoker, to a deferred supplier that picks the branch.
 * createChangeCompletable builds the step that the branch runs. The returned Completable finishes
 * only when a matching bus event arrives.
 */
package pl.solberia.mimetec.domain.password

import app.devicecontrol.CredentialsController
import app.devicecontrol.PasswordNotifier
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.notification.PasswordNotificationInvokedBy
import app.services.VersionApi

abstract class AbstractPasswordChange(
    val versionApi: VersionApi,
    val eventBus: PublishEventBus,
    val adminApi: AdminApi,
    val viewApi: CredentialsController,
    val notificationApi: PasswordNotifier
) : PasswordChanger {
    /**
     * Deferred, so the change branch is chosen at subscription. The result completes only after
     * the first relay event equal to matchingEvent().
     */
    override fun changePassword(force: Boolean, invokedBy: PasswordNotificationInvokedBy): Completable {
        // The relay is subscribed only after the change step completes. If the step errors, the
        // wait never starts and that error is returned. If no matching event ever arrives, the
        // result stays pending.
        return Completable.defer(
            PasswordChangeSwitchSupplier(
                this,
                force,
                invokedBy
            )
        )
            .andThen(
                eventBus.relay
                    .filter(EventMatchPredicate(this))
                    .firstElement()
                    .ignoreElement()
            )
    }

    fun createChangeCompletable(
        type: PasswordChangeType,
        force: Boolean,
        invokedBy: PasswordNotificationInvokedBy
    ): Completable {
        // fromAction runs the runnable only when the result is subscribed, and again on each
        // resubscription.
        return Completable.fromAction(DevicePasswordCompleteRunnable(invokedBy, this, type, force))
    }

    abstract fun newType(): PasswordChangeType

    abstract fun matchingEvent(): PublishEventBus.Event

    abstract fun oldType(): PasswordChangeType
}
