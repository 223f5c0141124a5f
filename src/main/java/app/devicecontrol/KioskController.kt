package app.devicecontrol

import pl.solberia.mimetec.domain.kiosk.KioskData
import pl.solberia.mimetec.domain.kiosk.KioskSettings

interface KioskController {
    fun startDeviceOwnerKiosk(kioskData: KioskData, kioskSettings: KioskSettings)
    fun startPelleTiaService()
    fun stopPelleTiaService()
    /**
     * startDeviceOwnerKiosk and startKnoxKiosk take the same data and settings pair.
     */
    fun startKnoxKiosk(data: KioskData, settings: KioskSettings)
    fun stopKnoxKiosk()
}
