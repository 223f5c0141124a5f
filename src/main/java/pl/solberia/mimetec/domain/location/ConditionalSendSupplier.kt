/*
 * Decides at subscription time whether to report location accuracy. It sends only when there is no
 * location history and the current accuracy differs from the default; in that case it reads the
 * accuracy through GetLocationAccuracyCallable and passes it to SendLocationAccuracy. In every
 * other case it completes at once.
 */
package pl.solberia.mimetec.domain.location

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

class ConditionalSendSupplier(val owner: LocationContext): Supplier<Completable> {

    override fun get(): Completable {
        with (owner) {
            val needsSend = locationRepo.getHistory() == null &&
                    locationModeRepo.getDefaultAccuracy() != locationModeRepo.getLocationAccuracy()
            return when (needsSend) {
                true -> io.reactivex.rxjava3.internal.operators.single.SingleFromCallable(GetLocationAccuracyCallable(this))
                    .flatMapCompletable(SendLocationAccuracy(this))
                false -> Completable.complete()
            }
        }
    }

}
