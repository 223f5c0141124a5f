package pl.solberia.mimetec.domain.password

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.notification.PasswordNotificationInvokedBy
import domain.rx.andThenCompletable

class DevicePasswordChangeSupplier(
        val knox: ChangeDevicePasswordKnox,
        val force: Boolean,
        val invokedBy: PasswordNotificationInvokedBy
) : Supplier<Completable> {


    override fun get(): Completable {
        val change = knox
        val caller = invokedBy
        return with(change) {
            val completable: Completable

            val completed = repo.isCompleted()
            val forced = force
            // A completed repo with an active token goes straight to the DEVICE change. Otherwise
            // the token is activated first, the repo is reset only after that succeeds, and then
            // OnTokenInactive3 runs.
            if (completed && knoxApi.getKeyStorage().isStorageReady()) {
                completable =  createChangeCompletable(PasswordChangeType.DEVICE, forced, caller)
            } else {
                completable = Completable.fromAction(
                        KnoxPasswordRunnable(0, change)
                ).doOnComplete(
                        ContainerPasswordResetRunnable(change)
                ).andThenCompletable(
                        OnTokenInactive3(change, forced, caller)
                )
            }
            completable
        }
    }

}
