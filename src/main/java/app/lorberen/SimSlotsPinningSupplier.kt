/*
 * Resends stored slot data. When the repository reports saved slots, it reads them at subscription
 * and passes them to SimSlotsSendMapper; with none saved, it completes without sending.
 */
package app.lorberen

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier

class SimSlotsPinningSupplier constructor(private val owner: SimSlotsContext) : Supplier<Completable> {

    override fun get(): Completable {

        return if (owner.repo.hasSimSlots()) {
            Single
                .fromCallable { owner.repo.getSimSlots()!! }
                .flatMapCompletable(
                    SimSlotsSendMapper(owner)
                )
        } else {
            Completable.complete()
        }
    }
}
