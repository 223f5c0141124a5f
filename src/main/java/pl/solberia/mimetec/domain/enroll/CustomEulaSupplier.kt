/*
 * Supplies the completable for the custom EULA step, choosing on each get() between skipping it
 * and running it through the owner's runStep.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.CustomEula
import app.enroll.events.EnrollState
import pl.solberia.logger.printer.PublishRelayFactory
import pl.solberia.mimetec.core.shared.common.data.model.registration.activate.CustomEulaDto

class CustomEulaSupplier(
    val eula: CustomEulaDto?,
    val owner: EnrollStepRunner,
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>
) : io.reactivex.rxjava3.functions.Supplier<io.reactivex.rxjava3.core.Completable> {

    /**
     * A null eula returns the empty completable, which completes at once. Otherwise each call
     * builds a new CustomEula state: not retryable, with no error and with its own new relay.
     */
    override fun get(): io.reactivex.rxjava3.core.Completable =
        eula?.let {
            owner.runStep(
                emitter,
                CustomEula(
                    isRetryable = false,
                    error = null,
                    eventRelay = PublishRelayFactory.createRelay("create(...)"),
                    eula = it
                )
            )
        } ?: io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE

}
