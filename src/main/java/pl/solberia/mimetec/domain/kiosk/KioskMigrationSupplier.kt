/*
 * Each get() checks phone control: when blocked, it runs DeferredActionRunnable kind 1 and then
 * waits on the main scheduler for a bus event; otherwise it completes at once.
 */
package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.mimetec.domain.database.migration.DeferredActionRunnable

class KioskMigrationSupplier(private val owner: KioskManager2) : Supplier<Completable> {
    override fun get(): Completable {
        if (owner.knoxApi.getPhoneControl().isBlocked()) {
            return CompletableFromAction(DeferredActionRunnable(1, this.owner)).andThen(
                owner.publishEventBus.relay.observeOn(owner.scheduler.main())
                .filter(KioskDisableEventFilter).firstOrError()
                .flatMapCompletable(KioskModeDisableMapper(this.owner)))
        }
        return CompletableEmpty.INSTANCE
    }
}
