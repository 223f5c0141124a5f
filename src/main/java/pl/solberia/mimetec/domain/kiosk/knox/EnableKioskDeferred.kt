/*
 * Supplies the Completable that enables a multi-app kiosk. The owner's Knox API is asked about
 * phone control when get is called, and callers wrap this supplier in Completable.defer, so the
 * check runs again on each subscription.
 */
package pl.solberia.mimetec.domain.kiosk.knox

import domain.rx.andThenCompletable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import java.util.concurrent.TimeUnit
import pl.solberia.mimetec.domain.kiosk.KioskData
import pl.solberia.mimetec.domain.kiosk.KioskSettings

class EnableKioskDeferred(
    private val owner: EnableKioskMultiApp,
    private val data: KioskData,
    private val settings: KioskSettings,
): Supplier<Completable> {

    // Waits three seconds before enabling while phone control reports enabled.
    override fun get(): Completable = if (owner.knoxApi.getPhoneControl().isBlocked()) {
        // The timer runs on the owner's computation scheduler, and enableKiosk is reached only
        // after it fires.
        Completable.timer(3, TimeUnit.SECONDS, owner.scheduler.computationScheduler())
            .andThenCompletable { owner.enableKiosk(data, settings) }
    } else {
        owner.enableKiosk(data, settings)
    }
}
