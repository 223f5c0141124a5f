/*
 * Supplies the profile-owner activation step, reading the admin state each time get is called.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.ActivateProfileOwner
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.cmd.administrator.AdminSetupRunnable

class DeviceOwnerStepCallable(
        private val owner: ProfileOwnerActivator,
        private val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>
) : Supplier<Completable> {

    override fun get(): Completable {
        return when {
            // An existing profile owner skips the step.
            owner.adminApi.isProfileOwner() -> Completable.complete()
            else -> {
                val event = ActivateProfileOwner()
                // Admin setup runs first, then activation is requested through the emitter;
                // doOnEvent hands ErrorConsumer a null on completion or the error on failure.
                Completable.fromAction(AdminSetupRunnable(1, owner))
                        .andThen(owner.activateProfileOwner(emitter, event))
                        .doOnEvent(ErrorConsumer(owner))
            }
        }
    }
}
