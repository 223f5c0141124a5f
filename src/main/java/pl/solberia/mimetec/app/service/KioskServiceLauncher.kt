/*
 * Implements KioskController by turning each call into an explicit startService or stopService
 * intent for DeviceOwnerKioskService, KnoxKioskService or PelleTiaService. Both kiosk starts
 * attach the same settings and data under the same two extra keys. Nothing here tracks whether a
 * service is running, so a repeated start reaches an already running service as one more start
 * command.
 */
package pl.solberia.mimetec.app.service

import android.content.Context
import android.content.Intent

import app.devicecontrol.KioskController

import pl.solberia.mimetec.app.service.kiosk.DeviceOwnerKioskService
import pl.solberia.mimetec.app.service.kiosk.KnoxKioskService
import pl.solberia.mimetec.domain.kiosk.KioskData
import pl.solberia.mimetec.domain.kiosk.KioskSettings

/**
 * For controlling kiosk service start/stop.
 */
class KioskServiceLauncher(private val context: Context) : KioskController {

    override fun startDeviceOwnerKiosk(kioskData: KioskData, kioskSettings: KioskSettings) {
        // The two extra key strings are repeated in startKnoxKiosk, so a rename must be made in
        // both places.
        context.startService(
            Intent(context, DeviceOwnerKioskService::class.java)
                .putExtra("pl.solberia.mimetec.intent.KIOSK_SETTINGS_EXTRA", kioskSettings)
                .putExtra("pl.solberia.mimetec.intent.KIOSK_DATA_EXTRA", kioskData)
        )
    }

    override fun startPelleTiaService() {
        context.startService(Intent(context, PelleTiaService::class.java))
    }

    override fun stopPelleTiaService() {
        context.stopService(Intent(context, PelleTiaService::class.java))
    }

    override fun startKnoxKiosk(data: KioskData, settings: KioskSettings) {
        context.startService(
            Intent(context, KnoxKioskService::class.java)
                .putExtra("pl.solberia.mimetec.intent.KIOSK_SETTINGS_EXTRA", settings)
                .putExtra("pl.solberia.mimetec.intent.KIOSK_DATA_EXTRA", data)
        )
    }

    override fun stopKnoxKiosk() {
        context.stopService(Intent(context, KnoxKioskService::class.java))
    }
}
