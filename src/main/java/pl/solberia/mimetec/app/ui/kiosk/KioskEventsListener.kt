/*
 * Subscribes to hardware keys or screen events, depending on the requested types, and keeps every
 * subscription in one composite so they can be dropped together. Keys go to HardwareKeyHandler,
 * and screen-off events go to LoginOnScreenOffConsumer.
 */
package pl.solberia.mimetec.app.ui.kiosk

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import app.eventbus2.HardwareKeyBus
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.kiosk.KioskCalendarState
import pl.solberia.mimetec.domain.kiosk.KioskGlobalEventsListener

class KioskEventsListener(
    val model: KioskViewModel,
    private val hardwareKeyPressEventBus: HardwareKeyBus,
    private val publishEventBus: PublishEventBus,
    val kioskAttemptCounter: KioskCalendarState
) : KioskGlobalEventsListener {
    private val disposables = CompositeDisposable()

    override fun registerListeners(vararg listener: KioskGlobalEventsListener.Listener) {
        // Registration happens only while no subscription is held, so a repeated call before
        // unregisterListeners is ignored, even with other types.
        if (disposables.size() == 0) {
            for (eventType in listener) {
                disposables.add(
                    when(eventType) {
                        KioskGlobalEventsListener.Listener.KEY ->
                            hardwareKeyPressEventBus.keyEvents
                                .doOnNext(HardwareKeyHandler(this))
                                .retry()
                                .doOnSubscribe(AttemptCounterResetter(this))
                                .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
                        KioskGlobalEventsListener.Listener.SCREEN ->
                            publishEventBus.relay
                                .filter(ScreenOffEventFilter)
                                .doOnNext(LoginOnScreenOffConsumer(this))
                                .retry()
                                .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
                    }
                )
            }
        }
    }

    override fun unregisterListeners() {
        // clear disposes the subscriptions but keeps the composite usable, so size returns to zero
        // and registration can run again.
        disposables.clear()
    }
}
