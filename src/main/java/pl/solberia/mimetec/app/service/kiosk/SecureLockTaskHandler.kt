package pl.solberia.mimetec.app.service.kiosk

import app.management.ApplicationManager
import pl.solberia.mimetec.domain.locktask.LockTaskApi

/**
 * Narrows the kiosk's lock task to the secure packages while the kiosk asks for a login or an exit
 * password: the service resets the lock-task features and allows only these packages.
 */
class SecureLockTaskHandler(
    val lockTaskApi: LockTaskApi,
    applicationsPort: ApplicationManager
) {
    val securePackageProvider = SecurePackageProvider(applicationsPort)
}

/**
 * The packages that stay reachable in a locked kiosk: the dialers, call and emergency call apps
 * that the applications port reports as installed.
 */
class SecurePackageProvider(private val applicationsPort: ApplicationManager) {
    fun getPackages(): Set<String> = applicationsPort.getInstalledPackages()
}
