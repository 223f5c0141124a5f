package app.startup2

import app.permission4.CompletableExecutor
import app.permission4.DataUsageController
import app.permission4.PermissionSyncContext
import app.messenger.MessengerDependencies
import app.security.EncryptionWorkflow
import app.tasks.ScheduledTasks
import dagger.Lazy
import license.VerifyBackwardLicense
import locktask.CompletableSupplier
import locktask.MessengerListener
import logout.ResultSenderHolder
import pl.solberia.mimetec.domain.kiosk.KioskService as ShowKioskModeOnAppStarted
import pl.solberia.mimetec.domain.location.state.LocationStateChecker
import pl.solberia.mimetec.domain.pelletia.PelleTiaDependencies2
import pl.solberia.mimetec.domain.mtp.MtpSecurityChecks
import pl.solberia.mimetec.domain.password.PasswordFlow
import profile.apply.ProfileSyncDependencies

/**
 * Groups the startup tasks behind runNeededTasks in AppStartDependencies. Every member is a
 * Lazy, so this holder stores only providers and never the task objects themselves. Adding
 * a task means adding a constructor parameter, which every place that builds this class must then
 * pass.
 */
class AppStartTasks(
    val showKioskModeOnAppStarted: Lazy<ShowKioskModeOnAppStarted>,
    val sendPermissionStatus: Lazy<CompletableExecutor>,
    val verifyBackwardLicense: Lazy<VerifyBackwardLicense>,
    val executeStoredTasksOnAppStarted: Lazy<ScheduledTasks>,
    val sendAllUnsentResults: Lazy<ResultSenderHolder>,
    val verifyMtpOnStart: Lazy<MtpSecurityChecks>,
    val handlePelleTiaOnAppStart: Lazy<PelleTiaDependencies2>,
    val initializeGeofencingServiceOnAppStart: Lazy<ProfileSyncDependencies>,
    val messengerListener: Lazy<MessengerListener>,
    val initializeMessengerOnStart: Lazy<MessengerDependencies>,
    val verifyPasswordOnAppStarted: Lazy<PasswordFlow>,
    val showMessageDialogOnAppStart: Lazy<CompletableSupplier>,
    val sendBackgroundActivityPermissionStatus: Lazy<DataUsageController>,
    val applyStoredPermissionsForSolberiaApp: Lazy<PermissionSyncContext>,
    val handleLocationStateOnAppStart: Lazy<LocationStateChecker>,
    val verifyDeviceEncryption: Lazy<EncryptionWorkflow>,
)
