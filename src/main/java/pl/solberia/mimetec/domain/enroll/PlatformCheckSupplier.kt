/*
 * Returns the license activation Completable only when the manufacturer provider reports
 * "SAMSUNG". Any other value completes immediately.
 */
package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

/** Runs platform-specific activation logic (Samsung). */
class PlatformCheckSupplier(val platformHandler: AutoEnrollOrchestrator) : Supplier<Completable> {
    override fun get(): Completable =
        if (platformHandler.manufacturerProvider.get() == "SAMSUNG") {
            platformHandler.activateLicenseLazy.value.invoke()
        } else {
            Completable.complete()
        }
}
