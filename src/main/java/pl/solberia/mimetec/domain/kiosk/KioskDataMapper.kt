/*
 * Maps unlock data to a Completable that first runs the sender's unlock call and, only after it
 * completes, stores the unlock date through KioskDataSaveTask.
 */
package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class KioskDataMapper(private val eventSender: UnsentEventSender) : Function<KioskUnlockData, Completable> {
    override fun apply(unlockData: KioskUnlockData): Completable {
        return eventSender.sender.unlock(unlockData).andThen(CompletableFromAction(KioskDataSaveTask(eventSender, unlockData)))
    }
}
