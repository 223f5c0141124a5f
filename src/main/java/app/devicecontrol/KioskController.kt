package app.devicecontrol

import pl.solberia.mimetec.domain.kiosk.KioskData
import pl.solberia.mimetec.domain.kiosk.KioskSettings

interface KioskController {
    fun start()
    fun stop()
    fun startKiosk(data: KioskData, settings: KioskSettings)
    /**
     * startKiosk and updateKiosk take the same data and settings pair.
     */
    fun updateKiosk(data: KioskData, settings: KioskSettings)
    fun reset()
}
