/*
 * Resume function for a failed slot send: it saves the snapshot through the sender's repository,
 * where SimSlotsPinningSupplier can later find and resend it.
 */
package app.lorberen

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class SimSlotsErrorHandler constructor(
    private val sender: SimSlotsSender,
    private val slotsData: SimSlotsData) : Function<Throwable, Completable> {

    override fun apply(t: Throwable): Completable {
        return Completable.fromAction { sender.repo.saveSimSlots(slotsData) }
    }

}
