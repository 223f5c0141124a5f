/*
 * Reads KioskSettings from EnableKiosk's repository; a null result makes EnableKiosk skip applying
 * settings.
 */
package pl.solberia.mimetec.domain.kiosk.afw

import pl.solberia.mimetec.domain.kiosk.KioskSettings
import java.util.concurrent.Callable

class KioskWrapperCallable(
    private val kiosk: EnableKiosk,
) : Callable<KioskSettings?> {
    override fun call(): KioskSettings? {
        return kiosk.repo.getSettings()
    }
}
