/*
 * Fills a KnoxKioskModeReceiver with a controller over the kiosk-mode and publish event buses, a
 * new status mapper and the broadcast logger.
 */
package app.wiring

import dagger.android.AndroidInjector
import event.bus.EventBusHolder as KnoxKioskModeController
import pl.solberia.mimetec.app.receiver.kiosk.KnoxKioskModeReceiver
import pl.solberia.mimetec.device.knox.KnoxKioskModeStatusMapper

class KnoxKioskModeReceiverInjector(val component: AppComponent) :
    AndroidInjector<KnoxKioskModeReceiver> {

    override fun inject(instance: KnoxKioskModeReceiver) {
        instance.apply {
            // Both buses are taken from their providers when inject runs.
            controller = KnoxKioskModeController(
                component.kioskModeEventBusProvider.get(),
                component.publishEventBusProvider.get()
            )
            statusMapper = KnoxKioskModeStatusMapper()
            broadcastLogger = component.broadcastLogger()
        }
    }
}
