/*
 * Serves three bindings from one Provider by type: 0 gives a BackupForce, 1 an MtpPackageChecker,
 * and any other value DisableKioskDependencies. Each is built new on every get from four provider
 * values. Each branch casts owner to its module as a check that throws ClassCastException on a
 * mismatch.
 */
package pl.solberia.mimetec.app.di

import app.devicecontrol.DateTimeFormatter
import app.devicecontrol.PasswordNotifier
import app.devicecontrol.TimerController
import app.fenbenia.ReactionDispatcher
import javax.inject.Provider
import app.management.ApplicationManager
import app.permission4.PackagePermissionRefresher
import pl.solberia.mimetec.domain.backup.IsBackupAppInstalled
import pl.solberia.mimetec.domain.cmd.backup.BackupCommandSender
import pl.solberia.mimetec.domain.cmd.backup.BackupForce
import pl.solberia.mimetec.domain.kiosk.KioskRepository
import pl.solberia.mimetec.domain.kiosk.afw.DisableKioskDependencies
import pl.solberia.mimetec.domain.kiosk.afw.KioskSyncDeps
import pl.solberia.mimetec.domain.mtp.MtpPackageChecker
import kiosk.KioskModule as KioskModule2
import app.task.component.TaskComponent

// Builds one of several bindings; [type] selects which one.
class ServiceSwitchFactory(
    val owner: Any,
    val firstProvider: Provider<Any>,
    val secondProvider: Provider<Any>,
    val thirdProvider: Provider<Any>,
    val fourthProvider: Provider<Any>,
    val type: Int
) : Provider<Any> {

    public override fun get(): Any = when (type) {
        0 -> {
            owner as AppDiModule
            // Values are resolved from first to fourth provider, but BackupForce takes them
            // reordered: ApplicationManager first, then IsBackupAppInstalled, the sender and the
            // permission refresher. So firstProvider must supply IsBackupAppInstalled even though
            // that is the constructor's second argument.
            val isBackupAppInstalled = firstProvider.get() as IsBackupAppInstalled
            val grantRequiredPermissionsToApp = secondProvider.get() as PackagePermissionRefresher
            val sender = thirdProvider.get() as BackupCommandSender
            val applicationsPort = fourthProvider.get() as ApplicationManager
            BackupForce(applicationsPort, isBackupAppInstalled, sender, grantRequiredPermissionsToApp)
        }
        1 -> {
            owner as AppDiModule3
            // Unlike type 0, the providers here map to the constructor arguments in order.
            MtpPackageChecker(
                firstProvider.get() as TaskComponent,
                secondProvider.get() as ReactionDispatcher,
                thirdProvider.get() as PasswordNotifier,
                fourthProvider.get() as ApplicationManager
            )
        }
        else -> {
            owner as KioskModule2
            DisableKioskDependencies(
                firstProvider.get() as KioskSyncDeps,
                secondProvider.get() as KioskRepository,
                thirdProvider.get() as TimerController,
                fourthProvider.get() as DateTimeFormatter
            )
        }
    }
}
