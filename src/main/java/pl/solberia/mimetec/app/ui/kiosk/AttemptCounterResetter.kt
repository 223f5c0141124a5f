/*
 * Rx subscribe hook that sets the listener's pending attempt count to zero whenever a subscription
 * starts.
 */
package pl.solberia.mimetec.app.ui.kiosk

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class AttemptCounterResetter(private val listener: KioskEventsListener): Consumer<Disposable> {
    override fun accept(it: Disposable) {
        listener.kioskAttemptCounter.pendingCount.set(0)
    }
}
