/*
 * Builds an AppUninstallController from nine injected providers whenever get() is called. Three
 * factory-typed parameters are re-exposed as typed Providers through casts. One aliased provider
 * already has the required type. Unlike the install-side provider, get() resolves every dependency
 * at once and passes them positionally.
 */
package app.events4

import androidx.compose.ui.focus.AppEventsModule
import app.management.AppLogger
import app.management.ApplicationManager
import app.uninstall.AppUninstallController
import app.applications.di.ApplicationsOutputAdapterProvider as ApplicationsPortProvider
import pl.solberia.mimetec.app.di.ContextCommandProviders
import pl.solberia.mimetec.app.di.FileProvider2
import pl.solberia.mimetec.app.di.SpecialAppUninstallProvider
import pl.solberia.mimetec.domain.application.configuration.CertificateConfigContext
import pl.solberia.mimetec.domain.application.uninstall.ApplicationPolicyHolder
import pl.solberia.mimetec.domain.application.uninstall.HandleSpecialAppUninstalled
import pl.solberia.mimetec.domain.enroll.ActivatedStatusProvider
import pl.solberia.mimetec.domain.kiosk.KioskContext
import pl.solberia.mimetec.domain.mtp.MtpDependencies2
import javax.inject.Provider
import rx.scheduler.SchedulerProvider

/**
 * The module parameter is stored but never read by get().
 */
class AppUninstalledHandlerProvider(
    val module: AppEventsModule,
    logger: ContextCommandProviders,
    handleSpecialAppUninstalled: SpecialAppUninstallProvider,
    onAppUninstalledInKiosk: FileProvider2,
    val removeManagedConfigOnAppUninstall: Provider<CertificateConfigContext>,
    val revokeUninstallPolicyAfterAppUninstalled: Provider<ApplicationPolicyHolder>,
    val verifyAppsInstalled: Provider<MtpDependencies2>,
    val observeActivated: Provider<ActivatedStatusProvider>,
    applicationsPort: ApplicationsPortProvider,
    val scheduler: Provider<SchedulerProvider>
) : Provider<AppUninstallController> {

    /**
     * This is an unchecked generic cast, so a mismatch only shows up when the value returned by
     * get() is used as AppLogger.
     */
    val logger: Provider<AppLogger> = logger as Provider<AppLogger>
    val handleSpecialAppUninstalled: Provider<HandleSpecialAppUninstalled> = handleSpecialAppUninstalled as Provider<HandleSpecialAppUninstalled>
    val onAppUninstalledInKiosk: Provider<KioskContext> = onAppUninstalledInKiosk as Provider<KioskContext>
    /**
     * ApplicationsPortProvider is an import alias, and it must already be a
     * Provider<ApplicationManager> for this assignment without a cast to compile.
     */
    val applicationsPort: Provider<ApplicationManager> = applicationsPort

    /**
     * The arguments are positional, so their order must match the AppUninstallController
     * constructor exactly. Two of them with compatible types could be swapped without any compile
     * error.
     */
    override fun get(): AppUninstallController {
        return AppUninstallController(
            logger.get(),
            handleSpecialAppUninstalled.get(),
            onAppUninstalledInKiosk.get(),
            removeManagedConfigOnAppUninstall.get(),
            revokeUninstallPolicyAfterAppUninstalled.get(),
            verifyAppsInstalled.get(),
            observeActivated.get(),
            applicationsPort.get(),
            scheduler.get()
        )
    }
}
