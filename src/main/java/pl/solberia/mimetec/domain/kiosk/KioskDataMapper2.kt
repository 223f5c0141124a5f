/*
 * Maps each KioskData to a Completable that defers DeferredAction with 1, the data and the
 * service, so nothing runs until subscription.
 */
package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.backup.DeferredAction

class KioskDataMapper2(
        private val interactor: KioskService
) : Function<KioskData, Completable> {
    override fun apply(t1: KioskData): Completable = Completable.defer(DeferredAction(1, t1, interactor))
}
