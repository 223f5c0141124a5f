package pl.solberia.mimetec.app.service.kiosk

import app.management.ApplicationManager
import pl.solberia.mimetec.domain.kiosk.KioskData
import pl.solberia.mimetec.domain.kiosk.KioskSettings
import pl.solberia.mimetec.domain.locktask.LockTaskApi

/**
 * Applies a kiosk profile to lock task: the kiosk's apps, its additional apps and the secure
 * packages are allowed, and each lock-task feature the settings do not disable is let through.
 */
class LockTaskAppsHandler(
    private val lockTaskApi: LockTaskApi,
    private val applicationsPort: ApplicationManager
) {
    operator fun invoke(data: KioskData, settings: KioskSettings) {
        // Features only accumulate, so a narrower profile starts from the reset ones.
        lockTaskApi.resetLockTaskFeatures()
        lockTaskApi.setLockTaskPackages(data.resolveApps() + data.additionalApps + applicationsPort.getInstalledPackages())
        if (!settings.disableNavigationButtons) {
            lockTaskApi.enableHomeAndOverviewFeatures()
        }
        if (!settings.disableNotificationsAccess) {
            lockTaskApi.enableSystemNavigationFeatures()
        }
        if (!settings.disableSystemInfo) {
            lockTaskApi.enableSystemInfoFeature()
        }
    }
}
