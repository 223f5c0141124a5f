package app.startup2

import app.permission4.CompletableExecutor
import app.permission4.DataUsageController
import app.permission4.PermissionSyncContext
import app.messenger.MessengerDependencies
import app.security.EncryptionWorkflow
import app.tasks.ScheduledTasks
import dagger.Lazy as LazyProvider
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
 * LazyProvider, so this holder stores only providers and never the task objects themselves. Adding
 * a task means adding a constructor parameter, which every place that builds this class must then
 * pass.
 */
class AppStartTasks(
    val showKioskModeOnAppStarted: LazyProvider<ShowKioskModeOnAppStarted>,
    val sendPermissionStatus: LazyProvider<CompletableExecutor>,
    val verifyBackwardLicense: LazyProvider<VerifyBackwardLicense>,
    val executeStoredTasksOnAppStarted: LazyProvider<ScheduledTasks>,
    val sendAllUnsentResults: LazyProvider<ResultSenderHolder>,
    val verifyMtpOnStart: LazyProvider<MtpSecurityChecks>,
    val handlePelleTiaOnAppStart: LazyProvider<PelleTiaDependencies2>,
    val initializeGeofencingServiceOnAppStart: LazyProvider<ProfileSyncDependencies>,
    val messengerListener: LazyProvider<MessengerListener>,
    val initializeMessengerOnStart: LazyProvider<MessengerDependencies>,
    val verifyPasswordOnAppStarted: LazyProvider<PasswordFlow>,
    val showMessageDialogOnAppStart: LazyProvider<CompletableSupplier>,
    val sendBackgroundActivityPermissionStatus: LazyProvider<DataUsageController>,
    val applyStoredPermissionsForSolberiaApp: LazyProvider<PermissionSyncContext>,
    val handleLocationStateOnAppStart: LazyProvider<LocationStateChecker>,
    val verifyDeviceEncryption: LazyProvider<EncryptionWorkflow>,
)
