/*
 * Builds a RemoveSettingsFromLockTaskApps from the lock-task API, the kiosk repository and the
 * application manager. All three arrive as app-specific provider classes and are narrowed to
 * javax.inject Provider fields. The applications provider is imported under an alias, and its
 * element type here is declared as ApplicationManager.
 */
package app.di.providers


import kiosk.KioskModule as KioskModule2
import app.management.ApplicationManager
import pl.solberia.mimetec.app.di.KioskRepositoryProvider
import pl.solberia.mimetec.app.di.LockTaskApiProvider
import pl.solberia.mimetec.app.ui.kiosk.settings.RemoveSettingsFromLockTaskApps
import pl.solberia.mimetec.domain.kiosk.KioskRepository
import pl.solberia.mimetec.domain.locktask.LockTaskApi
import app.applications.di.ApplicationsOutputAdapterProvider as ApplicationsPortProvider
import javax.inject.Provider

internal class KioskSettingsFactory(
    @JvmField val module: KioskModule2,
    lockTaskApi: LockTaskApiProvider,
    kioskRepo: KioskRepositoryProvider,
    applicationsPort: ApplicationsPortProvider
) : Provider<RemoveSettingsFromLockTaskApps> {
    @JvmField val lockTaskApi: Provider<LockTaskApi> = lockTaskApi
    @JvmField val kioskRepo: Provider<KioskRepository> = kioskRepo
    @JvmField val applicationsPort: Provider<ApplicationManager> = applicationsPort

    /**
     * Named arguments keep each dependency paired with the right parameter, and every call
     * produces a new instance.
     */
    override fun get() =
        RemoveSettingsFromLockTaskApps(
            lockTaskApi = lockTaskApi.get(),
            kioskRepo = kioskRepo.get(),
            applicationsPort = applicationsPort.get()
        )
}
