/*
 * Holds the kiosk sync dependency, kiosk repository, scheduler API and calendar API together;
 * DisableKioskDeviceOwner receives it as handleKioskDisabled.
 */
package pl.solberia.mimetec.domain.kiosk.afw

import pl.solberia.mimetec.domain.kiosk.KioskRepository
import app.devicecontrol.CalendarApi
import app.devicecontrol.TimerController as SchedulerApi

class DisableKioskDependencies(
    val sendKioskDisabled: KioskSyncDeps,
    val repo: KioskRepository,
    val schedulerApi: SchedulerApi,
    val calendarApi: CalendarApi,
)
