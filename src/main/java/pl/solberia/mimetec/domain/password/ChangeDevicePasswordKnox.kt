/*
 * Changes the device password through Knox in three steps. First AdminPasswordAction runs. Then a
 * ChangeDevicePasswordAction is built with a type that depends on whether Knox key storage is
 * ready. Last, the chain waits on the event bus relay for the first item that passes
 * PasswordChangedEventFilter. Completion therefore depends on an event published elsewhere: the
 * returned Completable does not complete until the relay emits a matching item or ends.
 */
package pl.solberia.mimetec.domain.password

import app.devicecontrol.CredentialsController
import app.devicecontrol.PasswordNotifier
import io.reactivex.rxjava3.core.Completable
import app.knox.KnoxFacade
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.notification.PasswordNotificationInvokedBy
import domain.rx.andThenCompletable
import pl.solberia.mimetec.domain.password.AdminPasswordRunnable as AdminPasswordAction
import pl.solberia.mimetec.domain.password.ChangeDevicePasswordRunnable as ChangeDevicePasswordAction

class ChangeDevicePasswordKnox(
    val knoxApi: KnoxFacade,
    val notificationApi: PasswordNotifier,
    val viewApi: CredentialsController,
    val eventBus: PublishEventBus,
    val repo: PasswordChangeState
) : PasswordChanger {

    override fun changePassword(deviceChange: Boolean, invokedBy: PasswordNotificationInvokedBy): Completable {
        return Completable.fromAction(AdminPasswordAction(this))
            .andThenCompletable {
                // Deferring makes isStorageReady run at subscription time, after the admin action
                // has finished, rather than when changePassword is called.
                Completable.defer {
                    val useDevice = knoxApi.getKeyStorage().isStorageReady()
                    // If storage is ready the type is DEVICE; otherwise it is
                    // DEVICE_WITH_TOKEN_CONFIRM.
                    if (useDevice) {
                        createChangeCompletable(
                            PasswordChangeType.DEVICE,
                            deviceChange,
                            invokedBy
                        )
                    } else {
                        createChangeCompletable(
                            PasswordChangeType.DEVICE_WITH_TOKEN_CONFIRM,
                            deviceChange,
                            invokedBy
                        )
                    }
                }
            }
            // completes once the matching password-changed event has been published
            .andThen(
                eventBus
                    .relay
                    .filter(PasswordChangedEventFilter)
                    .firstElement()
                    .ignoreElement()
            )
    }

    /**
     * Nothing runs until subscription. This method is public so that
     * ChangeDevicePasswordKnoxOnTokenInactive3 can build the same Completable.
     */
    fun createChangeCompletable(
        type: PasswordChangeType,
        deviceChange: Boolean,
        invokedBy: PasswordNotificationInvokedBy
    ): Completable = Completable.fromAction(
        ChangeDevicePasswordAction(
            invokedBy,
            this,
            type,
            deviceChange
        )
    )
}
