/*
 * Takes the system settings package back out of the lock task allow list after a settings screen
 * has been opened, unless the stored kiosk configuration lists that package among its apps or
 * additional apps.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings

import pl.solberia.mimetec.domain.kiosk.KioskRepository
import pl.solberia.mimetec.domain.locktask.LockTaskApi
import pl.solberia.mimetec.device.tool.BuildVersion
import app.management.ApplicationManager

class RemoveSettingsFromLockTaskApps(
    private val lockTaskApi: LockTaskApi,
    private val kioskRepo: KioskRepository,
    private val applicationsPort: ApplicationManager,
) {
    fun allowSettingsInLockTask() {
        applicationsPort.getApplicationState().subscribe()
        if (BuildVersion.isAtLeastApi28()) {
            // With no stored kiosk data, allApps is null, the check fails and the package is
            // removed; below API 28 nothing is removed.
            val allApps = (kioskRepo.getData()?.let { it.apps + it.additionalApps })
            // Settings stay allowed when the kiosk configuration itself lists them.
            if (allApps?.contains("com.android.settings") != true) {
                lockTaskApi.removeLockTaskPackage("com.android.settings")
            }
        }
    }
}
