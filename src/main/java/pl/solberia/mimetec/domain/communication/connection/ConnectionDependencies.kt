/*
 * Bundles nineteen Lazy collaborators used by the connection-change tasks, so none is built until
 * a task reads its value. ConnectionTasksSupplier reads every one except taskSyncLazy and
 * fileDownloaderApi while assembling its chain. It also passes the whole bundle to
 * PelleTiaActionRunnable and DeferredConnectionAction, and the latter reads fileDownloaderApi only
 * when it runs, calling onFailed() on it.
 */
package pl.solberia.mimetec.domain.communication.connection

import app.callback.PermissionGateway
import app.geofence.GeofencingZoneChangedUseCase
import app.permission4.PermissionHandlers
import app.quarantine.PowerManagementSpecification
import app.root.RootComponents
import app.lorberen.SimSlotsContext
import app.wifi3.ResetScheduler
import logout.ResultSenderHolder
import pl.solberia.mimetec.domain.administrator.HandleActiveAdminApps
import pl.solberia.mimetec.domain.feedback.FeedbackUseCase
import pl.solberia.mimetec.domain.files.FileStateListener
import pl.solberia.mimetec.domain.kiosk.UnsentEventSender
import pl.solberia.mimetec.domain.kiosk.afw.KioskStyleContext
import pl.solberia.mimetec.domain.location.LocationSyncDependencies
import pl.solberia.mimetec.domain.location.LocationStateUpdater
import pl.solberia.mimetec.domain.pelletia.PelleTiaCommands
import pl.solberia.mimetec.domain.pelletia.PelleTiaReportDependencies
import pl.solberia.mimetec.domain.pelletia.PhotoUploader
import pl.solberia.mimetec.domain.password.status.UnsentStatusSender

/**
 * Every property is a public val fixed at construction. Kotlin Lazy returns the same value after
 * its first computation, so all readers of one bundle share the same collaborator objects.
 * Whichever code reads a property first pays for creating it, on its own thread.
 */
class ConnectionDependencies(
    val handleRootConnectionChangeLazy: Lazy<RootComponents>,
    val pelleTiaUnlockedSenderLazy: Lazy<PelleTiaCommands>,
    val handleActiveAdminAppsLazy: Lazy<HandleActiveAdminApps>,
    val sendAllUnsentResultsLazy: Lazy<ResultSenderHolder>,
    val sendUnsentSimSlotsInfoOnConnectionChangeLazy: Lazy<SimSlotsContext>,
    val sendAllLocationsLazy: Lazy<LocationSyncDependencies>,
    val sendLocationStateLazy: Lazy<LocationStateUpdater>,
    val taskSyncLazy: Lazy<ResetScheduler>,
    val sendUnsentGeofencingZoneTransitionsLazy: Lazy<GeofencingZoneChangedUseCase>,
    val sendAllUnsentKioskUnlocksLazy: Lazy<UnsentEventSender>,
    val sendPelleTiaPhotosLazy: Lazy<PhotoUploader>,
    val sendUnsentFeedbacksLazy: Lazy<FeedbackUseCase>,
    val sendResultsFromQuarantineLazy: Lazy<PowerManagementSpecification>,
    val sendUnsentSpecialPermissionsLazy: Lazy<PermissionHandlers>,
    val sendUnsentPasswordStatusLazy: Lazy<UnsentStatusSender>,
    val sendUnsentPelleTiaStatusLazy: Lazy<PelleTiaReportDependencies>,
    val sendUnsentKioskStatusLazy: Lazy<KioskStyleContext>,
    val ixraRiaPortLazy: Lazy<PermissionGateway>,
    val fileDownloaderApi: Lazy<FileStateListener>
)
