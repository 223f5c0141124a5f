package pl.solberia.mimetec.domain.kiosk.afw

import pl.solberia.mimetec.domain.kiosk.KioskRepository
import app.devicecontrol.CalendarApi
import scheduling.SchedulerApi

/**
 * Collaborators grouped as a single value for DisableKioskDeviceOwner.
 */
class DisableKioskDependencies(
    val sendKioskDisabled: DeactivateDeviceAction,
    val repo: KioskRepository,
    val schedulerApi: SchedulerApi,
    val calendarApi: CalendarApi,
)
