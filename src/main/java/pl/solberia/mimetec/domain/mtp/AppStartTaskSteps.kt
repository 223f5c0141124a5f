package pl.solberia.mimetec.domain.mtp

import app.startup2.AppStartTasks
import pl.solberia.mimetec.domain.location.state.LocationStateChecker
import pl.solberia.mimetec.domain.pelletia.PelleTiaDependencies2

/** The lost-mode start-up handling, as MtpSwitchSupplier names it. */
val AppStartTasks.pelleTiaManager get() = handlePelleTiaOnAppStart

/** The kiosk start-up handling, as MtpSwitchSupplier names it. */
val AppStartTasks.kioskManager get() = showKioskModeOnAppStarted

/** Sends the lost-mode status on app start (GetPelleTiaCallable reads the types it sends). */
val PelleTiaDependencies2.state get() = sendPelleTiaStatusOnAppStart

/** The backward-licence check, the one start-up task run as a function. */
val AppStartTasks.initialCheck get() = verifyBackwardLicense

/** Sends the permission status, the one start-up task run through execute(). */
val AppStartTasks.startupUseCase get() = sendPermissionStatus

/** The location-state handling on app start. */
val AppStartTasks.locationStateTasks get() = handleLocationStateOnAppStart

/** Enforces the location state. */
val LocationStateChecker.refresh get() = handleLocationState

/** Checks the location accuracy. */
val LocationStateChecker.report get() = checkLocationAccuracy

/** The MTP checks on app start (verifyMtpOnStart, as MtpProfileAdd runs them). */
val AppStartTasks.mtpManager get() = verifyMtpOnStart

/** Queues the stored tasks (app.tasks.TaskRunnable kind 0 takes this holder). */
val AppStartTasks.cleanupManager get() = executeStoredTasksOnAppStarted

/** Sends the unsent task results, as ConnectionTasksSupplier does (resultSender.send()). */
val AppStartTasks.policyApplier get() = sendAllUnsentResults

/** Applies the stored permissions of the agent (ConditionalPermissionCompletable takes this). */
val AppStartTasks.complianceChecker get() = applyStoredPermissionsForSolberiaApp

/** The message dialog on app start (a completable supplier, deferred). */
val AppStartTasks.appsSynchronizer get() = showMessageDialogOnAppStart

/** Starts the geofencing service sync (CallsActionRunnable kind 1 takes this holder). */
val AppStartTasks.inventoryManager get() = initializeGeofencingServiceOnAppStart

/** Binds the messenger of the companion apps (ProfileBindingAction takes this holder). */
val AppStartTasks.profileSwitcher get() = initializeMessengerOnStart

/** Verifies the password once the app is activated (PasswordFlowMapper takes this holder). */
val AppStartTasks.passwordPolicyManager get() = verifyPasswordOnAppStarted

/** Sends the background-activity permission status (SolberiaStatusCheck, LocationSettingToggle). */
val AppStartTasks.complianceReporter get() = sendBackgroundActivityPermissionStatus

/** Checks the device encryption (EncryptionWorkflow.onEncryptionChanged). */
val AppStartTasks.notificationCleaner get() = verifyDeviceEncryption
