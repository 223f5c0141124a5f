package pl.solberia.mimetec.domain.mtp

import app.startup2.AppStartTasks
import pl.solberia.mimetec.domain.location.state.LocationStateChecker
import pl.solberia.mimetec.domain.pelletia.PelleTiaDependencies2

/** The lost-mode start-up handling, as MtpSwitchSupplier names it. */
val AppStartTasks.pelleTiaManager get() = handlePelleTiaOnAppStart

/** The kiosk start-up handling, as MtpSwitchSupplier names it. */
val AppStartTasks.kioskManager get() = showKioskModeOnAppStarted

/** The failed-password lost-mode handling, the one CloudMessagingSupplier kind 1 runs. */
val PelleTiaDependencies2.state get() = handleOnPasswordAttempts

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
