/*
 * Treats the home, recent-apps and back keys as exit attempts by calling onExitAttempt on the
 * listener's model; other keys are ignored.
 */
package pl.solberia.mimetec.app.ui.kiosk

import io.reactivex.rxjava3.functions.Consumer
import pl.solberia.mimetec.domain.eventbus.event.HardwareKey

class HardwareKeyHandler(private val listener: KioskEventsListener): Consumer<HardwareKey> {
    override fun accept(key: HardwareKey) {
        if (key == HardwareKey.HOME || key == HardwareKey.RECENT_APPS || key == HardwareKey.BACK)
            listener.model.onExitAttempt()
    }
}
