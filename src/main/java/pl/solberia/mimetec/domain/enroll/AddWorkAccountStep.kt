/*
 * Builds the add-work-account step as a Completable factory, using the enterprise token and policy
 * taken from the activation data.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.registration.activate.ActivateDeviceData

internal class AddWorkAccountStep(
    private val enroll: Enroll,
    private val emitter: ObservableEmitter<EnrollState>,
    private val data: ActivateDeviceData,
) : () -> Completable {
    override fun invoke(): Completable {
        val addWorkAccount = enroll.addWorkAccount.value
        val enterpriseToken = data.enterpriseToken
        val policy = data.policy
        // Completable.defer asks PolicyEnrollSupplier for the real Completable only when the
        // returned one is subscribed, not when invoke is called.
        return Completable.defer(PolicyEnrollSupplier(addWorkAccount, emitter, enterpriseToken, policy))
    }
}
