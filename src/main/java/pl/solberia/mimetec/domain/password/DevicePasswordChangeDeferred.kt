/*
 * Picks the device change path for a ChangeDevicePasswordKnox each time it is subscribed. When
 * knoxApi.isFeatureEnabled passes for O_MR1, it defers to DevicePasswordChangeSupplier, which
 * deals with key storage and the repo's completion flag first. Otherwise it builds a plain DEVICE
 * change through createChangeCompletable, with force and the caller passed unchanged.
 */
package pl.solberia.mimetec.domain.password

import android.os.Build
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.notification.PasswordNotificationInvokedBy

class DevicePasswordChangeDeferred(
        val knox: ChangeDevicePasswordKnox,
        val force: Boolean,
        val invokedBy: PasswordNotificationInvokedBy
) : Supplier<Completable> {

    override fun get(): Completable {
        val change = knox
        val caller = invokedBy
        return with(change) {
            val completable: Completable
            if (knoxApi.isFeatureEnabled(Build.VERSION_CODES.O_MR1)) {
                // Deferring keeps the repo and key storage checks until this inner Completable is
                // itself subscribed.
                completable = Completable.defer(
                        DevicePasswordChangeSupplier(
                                this,
                                force,
                                caller
                        )
                )
            } else {
                completable = createChangeCompletable(
                        PasswordChangeType.DEVICE,
                        force,
                        caller
                )
            }
            completable
        }
    }

}
