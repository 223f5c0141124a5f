/*
 * Returns the lazily resolved license activation step's Completable, run with the shared enroll
 * emitter each time it is invoked.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.ObservableEmitter as z_2
import io.reactivex.rxjava3.core.Completable

internal class ActivateLicenseStep(
    private val enroll: Enroll,
    private val emitter: z_2<EnrollState>,
) : () -> Completable {
    override fun invoke(): Completable {
        return enroll.activateLicense.value.run(emitter)
    }
}
