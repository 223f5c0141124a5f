package app.applications.events

import app.command3.StringEventListener
import app.management.AppLogger
import rx.scheduler.SchedulerProvider
import profile.apply.AppPermissionsDependencies
import app.install3.InstallAndActivateFlow
import admin.AdminRepoProvider
import admin.AdminRepoSource
import pl.solberia.mimetec.domain.backup.BackupDependencies
import pl.solberia.mimetec.domain.kiosk.KioskAppChangeHandler
import pl.solberia.mimetec.domain.kiosk.KioskInteractor
import pl.solberia.mimetec.domain.mtp.MtpPackageChecker
import javax.inject.Provider

/**
 * Holds the dependencies shared by the package event flows. The two Provider providers are read through
 * get() once per added package, when AppInstalledFlow builds its chain, not when the controller is
 * created.
 */
class AppInstallController(
    val onAppInstalledProvider: Provider<InstallAndActivateFlow>,
    val onAppInstalledInKiosk: KioskInteractor,
    val handleGooglePlayServicesInstalled: EventBusHolder,
    val mtpHandleAppInstalled: MtpPackageChecker,
    val environmentAppInstalledProvider: Provider<AppPermissionsDependencies>,
    val onBackupAppInstalled: BackupDependencies,
    val handleDefaultLauncherInstalled: LauncherPolicyContext,
    val onAppChangedInKiosk: KioskAppChangeHandler,
    val handleAlwaysOnVpnAppInstalled: AdminRepoSource,
    val handleMeteredDataDisabledPackagesOnAppInstalled: AdminRepoProvider,
    val scheduler: SchedulerProvider,
    val applicationsLogger: AppLogger,
    val broadcastLogger: StringEventListener
)
