package pl.solberia.mimetec.domain.enroll

import app.enroll.events.ActivateProfileOwner
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Supplier

/**
 * Profile-owner registrations: starts the profile owner activation step with a fresh state.
 */
class ProfileOwnerActivationSupplier(
    private val activator: ProfileOwnerActivator,
    private val emitter: ObservableEmitter<EnrollState>
) : Supplier<Completable> {
    override fun get(): Completable = activator.activateProfileOwner(emitter, ActivateProfileOwner())
}
