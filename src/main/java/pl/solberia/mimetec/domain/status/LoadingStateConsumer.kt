/*
 * Runs at subscription and pushes an event-bus event only while the first status is still unsent.
 */
package pl.solberia.mimetec.domain.status

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class LoadingStateConsumer(private val deviceStatus: DeviceStatus) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        if (!deviceStatus.firstStatusRepo.isFirstStatusSent()) {
            deviceStatus.eventBus.pushSecond()
        }
    }
}
