/*
 * Picks a Knox device password change type from key storage readiness and returns the Completable
 * that ChangeDevicePasswordKnox builds for it, using the same branch as changePassword's deferred
 * block. Readiness is read when invoke() is called, not when the result is subscribed.
 */
package pl.solberia.mimetec.domain.password

import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.notification.PasswordNotificationInvokedBy

class ChangeDevicePasswordKnoxOnTokenInactive3(
    private val knox: ChangeDevicePasswordKnox,
    private val flag: Boolean,
    private val invokedBy: PasswordNotificationInvokedBy
) : () -> Completable {
    override fun invoke(): Completable {
        val useDevice = knox.knoxApi.getKeyStorage().isStorageReady()
        if (useDevice) {
            return knox.createChangeCompletable(
                PasswordChangeType.DEVICE,
                flag,
                invokedBy
            )
        } else {
            return knox.createChangeCompletable(
                PasswordChangeType.DEVICE_WITH_TOKEN_CONFIRM,
                flag,
                invokedBy
            )
        }
    }
}
