/*
 * Builds an AppInstallController from injected providers each time get() is called. Some
 * constructor parameters arrive as broader factory types, so they are exposed through typed
 * Provider properties before use. get() resolves most dependencies immediately and hands them to
 * the controller as instances. Two of them, onAppInstalledProvider and
 * environmentAppInstalledProvider, are passed on as Providers, so the controller decides when to
 * resolve them. Whether get() returns fresh or shared dependencies depends on each injected
 * provider.
 */
package app.events4

import androidx.compose.ui.focus.AppEventsModule
import admin.AdminRepoProvider
import admin.AdminRepoSource
import app.applications.events.AppInstallController
import app.applications.events.EventBusHolder
import app.applications.events.LauncherPolicyContext
import app.command3.StringEventListener
import app.di.providers.KioskEventsFactory
import app.install3.InstallAndActivateFlow
import app.management.AppLogger
import profile.apply.AppPermissionsDependencies
import pl.solberia.mimetec.app.di.ContextCommandProviders
import pl.solberia.mimetec.app.di.DomainProvider
import pl.solberia.mimetec.app.di.GsonProviderFactory
import pl.solberia.mimetec.app.di.SwitchingProviderAppInstalled
import pl.solberia.mimetec.domain.backup.BackupDependencies
import pl.solberia.mimetec.domain.kiosk.KioskAppChangeHandler
import pl.solberia.mimetec.domain.kiosk.KioskInteractor
import pl.solberia.mimetec.domain.mtp.MtpPackageChecker
import javax.inject.Provider
import rx.scheduler.SchedulerProvider

/**
 * The suppression covers the generic casts in the property initializers below, which the compiler
 * cannot check because of type erasure.
 */
@Suppress("UNCHECKED_CAST")
class AppInstalledHandlerProvider(
    val module: AppEventsModule,
    onAppInstalledProvider: SwitchingProviderAppInstalled,
    onAppInstalledInKiosk: KioskEventsFactory,
    handleGooglePlayServicesInstalled: DomainProvider,
    val mtpHandleAppInstalled: Provider<MtpPackageChecker>,
    val environmentAppInstalledProvider: Provider<AppPermissionsDependencies>,
    val onBackupAppInstalled: Provider<BackupDependencies>,
    val handleDefaultLauncherInstalled: Provider<LauncherPolicyContext>,
    val onAppChangedInKiosk: Provider<KioskAppChangeHandler>,
    val handleAlwaysOnVpnAppInstalled: Provider<AdminRepoSource>,
    val handleMeteredDataDisabledPackagesOnAppInstalled: Provider<AdminRepoProvider>,
    val scheduler: Provider<SchedulerProvider>,
    applicationsLogger: ContextCommandProviders,
    broadcastLogger: GsonProviderFactory
) : Provider<AppInstallController> {

    /**
     * These are retyped as Provider of the needed type: KioskEventsFactory is one, the switching
     * factories (each a Provider of Any serving several bindings) are cast to the binding taken here.
     */
    val onAppInstalledProvider: Provider<InstallAndActivateFlow> = onAppInstalledProvider as Provider<InstallAndActivateFlow>
    /**
     * No cast is needed here, because KioskEventsFactory must already be a
     * Provider<KioskInteractor> for this assignment to compile.
     */
    val onAppInstalledInKiosk: Provider<KioskInteractor> = onAppInstalledInKiosk
    /**
     * Because of erasure, a wrong cast here does not fail at construction. It surfaces as a
     * ClassCastException when a value returned by get() is used as EventBusHolder.
     */
    val handleGooglePlayServicesInstalled: Provider<EventBusHolder> = handleGooglePlayServicesInstalled as Provider<EventBusHolder>
    val applicationsLogger: Provider<AppLogger> = applicationsLogger as Provider<AppLogger>
    val broadcastLogger: Provider<StringEventListener> = broadcastLogger as Provider<StringEventListener>

    /**
     * Arguments are evaluated in the order they are written, so each provider's get() runs in that
     * order on every call. Any failure in one of them aborts building the controller.
     */
    override fun get(): AppInstallController {
        // The first two parameters below take Providers rather than instances, so they are
        // resolved later by the controller and not here.
        return AppInstallController(
            onAppInstalledProvider = onAppInstalledProvider,
            onAppInstalledInKiosk = onAppInstalledInKiosk.get(),
            handleGooglePlayServicesInstalled = handleGooglePlayServicesInstalled.get(),
            mtpHandleAppInstalled = mtpHandleAppInstalled.get(),
            environmentAppInstalledProvider = environmentAppInstalledProvider,
            onBackupAppInstalled = onBackupAppInstalled.get(),
            handleDefaultLauncherInstalled = handleDefaultLauncherInstalled.get(),
            onAppChangedInKiosk = onAppChangedInKiosk.get(),
            handleAlwaysOnVpnAppInstalled = handleAlwaysOnVpnAppInstalled.get(),
            handleMeteredDataDisabledPackagesOnAppInstalled = handleMeteredDataDisabledPackagesOnAppInstalled.get(),
            scheduler = scheduler.get(),
            applicationsLogger = applicationsLogger.get(),
            broadcastLogger = broadcastLogger.get()
        )
    }
}
